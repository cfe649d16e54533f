/*
 * Checks the reader's view models against the local book database under Robolectric. Progress
 * written by ReaderViewModel reaches both the shelf row and the read history. BookmarkViewModel
 * lists bookmarks newest first and deletes one or all, and CatalogViewModel's shelf toggle inserts
 * and then removes a book. The results arrive asynchronously, so each test polls through waitFor,
 * which drains the main looper between checks.
 */
package com.torbebex.reader.viewModel

import android.os.Looper
import com.torbebex.basic.bean.Book
import com.torbebex.basic.bean.Bookmark
import com.torbebex.basic.bean.response.actual.BookDetail
import com.torbebex.reader.reader.ReaderStatus
import com.mitabex.basic.db.repository.LocalDataRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Progress saved on pause, bookmarks of the drawer, and the shelf toggle of the catalog. */
@RunWith(RobolectricTestRunner::class)
class ReaderProgressAndBookmarkTest {

    private val book = Book().apply { bookId = "701"; catalogId = "c701"; name = "山海行"; author = "作者" }

    @Before
    fun clean() {
        // Every table is emptied, so each test starts with no shelf books, history or bookmarks;
        // ReaderStatus.book is global and is set back to this test's book.
        LocalDataRepository.getBookDatabase().clearAllTables()
        ReaderStatus.book = book
    }

    /**
     * Checks the condition, then idles the main looper so posted results land, and sleeps 20 ms
     * before checking again; a condition already true returns at once, and after 5000 ms of wall
     * time it throws an AssertionError naming what.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition()) {
            shadowOf(Looper.getMainLooper()).idle()
            if (System.currentTimeMillis() > end) throw AssertionError("timed out: $what")
            Thread.sleep(20)
        }
    }

    @Test
    fun progressIsSavedToShelfAndHistory() {
        LocalDataRepository.addBook(book)
        val viewModel = ReaderViewModel()
        viewModel.updateShelfProgress(book.bookId, 3, 120)
        viewModel.saveReadRecord(book, 3, 120)
        // Sequence 3 and offset 120 must reach both the shelf row and the history row; each is
        // polled separately because the two writes are asynchronous.
        waitFor("shelf progress") { LocalDataRepository.getBook(book.bookId)?.sequence == 3 }
        assertEquals(120, LocalDataRepository.getBook(book.bookId)?.offset)
        waitFor("read record") { LocalDataRepository.getHistory(book.bookId)?.sequence == 3 }
        assertEquals(120, LocalDataRepository.getHistory(book.bookId)?.offset)
    }

    @Test
    fun bookmarksAreListedNewestFirstAndDeleted() {
        // Bookmark 1 has insertTime 10 and bookmark 2 has 20, so newest first gives sequences [2,
        // 1].
        listOf(1 to 10L, 2 to 20L).forEach { (sequence, time) ->
            LocalDataRepository.addBookmark(Bookmark().apply {
                bookId = book.bookId; this.sequence = sequence; offset = 5; insertTime = time; chapterName = "第${sequence}章"
            })
        }
        val viewModel = BookmarkViewModel()
        viewModel.loadBookmarks()
        waitFor("bookmarks") { viewModel.bookmarkList.value?.size == 2 }
        assertEquals(listOf(2, 1), viewModel.bookmarkList.value!!.map { it.sequence })

        // Index 0 is the newest (sequence 2); clearBookmarks then removes the rest, and both a
        // null and an empty list count as done.
        viewModel.deleteBookmark(viewModel.bookmarkList.value!![0])
        waitFor("one left") { viewModel.bookmarkList.value?.size == 1 }
        viewModel.clearBookmarks()
        waitFor("none left") { viewModel.bookmarkList.value.isNullOrEmpty() }
    }

    @Test
    fun shelfToggleAddsThenRemoves() {
        val detail = BookDetail().apply { bookId = "702"; catalogId = "c702"; name = "海边书"; author = "作者" }
        val viewModel = CatalogViewModel()
        val actions = arrayListOf<String>()
        // The callback records the action only when ok is true; on a book not yet on the shelf,
        // the first toggle reports insert_bookshelf and the second delete_bookshelf.
        viewModel.toggleBookshelf(detail) { action, ok -> if (ok) actions.add(action) }
        waitFor("insert") { actions.size == 1 }
        assertTrue(LocalDataRepository.hasBook("702"))
        viewModel.toggleBookshelf(detail) { action, ok -> if (ok) actions.add(action) }
        waitFor("delete") { actions.size == 2 }
        assertFalse(LocalDataRepository.hasBook("702"))
        assertEquals(listOf("insert_bookshelf", "delete_bookshelf"), actions)
    }
}
