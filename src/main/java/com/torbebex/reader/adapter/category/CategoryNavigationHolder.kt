/*
 * Binds one navigation row. It shows the category collection name, forwards clicks, and marks the
 * row as selected when its name equals the adapter's navigation title.
 */
package com.torbebex.reader.adapter.category

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torbebex.basic.BasicResource
import com.torbebex.basic.bean.response.actual.CategoryItem
import com.mitabex.basic.ext.onClick
import com.talrovan.reader.databinding.ItemCategoryNavigationBinding

class CategoryNavigationHolder(val binding: ItemCategoryNavigationBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        categoryItem: CategoryItem,
        navigationTitle: String,
        clickListener: ((CategoryItem) -> Unit)?
    ) {
        // Registered again on each bind, so a recycled row reports the item it now shows.
        binding.contentLayout.onClick {
            clickListener?.invoke(categoryItem)
        }

        binding.labelText.text = categoryItem.categoryCollect?.name
        // When categoryCollect is null the name is null and never equals the non-null title, so
        // the row shows as unselected.
        if (navigationTitle == categoryItem.categoryCollect?.name) {
            binding.divider.visibility = View.VISIBLE
            binding.labelText.setTextColor(BasicResource.argbFF000000)
        } else {
            binding.divider.visibility = View.GONE
            binding.labelText.setTextColor(BasicResource.argbFF666666)
        }
    }
}
