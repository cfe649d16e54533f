/*
 * Runs the download manager screen under Robolectric against an in-process book server, opening it
 * through its route from the home screen. setUp resets what the screen reads: the book tables, the
 * chapter databases of 1001 and 2001, the cache manager and the sort type. It then puts two books
 * on the shelf, so each test starts with two uncached rows. Tests find rows by their shown title
 * and read status, progress and selection from the row views, waiting through settle and
 * settleUntil.
 */
package com.renrezo.downloadmanager

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bookserver.BookServer
import com.mitabex.basic.db.repository.LocalChapterRepository
import com.mitabex.basic.db.repository.LocalDataRepository
import com.mitabex.basic.router.RouterManager
import com.renrezo.base.cache.CacheManager
import com.renrezo.base.cache.CacheStatus
import com.torbebex.basic.bean.Book
import com.torbebex.basic.bean.Chapter
import com.torbebex.reader.Screens
import com.torbebex.reader.module.home.HomeActivity
import com.torbebex.reader.module.home.bindShelfUpdateService
import com.torbebex.reader.module.home.settle
import com.torbebex.reader.module.home.settleUntil
import com.torbebex.reader.module.reader.ReaderActivity
import com.torbebex.reader.startBookServerForApp
import net.ralterio.kit.utils.book.CommonContract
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The download manager as the given openers reach it (the route /downloadmanager/DownloadManagerActivity;
 * the current screens have no button for it): caching a shelf book, sorting, editing and deleting caches,
 * opening a book.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DownloadManagerTest {

    /**
     * Started per test; caching a book fetches its chapters from it.
     */
    private lateinit var server: BookServer

    @Before
    fun setUp() {
        server = startBookServerForApp()
        bindShelfUpdateService()
        LocalDataRepository.getBookDatabase().clearAllTables()
        // The per-book chapter databases stay open across tests, in the previous test's (deleted) files.
        listOf("1001", "2001").forEach { LocalChapterRepository.deleteChapters(it) }
        CacheManager.clearAll()
        // The sort test switches the type to 1, so every test resets it to 0 first.
        CommonContract.setBooklistSortType(0)
        // catalogId is set equal to bookId for both books.
        listOf("1001" to "星河剑主", "2001" to "城南旧事新编").forEach { (id, title) ->
            LocalDataRepository.addBook(Book().apply { bookId = id; catalogId = id; name = title })
        }
    }

    @After
    fun tearDown() = server.stop()

    /** Home, then the download manager through its route, as the shelf's head menu opens it. */
    private fun openDownloadManager(): DownloadManagerActivity {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Gives the home screen time to finish its start-up work before the route is used.
        settle(2000)
        RouterManager.navigate(home, "/downloadmanager/DownloadManagerActivity")
        // Under Robolectric the started activity is only recorded by the shadow. The test builds
        // DownloadManagerActivity itself from that intent so its extras are kept.
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(DownloadManagerActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(DownloadManagerActivity::class.java, intent).setup().get().also { settle() }
    }

    private fun rows(activity: DownloadManagerActivity): List<View> {
        // Reads only the children the RecyclerView has laid out, not the adapter's item count.
        // With two books, both rows are laid out.
        val list = activity.requireViewById<RecyclerView>(R.id.m)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun text(row: View, id: Int) = row.requireViewById<TextView>(id).text.toString()

    /**
     * first throws NoSuchElementException when no row shows that title, which fails the test.
     */
    private fun row(activity: DownloadManagerActivity, name: String) = rows(activity).first { text(it, R.id.s) == name }

    @Test
    fun cachingABookShowsItsProgressAndTheCachedBookOpensInTheReader() {
        val manager = openDownloadManager()
        assertEquals(setOf("星河剑主", "城南旧事新编"), rows(manager).map { text(it, R.id.s) }.toSet())
        assertEquals("未缓存", text(row(manager, "星河剑主"), R.id.E))
        Screens.screenshot(manager, "download-manager")

        // R.id.h in a row starts caching that book.
        row(manager, "星河剑主").requireViewById<View>(R.id.h).performClick()
        // The chapters come from the book server on background threads: up to 30 s of wall time.
        val deadline = System.currentTimeMillis() + 30_000
        // Polls in steps of 100 ms until FINISH or until 30 s have passed. The assertion after the
        // loop turns a timeout into a failure.
        while (CacheManager.getCacheStatus("1001") != CacheStatus.FINISH && System.currentTimeMillis() < deadline) settle(100)
        assertEquals(CacheStatus.FINISH, CacheManager.getCacheStatus("1001"))
        settle()
        // The cached book moves under the uncached one, with its chapters counted and stored.
        val cached = rows(manager).last()
        assertEquals("星河剑主", text(cached, R.id.s))
        assertEquals("已缓存", text(cached, R.id.E))
        val chapters = LocalChapterRepository.getChapters("1001")
        assertTrue(chapters.isNotEmpty() && chapters.all { it.content.isNotEmpty() })
        // The progress label reads "cached/total章", for example "5/5章" when five chapters are
        // stored with content.
        assertEquals("${chapters.size}/${chapters.size}章", text(cached, R.id.D))
        Screens.screenshot(manager, "download-manager-cached")

        // Clicking a cached row opens the reader, with the Book passed as the serializable extra
        // "book".
        cached.performClick()
        val toReader = shadowOf(manager).nextStartedActivity
        assertEquals(ReaderActivity::class.java.name, toReader.component!!.className)
        assertEquals("1001", (toReader.getSerializableExtra("book") as Book).bookId)
    }

    @Test
    fun sortEditSelectAllAndDeleteTheCaches() {
        // A single chapter with content is enough for the screen to show the book as cached.
        LocalChapterRepository.saveChapters("1001", listOf(Chapter().apply { chapterId = "1001_1"; bookId = "1001"; sequence = 1; content = "正文" }))
        val manager = openDownloadManager()
        assertEquals("已缓存", text(row(manager, "星河剑主"), R.id.E))
        val app = RuntimeEnvironment.getApplication()

        // The head's more menu: sort by recent updates, then edit.
        manager.requireViewById<View>(R.id.f).performClick()
        // R.id.B in the popup switches the sort to type 1, which is checked right after.
        shadowOf(app).latestPopupWindow!!.contentView.requireViewById<View>(R.id.B).performClick()
        settle()
        assertEquals(1, CommonContract.getBooklistSortType())
        manager.requireViewById<View>(R.id.f).performClick()
        // R.id.t enters edit mode, which shows select-all and a popup holding the delete button
        // R.id.a.
        shadowOf(app).latestPopupWindow!!.contentView.requireViewById<View>(R.id.t).performClick()
        settle()
        val selectAll = manager.requireViewById<TextView>(R.id.x)
        assertEquals(View.VISIBLE, selectAll.visibility)
        // Taken from the popup that edit mode has just shown; the same view is clicked further
        // down.
        val delete = shadowOf(app).latestPopupWindow!!.contentView.requireViewById<TextView>(R.id.a)

        selectAll.performClick()
        settle()
        assertEquals("取消全选", selectAll.text.toString())
        // The label counts the selection, so selecting both rows gives "删除(2)".
        assertEquals("删除(2)", delete.text.toString())
        assertTrue(rows(manager).all { it.requireViewById<View>(R.id.d).isSelected })
        Screens.screenshot(manager, "download-manager-edit")

        delete.performClick()
        // The test never clicks this dialog; it waits for the dialog to close on its own while the
        // caches are deleted.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // waits for what a person sees (the rows after the delete), not the chapter database while it is being deleted
        assertTrue(settleUntil { !ShadowDialog.getLatestDialog().isShowing && rows(manager).map { text(it, R.id.E) } == listOf("未缓存", "未缓存") })
        // Edit mode ends after the delete, which hides select-all again.
        assertEquals(View.GONE, selectAll.visibility)
        assertEquals(CacheStatus.NONE, CacheManager.getCacheStatus("1001"))
        assertTrue(LocalChapterRepository.getChapters("1001").isEmpty())
    }
}
