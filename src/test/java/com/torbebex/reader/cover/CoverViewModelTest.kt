package com.torbebex.reader.cover

import com.mitabex.basic.db.repository.LocalDataRepository
import com.torbebex.basic.bean.response.actual.BookChapter
import com.torbebex.basic.bean.response.actual.BookDetail
import com.torbebex.reader.adapter.cover.CoverAdapter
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

@RunWith(RobolectricTestRunner::class)
class CoverViewModelTest {

    private val detail = """{"book_id":"b1","toc_id":"t1","book_name":"山河志","author":"青山","description":"一段简介",
        "serial":true,"score":8.6,"read_number":"23000","chapter_count":120,"categories":["玄幻","热血"],
        "chapter":{"title":"第一章 出山","link":"http://content/b1/1","order":1}}"""

    private val server = CoverTestServer(mapOf(
        "api/requestBookDetail" to { q -> if (q["book_id"] == "b1") CoverTestServer.ok(detail) else """{"code":404,"msg":"书籍不存在","data":null}""" },
        "openapi/chapter" to { _ -> """{"title":"第一章 出山","content":"少年下山。\\n天色正好。"}""" },
        "api/requestBookComments" to { q -> CoverTestServer.comments(1, q["page_size"]!!.toInt()) },
        "api/requestCoverRecommend" to { _ -> CoverTestServer.ok("""[{"book_id":"b2","toc_id":"t2","book_name":"远方","author":"甲"},{"book_id":"b3","toc_id":"t3","book_name":"海上","author":"乙"}]""") }
    )).start()

    @Before
    fun clean() = LocalDataRepository.getBookDatabase().clearAllTables()

    @After
    fun tearDown() = server.stop()

    @Test
    fun loadsDetailChapterAndCoverItems() {
        val viewModel = CoverViewModel()
        var book: BookDetail? = null
        viewModel.bookDetailData().observeForever { book = it }
        viewModel.loadBookDetail("b1")
        CoverTestServer.idleUntil { book != null }
        assertEquals("山河志", book!!.name)
        assertEquals("第一章 出山", book!!.chapter.title)

        var chapter: BookChapter? = null
        viewModel.chapterData().observeForever { chapter = it }
        viewModel.loadChapterContent(book!!.chapter)
        CoverTestServer.idleUntil { chapter != null }
        assertEquals("少年下山。\n天色正好。", chapter!!.content)

        var items: List<Int>? = null
        viewModel.coverItemsData().observeForever { list -> items = list?.map { it.itemType } }
        viewModel.loadCoverItems("b1")
        CoverTestServer.idleUntil { items != null }
        assertEquals(listOf(CoverAdapter.TYPE_TITLE, CoverAdapter.TYPE_COMMENT, CoverAdapter.TYPE_COMMENT, CoverAdapter.TYPE_COMMENT,
            CoverAdapter.TYPE_DIVIDER, CoverAdapter.TYPE_TITLE_ALT, CoverAdapter.TYPE_BOOK, CoverAdapter.TYPE_BOOK), items)
        assertEquals(42, viewModel.coverItemsData().value!![0].commentCount)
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
        val book = BookDetail().apply { bookId = "b1"; catalogId = "t1"; name = "山河志" }
        val results = ArrayList<Pair<String, Boolean>>()
        viewModel.toggleBookshelf(book) { action, ok -> results.add(action to ok) }
        CoverTestServer.idleUntil { results.size == 1 }
        assertTrue(LocalDataRepository.hasBook("b1"))
        viewModel.toggleBookshelf(book) { action, ok -> results.add(action to ok) }
        CoverTestServer.idleUntil { results.size == 2 }
        assertEquals(listOf("insert_bookshelf" to true, "delete_bookshelf" to true), results)
        assertFalse(LocalDataRepository.hasBook("b1"))
    }
}
