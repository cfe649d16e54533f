/*
 * Robolectric tests of HomeActivity against a local book server. They cover the tab buttons and
 * back presses, the shelf's order, its layout popup and edit-mode deletion, deep links to the
 * cover and reader, the ads switch on return, and the shelf update check with its notification and
 * stored chapter count. Books and history rows are written straight to LocalDataRepository before
 * the home screen starts, and startHome lets the screen settle for 2000 ms. Setup clears every
 * table and resets the shelf's top-book and sort preferences so no test sees another's shelf, and
 * teardown stops the server.
 */
package com.torbebex.reader.module.home

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bookserver.BookServer
import com.mitabex.basic.bean.update.BookUpdateBean
import com.mitabex.basic.db.repository.LocalDataRepository
import com.mitabex.basic.util.sp.PreferencesUtil
import com.renrezo.base.check.CheckUpdateCallback
import com.renrezo.base.service.CheckBookUpdateService
import com.talrovan.reader.R
import com.torbebex.basic.BasicVariable
import com.torbebex.basic.bean.Book
import com.torbebex.basic.bean.History
import com.torbebex.reader.Screens
import com.torbebex.reader.module.cover.CoverActivity
import com.torbebex.reader.module.home.child.main.BookshelfPresenter
import com.torbebex.reader.module.reader.ReaderActivity
import com.torbebex.reader.startBookServerForApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/** The home screen as a user runs it: the five tab buttons, the shelf, back and the deep links. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeShelfTest {

    private lateinit var server: BookServer

    /**
     * Book and catalog ids are both the given id and the name is 书 followed by the id; insertTime
     * decides the shelf order for books never read.
     */
    private fun book(id: String, insertTime: Long) = Book().apply {
        bookId = id
        catalogId = id
        name = "书$id"
        this.insertTime = insertTime
    }

    private fun shelve(vararg books: Book) = books.forEach {
        // Saved first so it can be written back with updateBook after addBook replaces it.
        val time = it.insertTime
        LocalDataRepository.addBook(it)
        // addBook stamps the insert time; the tests set their own order.
        it.insertTime = time
        LocalDataRepository.updateBook(it)
    }

    /**
     * A null intent starts the default home screen, which the tab test checks opens on the
     * bookstore.
     */
    private fun startHome(intent: Intent? = null) =
        Robolectric.buildActivity(HomeActivity::class.java, intent).setup().also { settle(2000) }

    /**
     * Reads only the rows attached to the RecyclerView, in their on-screen order.
     */
    private fun shelfNames(home: HomeActivity): List<String> {
        val list = home.bookshelfFragment.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<android.widget.TextView>(R.id.book_name)!!.text.toString() }
    }

    @Before
    fun setUp() {
        server = startBookServerForApp()
        bindShelfUpdateService()
        LocalDataRepository.getBookDatabase().clearAllTables()
        PreferencesUtil.saveString(BookshelfPresenter.TOP_BOOK_KEY, "")
        PreferencesUtil.saveInt(BookshelfPresenter.SORT_TYPE_KEY, 0)
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun eachTabButtonSwitchesTheTabAndBackTwiceExits() {
        val home = startHome().get()
        // A fresh start opens the bookstore.
        assertEquals(1, home.currentIndex)
        Screens.screenshot(home, "home-bookstore")
        // The welfare button is shown only while isShowAd is false, and the expected index in the
        // loop below depends on that.
        val welfareShown = !BasicVariable.isShowAd
        assertEquals(if (welfareShown) View.VISIBLE else View.GONE, home.binding.welfare.visibility)
        // Each button is paired with the tab index it should select; the bookstore comes last, so
        // the back presses start from index 1.
        val buttons = listOf(home.binding.bookshelf to 0, home.binding.category to 3, home.binding.mine to 4, home.binding.welfare to 2, home.binding.bookstore to 1)
        for ((button, index) in buttons) {
            val before = home.currentIndex
            button.performClick()
            settle()
            // The welfare button does nothing while ads are on (its tab is hidden).
            val expected = if (index == 2 && !welfareShown) before else index
            assertEquals(expected, home.currentIndex)
            // Only the fragment at the expected index may be visible.
            home.fragments.forEachIndexed { i, fragment -> assertEquals("tab $i", i == expected, fragment.isVisible) }
            assertTrue(button.isSelected || expected != index)
            Screens.screenshot(home, "home-tab-$index")
        }
        // Back goes to the shelf first, then the first press only warns, the second exits.
        home.onBackPressed()
        settle()
        assertEquals(0, home.currentIndex)
        home.onBackPressed()
        assertFalse(home.isFinishing)
        home.onBackPressed()
        assertTrue(home.isFinishing)
    }

    @Test
    fun shelfShowsTheHeldBooksLastReadFirstAndDeletesInEditMode() {
        val shelf = Intent().putExtra("navPosition", 0)
        val empty = startHome(shelf).get()
        val emptyLayout = empty.bookshelfFragment.requireView().findViewById<View>(R.id.empty_layout)!!
        // With the tables cleared in setUp, the shelf starts empty.
        assertEquals(View.VISIBLE, emptyLayout.visibility)
        Screens.screenshot(empty, "home-shelf-empty")

        shelve(book("a", 100), book("b", 200), book("c", 300))
        // "a" was read last, "b" before it; "c" was never read, so its shelving time counts.
        LocalDataRepository.addHistory(History().apply { bookId = "a"; catalogId = "a"; name = "书a"; browseTime = 900 })
        LocalDataRepository.addHistory(History().apply { bookId = "b"; catalogId = "b"; name = "书b"; browseTime = 800 })
        val controller = startHome(shelf)
        val home = controller.get()
        val root = home.bookshelfFragment.requireView()
        assertEquals(View.GONE, root.findViewById<View>(R.id.empty_layout)!!.visibility)
        // Browse times 900 and 800 put a before b, and c, never read, falls back to its shelving
        // time 300 and comes last.
        assertEquals(listOf("书a", "书b", "书c"), shelfNames(home))
        Screens.screenshot(home, "home-shelf")

        // The header's "more" popup switches grid and list.
        val list = root.findViewById<RecyclerView>(R.id.recycler_view)!!
        // The starting mode is read rather than assumed, so the test holds whichever mode the
        // shelf begins in.
        val grid = list.layoutManager is GridLayoutManager
        home.findViewById<View>(R.id.more)!!.performClick()
        settle()
        val modePopup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).latestPopupWindow!!.contentView
        val modeLabel = modePopup.findViewById<android.widget.TextView>(R.id.shelf_mode)!!
        // The label text must match the starting mode, and clicking the label must flip the layout
        // manager between grid and linear.
        assertEquals(if (grid) "宫格样式" else "列表样式", modeLabel.text.toString())
        modeLabel.performClick()
        settle()
        assertEquals(!grid, list.layoutManager is GridLayoutManager)
        // The popup's label names the shelf's new mode.
        home.findViewById<View>(R.id.more)!!.performClick()
        settle()
        // The label view from the first opening is read again, so the popup must reuse its content
        // view, whose text must now be the other of the two.
        assertEquals(if (grid) "列表样式" else "宫格样式", modeLabel.text.toString())
        Screens.screenshot(modePopup, "home-shelf-popup")
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).latestPopupWindow!!.dismiss()
        Screens.screenshot(home, "home-shelf-mode")

        // A long press starts editing; select "书a", delete it through the popup and the dialog.
        list.getChildAt(0).performLongClick()
        settle()
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.edit_bar)!!.visibility)
        list.getChildAt(0).performClick()
        settle()
        assertEquals("已选择1本", home.findViewById<android.widget.TextView>(R.id.selected_count)!!.text.toString())
        // The delete entry is taken from the latest popup window's content, and the confirmation
        // dialog's tv_del then deletes the book.
        val removePopup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).latestPopupWindow!!.contentView
        shownView(removePopup, "删除（1）")!!.performClick()
        settle()
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        Screens.screenshot(dialog.window!!.decorView, "home-shelf-delete-dialog")
        dialog.findViewById<View>(R.id.tv_del)!!.performClick()
        // Passes only when the book is gone from storage and the visible shelf shows b, then c.
        assertTrue(settleUntil { LocalDataRepository.getBook("a") == null && shelfNames(home) == listOf("书b", "书c") })
        assertEquals(View.GONE, home.findViewById<View>(R.id.edit_bar)!!.visibility)
    }

    @Test
    fun deepLinksOpenTheCoverAndTheReader() {
        // The cover link must start CoverActivity with book_id taken from the link's query.
        val cover = startHome(Intent(Intent.ACTION_VIEW, Uri.parse("calmeno://app.deeplink.example/startCover?book_id=1001&catalog_id=1001")))
        val toCover = shadowOf(cover.get()).nextStartedActivity
        assertEquals(CoverActivity::class.java.name, toCover.component!!.className)
        assertEquals("1001", toCover.getStringExtra("book_id"))

        val reader = startHome(Intent(Intent.ACTION_VIEW, Uri.parse("calmeno://app.deeplink.example/startReader?book_id=1001&catalog_id=1001&author=A")))
        val toReader = shadowOf(reader.get()).nextStartedActivity
        assertEquals(ReaderActivity::class.java.name, toReader.component!!.className)
        // The reader link must pass the book as a serializable Book extra, with from set to
        // Deeplink.
        assertEquals("1001", (toReader.getSerializableExtra("book") as Book).bookId)
        assertEquals("Deeplink", toReader.getStringExtra("from"))

        // A link that reaches the running home opens its own page.
        reader.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("calmeno://app.deeplink.example/startCover?book_id=1002&catalog_id=1002")))
        assertEquals("1002", shadowOf(reader.get()).nextStartedActivity?.getStringExtra("book_id"))
    }

    @Test
    fun adsTurnedOnOnTheWelfareTabShowTheBookstoreOnReturn() {
        val controller = startHome()
        val home = controller.get()
        home.binding.welfare.performClick()
        settle()
        // Set while the welfare tab is showing, so the resume must move away from the tab that ads
        // now hide.
        BasicVariable.showAd = true // the device's pure mode (HomeViewModel's device-mode answer)
        try {
            controller.pause().resume()
            settle()
            // After the resume, only the bookstore at index 1 may be visible.
            home.fragments.forEachIndexed { i, fragment -> assertEquals("tab $i", i == 1, fragment.isVisible) }
        } finally {
            // Restored in finally because the value is static and would otherwise leak into later
            // tests.
            BasicVariable.showAd = false
        }
    }

    @Test
    fun theShelfsUpdateCheckPostsANotificationThatOpensHomeOnAndroid12() {
        // One known chapter on the shelf leaves the update check newer chapters to report.
        shelve(book("1001", 0).apply { chapterCount = 1 })
        val controller = startHome(Intent().putExtra("navPosition", 0))
        val notifications = shadowOf(controller.get().getSystemService(android.app.NotificationManager::class.java))
        // The single() call below also requires that exactly one notification was posted.
        assertTrue(settleUntil { notifications.allNotifications.isNotEmpty() })
        val opens = shadowOf(notifications.allNotifications.single().contentIntent)
        // The notification's content intent must open HomeActivity.
        assertEquals(HomeActivity::class.java.name, opens.savedIntent.component!!.className)
        // Android 12+ refuses (throws on) a PendingIntent with neither FLAG_IMMUTABLE nor FLAG_MUTABLE;
        // Robolectric does not enforce that, so the flag is checked here.
        assertTrue("the content intent must be immutable for Android 12+", opens.isImmutable)
        // Tears the controller down so the home screen ends after the check.
        controller.pause().stop().destroy()
    }

    @Test
    fun updateCheckReportsNewChaptersFromTheServerAndStoresTheCount() {
        val known = book("1001", 0).apply { chapterCount = 1 }
        shelve(known)
        // The service is created directly, so the check runs without any home screen.
        val service = Robolectric.buildService(CheckBookUpdateService::class.java).create().get()
        var updates: MutableList<BookUpdateBean>? = null
        var failure: Exception? = null
        service.checkBookUpdate(LocalDataRepository.getAllBooks()!!, object : CheckUpdateCallback {
            override fun onCheckUpdateSuccess(list: MutableList<BookUpdateBean>?) { updates = list }
            override fun onCheckUpdateFailed(e: Exception) { failure = e }
            override fun onUpdateCount(updateCount: Int, bean: BookUpdateBean?) {}
        })
        val deadline = System.currentTimeMillis() + 10_000
        // Polls in 50 ms steps, idling the main looper, until either callback fires or 10 000 ms
        // pass; on timeout updates stays null and the !! below throws.
        while (updates == null && failure == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
        assertNull(failure)
        val update = updates!!.single()
        assertEquals("1001", update.bookId)
        val stored = LocalDataRepository.getBook("1001")!!.chapterCount
        assertTrue(stored > 1)
        // The reported count is the stored count minus the one known chapter; for example, a
        // stored count of 5 must come with updateCount 4.
        assertEquals(stored - 1, update.updateCount)
        // Each update must also name its last chapter.
        assertFalse(update.lastChapterName.isNullOrEmpty())
    }
}
