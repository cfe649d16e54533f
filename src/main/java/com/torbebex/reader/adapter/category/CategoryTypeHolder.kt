/*
 * Binds one category row in one of two looks, chosen by categoryType. A value of 1 shows an
 * optional icon and the label text; any other value shows only the name text.
 */
package com.torbebex.reader.adapter.category

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torbebex.basic.bean.response.actual.CategoryItem
import com.torbebex.reader.extensions.loadImage
import com.mitabex.basic.ext.onClick
import com.talrovan.reader.databinding.ItemCategoryTypeBinding

class CategoryTypeHolder(val binding: ItemCategoryTypeBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(categoryItem: CategoryItem, clickListener: ((CategoryItem) -> Unit)?) {
        // Clicks go to the adapter's shared listener, which may be null.
        binding.contentLayout.onClick {
            clickListener?.invoke(categoryItem)
        }

        if (categoryItem.categoryType == 1) {
            // The icon is hidden when its address is null or empty, so no load is attempted.
            if (!categoryItem.categoryList?.categoryIcon.isNullOrEmpty()) {
                binding.iconImage.loadImage(categoryItem.categoryList?.categoryIcon.orEmpty(), 2)
                binding.iconImage.visibility = View.VISIBLE
            } else {
                binding.iconImage.visibility = View.GONE
            }
            binding.labelText.text = categoryItem.categoryList?.categoryName
            binding.labelText.visibility = View.VISIBLE
            binding.nameText.visibility = View.GONE
        } else {
            // Both branches set the visibility of all three views, because a recycled row may have
            // last shown the other look.
            binding.iconImage.visibility = View.GONE
            binding.labelText.visibility = View.GONE
            binding.nameText.visibility = View.VISIBLE
            binding.nameText.text = categoryItem.categoryList?.categoryName
        }
    }
}
