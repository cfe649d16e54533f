package com.torbebex.reader.cover

import android.content.Intent
import android.os.Looper
import com.torbebex.reader.startBookServerForApp
import java.net.URL
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import com.talrovan.reader.R
import com.torbebex.reader.module.comments.CommentsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class CommentsActivityTest {

    private fun open(bookId: String) = Robolectric.buildActivity(CommentsActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), CommentsActivity::class.java)
            .putExtra("bookId", bookId).putExtra("bookName", "测试之书")).setup().get()

    @Test
    fun showsHeaderAndFirstPageThenLikesAndSorts() {
        val server = startBookServerForApp()
        try {
            // From the cover the user reached through the book city: the score opens the comments.
            val cover = openCoverFromBookCity()
            cover.binding.scorePrompt.performClick()
            val activity = follow(cover, CommentsActivity::class.java)
            CoverTestServer.idleUntil { activity.adapter.itemCount > 0 }
            com.torbebex.reader.Screens.screenshot(activity, "comments")
            // The score header, then the book's two comments (hot order: equal likes keep the data set's order).
            assertEquals(3, activity.adapter.itemCount)
            assertEquals(129, activity.adapter.comments[0].itemType)
            assertEquals("1001_c1", activity.adapter.comments[1].commentId)

            // Like the first comment through its row's like action: the server counts it.
            val list = activity.binding.recyclerView
            list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
            // The 最热/最新 switch sits below the rating bars.
            val header = list.findViewHolderForAdapterPosition(0)!!.itemView
            assertTrue(header.findViewById<android.view.View>(R.id.ahz)!!.top >= header.findViewById<android.view.View>(R.id.cover_comment_bars)!!.bottom)
            // The safe-click guard drops clicks within 500 ms of the clock's start.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(R.id.h)!!.performClick()
            assertEquals(1, activity.adapter.comments[1].likeNumber)
            val hot = "${server.baseUrl()}api/requestBookComments?book_id=1001&page=1&page_size=20&sort_type=0"
            val liked = Regex(""""comment_id":"1001_c1"[^}]*"like_number":1[,}]""")
            CoverTestServer.idleUntil { liked.containsMatchIn(URL(hot).readText()) }
            assertTrue(liked.containsMatchIn(URL(hot).readText()))

            // The "最新" filter reloads with sort type 1: newest first, the like kept.
            activity.changeSortType(1)
            CoverTestServer.idleUntil { activity.adapter.itemCount > 0 }
            assertEquals(listOf("1001_c1", "1001_c2"), activity.adapter.comments.drop(1).map { it.commentId })
            assertEquals(1, activity.adapter.comments[1].likeNumber)
        } finally {
            server.stop()
        }
    }

    @Test
    fun ratingRowsReadFiveStarsDownEachBarItsShareOfTheRatings() {
        val server = startBookServerForApp()
        try {
            val activity = open("1001")
            CoverTestServer.idleUntil { activity.adapter.itemCount > 0 }
            val list = activity.binding.recyclerView
            list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
            val bars = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.ViewGroup>(R.id.cover_comment_bars)!!
            val rows = (0 until bars.childCount).map { bars.getChildAt(it) as android.view.ViewGroup }
            // Top to bottom each row's stars, and its bar: 星河剑主's two ratings are one 5★ (9 of 10) and one 4★.
            assertEquals(listOf(5f, 4f, 3f, 2f, 1f), rows.map { (it.getChildAt(0) as android.widget.RatingBar).rating })
            assertEquals(listOf(50, 50, 0, 0, 0), rows.map { (it.getChildAt(1) as android.widget.ProgressBar).progress })
        } finally {
            server.stop()
        }
    }

    @Test
    fun afterARotationTheFirstPageShowsOnce() {
        val server = CoverTestServer(mapOf(
            "api/requestBookComments" to { q -> CoverTestServer.comments(q["page"]!!.toInt(), 20) }
        )).start()
        val controller = Robolectric.buildActivity(CommentsActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), CommentsActivity::class.java)
                .putExtra("bookId", "b1").putExtra("bookName", "测试之书")).setup()
        try {
            CoverTestServer.idleUntil { controller.get().adapter.itemCount > 0 }
            assertEquals(21, controller.get().adapter.itemCount)
            val kept = controller.get().viewModel.comments.value
            // Rotated: the screen is recreated with its view model kept, and asks for the first page again.
            controller.recreate()
            CoverTestServer.idleUntil { controller.get().viewModel.comments.value !== kept }
            assertTrue("the first page came again", controller.get().viewModel.comments.value !== kept)
            assertEquals(21, controller.get().adapter.itemCount)
            assertEquals(1, controller.get().adapter.comments.count { it.itemType == 129 })
        } finally {
            controller.pause().stop().destroy()
            server.stop()
        }
    }

    @Test
    fun pagesUntilAnEmptyPage() {
        // The stand-in's books have a few comments each, so paging runs on made-up pages of 20.
        val server = CoverTestServer(mapOf(
            "api/requestBookComments" to { q ->
                val page = q["page"]!!.toInt()
                if (page <= 2) CoverTestServer.comments(page, 20) else CoverTestServer.ok("""{"comments":[]}""")
            }
        )).start()
        try {
            val activity = open("b1")
            CoverTestServer.idleUntil { activity.adapter.itemCount > 0 }
            assertEquals(21, activity.adapter.itemCount)
            val list = activity.binding.recyclerView
            for (page in 2..3) {
                list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
                list.scrollToPosition(activity.adapter.itemCount - 1)
                list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
                CoverTestServer.idleUntil { server.requests.any { it.contains("page=$page&") } }
            }
            // Page 2 was appended; the empty page 3 ended the paging.
            assertEquals(41, activity.adapter.itemCount)
        } finally {
            server.stop()
        }
    }
}
