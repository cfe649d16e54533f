package com.torbebex.reader.module.home

import bookserver.BookServer
import com.mitabex.basic.bean.update.BookUpdateBean
import com.mitabex.basic.db.repository.LocalDataRepository
import com.mitabex.basic.util.sp.PreferencesUtil
import com.renrezo.base.check.CheckUpdateCallback
import com.renrezo.base.service.CheckBookUpdateService
import com.torbebex.basic.bean.Book
import com.torbebex.basic.bean.History
import com.torbebex.reader.module.home.child.main.BookshelfPresenter
import com.torbebex.reader.startBookServerForApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class HomeShelfTest {

    private fun book(id: String, insertTime: Long = 0L) = Book().apply {
        bookId = id
        catalogId = id
        name = "书$id"
        this.insertTime = insertTime
    }

    private fun shelve(vararg books: Book) = books.forEach {
        val time = it.insertTime
        LocalDataRepository.addBook(it)
        // addBook stamps the insert time; the tests set their own order.
        it.insertTime = time
        LocalDataRepository.updateBook(it)
    }

    @Before
    fun clean() {
        LocalDataRepository.getBookDatabase().clearAllTables()
        PreferencesUtil.saveString(BookshelfPresenter.TOP_BOOK_KEY, "")
        PreferencesUtil.saveInt(BookshelfPresenter.SORT_TYPE_KEY, 0)
    }

    @Test
    fun shelfListsBooksLastReadFirstWithThePinnedBookOnTop() {
        shelve(book("a", 100), book("b", 200), book("c", 300))
        // "a" was read last, "b" before it; "c" was never read, so its shelving time counts.
        LocalDataRepository.addHistory(History().apply { bookId = "a"; catalogId = "a"; name = "书a"; browseTime = 900 })
        LocalDataRepository.addHistory(History().apply { bookId = "b"; catalogId = "b"; name = "书b"; browseTime = 800 })
        val presenter = BookshelfPresenter()
        assertEquals(listOf("a", "b", "c"), presenter.loadBooks().map { it.bookId })

        PreferencesUtil.saveString(BookshelfPresenter.TOP_BOOK_KEY, "c")
        assertEquals(listOf("c", "a", "b"), presenter.loadBooks().map { it.bookId })
        assertTrue(presenter.isTopBook(presenter.books[0]))

        // Sort type 2: last shelved first.
        PreferencesUtil.saveInt(BookshelfPresenter.SORT_TYPE_KEY, 2)
        PreferencesUtil.saveString(BookshelfPresenter.TOP_BOOK_KEY, "")
        assertEquals(listOf("c", "b", "a"), presenter.loadBooks().map { it.bookId })
    }

    @Test
    fun deletingThePinnedBookRemovesItAndItsPin() {
        shelve(book("a", 100), book("b", 200))
        PreferencesUtil.saveString(BookshelfPresenter.TOP_BOOK_KEY, "a")
        val presenter = BookshelfPresenter()
        presenter.loadBooks()
        presenter.deleteBooks(listOf(presenter.books[0]))
        assertEquals(listOf("b"), presenter.loadBooks().map { it.bookId })
        assertNull(LocalDataRepository.getBook("a"))
        assertEquals("", PreferencesUtil.getStringWithDefault(BookshelfPresenter.TOP_BOOK_KEY))
    }

    @Test
    fun updateCheckReportsNewChaptersFromTheServerAndStoresTheCount() {
        val server = startBookServerForApp()
        try {
            val known = book("1001").apply { chapterCount = 1 }
            shelve(known)
            val service = Robolectric.buildService(CheckBookUpdateService::class.java).create().get()
            var updates: MutableList<BookUpdateBean>? = null
            var failure: Exception? = null
            service.checkBookUpdate(LocalDataRepository.getAllBooks()!!, object : CheckUpdateCallback {
                override fun onCheckUpdateSuccess(list: MutableList<BookUpdateBean>?) { updates = list }
                override fun onCheckUpdateFailed(e: Exception) { failure = e }
                override fun onUpdateCount(updateCount: Int, bean: BookUpdateBean?) {}
            })
            val deadline = System.currentTimeMillis() + 10_000
            while (updates == null && failure == null && System.currentTimeMillis() < deadline) {
                Thread.sleep(50)
                ShadowLooper.idleMainLooper()
            }
            assertNull(failure)
            val update = updates!!.single()
            assertEquals("1001", update.bookId)
            val stored = LocalDataRepository.getBook("1001")!!.chapterCount
            assertTrue(stored > 1)
            assertEquals(stored - 1, update.updateCount)
            assertFalse(update.lastChapterName.isNullOrEmpty())
        } finally {
            server.stop()
        }
    }
}
