/*
 * Each test gets a fresh JDK HttpServer on a free loopback port, with RequestAPI and ContentAPI
 * both pointed at it. Its two contexts serve a two-entry catalog and the text of only the first
 * link. load wraps ReaderViewModel.loadChapter's callback in a blocking call. The tests cover a
 * chapter loaded by index, failure for missing text or an index past the catalog, and local .txt
 * books with no heading or in GBK.
 */
package com.torbebex.reader.viewModel

import com.sun.net.httpserver.HttpServer
import com.torbebex.basic.bean.Book
import com.torbebex.basic.bean.Chapter
import com.torbebex.reader.reader.ReaderStatus
import com.mitabex.basic.net.api.ContentAPI
import com.mitabex.basic.net.api.RequestAPI
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import net.ralterio.kit.constants.Constants
import java.io.File
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * Chapter loading as the reader does it: catalog from the book server, text through the content SDK.
 * A small in-process HTTP server answers both paths.
 */
@RunWith(RobolectricTestRunner::class)
class ReaderViewModelTest {

    private lateinit var server: HttpServer

    @Before
    fun setUp() {
        // Port 0 binds a free port, read back below to build the host; a backlog of 0 means the
        // system default.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/api/requestBookCatalog") { exchange ->
            val body = """{"code":100000,"message":"ok","data":[{"title":"第一章 开端","link":"b1-c1"},{"title":"第二章 远行","link":"b1-c2"}]}"""
            respond(exchange, 200, body)
        }
        server.createContext("/openapi/chapter") { exchange ->
            val link = exchange.requestURI.query.substringAfter("link=")
            if (link == "b1-c1") {
                respond(exchange, 200, """{"title":"第一章 开端","content":"天色将明。\\n他推开了门。"}""")
            } else {
                respond(exchange, 404, "{}")
            }
        }
        server.start()
        val host = "http://127.0.0.1:${server.address.port}/"
        RequestAPI.setBaseUrl(host)
        ContentAPI.baseUrl = host
        ReaderStatus.book = Book().apply { bookId = "b1"; catalogId = "c1"; name = "远行记" }
        // ReaderStatus is shared by all tests, so the book is set first and its state reset before
        // any test loads a catalog.
        ReaderStatus.reset()
    }

    @After
    fun tearDown() {
        server.stop(0)
    }

    private fun respond(exchange: com.sun.net.httpserver.HttpExchange, code: Int, body: String) {
        // The declared length is the byte count of the UTF-8 body, which differs from its
        // character count for the Chinese text, and must match the bytes written.
        val bytes = body.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    /**
     * The latch turns loadChapter's callback into a blocking call; no answer within 10 s fails
     * with "no answer", and result starts as false to null.
     */
    private fun load(viewModel: ReaderViewModel, group: Int): Pair<Boolean, Chapter?> {
        val latch = CountDownLatch(1)
        var result: Pair<Boolean, Chapter?> = false to null
        viewModel.loadChapter(group) { ok, chapter ->
            result = ok to chapter
            latch.countDown()
        }
        assertTrue("no answer", latch.await(10, TimeUnit.SECONDS))
        return result
    }

    @Test
    fun firstChapterComesWithCatalogAndText() {
        val (ok, chapter) = load(ReaderViewModel(), 0)
        assertTrue(ok)
        // Group 0 is the first catalog entry and comes back with sequence 1; loading it also fills
        // ReaderStatus.chapters with both catalog entries.
        assertEquals(2, ReaderStatus.chapters.size)
        assertEquals("第一章 开端", chapter?.name)
        assertEquals(1, chapter?.sequence)
        assertEquals("天色将明。\n他推开了门。", chapter?.content)
    }

    @Test
    fun missingTextOrChapterFails() {
        val viewModel = ReaderViewModel()
        // Group 1 is the second catalog entry, whose text request gets 404, and group 5 lies past
        // the two-entry catalog; both report ok as false on the same view model.
        assertFalse(load(viewModel, 1).first)
        assertFalse(load(viewModel, 5).first)
    }

    @Test
    fun aLocalFileWithNoHeadingOrInGbkReads() {
        // Writes the text to a temporary file in the given charset, points ReaderStatus at it as a
        // local-source book and loads group 0.
        fun firstChapter(text: String, charset: String): Chapter? {
            val file = File.createTempFile("book", ".txt").apply { writeText(text, charset(charset)); deleteOnExit() }
            ReaderStatus.book = Book().apply { bookId = "local"; name = "山城旧事"; bookType = Constants.localSourceType; filePath = file.path }
            ReaderStatus.reset()
            return load(ReaderViewModel(), 0).second
        }
        // no heading: the whole text is one chapter named after the book, its first paragraph's indent kept
        val whole = firstChapter("\n　　山城的清晨总是起雾。\n　　江上的桥连着两岸。\n", "UTF-8")
        // The leading and trailing line breaks are dropped, while the full-width spaces of each
        // indent stay.
        assertEquals("山城旧事" to "　　山城的清晨总是起雾。\n　　江上的桥连着两岸。", whole?.name to whole?.content)
        // GBK, the usual encoding of Chinese .txt files
        val gbk = firstChapter("第一章 雾\n　　山城的清晨总是起雾。\n第二章 桥\n江上的桥连着两岸。", "GBK")
        // With headings, each heading line becomes a chapter name and the text up to the next
        // heading becomes its content, which gives two chapters here.
        assertEquals("第一章 雾" to "　　山城的清晨总是起雾。", gbk?.name to gbk?.content)
        assertEquals(2, ReaderStatus.chapters.size)
    }
}
