/*
 * Binds a book card in the cover grid. It gives the card a width shared by all cards, sets
 * horizontal margins from the item's column, loads the cover, sets the title, and forwards clicks
 * with the item's book detail. The width is computed once and cached for all holders.
 */
package com.torbebex.reader.adapter.cover

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.torbebex.basic.BasicResource
import com.torbebex.basic.bean.response.actual.BasalBookDetail
import com.torbebex.reader.bean.cover.CoverItem
import com.torbebex.reader.extensions.loadCover
import com.mitabex.basic.ext.setOnSafeClickListener
import com.talrovan.reader.databinding.ItemCoverBookBinding

class CoverBookHolder(val binding: ItemCoverBookBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * lazy computes the width on first access and keeps it, so a later change in screen width
         * does not change it.
         */
        private val cardWidth = lazy { computeCardWidth() }

        fun getCardWidth(): Int = cardWidth.value

        // Width of one card when four cards share a row
        private fun computeCardWidth(): Int {
            // For example, if getScreenWidth returns 1080, toPx(8) returns 24 and toPx(20) returns
            // 60, then (1080 - 24) / 4 is 264 by integer division, and 264 - 60 gives 204.
            return (BasicResource.getScreenWidth() - BasicResource.toPx(8)) / 4 - BasicResource.toPx(20)
        }

        /**
         * If bookDetail is null, a click does nothing.
         */
        private fun onCoverClicked(item: CoverItem, function: ((BasalBookDetail) -> Unit)?, v: View) {
            item.bookDetail?.let {
                function?.invoke(it)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun bind(coverItem: CoverItem, function: ((BasalBookDetail) -> Unit)? = null) {
        binding.contentLayout.layoutParams.width = getCardWidth()
        if (binding.contentLayout.layoutParams is MarginLayoutParams) {
            // Column is index % 4: column 0 gets margins 10 left and 14 right, column 1 gets 14
            // and 10, and columns 2 and 3 get 10 on both sides. For example, index 5 gives 1, so
            // the card gets 14 on the left. A negative index gives a negative remainder in Kotlin
            // and falls to the last branch.
            if (coverItem.index % 4 == 0) {
                (binding.contentLayout.layoutParams as MarginLayoutParams).setMargins(
                    BasicResource.toPx(10),
                    BasicResource.toPx(6),
                    BasicResource.toPx(14),
                    BasicResource.toPx(6)
                )
            } else if (coverItem.index % 4 == 1) {
                (binding.contentLayout.layoutParams as MarginLayoutParams).setMargins(
                    BasicResource.toPx(14),
                    BasicResource.toPx(6),
                    BasicResource.toPx(10),
                    BasicResource.toPx(6)
                )
            } else {
                (binding.contentLayout.layoutParams as MarginLayoutParams).setMargins(
                    BasicResource.toPx(10),
                    BasicResource.toPx(6),
                    BasicResource.toPx(10),
                    BasicResource.toPx(6)
                )
            }
        }
        // A null or empty cover starts no image load.
        coverItem.bookDetail?.cover?.let {
            if (it.isNotEmpty()) {
                binding.coverImage.loadCover(it, 6)
            }
        }
        // A missing name sets an empty title, so a recycled card does not keep the previous book's
        // name.
        binding.titleText.text = coverItem.bookDetail?.name ?: ""
        binding.contentLayout.setOnSafeClickListener { onCoverClicked(coverItem, function, it) }
    }

}
