package com.torbebex.reader.cover

import com.mitabex.basic.db.repository.LocalDataRepository
import com.torbebex.basic.bean.response.actual.BookChapter
import com.torbebex.basic.bean.response.actual.BookDetail
import com.torbebex.reader.adapter.cover.CoverAdapter
import com.torbebex.reader.startBookServerForApp
import com.torbebex.reader.viewModel.CoverViewModel
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The cover's data against the stand-in book server: detail, first chapter, comments and related books, shelf. */
@RunWith(RobolectricTestRunner::class)
class CoverViewModelTest {

    private val server = startBookServerForApp()

    @Before
    fun clean() = LocalDataRepository.getBookDatabase().clearAllTables()

    @After
    fun tearDown() = server.stop()

    @Test
    fun loadsDetailChapterAndCoverItems() {
        val viewModel = CoverViewModel()
        var book: BookDetail? = null
        viewModel.bookDetailData().observeForever { book = it }
        viewModel.loadBookDetail("1001")
        CoverTestServer.idleUntil { book != null }
        assertEquals("星河剑主", book!!.name)
        assertEquals("第一章 剑鸣", book!!.chapter.title)

        var chapter: BookChapter? = null
        viewModel.chapterData().observeForever { chapter = it }
        viewModel.loadChapterContent(book!!.chapter)
        CoverTestServer.idleUntil { chapter != null }
        assertTrue(chapter!!.content.startsWith("山门外"))

        var items: List<Int>? = null
        viewModel.coverItemsData().observeForever { list -> items = list?.map { it.itemType } }
        viewModel.loadCoverItems("1001")
        CoverTestServer.idleUntil { items != null }
        // Two comments, then the five other books (same category first).
        assertEquals(listOf(CoverAdapter.TYPE_TITLE, CoverAdapter.TYPE_COMMENT, CoverAdapter.TYPE_COMMENT,
            CoverAdapter.TYPE_DIVIDER, CoverAdapter.TYPE_TITLE_ALT) + List(5) { CoverAdapter.TYPE_BOOK }, items)
        assertEquals(2, viewModel.coverItemsData().value!![0].commentCount)
        assertEquals("1002", viewModel.coverItemsData().value!![5].bookDetail!!.bookId)
    }

    @Test
    fun unknownBookPostsNull() {
        val viewModel = CoverViewModel()
        var answered = false
        var book: BookDetail? = BookDetail()
        viewModel.bookDetailData().observeForever { book = it; answered = true }
        viewModel.loadBookDetail("missing")
        CoverTestServer.idleUntil { answered }
        assertTrue(answered)
        assertNull(book)
    }

    @Test
    fun togglesTheShelf() {
        val viewModel = CoverViewModel()
        val book = BookDetail().apply { bookId = "1001"; catalogId = "1001"; name = "星河剑主" }
        val results = ArrayList<Pair<String, Boolean>>()
        viewModel.toggleBookshelf(book) { action, ok -> results.add(action to ok) }
        CoverTestServer.idleUntil { results.size == 1 }
        assertTrue(LocalDataRepository.hasBook("1001"))
        viewModel.toggleBookshelf(book) { action, ok -> results.add(action to ok) }
        CoverTestServer.idleUntil { results.size == 2 }
        assertEquals(listOf("insert_bookshelf" to true, "delete_bookshelf" to true), results)
        assertFalse(LocalDataRepository.hasBook("1001"))
    }
}
