/*
 * Calls ListenerViewModel.loadBookCity for book 1001 against a fresh BookServer and polls
 * bookCityData on the main looper for up to 10 seconds, because the reply arrives off the main
 * thread. The item must be titled "相关推荐" and hold one to four named books, none of which is book
 * 1001.
 */
package com.torbebex.reader.listener

import bookserver.BookServer
import com.torbebex.reader.startBookServerForApp
import com.torbebex.reader.viewModel.ListenerViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The listening screen's related books: ListenerViewModel.loadBookCity asks the book server stand-in
 * (requestListenerRecommend) and posts one BookCityListItem with other books than the one playing.
 */
@RunWith(RobolectricTestRunner::class)
class ListenerRecommendTest {

    private lateinit var server: BookServer

    @Before
    fun setUp() {
        server = startBookServerForApp()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun relatedBooksComeFromTheServer() {
        val viewModel = ListenerViewModel()
        viewModel.loadBookCity("1001")
        val end = System.currentTimeMillis() + 10_000
        // Reads the value directly instead of observing it. If it is still null at the deadline,
        // the loop falls through to assertNotNull, which fails the test.
        while (viewModel.bookCityData.value == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        val item = viewModel.bookCityData.value
        assertNotNull(item)
        assertEquals("相关推荐", item!!.title)
        val books = item.books!!
        // The size must be between one and four inclusive, so an empty list fails as well as an
        // oversized one.
        assertTrue(books.isNotEmpty() && books.size <= 4)
        assertFalse(books.any { it.book_id == "1001" })
        assertTrue(books.all { !it.book_name.isNullOrEmpty() })
    }
}
