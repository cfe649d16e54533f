/*
 * Drives the reader end to end under Robolectric with native graphics. Each test reaches
 * ReaderActivity through the intent a cover or catalog click starts, then acts with synthetic
 * touches, performClick and direct lifecycle calls, and checks ReaderStatus, ReaderSetting, the
 * local database and the book server's records. setUp starts the server, empties the book database
 * and fixes the reader settings and static state, so every test opens the same book with the same
 * settings; tearDown destroys any reader still alive and stops the server. Pages and chapters
 * arrive asynchronously, so steps poll with waitFor, which advances the main looper's clock
 * between wall-clock sleeps.
 */
package com.torbebex.reader.module.reader

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import bookserver.BookServer
import com.mitabex.basic.config.BaseParamConfig
import com.mitabex.basic.db.repository.LocalDataRepository
import com.talrovan.reader.R
import com.torbebex.basic.BasicVariable
import com.torbebex.basic.utils.params.CommonParamsUtil
import com.torbebex.reader.viewModel.ReaderViewModel
import com.torbebex.basic.helper.ModuleMediaConfigHelper
import com.torbebex.reader.Screens
import com.torbebex.reader.bean.ReaderAnimationType
import com.torbebex.reader.module.catalog.CatalogActivity
import com.torbebex.reader.module.finish.FinishActivity
import com.torbebex.reader.module.reader.child.CatalogMarkFragment
import com.torbebex.reader.reader.ReaderSetting
import com.torbebex.reader.reader.ReaderStatus
import com.torbebex.reader.service.TypefaceDownloadService
import com.torbebex.reader.startBookServerForApp
import com.torbebex.reader.utils.ReaderTypefaceUtils
import com.zalratec.calmeno.module.typeface.TypefaceActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The reader's jobs as a user does them: from a book's cover ("read") into the reader, through its
 * pages, settings panel, font list, drawer, and on to the end-of-book screen. The book server
 * stand-in serves the book ("星河剑主", serial, three chapters of several pages) and the fonts.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReaderJourneyTest {

    /**
     * Started anew in setUp and stopped in tearDown; tests also ask it what the app reported.
     */
    private lateinit var server: BookServer
    /** The readers a test opened: each is left as a person leaves it (its reading-time timer is a thread of its own). */
    private val readers = ArrayList<ActivityController<ReaderActivity>>()
    /**
     * A getter, so each use fetches the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = startBookServerForApp()
        // Clearing all tables drops read history and bookmarks from earlier tests, such as the
        // history that leavingAndComingBackOpensTheSamePage reads back.
        LocalDataRepository.getBookDatabase().clearAllTables()
        // Fixed starting settings make the expected values predictable: the settings test expects
        // fontSizeIndex to go from 23 to 24 and backdropMode from 51 to 52 after single clicks.
        ReaderSetting.animationType = ReaderAnimationType.OVERLAP
        ReaderSetting.backdropMode = 51
        ReaderSetting.fontSizeIndex = 23
        ReaderSetting.fontFamily = ReaderTypefaceUtils.SYSTEM_TYPE_KEY
        // Clears any handler another test class left in BasicVariable.
        BasicVariable.eventHandler = null
        // The ad-page config that an earlier test loaded (as the app's start does) stays in the process;
        // this journey reads as before it arrives, without ad pages (ReaderAdPagesTest reads with them).
        ModuleMediaConfigHelper::class.java.getDeclaredField("mediaConfig").apply { isAccessible = true }.set(null, null)
        resetSafeClickGuard()
    }

    @After
    fun tearDown() {
        // Filtering on isDestroyed skips readers a test already destroyed itself, as in
        // leavingAndComingBackOpensTheSamePage.
        readers.filter { !it.get().isDestroyed }.forEach { it.pause().stop().destroy() }
        server.stop()
        // Reset again so the next test class also starts with no recorded click time.
        resetSafeClickGuard()
    }

    /** The safe-click guard keeps the last click's time across tests, while each test's clock starts anew. */
    private fun resetSafeClickGuard() {
        // The field lives on the Kotlin file class of the click extensions; setLong with a null
        // receiver works because it is static.
        Class.forName("com.mitabex.basic.ext.ViewClickExtKt").getDeclaredField("lastSafeClickTime")
            .apply { isAccessible = true }.setLong(null, 0L)
    }

    private fun idle(ms: Long = 0) {
        // With ms > 0 the looper's clock moves forward by ms and runs tasks due in that span; with
        // 0 only tasks already due run.
        if (ms > 0) shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS)
        else shadowOf(Looper.getMainLooper()).idle()
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        // The deadline is wall-clock time while idle(50) moves simulated time: with 20 ms sleeps,
        // up to about 750 rounds fit in 15 s, about 37 s of app clock.
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            idle(50)
            if (System.currentTimeMillis() > end) throw AssertionError("timed out: $what")
            // The sleep gives background threads real time to deliver before the next check.
            Thread.sleep(20)
        }
    }

    /** Home → book city → the cover of 星河剑主 → its "read" button → the reader, with its first pages shown. */
    private fun openReaderFromCover(): ActivityController<ReaderActivity> {
        val cover = com.torbebex.reader.cover.openCoverFromBookCity()
        cover.binding.actionReader.performClick()
        // nextStartedActivity takes the intent the click asked for; Robolectric does not start the
        // activity, so the test builds it from this intent.
        val intent = shadowOf(cover).nextStartedActivity
        assertEquals(ReaderActivity::class.java.name, intent.component!!.className)
        // setup() brings the activity to resumed and visible; the controller is kept so tearDown
        // can close it.
        val reader = Robolectric.buildActivity(ReaderActivity::class.java, intent).setup().also { readers.add(it) }
        try {
            waitFor("pages") { (pager(reader.get()).adapter?.itemCount ?: 0) > 0 }
        } catch (e: AssertionError) {
            // Rethrown with the reader's state, so a failed open shows whether the activity
            // finished or the book or chapters never loaded.
            throw AssertionError("no pages: finishing=${reader.get().isFinishing} hasBook=${ReaderStatus.hasBook} " +
                "chapters=${ReaderStatus.chapters.size} group=${ReaderStatus.position.group}", e)
        }
        return reader
    }

    /**
     * The pager lies somewhere inside pagerView, so it is found by a depth-first search; the !!
     * fails the test when none exists.
     */
    private fun pager(reader: ReaderActivity): ViewPager2 = findPager(reader.contentBinding.pagerView)!!

    private fun findPager(view: View): ViewPager2? {
        if (view is ViewPager2) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findPager(view.getChildAt(i))?.let { return it }
        return null
    }

    private fun touch(reader: ReaderActivity, vararg points: Pair<Float, Float>) {
        val root = reader.window.decorView
        // All events share one downTime, and each later event is 16 ms further on in event time.
        val time = SystemClock.uptimeMillis()
        points.forEachIndexed { i, (x, y) ->
            val action = when (i) {
                0 -> MotionEvent.ACTION_DOWN
                points.size - 1 -> MotionEvent.ACTION_UP
                else -> MotionEvent.ACTION_MOVE
            }
            val event = MotionEvent.obtain(time, time + i * 16L, action, x, y, 0)
            // Dispatched at the decor view so the events pass through the whole view tree as a
            // real touch would.
            root.dispatchTouchEvent(event)
            event.recycle()
        }
        // A second of looper time lets posted work and animations set off by the gesture run
        // before the caller checks.
        idle(1000)
    }

    /**
     * The last chapter group at its chapter end; with three chapters that is group 2.
     */
    private fun atBookEnd() = ReaderStatus.position.group == ReaderStatus.chapterCount - 1 && ReaderStatus.position.isChapterEnd()

    /** Waits, as a reader does, for the page a turn goes to (a chapter's pages come from the server), or the book's end. */
    private fun waitForPageTo(reader: ReaderActivity, forward: Boolean) {
        val pager = pager(reader)
        // A forward turn needs a page after the current one, unless the book has ended; a back
        // turn needs one before it.
        if (forward) waitFor("next page") { pager.currentItem < pager.adapter!!.itemCount - 1 || atBookEnd() }
        else waitFor("previous page") { pager.currentItem > 0 }
    }

    /** A tap on the page: left third back, middle third the settings panel, right third forward. */
    private fun tap(reader: ReaderActivity, fraction: Float) {
        // Only side taps wait for a target page; a middle tap needs none. A fraction of 0.9 waits
        // forward, 0.1 waits back.
        if (fraction < 1 / 3f || fraction > 2 / 3f) waitForPageTo(reader, forward = fraction > 2 / 3f)
        val page = pager(reader)
        // The pager's offset in the window makes x and y window coordinates, matching what the
        // decor view receives.
        val at = IntArray(2).also { page.getLocationInWindow(it) }
        val x = at[0] + page.width * fraction
        val y = at[1] + page.height / 2f
        touch(reader, x to y, x to y)
    }

    /** A finger drawn across the page, right to left (forward) or left to right (back). */
    private fun swipe(reader: ReaderActivity, forward: Boolean) {
        waitForPageTo(reader, forward)
        val page = pager(reader)
        val at = IntArray(2).also { page.getLocationInWindow(it) }
        val y = at[1] + page.height / 2f
        val (from, to) = if (forward) 0.85f to 0.1f else 0.1f to 0.85f
        // Eleven evenly spaced x values: forward on a 1000-pixel-wide pager gives 850, 775, 700
        // and so on down to 100 past the pager's left edge.
        val xs = (0..10).map { at[0] + page.width * (from + (to - from) * it / 10f) }
        touch(reader, *xs.map { it to y }.toTypedArray())
    }

    /** Lays a list out again where it stands, so that its rows exist without a draw frame. */
    private fun relayout(list: View) {
        // Measuring at the current size with EXACTLY keeps the list in place while RecyclerView
        // creates and binds rows for findViewHolderForAdapterPosition.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(list.height, View.MeasureSpec.EXACTLY))
        list.layout(list.left, list.top, list.right, list.bottom)
    }

    /** Taps forward page by page until the chapter [group] shows. */
    private fun readOnTo(reader: ReaderActivity, group: Int) {
        // At most 40 taps; once the group is reached the rest do nothing, and the assertion fails
        // if 40 were not enough.
        repeat(40) { if (ReaderStatus.position.group < group) tap(reader, 0.9f) }
        assertEquals(group, ReaderStatus.position.group)
    }

    private fun click(view: View?) {
        view!!.performClick()
        // 800 ms of looper time lets work posted by the click run before the next assertion.
        idle(800)
    }

    @Test
    fun coverOpensTheReaderAndPagesTurnByTapAndSwipe() {
        val reader = openReaderFromCover().get()
        val pager = pager(reader)
        // The reader may open on any item, so turns are checked against this one.
        val first = pager.currentItem
        println("opened at item $first of ${pager.adapter!!.itemCount}, group ${ReaderStatus.position.group}")

        tap(reader, 0.9f)
        waitFor("tap forward") { pager.currentItem == first + 1 }
        // One forward tap lands on group 0, index 1: the first chapter's second page.
        assertEquals(0 to 1, ReaderStatus.position.group to ReaderStatus.position.index)
        Screens.screenshot(reader, "reader-page")

        swipe(reader, forward = true)
        waitFor("swipe forward") { pager.currentItem == first + 2 }
        swipe(reader, forward = false)
        waitFor("swipe back") { pager.currentItem == first + 1 }
        tap(reader, 0.1f)
        waitFor("tap back") { pager.currentItem == first }

        // The middle third opens the settings panel instead of turning.
        tap(reader, 0.5f)
        assertEquals(View.VISIBLE, reader.binding.settingView.visibility)
    }

    @Test
    fun settingsPanelChangesFontSizeBackdropNightModeAndAnimation() {
        val reader = openReaderFromCover().get()
        tap(reader, 0.9f)
        tap(reader, 0.5f)
        val panel = reader.binding.settingView
        // The y4 click is expected to show the details section holding the controls clicked next.
        click(panel.findViewById<View>(R.id.y4))
        assertEquals(View.VISIBLE, panel.findViewById<View>(R.id.reader_setting_details_content)!!.visibility)

        click(panel.findViewById<View>(R.id.n7))
        // From fontSizeIndex 23 set in setUp, one n7 click is expected to give 24, shown on the
        // font size label.
        assertEquals(24, ReaderSetting.fontSizeIndex)
        assertEquals("24", panel.findViewById<android.widget.TextView>(R.id.reader_setting_font_size)!!.text.toString())

        // From backdropMode 51 set in setUp, this click is expected to give 52; the cc click then
        // gives 61 and the mode label reads 夜间.
        click(panel.findViewById<View>(R.id.T))
        assertEquals(52, ReaderSetting.backdropMode)

        click(panel.findViewById<View>(R.id.cc))
        assertEquals(61, ReaderSetting.backdropMode)
        assertEquals("夜间", panel.findViewById<android.widget.TextView>(R.id.reader_setting_mode_text)!!.text.toString())

        click(panel.findViewById<View>(R.id.q))
        assertEquals(ReaderAnimationType.LIST, ReaderSetting.animationType)
        // Waits until the pager has pages again and no chapter load is in flight, so the
        // screenshot shows a finished page.
        waitFor("pages after the changes") { (pager(reader).adapter?.itemCount ?: 0) > 0 && !ReaderStatus.chapterLoading }
        click(panel.findViewById<View>(R.id.y4))
        // The panel is hidden directly so the screenshot shows only the page.
        reader.binding.settingView.visibility = View.GONE
        idle(500)
        Screens.screenshot(reader, "reader-night")
    }

    @Test
    fun comingBackFromTheFontScreenShowsTheSettingDetailsAgain() {
        val controller = openReaderFromCover()
        val reader = controller.get()
        tap(reader, 0.5f)
        val panel = reader.binding.settingView
        click(panel.findViewById<View>(R.id.y4))
        click(panel.findViewById<View>(R.id.Jk))
        assertEquals(TypefaceActivity::class.java.name, shadowOf(reader).nextStartedActivity.component!!.className)

        // the font screen covers the reader's window; back from it, the reader and its window show again
        // (Robolectric does not hide and show the window by itself, so the test tells the views as Android does)
        controller.pause().stop()
        reader.window.decorView.dispatchWindowVisibilityChanged(View.GONE)
        controller.restart().resume()
        reader.window.decorView.dispatchWindowVisibilityChanged(View.VISIBLE)
        idle()
        // The details section itself must be visible after the return, not only the panel.
        assertEquals(View.VISIBLE, panel.findViewById<View>(R.id.reader_setting_details_content)!!.visibility)
    }

    @Test
    fun aFontIsPickedDownloadedAndUsed() {
        val fileName = TypefaceDownloadService.TYPEFACE_FILE_NAME_1
        // Deleting the font file first leaves its row undownloaded, so the click must start a
        // download.
        File(TypefaceDownloadService.getFilePath(fileName)).delete()
        val reader = openReaderFromCover().get()
        tap(reader, 0.5f)
        val panel = reader.binding.settingView
        click(panel.findViewById<View>(R.id.y4))
        click(panel.findViewById<View>(R.id.Jk))

        val intent = shadowOf(reader).nextStartedActivity
        assertEquals(TypefaceActivity::class.java.name, intent.component!!.className)
        val fonts = Robolectric.buildActivity(TypefaceActivity::class.java, intent).setup().get()
        val list = fonts.binding.recyclerView.apply { measure(1080, 1920); layout(0, 0, 1080, 1920) }
        fun row(position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView
        // Falls back to the whole row when it has no content child.
        click(row(1).findViewById(R.id.content) ?: row(1))

        val started = shadowOf(app).nextStartedService
        assertEquals(TypefaceDownloadService::class.java.name, started.component!!.className)
        // Robolectric records the service intent without running it, so the test builds the
        // service and delivers the command.
        Robolectric.buildService(TypefaceDownloadService::class.java, started).create().startCommand(0, 1)
        waitFor("font downloaded") { TypefaceDownloadService.isDownloaded(fileName) }
        waitFor("row says use") {
            // The list is laid out on each poll so the row is rebound with the latest download
            // state.
            list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
            row(1).findViewById<android.widget.TextView>(R.id.actionText)!!.text.toString() == "使用"
        }
        Screens.screenshot(fonts, "typeface")

        // A second click on the downloaded row applies the font.
        click(row(1).findViewById(R.id.content) ?: row(1))
        assertEquals(ReaderTypefaceUtils.MUYAO_TYPE_KEY, ReaderSetting.fontFamily)
        assertEquals("沐瑶软笔手写体", ReaderTypefaceUtils.getTypefaceName())
    }

    @Test
    fun aBookmarkIsAddedAndTheDrawerJumpsThroughCatalogAndBookmarks() {
        val reader = openReaderFromCover().get()
        readOnTo(reader, 1)
        tap(reader, 0.5f)
        val panel = reader.binding.settingView
        // latestPopupWindow below is the popup this ic click opened.
        click(panel.findViewById<View>(R.id.ic))
        val popup = shadowOf(app).latestPopupWindow
        click(popup.contentView.findViewById(R.id.bookmark))
        val bookmarks = LocalDataRepository.getBookmarkDao().let { dao ->
            dao.countBookmark("1001", 1, ReaderStatus.position.offset)
        }
        assertEquals(1, bookmarks)

        // The panel may have closed after the bookmark click, so it is opened again only when
        // hidden.
        if (reader.binding.settingView.visibility != View.VISIBLE) tap(reader, 0.5f)
        click(panel.findViewById<View>(R.id.j2))
        val drawer = reader.supportFragmentManager.findFragmentById(R.id.reader_drawer_container) as CatalogMarkFragment
        // The drawer slides on draw frames (computeScroll), which Robolectric does not run by itself.
        waitFor("drawer open") { reader.binding.drawerLayout.computeScroll(); reader.binding.drawerLayout.isDrawerOpen(androidx.core.view.GravityCompat.START) }
        val catalog = drawer.catalogFragment.binding.recyclerView
        // Three rows means all chapters arrived in the catalog.
        waitFor("catalog") { (catalog.adapter?.itemCount ?: 0) == 3 }
        relayout(catalog)
        Screens.screenshot(reader, "reader-drawer")
        // Row 2 is the third chapter in the default order, so position.group must reach 2.
        click(catalog.findViewHolderForAdapterPosition(2)!!.itemView)
        waitFor("third chapter") { ReaderStatus.position.group == 2 && !ReaderStatus.chapterLoading }

        // Reopens the drawer and moves its pager to page 1, where the bookmark list is read.
        reader.openCatalogMark()
        drawer.binding.content.currentItem = 1
        idle(500)
        val marks = drawer.bookmarkFragment.binding.recyclerView
        waitFor("bookmark list") { (marks.adapter?.itemCount ?: 0) == 1 }
        relayout(marks)
        click(marks.findViewHolderForAdapterPosition(0)!!.itemView)
        // The only bookmark was added in group 1, so tapping it returns there.
        waitFor("back at the bookmark") { ReaderStatus.position.group == 1 && !ReaderStatus.chapterLoading }
    }

    @Test
    fun leavingAndComingBackOpensTheSamePage() {
        val controller = openReaderFromCover()
        val reader = controller.get()
        readOnTo(reader, 1)
        reader.onBackPressedDispatcher.onBackPressed()
        controller.pause().stop().destroy()
        // The read record is written asynchronously, so the test waits for sequence 1 in history
        // before reopening.
        waitFor("read record") { LocalDataRepository.getHistory("1001")?.sequence == 1 }

        val again = openReaderFromCover().get()
        // Opening from the cover again must restore group 1 from that history.
        assertEquals(1, ReaderStatus.position.group)
        val page = pager(again)
        assertEquals(1, ReaderStatus.position.group)
        assertTrue(page.currentItem >= 0)
    }

    @Test
    fun turningTheScreenKeepsThePageReadTo() {
        val controller = openReaderFromCover()
        tap(controller.get(), 0.9f)
        // offset > 0 means the position moved past the chapter's first character.
        waitFor("second page") { ReaderStatus.position.offset > 0 && !ReaderStatus.chapterLoading }
        val readTo = ReaderStatus.position.group to ReaderStatus.position.offset

        // recreate() destroys and rebuilds the activity as a configuration change does.
        controller.recreate()
        waitFor("the chapter shown again") { (pager(controller.get()).adapter?.itemCount ?: 0) > 0 && !ReaderStatus.chapterLoading }
        // Group and offset must both match, not only the chapter.
        assertEquals(readTo, ReaderStatus.position.group to ReaderStatus.position.offset)
    }

    @Test
    fun aChapterOpenedFromTheCatalogReadsBackIntoThePreviousChapter() {
        val cover = com.torbebex.reader.cover.openCoverFromBookCity()
        cover.binding.catalog.performClick()
        val catalog = com.torbebex.reader.cover.follow(cover, CatalogActivity::class.java)
        val list = catalog.findViewById<RecyclerView>(R.id.catalogList)!!
        waitFor("catalog") { (list.adapter?.itemCount ?: 0) == 3 }
        relayout(list)
        click(list.findViewHolderForAdapterPosition(2)!!.itemView)
        val reader = Robolectric.buildActivity(ReaderActivity::class.java, shadowOf(catalog).nextStartedActivity).setup().also { readers.add(it) }.get()
        waitFor("third chapter") { (pager(reader).adapter?.itemCount ?: 0) > 0 && ReaderStatus.position.group == 2 }

        // A back tap on the third chapter's first page must land at the second chapter's end, not
        // its start.
        tap(reader, 0.1f)
        waitFor("second chapter") { ReaderStatus.position.group == 1 }
        assertTrue(ReaderStatus.position.isChapterEnd())
        Screens.screenshot(reader, "reader-previous-chapter")
    }

    @Test
    fun theSecondsReadReachTheServerOnceWhenTheReaderCloses() {
        // a second short of the minute read that the reader reports for the reading task
        CommonParamsUtil.readerTaskStorageProgress.set(ReaderViewModel.READ_TASK_TARGET_SECONDS - 1)
        val controller = openReaderFromCover()
        // Set one second below the target; the counter falling below that start value is taken as
        // the report having been answered.
        waitFor("the minute's report answered") { CommonParamsUtil.readerTaskStorageProgress.get() < ReaderViewModel.READ_TASK_TARGET_SECONDS - 1 }
        controller.get().finish()
        controller.pause().stop().destroy()
        waitFor("seconds on the server") { server.readSecondsOf(BaseParamConfig.udid) > 0 }
        // taskProgress is the reader's own count, read by reflection after destroy; the server's
        // total must equal it, so the seconds were not sent twice.
        val secondsRead = BasicReaderActivity::class.java.getDeclaredField("taskProgress").apply { isAccessible = true }.getInt(controller.get())
        assertEquals(secondsRead.toLong(), server.readSecondsOf(BaseParamConfig.udid))
    }

    @Test
    fun pagingPastTheLastPageOpensTheEndOfBookScreen() {
        val reader = openReaderFromCover().get()
        val pager = pager(reader)
        // At most 60 forward taps, each waiting out any chapter load; atBookEnd makes the
        // remaining rounds do nothing.
        repeat(60) {
            if (atBookEnd()) return@repeat
            tap(reader, 0.9f)
            waitFor("pages") { !ReaderStatus.chapterLoading }
        }
        assertEquals(2, ReaderStatus.position.group)
        // A forward tap at the book's end must start FinishActivity instead of turning.
        tap(reader, 0.9f)
        val intent = shadowOf(reader).nextStartedActivity
        assertEquals(FinishActivity::class.java.name, intent?.component?.className)
        val finish = Robolectric.buildActivity(FinishActivity::class.java, intent).setup().get()
        waitFor("recommended book") { finish.binding.tvBookName.text.isNotEmpty() }
        // The title 未完待续 and a visible urge view are expected for the serial book's end.
        assertEquals("未完待续", finish.binding.tvTitle.text.toString())
        assertEquals(View.VISIBLE, finish.binding.urge.visibility)
        Screens.screenshot(finish, "finish")
        assertTrue(pager.adapter!!.itemCount > 0)
    }
}
