/*
 * Lists one author's books, with the author named in the intent. A header row is put ahead of the
 * books the request returns.
 */
package com.torbebex.reader.module.books.author

import android.content.Context
import android.content.Intent
import com.mitabex.basic.net.api.service.ApiService
import com.torbebex.basic.bean.response.actual.BookDetail
import com.torbebex.reader.module.books.BasicBooksActivity

/** An author's books: a header with the author and the number of books (131), then the books (130). */
class AuthorBooksActivity : BasicBooksActivity() {

    companion object {
        fun start(context: Context, author: String) {
            // An empty author name opens nothing.
            if (author.isEmpty()) return
            context.startActivity(Intent(context, AuthorBooksActivity::class.java).putExtra("author", author))
        }
    }

    private val author by lazy { intent.getStringExtra("author") ?: "" }

    override fun screenTitle() = author

    override suspend fun requestBooks(): List<BookDetail>? {
        val result = ApiService.getApiService().requestAuthorBooks(author)
        if (result == null || !result.checkRequestSuccess()) return null
        val list = result.data.orEmpty()
        // With no books there is no header row. The empty list reaches the base class, which shows
        // its empty state.
        if (list.isEmpty()) return list
        val header = BookDetail().apply {
            this.author = this@AuthorBooksActivity.author
            // The header's avatar is taken from the first returned book.
            avatar = list.first().avatar
            itemType = 131
        }
        list.forEach { it.itemType = 130 }
        // Example: three books from the server give four rows, with the type-131 header first.
        return listOf(header) + list
    }
}
