package net.ralterio.kit.utils.book

import android.content.Context
import com.mitabex.basic.bean.Book
import com.mitabex.basic.db.repository.LocalDataRepository
import com.torbebex.reader.module.reader.ReaderActivity

/** Opening an older-line book: the shelf's copy of it (with its reading place) goes to the reader. */
object BaseBookHelper {
    fun openBook(context: Context, book: Book, serverNo: Int) {
        val shelved = LocalDataRepository.getBook(book.book_id.orEmpty()) ?: return
        ReaderActivity.startActivity(context, shelved, serverNo.toString())
    }
}
