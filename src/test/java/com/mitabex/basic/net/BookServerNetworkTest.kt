/*
 * Drives the app's network classes (RequestAPI, ContentAPI, ApiService) against an in-process book
 * server that is started before each test and stopped after it. Responses go through the app's own
 * result types, so success is checked with checkResultAvailable or checkRequestSuccess. Several
 * tests depend on state held by the server for the test's duration: sign-in and task rewards, the
 * coin balance, the stored shelf, and content keys that the test can expire.
 */
package com.mitabex.basic.net

import bookserver.BookServer
import com.mitabex.basic.net.api.ContentAPI
import com.mitabex.basic.net.api.RequestAPI
import com.mitabex.basic.net.api.service.ApiService
import com.mitabex.basic.net.rx.SchedulerHelper
import com.mitabex.basic.util.sp.PreferencesUtil
import com.torbebex.reader.startBookServerForApp
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app's network classes against the book server stand-in, started in-process; the hosts are
 * set the way the app reads them (stored prefs), then Config.initServices picks them up.
 */
@RunWith(RobolectricTestRunner::class)
class BookServerNetworkTest {

    /**
     * Started in setUp and stopped in tearDown, so each test talks to a server it started itself.
     */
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
    fun bookRequestReturnsTheServersBook() {
        // blockingFirst waits on the calling thread for the first emission, so no scheduler setup
        // is needed.
        val result = RequestAPI.getBook("1001", "1001", "")!!.blockingFirst()
        assertTrue(result.checkResultAvailable())
        assertEquals("星河剑主", result.data!!.name)
        assertEquals("林青山", result.data!!.author)
    }

    @Test
    fun readerCatalogAndChapterTextComeFromTheServer() = kotlinx.coroutines.runBlocking {
        // Both calls are suspend functions, hence runBlocking. The first catalog entry is passed
        // straight to the reader's chapter request.
        val catalog = ApiService.getInstance().requestBookCatalog("1001", "1001")!!.data!!
        val chapter = com.torbebex.reader.repository.ZhuiShuRepository.requestChapterContent(catalog[0])
        assertTrue(chapter.content.isNotEmpty())
    }

    @Test
    fun unknownBookTakesTheErrorPath() {
        // Runs the request through the app's scheduler transformer and a test subscriber. await
        // blocks until the stream ends, and exactly one error is expected for the unknown id 9999.
        val error = RequestAPI.getBook("9999", "9999", "")!!
            .compose(SchedulerHelper.basicFlowableTransformer())
            .test().await().errors()
        assertEquals(1, error.size)
    }

    @Test
    fun searchMatchesTitlesAndAuthors() {
        val byAuthor = RequestAPI.getSearchAutoCompleteV2("林青山")!!.blockingFirst()
        // "林青山" matches as the author of two books, in the order the server returns them. "长安"
        // matches a single title.
        assertEquals(listOf("星河剑主", "万古神帝传"), byAuthor.keywords)
        val byTitle = RequestAPI.getSearchAutoCompleteV2("长安")!!.blockingFirst()
        assertEquals(listOf("大唐长安录"), byTitle.keywords)
    }

    @Test
    fun recommendationsPage() {
        // Five books besides 1001, two a page.
        val pages = (1..4).map { page ->
            RequestAPI.getReaderRecommend("", "1001", "", "", "$page", "2")!!.blockingFirst().data!!.map { it.book_id }
        }
        // Five books at two per page give sizes 2, 2, 1 and an empty fourth page. Five distinct
        // ids across the pages show that no book repeats.
        assertEquals(listOf(2, 2, 1, 0), pages.map { it.size })
        assertEquals(5, pages.flatten().toSet().size)
        assertFalse(pages.flatten().contains("1001"))
    }

    @Test
    fun contentKeyExchangeOn6003ThenRetry() {
        // No keys are stored for this host yet: the server answers 6003, the interceptor fetches
        // the AES-encrypted keys, stores them per host and retries once.
        val first = ContentAPI.getChapterCall("1001_2", "1001", "1001", "").execute().body()!!
        assertTrue(first.checkResultAvailable())
        assertEquals("第二章 试炼", first.data!!.name)
        // The key is stored under "content_auth_public_key_" followed by the base URL, so each
        // host keeps its own.
        val stored = PreferencesUtil.getStringOrDefault("content_auth_public_key_" + ContentAPI.baseUrl)
        assertTrue(stored.isNotEmpty())

        // Once the keys are expired, the next request has to fetch new ones. The last assertion
        // checks this by comparing against the value read before.
        server.expireKeys()
        val again = ContentAPI.getChapterCall("1001_1", "1001", "1001", "").execute().body()!!
        assertTrue(again.data!!.content.contains("剑鸣"))
        assertFalse(stored == PreferencesUtil.getStringOrDefault("content_auth_public_key_" + ContentAPI.baseUrl))
    }

    @Test
    fun signInRewardsAddUpAndWithdrawChecksTheBalance() = runBlocking {
        val api = ApiService.getInstance()
        val sign = api.requestSignReward("sign")!!
        assertTrue(sign.checkResultAvailable())
        assertEquals("100", sign.data!!.score)
        // A second sign-in in the same test is refused.
        assertFalse(api.requestSignReward("sign")!!.checkRequestSuccess())
        assertEquals(1, api.requestSignConfig()!!.data!!.signed)

        assertEquals("3000", api.requestTaskReward("new_user")!!.data!!.score)
        assertFalse(api.requestTaskReward("new_user")!!.checkRequestSuccess())
        // reading time not reported yet: the reading task does not pay
        assertFalse(api.requestTaskReward("read_10_min")!!.checkRequestSuccess())
        val center = api.requestTaskCenterList(0)!!.data!!
        // 3100 is 100 from sign-in plus 3000 from new_user; read_10_min paid nothing.
        assertEquals("3100", center.score)

        // Withdrawing 1 is refused while 0.3 succeeds. The 100 coins left mean the 0.3 withdrawal
        // took 3000 of the 3100.
        assertFalse(api.withdraw(1, "1")!!.checkRequestSuccess())
        val small = api.withdraw(1, "0.3")!!
        assertTrue(small.data!!.success)
        assertEquals(100, server.coinsOf(""))
    }

    @Test
    fun shelfSyncStoresWhatTheAppSends() {
        // A JSON shelf body like the one the app sends. getUserBooks must then return that one
        // entry with sequence 3 and a name.
        val shelf = """[{"book_id":"2001","name":"城南旧事新编","sequence":3,"offset":12}]"""
        val type = "application/json".toMediaType()
        assertTrue(RequestAPI.updateBookShelf(shelf.toRequestBody(type)).blockingGet().checkRequestSuccess())
        val books = RequestAPI.getUserBooks("me").blockingGet().data!!
        assertEquals(1, books.size)
        assertEquals("2001", books[0].book_id)
        assertEquals(3, books[0].sequence)
        assertNotNull(books[0].name)
    }
}
