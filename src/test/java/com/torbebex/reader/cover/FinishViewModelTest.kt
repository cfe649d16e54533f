/*
 * Checks FinishViewModel's two server calls against a BookServer started fresh for each test: a
 * recommendation posted to detailLive, and urge-update outcomes posted to successLive. Each test
 * observes the LiveData forever and fires the request. It then pumps the main looper with
 * CoverTestServer.idleUntil until the observer has recorded a value, because the replies arrive
 * off the main thread.
 */
package com.torbebex.reader.cover

import bookserver.BookServer
import com.torbebex.basic.bean.Book
import com.torbebex.basic.bean.response.actual.BookDetail
import com.torbebex.reader.startBookServerForApp
import com.torbebex.reader.viewModel.FinishViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The end-of-book page's urge update and recommendation, against the book server stand-in. */
@RunWith(RobolectricTestRunner::class)
class FinishViewModelTest {

    private lateinit var server: BookServer

    @Before
    fun setUp() {
        server = startBookServerForApp()
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Builds a minimal Book with only an id and a name derived from it, so "1001" gives the name
     * "书1001".
     */
    private fun book(id: String) = Book().apply { bookId = id; name = "书$id" }

    @Test
    fun recommendsABookOfTheSameCategory() {
        val viewModel = FinishViewModel()
        var detail: BookDetail? = null
        viewModel.detailLive.observeForever { detail = it }
        viewModel.requestRecommendBook(book("1001"))
        CoverTestServer.idleUntil { detail != null }
        assertEquals("1002", detail!!.bookId)
        assertEquals("玄幻", detail!!.majorCategory)
    }

    @Test
    fun urgesASerialBookAndFailsForAnUnknownOne() {
        val viewModel = FinishViewModel()
        val results = ArrayList<Boolean>()
        viewModel.successLive.observeForever { results.add(it) }
        viewModel.reportUrgeUpdate(book("1001"))
        // Waiting for the first result before sending the second request keeps the two outcomes in
        // call order in results, so the expected list can be exactly true then false.
        CoverTestServer.idleUntil { results.size == 1 }
        viewModel.reportUrgeUpdate(book("9999"))
        CoverTestServer.idleUntil { results.size == 2 }
        assertEquals(listOf(true, false), results)
    }
}
