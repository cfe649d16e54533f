/*
 * Lists the books of one category named in the intent, requesting only its first page.
 */
package com.torbebex.reader.module.books.category

import android.content.Context
import android.content.Intent
import com.mitabex.basic.net.api.service.ApiService
import com.torbebex.basic.bean.response.actual.BookDetail
import com.torbebex.reader.module.books.BasicBooksActivity

/** The books of one category (rows of type 132). */
class CategoryBooksActivity : BasicBooksActivity() {

    companion object {
        fun start(context: Context, category: String) {
            // An empty category name opens nothing.
            if (category.isEmpty()) return
            context.startActivity(Intent(context, CategoryBooksActivity::class.java).putExtra("category", category))
        }
    }

    private val category by lazy { intent.getStringExtra("category") ?: "" }

    override fun screenTitle() = category

    override suspend fun requestBooks(): List<BookDetail>? {
        val result = ApiService.getApiService().requestCategoryBooks(category, 1)
        if (result == null || !result.checkRequestSuccess()) return null
        // A null or unsuccessful response gives null, so the base class shows its error view.
        // Missing data becomes an empty list. Every row is tagged 132 in place.
        return result.data.orEmpty().onEach { it.itemType = 132 }
    }
}
