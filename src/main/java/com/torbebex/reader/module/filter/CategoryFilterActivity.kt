/*
 * Adds a row of three filter buttons under the title of the shared book list. Picking a button
 * stores its index, restyles the buttons and reloads. Each load requests page 1 of the category
 * again and filters the rows locally by their serial flag, so every switch of filter makes a fresh
 * request. The category arrives in the intent as a serialized CategoryList.
 */
package com.torbebex.reader.module.filter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.mitabex.basic.ext.onClick
import com.mitabex.basic.net.api.service.ApiService
import com.torbebex.basic.BasicResource
import com.torbebex.basic.bean.response.actual.BookDetail
import com.torbebex.basic.bean.response.actual.CategoryList
import com.torbebex.reader.module.books.BasicBooksActivity

/**
 * The books of a category picked on the category tab (channel [channel], collect [title]), under
 * a filter of their state (全部 / 连载 / 完结); a tap opens the book's cover.
 */
class CategoryFilterActivity : BasicBooksActivity() {

    companion object {
        fun startActivity(context: Context, channel: String, title: String, categoryList: CategoryList) {
            context.startActivity(Intent(context, CategoryFilterActivity::class.java)
                .putExtra("channel", channel).putExtra("title", title).putExtra("category", categoryList))
        }

        /** The filter's options: null shows every book, true the serialised ones, false the finished ones. */
        val FILTERS = listOf<Pair<String, Boolean?>>("全部" to null, "连载" to true, "完结" to false)
    }

    /**
     * Null when the extra is missing or is not a CategoryList. The title and the request then use
     * an empty name.
     */
    private val category by lazy { intent.getSerializableExtra("category") as? CategoryList }

    /**
     * Index into FILTERS. It starts at 0 (全部).
     */
    private var filter = 0

    private val filterViews = ArrayList<TextView>()

    override fun screenTitle() = category?.categoryName.orEmpty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val row = LinearLayout(this).apply {
            orientation = LinearLayout.HORIZONTAL
            setPadding(BasicResource.toPx(12), BasicResource.toPx(4), BasicResource.toPx(12), BasicResource.toPx(8))
        }
        FILTERS.forEachIndexed { index, (name, _) ->
            val view = TextView(this).apply {
                text = name
                gravity = Gravity.CENTER
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                setPadding(BasicResource.toPx(14), BasicResource.toPx(4), BasicResource.toPx(14), BasicResource.toPx(4))
                onClick { selectFilter(index) }
            }
            filterViews.add(view)
            row.addView(view)
        }
        (binding.root as LinearLayout).addView(row, 1)
        // super.onCreate has already started the first load, with filter 0. This only styles the
        // buttons to match it.
        showFilter()
    }

    private fun selectFilter(index: Int) {
        // Tapping the active filter does nothing, so it starts no duplicate request.
        if (index == filter) return
        filter = index
        showFilter()
        loadBooks()
    }

    private fun showFilter() = filterViews.forEachIndexed { i, view ->
        view.setTextColor(if (i == filter) android.graphics.Color.parseColor("#FFFF5A3C") else BasicResource.argbFF999999)
        view.paint.isFakeBoldText = i == filter
    }

    override suspend fun requestBooks(): List<BookDetail>? {
        val result = ApiService.getApiService().requestCategoryBooks(category?.categoryName.orEmpty(), 1)
        if (result == null || !result.checkRequestSuccess()) return null
        val serial = FILTERS[filter].second
        // Example: with 连载 (true) selected, rows with serial true, false, true leave the two true
        // rows, each tagged 132. Filtering happens after paging, so only matching books from the
        // first page appear.
        return result.data.orEmpty().filter { serial == null || it.serial == serial }.onEach { it.itemType = 132 }
    }
}
