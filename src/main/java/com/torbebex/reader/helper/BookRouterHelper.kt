/*
 * Starts ReaderActivity for a book, preferring the locally stored shelf copy so that its saved
 * reading position is used.
 */
package com.torbebex.reader.helper

import android.content.Context
import android.content.Intent
import com.torbebex.basic.bean.Chapter
import com.torbebex.basic.bean.response.actual.BookDetail
import com.torbebex.reader.module.reader.ReaderActivity
import com.mitabex.basic.db.repository.LocalDataRepository

/**
 * 从书籍详情打开阅读页：书架上有这本书时从书架记录的进度开始，否则从第一章开始。
 */
object BookRouterHelper {

    fun openReader(context: Context, bookDetail: BookDetail) {
        // transform builds a new record from the detail; sequence and offset are reset to 0 so a
        // book not on the shelf opens at its very start.
        val book = LocalDataRepository.getBook(bookDetail.bookId) ?: bookDetail.transform().apply {
            sequence = 0
            offset = 0
        }
        ReaderActivity.startActivity(context, book)
    }

    /** 打开到指定章节的开头；group 为章节 sequence 减 1 */
    fun openReaderAtChapter(context: Context, bookDetail: BookDetail, chapter: Chapter) {
        val book = LocalDataRepository.getBook(bookDetail.bookId) ?: bookDetail.transform()
        val intent = Intent(context, ReaderActivity::class.java)
        intent.putExtra("book", book)
        intent.putExtra("from", "Catalog")
        // A chapter with sequence 3 opens at index 2, and offset 0 places the reader at that
        // chapter's first character.
        intent.putExtra("sequence", chapter.sequence - 1)
        intent.putExtra("offset", 0)
        context.startActivity(intent)
    }
}
