/*
 * Binds a BookDetail into a category list row: cover, title, description, score and a horizontally
 * scrolling strip of category tags. The strip is rebuilt whenever the book has categories and is
 * hidden otherwise.
 */
package com.torbebex.reader.adapter.books.category

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torbebex.basic.BasicResource
import com.torbebex.basic.bean.response.actual.BookDetail
import com.torbebex.basic.utils.CommonMethodUtil
import com.torbebex.reader.extensions.loadImage
import com.torbebex.reader.widget.CategoryView
import com.mitabex.basic.ext.onClick
import com.talrovan.reader.databinding.ItemCategoryBookBinding

class CategoryBookHolder(val binding: ItemCategoryBookBinding) : RecyclerView.ViewHolder(binding.root) {

    @SuppressLint("SetTextI18n")
    fun bind(context: Context, bookDetail: BookDetail, clickCallback: ((BookDetail) -> Unit)) {
        binding.contentLayout.onClick {
            clickCallback.invoke(bookDetail)
        }
        if (bookDetail.cover.isNotEmpty()) {
            binding.coverImage.loadImage(bookDetail.cover, 6)
        }
        binding.titleText.text = bookDetail.name
        binding.countText.text = bookDetail.description
        if (bookDetail.categories.isNotEmpty()) {
            // The holder is reused across books, so the grid is cleared first; without this, tags
            // from an earlier book would pile up.
            binding.gridLayout.removeAllViews()
            bookDetail.categories.forEachIndexed { index, item ->
                // only the first six categories are shown as tags
                if (index < 6) {
                    val cv = CategoryView(context)
                    cv.showCategory(item, false)
                    // The first tag gets no left padding so it lines up with the strip's edge.
                    // Later tags get toPx(4) on both sides.
                    if (index == 0) {
                        cv.setPadding(0, 0, BasicResource.toPx(4), 0)
                    } else {
                        cv.setPadding(BasicResource.toPx(4), 0, BasicResource.toPx(4), 0)
                    }
                    binding.gridLayout.addView(cv)
                }
            }
            // Resets the scroll position so a reused row starts at the first tag rather than where
            // the previous book was scrolled.
            binding.scrollView.scrollX = 0
            binding.scrollView.visibility = View.VISIBLE
        } else {
            binding.scrollView.visibility = View.GONE
        }
        binding.subtitleText.text = "${CommonMethodUtil.formatScore(bookDetail.score)}分"
    }
}
