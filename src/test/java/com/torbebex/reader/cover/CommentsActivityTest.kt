package com.torbebex.reader.cover

import android.content.Intent
import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import com.talrovan.reader.R
import com.torbebex.reader.module.comments.CommentsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CommentsActivityTest {

    private val server = CoverTestServer(mapOf(
        "api/requestBookComments" to { q ->
            val page = q["page"]!!.toInt()
            // Two full pages, then nothing more.
            if (page <= 2) CoverTestServer.comments(page, 20) else CoverTestServer.ok("""{"comments":[]}""")
        },
        "api/likeComment" to { _ -> CoverTestServer.ok("null") }
    )).start()

    @After
    fun tearDown() = server.stop()

    private fun open() = Robolectric.buildActivity(CommentsActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), CommentsActivity::class.java)
            .putExtra("bookId", "b1").putExtra("bookName", "测试之书")).setup().get()

    @Test
    fun showsHeaderAndFirstPageThenSortsAndLikes() {
        val activity = open()
        CoverTestServer.idleUntil { activity.adapter.itemCount > 0 }
        assertEquals(21, activity.adapter.itemCount)
        assertEquals(129, activity.adapter.comments[0].itemType)

        // Like the first comment through its row's like action.
        val list = activity.binding.recyclerView
        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
        // The safe-click guard drops clicks within 500 ms of the clock's start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(R.id.h)!!.performClick()
        CoverTestServer.idleUntil { server.requests.any { it.contains("likeComment") } }
        assertTrue(server.requests.any { it.contains("likeComment?comment_id=c1-1&liked=1") })
        assertEquals(2, activity.adapter.comments[1].likeNumber)

        // The "最新" filter reloads with sort type 1.
        activity.changeSortType(1)
        CoverTestServer.idleUntil { server.requests.any { it.contains("sort_type=1") } && activity.adapter.itemCount > 0 }
        assertTrue(server.requests.last().contains("sort_type=1"))
    }

    @Test
    fun pagesUntilAnEmptyPage() {
        val activity = open()
        CoverTestServer.idleUntil { activity.adapter.itemCount > 0 }
        val list = activity.binding.recyclerView
        for (page in 2..3) {
            list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
            list.scrollToPosition(activity.adapter.itemCount - 1)
            list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
            CoverTestServer.idleUntil { server.requests.any { it.contains("page=$page&") } }
        }
        // Page 2 was appended; the empty page 3 ended the paging.
        assertEquals(41, activity.adapter.itemCount)
    }
}
