package com.torbebex.reader.cover

import com.mitabex.basic.RequestV2RepositoryFactory
import com.mitabex.basic.bean.Chapter
import com.mitabex.basic.net.RequestSubscriber
import com.mitabex.basic.net.repository.InternetV2RequestRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The older cover page's data (search results open it): cover info and the first-chapter preview, from the stand-in. */
@RunWith(RobolectricTestRunner::class)
class CoverPageDataTest {

    private val server = CoverTestServer.bookServer()

    @After
    fun tearDown() = server.stop()

    @Test
    fun coverInfoHasReviewsBooksAlikeAndTheAuthorsOtherBooks() {
        val info = InternetV2RequestRepository.getInstance().requestBookCoverInfo("1001").blockingFirst().data!!
        assertEquals("2", info.reviewCount)
        assertEquals("书友甲", info.bookReview!![0].author!!.nickname)
        assertEquals(listOf("1002"), info.authorOtherBooks!!.map { it.book_id })
        // Books alike leave out the author's own.
        assertFalse(info.otherLike!!.any { it.author == "林青山" })
        assertFalse(InternetV2RequestRepository.getInstance().requestBookCoverInfo("9999").blockingFirst().checkRequestSuccess())
    }

    @Test
    fun firstChapterPreview() {
        val factory = RequestV2RepositoryFactory.getInstance(RuntimeEnvironment.getApplication())
        var chapters: List<Chapter>? = null
        factory.requestChapterList("1001", "1001", "", 1, object : RequestSubscriber<List<Chapter>>() {
            override fun requestResult(result: List<Chapter>?) { chapters = result }
            override fun requestError(message: String) { chapters = emptyList() }
        }, 128)
        CoverTestServer.idleUntil { chapters != null }
        assertEquals("第一章 剑鸣", chapters!![0].name)
        val first = factory.requestSingleChapter(chapters!![0]).blockingFirst()
        assertTrue(first.content!!.startsWith("山门外"))
    }
}
