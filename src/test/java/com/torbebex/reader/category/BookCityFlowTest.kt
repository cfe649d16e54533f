/*
 * Robolectric tests of the book city screen against an in-process book server. Each test starts
 * its own server and stops it in `finally`. Most tests open home, switch to the bookstore tab and
 * then act through visible texts. The companion's `idleUntil` runs the main looper, lays the
 * window out and re-checks a condition until it holds or 10 seconds pass. Views are found by their
 * exact text (`findText`, `findTextOrNull`) and read back with `texts`. Where a channel page, a
 * card or a pager is looked up again inside a lambda, each check sees the current view and not one
 * the list has since rebound.
 */
package com.torbebex.reader.category

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calmeno.novel.ui.home.bookCity.adapter.BookCityFlatAdapter
import com.calmeno.novel.ui.home.bookCity.adapter.BookCityFlatItem
import com.talrovan.reader.R
import com.torbebex.reader.Screens
import com.torbebex.reader.module.cover.CoverActivity
import com.torbebex.reader.module.home.HomeActivity
import com.torbebex.reader.module.home.child.bookstore.BookCityChannelFragment
import com.torbebex.reader.startBookServerForApp
import androidx.viewpager2.widget.ViewPager2
import com.mitabex.basic.util.sp.SPUtils
import net.ralterio.kit.ui.activity.ContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The book city as a user reaches it: home → bookstore tab → a channel → a book's cover. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BookCityFlowTest {

    @Test
    fun switchChannelAndOpenABooksCover() {
        val server = startBookServerForApp()
        try {
            // `setup()` resumes home; the click below switches to the bookstore tab.
            val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
            home.binding.bookstore.performClick()
            val store = home.bookstoreFragment
            // Polls until the recommend channel's editors'-pick title is among the visible texts.
            idleUntil(home) { texts(store.requireView()).contains("推荐主编力荐") }
            Screens.screenshot(home, "bookcity-recommend")

            // The 男生 tab: its page shows that channel's blocks (no 都市 book among its books).
            findText(store.requireView(), "男生").performClick()
            // Looked up anew at each call, since the channel's fragment appears only after the tab
            // click; until then `first` throws, and the `runCatching` below counts that as "not
            // yet".
            val page = { store.childFragmentManager.fragments.filterIsInstance<BookCityChannelFragment>()
                .first { it.arguments?.getString("channel") == "男生" } }
            idleUntil(home) { runCatching { texts(page().requireView()).contains("男生主编力荐") }.getOrDefault(false) }
            assertTrue(texts(page().requireView()).containsAll(listOf("男生主编力荐", "人气榜", "星河剑主")))
            Screens.screenshot(home, "bookcity-male")
            // The channel's blocks hold no 都市 book.
            val list = page().requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
            // Each card item gives its books (none if its list is null), each book item its one
            // book, and every other kind of item nothing.
            val books = (list.adapter as BookCityFlatAdapter).items.flatMap {
                when (it) { is BookCityFlatItem.CardItem -> it.data.books.orEmpty(); is BookCityFlatItem.BookItem -> listOf(it.book); else -> emptyList() }
            }
            // `isNotEmpty()` keeps `none` from passing on an empty list.
            assertTrue(books.isNotEmpty() && books.none { it.category == "都市" })

            // At the end "guess you like" pages in its next books; tap 大唐长安录's row (its score): its cover opens.
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            // Scrolls to the end again at every poll, because each newly loaded page of books
            // moves the last position further down.
            idleUntil(home) { list.scrollToPosition(list.adapter!!.itemCount - 1); findTextOrNull(list, "8.8分") != null }
            // Walks up from the score's text view to the row that is a direct child of the list,
            // the view whose click opens the cover.
            val row = generateSequence(findTextOrNull(list, "8.8分")) { it.parent as? View }.first { it.parent === list }
            row.performClick()
            // Read at once: the click starts the cover activity without waiting.
            val next = shadowOf(home).nextStartedActivity
            assertEquals(CoverActivity::class.java.name, next.component!!.className)
            val cover = Robolectric.buildActivity(CoverActivity::class.java, next).setup().get()
            // The cover's data arrives asynchronously, so its title is polled before anything else
            // is checked.
            idleUntil(cover) { texts(cover.binding.root).contains("大唐长安录") }
            assertTrue(texts(cover.binding.root).contains("周子墨"))
            Screens.screenshot(cover, "bookcity-cover")
        } finally {
            server.stop()
        }
    }

    /** Home → bookstore tab, with the 推荐 channel shown. */
    private fun openBookCity(): HomeActivity {
        // Shared start of the tests below, ready once the rank card's title is shown.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.binding.bookstore.performClick()
        idleUntil(home) { texts(home.bookstoreFragment.requireView()).contains("人气榜") }
        return home
    }

    /** The list row of the book city that holds [text]. */
    private fun card(home: HomeActivity, text: String): View =
        generateSequence(findText(home.bookstoreFragment.requireView(), text)) { it.parent as? View }.first { (it.parent as? View)?.id == R.id.recycler_view }

    @Test
    fun theEditorsPickKeepsItsLeadBookWhenScrolledAwayAndBack() {
        val server = startBookServerForApp()
        try {
            val home = openBookCity()
            // Pairs the text of one view in the card with the item count of the list nested in it,
            // so a rebind that changes either one shows.
            val shown = { card(home, "推荐主编力荐").let { it.findViewById<TextView>(R.id.Q)!!.text.toString() to it.findViewById<RecyclerView>(R.id.ua)!!.adapter!!.itemCount } }
            val first = shown()
            // The card's parent is the book city's outer list.
            val list = card(home, "推荐主编力荐").parent as RecyclerView
            repeat(2) {
                // First scrolls until the card's title is no longer among the attached views, then
                // back to the top until it is, so the card is bound again.
                idleUntil(home) { list.scrollToPosition(list.adapter!!.itemCount - 1); findTextOrNull(list, "推荐主编力荐") == null }
                idleUntil(home) { list.scrollToPosition(0); findTextOrNull(list, "推荐主编力荐") != null }
                // After each of the two round trips the pair must match what was first shown.
                assertEquals(first, shown())
            }
        } finally {
            server.stop()
        }
    }

    @Test
    fun theFinishedRankListsOnlyFinishedBooks() {
        val server = startBookServerForApp()
        try {
            val home = openBookCity()
            (findText(card(home, "人气榜"), "完结榜").parent as View).performClick()
            // The category's text may not be laid out yet, so the click is retried until
            // `findText` stops throwing.
            idleUntil(home) { runCatching { findText(card(home, "完结榜"), "都市").performClick() }.isSuccess }
            val pager = { card(home, "完结榜").findViewById<ViewPager2>(R.id.uf)!! }
            idleUntil(home) { texts(pager()).contains("城南旧事新编") }
            // A book of the same category that is not finished must not be shown.
            assertFalse(texts(pager()).contains("逆光而行"))
            // Scrolls the outer list by the card's top offset, which brings the card to the top.
            card(home, "完结榜").let { (it.parent as RecyclerView).scrollBy(0, it.top) }
            idleUntil(home) { card(home, "完结榜").top == 0 }
            Screens.screenshot(home, "bookcity-rank-finished")
        } finally {
            server.stop()
        }
    }

    @Test
    fun aRankCardWithNoRanksShowsOnlyItsMore() {
        val server = startBookServerForApp()
        try {
            val home = openBookCity()
            // The stand-in serves the 女生 channel's rank card with "rank": [].
            findText(home.bookstoreFragment.requireView(), "女生").performClick()
            idleUntil(home) { texts(home.bookstoreFragment.requireView()).contains("女生主编力荐") }
            // Walks up from the title to the enclosing list.
            val list = findText(home.bookstoreFragment.requireView(), "女生主编力荐").let { v -> generateSequence(v) { it.parent as? View }.first { it.id == R.id.recycler_view } } as RecyclerView
            // `single` demands that exactly one attached row contains the view with that id; none
            // or several fail the test.
            val rank = (0 until list.childCount).map { list.getChildAt(it) }.single { it.findViewById<View>(R.id.uf) != null }
            // Empty strings from text views are dropped, so only non-empty texts count.
            assertEquals(listOf("更多"), texts(rank).filter { it.isNotEmpty() })
        } finally {
            server.stop()
        }
    }

    @Test
    fun theRanksMoreShowsTheChannelsRank() {
        val server = startBookServerForApp()
        try {
            val home = openBookCity()
            (findText(card(home, "人气榜"), "更多").parent as View).performClick()
            val next = shadowOf(home).nextStartedActivity
            // "More" opens the rank inside the container activity, which the tests builds from
            // that intent.
            assertEquals(ContainerActivity::class.java.name, next.component!!.className)
            val rank = Robolectric.buildActivity(ContainerActivity::class.java, next).setup().get()
            idleUntil(rank) { texts(rank.window.decorView).containsAll(listOf("推荐排行榜", "万古神帝传", "大唐长安录")) }
            Screens.screenshot(rank, "bookcity-rank-more")
        } finally {
            server.stop()
        }
    }

    @Test
    fun thePreferenceCardStoresThePickedCategories() {
        val server = startBookServerForApp()
        try {
            val home = openBookCity()
            card(home, "去设置").performClick()
            val dialog = ShadowDialog.getLatestDialog().window!!.decorView
            // Polls until the dialog has filled in its category choices.
            idleUntil(home) { texts(dialog).containsAll(listOf("男生", "女生", "都市")) }
            findText(dialog, "都市").performClick()
            // Waits for the picked category's text to turn white, the state the dialog shows after
            // a pick.
            idleUntil(home) { (findText(dialog, "都市") as TextView).currentTextColor == android.graphics.Color.WHITE }
            Screens.screenshot(dialog, "bookcity-preference")
            findText(dialog, "确定").performClick()
            // The card must leave the list right after confirming.
            idleUntil(home) { findTextOrNull(home.bookstoreFragment.requireView(), "去设置") == null } // the card goes at once
            assertEquals(true, SPUtils.preferenceSetFlag().value)
            // The pick is stored as the text of the one category chosen.
            assertEquals("都市", SPUtils.preferenceCategories().value)
            // The next channel's page no longer shows the card.
            findText(home.bookstoreFragment.requireView(), "男生").performClick()
            idleUntil(home) { texts(home.bookstoreFragment.requireView()).contains("男生主编力荐") }
            assertFalse(texts(home.bookstoreFragment.requireView()).contains("去设置"))
        } finally {
            // Puts the flag back, so tests after this one see the preference card again.
            SPUtils.preferenceSetFlag().value = false
            server.stop()
        }
    }

    companion object {
        /**
         * Each loop runs 50 ms of the main looper's clock, lays out the window and sleeps 20 ms;
         * the loop stops on success or after 10 seconds of wall time. The final assert runs `done`
         * once more and fails the test if it still does not hold.
         */
        fun idleUntil(activity: Activity, done: () -> Boolean) {
            val end = System.currentTimeMillis() + 10_000
            while (!done() && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                layout(activity)
                Thread.sleep(20)
            }
            assertTrue("not shown in time", done())
        }

        /**
         * Measures and lays out the decor view at exactly the display's size, so a RecyclerView
         * binds rows for newly arrived data and view positions are current between polls.
         */
        fun layout(activity: Activity) {
            val root = activity.window.decorView
            val w = activity.resources.displayMetrics.widthPixels
            val h = activity.resources.displayMetrics.heightPixels
            root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, w, h)
        }

        /**
         * Depth-first over visible views only; a hidden parent hides its whole subtree, and empty
         * text views give empty strings.
         */
        fun texts(view: View): List<String> = when {
            view.visibility != View.VISIBLE -> emptyList()
            view is TextView -> listOf(view.text.toString())
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }

        /**
         * The exact text must match; with several matches the first in child order, searched
         * depth-first, wins.
         */
        fun findTextOrNull(view: View, text: String): View? = when {
            view.visibility != View.VISIBLE -> null
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findTextOrNull(view.getChildAt(it), text) }
            else -> null
        }

        /**
         * On failure the error lists every visible text under the view.
         */
        fun findText(view: View, text: String): View = findTextOrNull(view, text) ?: error("no \"$text\" in ${texts(view)}")
    }
}
