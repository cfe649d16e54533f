package net.ralterio.kit.utils.router

import android.app.Activity
import com.torbebex.basic.bean.Book
import com.torbebex.reader.module.cover.CoverActivity

/**
 * Where a tapped book goes.
 */
object BookRouter {

    /** Opens the book's cover; [from] tells where the tap came from (7: search results). */
    @JvmStatic
    fun navigateToBook(activity: Activity, book: Book, from: Int) {
        CoverActivity.startActivity(activity, book.bookId)
    }
}
