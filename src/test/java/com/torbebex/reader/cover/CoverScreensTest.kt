/*
 * Tests the screens around a book's cover against the server from startBookServerForApp. The
 * top-level helpers are reused by other tests in this package: follow moves to the started
 * activity, layout gives a view tree a fixed size, and openCoverFromBookCity reaches a loaded
 * CoverActivity. JUnit creates one instance per test, so the field starts a fresh server for each
 * test, @Before empties the book database and @After stops the server. The tests cover
 * CoverActivity, the older CoverPageActivity reached through search, the catalog with its sort and
 * fast scroller, and the error states for an unknown book id.
 */
package com.torbebex.reader.cover

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mitabex.basic.db.repository.LocalDataRepository
import com.renrezo.searchbook.activity.SearchBookActivity
import com.talrovan.reader.R
import com.talrovan.reader.activity.CoverPageActivity
import com.talrovan.reader.adapter.BookCoverAdapter
import com.torbebex.basic.widget.RecyclerFastScroller
import com.torbebex.reader.Screens
import com.torbebex.reader.adapter.cover.CoverAdapter
import com.torbebex.reader.module.catalog.CatalogActivity
import com.torbebex.reader.module.cover.CoverActivity
import com.torbebex.reader.category.BookCityFlowTest
import com.torbebex.reader.module.home.HomeActivity
import com.torbebex.reader.module.home.settle
import com.torbebex.reader.module.home.settleUntil
import com.torbebex.reader.module.reader.ReaderActivity
import com.torbebex.reader.startBookServerForApp
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** Follows the activity [from] started, as a device would, and checks it is [cls]. */
internal fun <T : Activity> follow(from: Activity, cls: Class<T>): T {
    // nextStartedActivity is null when nothing was started. The safe calls let assertEquals report
    // the mismatch instead of throwing a NullPointerException.
    val next = shadowOf(from).nextStartedActivity
    assertEquals(cls.name, next?.component?.className)
    return Robolectric.buildActivity(cls, next).setup().get()
}

internal fun layout(view: View, height: Int = 1920) {
    // EXACTLY specs give the tree a fixed 1080-wide size, with 1920 height by default, so a
    // RecyclerView binds rows and findViewHolderForAdapterPosition can return them.
    view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
    view.layout(0, 0, 1080, height)
}

/** Home → the book city tab → 星河剑主 in the recommended channel → its cover, loaded. */
internal fun openCoverFromBookCity(): CoverActivity {
    val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    home.binding.bookstore.performClick()
    val store = home.bookstoreFragment
    BookCityFlowTest.idleUntil(home) { BookCityFlowTest.findTextOrNull(store.requireView(), "星河剑主") != null }
    // The label itself may have no listener, so the walk climbs to the first ancestor that has one
    // and clicks that.
    generateSequence(BookCityFlowTest.findTextOrNull(store.requireView(), "星河剑主")) { it.parent as? View }
        .first { it.hasOnClickListeners() }.performClick()
    val cover = follow(home, CoverActivity::class.java)
    // Waiting for both adapter items and a title means the detail and list requests have both
    // answered.
    CoverTestServer.idleUntil { cover.adapter.itemCount > 0 && cover.binding.name.text.isNotEmpty() }
    // The safe-click guard drops clicks within 500 ms of the clock's start.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    return cover
}

/**
 * Hidden or gone views are skipped along with all their children, and empty TextViews are skipped
 * too. Texts are collected depth-first in child order into the shared out list.
 */
private fun texts(v: View, out: MutableList<String> = ArrayList()): List<String> {
    if (v.visibility != View.VISIBLE) return out
    if (v is TextView && v.text.isNotEmpty()) out.add(v.text.toString())
    if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
    return out
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CoverScreensTest {

    /**
     * This initializer runs once per test instance, so every test gets its own server, which
     * tearDown stops.
     */
    private val server = startBookServerForApp()

    /**
     * Clearing the tables makes the shelf toggle start from "not on the shelf" no matter what
     * earlier tests stored.
     */
    @Before
    fun clean() = LocalDataRepository.getBookDatabase().clearAllTables()

    @After
    fun tearDown() = server.stop()

    @Test
    fun bookCityCoverShowsDetailChapterCommentsAndBooksAndTogglesTheShelf() {
        val cover = openCoverFromBookCity()
        CoverTestServer.idleUntil { texts(cover.binding.chapter).any { it.startsWith("山门外") } && cover.binding.cover.drawable is BitmapDrawable }
        Screens.screenshot(cover, "cover")
        // The book's own picture from the server (one strong colour), not the grey placeholder.
        val picture = (cover.binding.cover.drawable as BitmapDrawable).bitmap
        // The centre pixel's saturation must be above 0.5. A grey has saturation 0, so the
        // placeholder fails this test and a coloured picture passes.
        val hsv = FloatArray(3).also { Color.colorToHSV(picture.getPixel(picture.width / 2, picture.height / 2), it) }
        assertTrue(hsv[1] > 0.5f)
        assertEquals("星河剑主", cover.binding.name.text.toString())
        assertEquals("第一章 剑鸣", cover.binding.chapterTitle.text.toString())
        assertTrue(texts(cover.binding.chapter).any { it.startsWith("山门外") })
        // Two comments, then the other books of the server.
        val types = cover.adapter.coverItems.map { it.itemType }
        assertEquals(2, types.count { it == CoverAdapter.TYPE_COMMENT })
        assertEquals(5, types.count { it == CoverAdapter.TYPE_BOOK })

        // The first tap adds book 1001 to the shelf and its label changes; the second tap removes
        // it. Both taps are checked in the database as well.
        cover.binding.actionInsert.performClick()
        CoverTestServer.idleUntil { cover.binding.insertText.text == "移出书架" }
        assertTrue(LocalDataRepository.hasBook("1001"))
        cover.binding.actionInsert.performClick()
        CoverTestServer.idleUntil { cover.binding.insertText.text == "加入书架" }
        assertFalse(LocalDataRepository.hasBook("1001"))
    }

    @Test
    fun aDescriptionLongerThanThreeLinesKeepsItsMoreLabel() {
        val cover = openCoverFromBookCity()
        val description = cover.binding.description
        // The stand-in's descriptions fit one line; the cover binds a long one as it binds any book's.
        val long = "少年执剑，踏破星河。".repeat(30)
        description.setExpandContent(long, 3)
        // The wait ends once the displayed text differs from the input, which means it was cut,
        // and no layout pass is pending.
        assertTrue(settleUntil { description.text.toString() != long && !description.isLayoutRequested })
        settle() // the cut text is measured once more as the screen draws on
        // The cut text must end with "... " and keep room for the label.
        assertTrue(description.text.endsWith("... "))
        assertTrue("the \"更多\" label is drawn", description.ellipse)
    }

    @Test
    fun searchResultOpensTheOlderCoverPage() {
        // The user types the title and taps the search text.
        val search = Robolectric.buildActivity(SearchBookActivity::class.java).setup().get()
        // The title goes into R.id.Y and R.id.T is tapped to start the search.
        search.findViewById<android.widget.EditText>(R.id.Y)!!.setText("星河剑主")
        search.findViewById<View>(R.id.T)!!.performClick()
        val results = search.findViewById<RecyclerView>(R.id.book_recycler_view)!!
        CoverTestServer.idleUntil { (results.adapter?.itemCount ?: 0) > 0 }
        // Without this layout pass the results list has no bound rows, and
        // findViewHolderForAdapterPosition(0) returns null.
        layout(search.window.decorView)
        results.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val page = follow(search, CoverPageActivity::class.java)
        val recommend = page.findViewById<RecyclerView>(R.id.recommend_recycler)!!
        val firstChapter = page.findViewById<TextView>(R.id.first_chapter_text)!!
        CoverTestServer.idleUntil { (recommend.adapter?.itemCount ?: 0) > 0 && firstChapter.text.isNotEmpty() }
        Screens.screenshot(page, "cover-page")
        assertEquals("星河剑主", page.findViewById<TextView>(R.id.book_cover_name)!!.text.toString())
        assertEquals("第一章 剑鸣", page.findViewById<TextView>(R.id.latest_chapter_name)!!.text.toString())
        assertEquals("2026-05-31更新", page.findViewById<TextView>(R.id.cover_update_time)!!.text.toString())
        assertTrue(firstChapter.text.startsWith("山门外"))
        // Hot reviews, books alike and the author's other books, each after a spacer.
        val sections = (recommend.adapter as BookCoverAdapter).bookCoverInfos.filter { it.itemType != 3 }.map { it.title }
        assertEquals(listOf("热评 (2条)", "喜欢这本书的人也喜欢", "该作者的其他优质书籍"), sections)

        val shelf = page.findViewById<TextView>(R.id.Y)!!
        shelf.performClick()
        assertEquals("移出书架", shelf.text.toString())
        assertTrue(LocalDataRepository.hasBook("1001"))
        // The wait here is real time with Thread.sleep, not looper time, to clear the guard.
        Thread.sleep(600) // the page's fast-click guard
        shelf.performClick()
        assertEquals("加入书架", shelf.text.toString())
        assertFalse(LocalDataRepository.hasBook("1001"))

        Thread.sleep(600)
        // After another guarded wait, tapping R.id.c0 must start ReaderActivity.
        page.findViewById<View>(R.id.c0)!!.performClick()
        assertEquals(ReaderActivity::class.java.name, shadowOf(page).nextStartedActivity?.component?.className)
    }

    @Test
    fun coverOpensTheCatalogReversedFastScrolledAndAChapterInTheReader() {
        val cover = openCoverFromBookCity()
        cover.binding.catalog.performClick()
        val catalog = follow(cover, CatalogActivity::class.java)
        val list = catalog.findViewById<RecyclerView>(R.id.catalogList)!!
        CoverTestServer.idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        layout(catalog.window.decorView)
        val count = list.adapter!!.itemCount
        // The chapter-count label must match the adapter's size, for example 共12章 for 12 items.
        assertEquals("共${count}章", catalog.findViewById<TextView>(R.id.chapterCount)!!.text.toString())

        // The looper clock is moved past the click guard so the sort tap is not dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        catalog.findViewById<View>(R.id.sortText)!!.performClick()
        assertEquals("倒序", catalog.findViewById<TextView>(R.id.sortText)!!.text.toString())
        // Switching to 倒序 flips the LinearLayoutManager's reverseLayout instead of reordering the
        // data.
        assertTrue((list.layoutManager as LinearLayoutManager).reverseLayout)
        layout(catalog.window.decorView)
        Screens.screenshot(catalog, "catalog")
        // The last chapter heads the list at its top, as the first does in 正序.
        val top = (0 until list.childCount).map(list::getChildAt).minBy { it.top }
        // The child nearest the top must be the last adapter position, placed flush with the
        // list's top padding.
        assertEquals(count - 1, list.getChildAdapterPosition(top))
        assertEquals(list.paddingTop, top.top)

        // Dragging the fast scroller's handle to the middle brings the middle chapter into view.
        val scroller = catalog.findViewById<RecyclerFastScroller>(R.id.fastScroller)!!
        val handle = scroller.findViewById<View>(R.id.W)!!
        // The drag starts with a down event on the handle; the move and up events go to the
        // scroller at half its height.
        handle.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        val middle = scroller.height / 2f
        scroller.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 1f, middle, 0))
        scroller.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 1f, middle, 0))
        layout(catalog.window.decorView)
        // The expected row comes from the fraction of the drag. For example, with 40 chapters,
        // half the height gives 0.5 × 40 = 20. coerceAtMost keeps a drag to the very bottom at the
        // last index.
        val target = (middle / scroller.height * count).toInt().coerceAtMost(count - 1)
        val row = list.findViewHolderForAdapterPosition(target)!!.itemView

        row.performClick()
        val reader = shadowOf(catalog).nextStartedActivity
        assertEquals(ReaderActivity::class.java.name, reader.component?.className)
        // The reader intent's "sequence" extra must equal the adapter position of the tapped row;
        // -1 means the extra is missing.
        assertEquals(target, reader.getIntExtra("sequence", -1))
    }

    @Test
    fun unknownBookTakesTheErrorStates() {
        val app = RuntimeEnvironment.getApplication()
        // An id the server does not know makes the cover show its empty-detail text instead of
        // closing.
        val cover = Robolectric.buildActivity(CoverActivity::class.java,
            Intent(app, CoverActivity::class.java).putExtra("book_id", "missing")).setup().get()
        CoverTestServer.idleUntil { texts(cover.window.decorView).contains("暂无书籍详情数据") }
        assertTrue(texts(cover.window.decorView).contains("暂无书籍详情数据"))

        val page = Robolectric.buildActivity(CoverPageActivity::class.java,
            Intent(app, CoverPageActivity::class.java).putExtra("book_id", "missing").putExtra("book_source_id", "missing")).setup().get()
        // CoverPageActivity takes another route for the same id: it shows a toast and finishes, so
        // the test waits for isFinishing.
        CoverTestServer.idleUntil { page.isFinishing }
        assertEquals("书籍详情获取失败", ShadowToast.getTextOfLatestToast())
        assertTrue(page.isFinishing)
    }
}
