package com.torbebex.reader.module.filter

import android.content.Context
import android.content.Intent
import com.mitabex.basic.net.api.service.ApiService
import com.torbebex.basic.bean.response.actual.BookDetail
import com.torbebex.basic.bean.response.actual.CategoryList
import com.torbebex.reader.module.books.BasicBooksActivity

/**
 * The books of a category picked on the category tab (channel [channel], collect [title]); a tap
 * opens the book's cover.
 */
class CategoryFilterActivity : BasicBooksActivity() {

    companion object {
        fun startActivity(context: Context, channel: String, title: String, categoryList: CategoryList) {
            context.startActivity(Intent(context, CategoryFilterActivity::class.java)
                .putExtra("channel", channel).putExtra("title", title).putExtra("category", categoryList))
        }
    }

    private val category by lazy { intent.getSerializableExtra("category") as? CategoryList }

    override fun screenTitle() = category?.categoryName.orEmpty()

    override suspend fun requestBooks(): List<BookDetail>? {
        val result = ApiService.getApiService().requestCategoryBooks(category?.categoryName.orEmpty(), 1)
        if (result == null || !result.checkRequestSuccess()) return null
        return result.data.orEmpty().onEach { it.itemType = 132 }
    }
}
