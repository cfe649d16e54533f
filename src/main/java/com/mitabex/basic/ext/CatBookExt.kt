package com.mitabex.basic.ext

import com.mitabex.basic.bean.Book
import com.mitabex.basic.model.BookList
import java.util.Locale

/** Book list rows as shelf books, and scores as text (search results, book city; area cat). */

fun BookList.toBook(): Book {
    val book = Book()
    book.book_id = book_id.orEmpty()
    book.book_chapter_id = toc_id.orEmpty()
    book.name = book_name.orEmpty()
    book.author = author.orEmpty()
    book.desc = intro ?: long_intro.orEmpty()
    book.img_url = cover.orEmpty()
    book.label = category ?: major_cate.orEmpty()
    book.genre = major_cate.orEmpty()
    book.sub_genre = minor_cate.orEmpty()
    book.status = if (is_serial == true) "连载" else "完结"
    book.word_count = (word_count ?: 0).toString()
    return book
}

/** A score with one decimal, e.g. 8.6 → "8.6分". */
fun Float.formatScore(): String = String.format(Locale.getDefault(), "%.1f分", this)
