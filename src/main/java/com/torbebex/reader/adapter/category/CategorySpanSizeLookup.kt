/*
 * Makes title rows span two grid columns while every other row takes one.
 */
package com.torbebex.reader.adapter.category

import androidx.recyclerview.widget.GridLayoutManager

class CategorySpanSizeLookup(private val categoryAdapter: CategoryAdapter) :
    GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        // 1002 is CategoryAdapter.TYPE_TITLE.
        return if (categoryAdapter.getItemViewType(position) == 1002) 2 else 1
    }
}
