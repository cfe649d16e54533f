/*
 * Binds a header row by showing the item's categoryTitle. The row has no click handling.
 */
package com.torbebex.reader.adapter.category

import androidx.recyclerview.widget.RecyclerView
import com.torbebex.basic.bean.response.actual.CategoryItem
import com.talrovan.reader.databinding.ItemCategoryTitleBinding

class CategoryTitleHolder(val binding: ItemCategoryTitleBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(categoryItem: CategoryItem) {
        binding.titleText.text = categoryItem.categoryTitle
    }
}
