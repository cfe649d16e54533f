package net.ralterio.kit.utils.router

import android.app.Activity
import android.os.Bundle
import com.mitabex.basic.router.RouterManager
import com.torbebex.basic.bean.Book
import com.torbebex.reader.module.cover.CoverActivity

/**
 * Where a tapped book goes.
 */
object BookRouter {

    /** Opens the book's cover; [from] tells where the tap came from (7: search results). */
    @JvmStatic
    fun navigateToBook(activity: Activity, book: Book, from: Int) {
        // Search results open the older cover page (route /common_book/CoverPageActivity).
        if (from == 7) {
            RouterManager.navigate(activity, "/common_book/CoverPageActivity", Bundle().apply {
                putString("book_id", book.bookId)
                putString("book_source_id", book.catalogId.ifEmpty { book.bookId })
            })
            return
        }
        CoverActivity.startActivity(activity, book.bookId)
    }
}
