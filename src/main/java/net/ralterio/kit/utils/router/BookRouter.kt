package net.ralterio.kit.utils.router

import android.app.Activity
import android.os.Bundle
import com.calmeno.novel.ui.home.bookCity.InnerRankBoardFragment
import com.mitabex.basic.RequestRepositoryFactory.Companion.toCurrent
import com.mitabex.basic.router.RouterManager
import com.torbebex.basic.bean.Book
import com.torbebex.reader.module.cover.CoverActivity
import com.torbebex.reader.module.reader.ReaderActivity
import net.ralterio.kit.ui.activity.ContainerActivity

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

    /** A book of the book city: its cover; [channel] is the book city's channel it was tapped in. */
    @JvmStatic
    fun navigateCoverOrRead(activity: Activity, book: Book, channel: String) {
        CoverActivity.startActivity(activity, book.bookId)
    }

    /** The whole rank of the book city's [channel] (all its books, most read first). */
    @JvmStatic
    fun navigateRank(activity: Activity, channel: String) {
        val args = Bundle().apply {
            putString(InnerRankBoardFragment.ARG_CHANNEL, channel)
            putString(InnerRankBoardFragment.ARG_TITLE, channel + "排行榜")
        }
        ContainerActivity.startWithBundle(activity, InnerRankBoardFragment::class.java, args)
    }

    /** Straight into the reader with [book] (a local file's book: FileManager.openBook). */
    @JvmStatic
    fun navigateToReader(activity: Activity, book: com.mitabex.basic.bean.Book) =
        ReaderActivity.startActivity(activity, book.toCurrent())
}
