package com.torbebex.reader.cover

import com.mitabex.basic.RequestV2RepositoryFactory
import com.mitabex.basic.bean.Chapter
import com.mitabex.basic.net.RequestSubscriber
import com.mitabex.basic.net.repository.InternetV2RequestRepository
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mitabex.basic.model.BookCoverInfo
import com.talrovan.reader.adapter.BookCoverAdapter
import com.torbebex.reader.startBookServerForApp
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

    private val server = startBookServerForApp()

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

        // The page's sections as CoverPageActivity builds them: spacer, hot reviews, spacer, the author's books.
        val adapter = BookCoverAdapter(mutableListOf(BookCoverInfo().apply { itemType = 3 },
            BookCoverInfo().apply { itemType = 1; bookReview = info.bookReview; title = "热评 (${info.reviewCount}条)" },
            BookCoverInfo().apply { itemType = 3 },
            BookCoverInfo().apply { itemType = 2; books = info.authorOtherBooks; title = "该作者的其他优质书籍" }))
        val list = RecyclerView(RuntimeEnvironment.getApplication()).apply {
            layoutManager = LinearLayoutManager(context); this.adapter = adapter
            measure(1080, 5000); layout(0, 0, 1080, 5000)
        }
        val reviews = list.findViewHolderForAdapterPosition(1) as BookCoverAdapter.ReviewsHolder
        assertEquals("热评 (2条)", reviews.binding.label.text.toString())
        val books = list.findViewHolderForAdapterPosition(3) as BookCoverAdapter.BooksHolder
        books.binding.recyclerView.measure(1080, 600); books.binding.recyclerView.layout(0, 0, 1080, 600)
        assertEquals("万古神帝传", (books.binding.recyclerView.findViewHolderForAdapterPosition(0) as BookCoverAdapter.BookAdapter.Holder)
            .binding.titleView.text.toString())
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
