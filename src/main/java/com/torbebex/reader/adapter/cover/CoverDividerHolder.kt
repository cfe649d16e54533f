/*
 * Sets the divider's top margin from a CoverItem, but only when the value is positive and the
 * view's layout params support margins. Zero or negative values leave the existing margin
 * unchanged.
 */
package com.torbebex.reader.adapter.cover

import android.view.ViewGroup.MarginLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.torbebex.reader.bean.cover.CoverItem
import com.talrovan.reader.databinding.ItemCoverDividerBinding

class CoverDividerHolder(val binding: ItemCoverDividerBinding) : RecyclerView.ViewHolder(binding.root) {

    fun applyTopMargin(coverItem: CoverItem) {
        if (coverItem.topMargin > 0 && binding.divider.layoutParams is MarginLayoutParams) {
            (binding.divider.layoutParams as MarginLayoutParams).topMargin = coverItem.topMargin
        }
    }

}
