package com.mitabex.basic.ext

import android.view.View

/** Sets the click action of a view that may be missing (the voice dialog's filter tabs). */
fun setClickListener(view: View?, action: (View) -> Unit) {
    view?.setOnClickListener(action)
}

/** A book of a recommendation list as a shelf/reader book (the listening screen's related books). */
fun com.mitabex.basic.model.BookList.toBook(): com.torbebex.basic.bean.Book =
    com.torbebex.basic.bean.Book().also { book ->
        book.bookId = book_id.orEmpty()
        book.catalogId = toc_id.orEmpty()
        book.name = book_name.orEmpty()
        book.author = author.orEmpty()
        book.cover = cover.orEmpty()
        book.description = intro ?: long_intro.orEmpty()
        book.majorCategory = major_cate.orEmpty()
        book.minorCategory = minor_cate.orEmpty()
        book.serial = is_serial ?: false
        book.wordNumber = word_count?.toString().orEmpty()
        book.score = book_score ?: 0f
    }
