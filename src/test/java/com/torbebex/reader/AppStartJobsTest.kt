/*
 * Robolectric tests of jobs the app runs from its start screens, each against an in-process book
 * server. `start()` launches the server and marks the privacy agreement as agreed, and `stop()`
 * clears teen mode and stops the server, so tests in one JVM do not see each other's state.
 * `startApp()` walks the launcher into the media splash and returns whatever that splash starts
 * next. The tests then build each following activity from the intent the previous one started.
 * They check stored preferences, the views shown, the local event log and screenshots along the
 * way.
 */
package com.torbebex.reader

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.provider.OpenableColumns
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import androidx.viewpager2.widget.ViewPager2
import bookserver.BookServer
import com.blankj.utilcode.util.Utils
import com.mitabex.basic.net.Config
import com.mitabex.basic.util.sp.PreferencesUtil
import com.renrezo.statistics.dao.database.LocalLogDataBase
import com.talrovan.reader.R
import com.torbebex.basic.bean.Book
import com.torbebex.basic.helper.ModuleMediaConfigHelper
import com.torbebex.basic.utils.params.CommonParamsUtil
import com.torbebex.reader.module.home.HomeActivity
import com.torbebex.reader.module.home.settle
import com.torbebex.reader.module.home.settleUntil
import com.torbebex.reader.module.home.shownTexts
import com.torbebex.reader.module.home.shownView
import com.torbebex.reader.module.reader.ReaderActivity
import com.torbebex.reader.reader.ReaderDataManager
import com.torbebex.reader.reader.ReaderStatus
import com.torbebex.reader.module.splash.SplashActivity
import com.torbebex.reader.module.splash.SplashMediaActivity
import com.torbebex.reader.module.teen.TeenModeListActivity
import com.torbebex.reader.module.weChart.WXEntryActivity
import net.ralterio.kit.mob.ui.activity.MobWebViewActivity
import net.ralterio.kit.ui.activity.ExternalBookActivity
import net.ralterio.kit.utils.PUSH_BANNER_EVENT
import org.greenrobot.eventbus.EventBus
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
import java.net.URL

/** Jobs started from the app's own start: teen mode, dynamic parameters, an opened .txt file, an agreement page. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartJobsTest {

    /**
     * Started again before each test and stopped after it; lateinit, so reading it outside a test
     * run throws.
     */
    private lateinit var server: BookServer

    @Before
    fun start() {
        // Besides starting the server, this clears any debug URL, writes the server's base URL
        // into the three stored API hosts and rebuilds the services, so every request goes to this
        // server.
        server = startBookServerForApp()
        // The value 1 counts as agreed, so the start screens go on without the privacy consent
        // that ScreenWalkTest reaches by setting 0.
        CommonParamsUtil.agreePrivacyAgreement.setValue(1)
    }

    @After
    fun stop() {
        // Put back to 0 because the teen-mode test sets 1, and the setting outlives the test.
        CommonParamsUtil.teenModeStatus.setValue(0)
        server.stop()
    }

    /** The server as a web host (no trailing slash: the pages add their own path). */
    private fun webHost() = server.baseUrl().trimEnd('/')

    /** The launcher, then the splash page until it hands on. */
    private fun startApp(): Intent {
        // `setup()` takes the activity through create, start and resume; the splash's first
        // started intent is what the media splash is built from.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val media = Robolectric.buildActivity(SplashMediaActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        // `peekNextStartedActivity` does not consume the intent, so the poll leaves it in place
        // for the return below; the assert fails if nothing is started within `settleUntil`'s
        // limit.
        assertTrue(settleUntil { shadowOf(media).peekNextStartedActivity() != null })
        return shadowOf(media).nextStartedActivity
    }

    @Test
    fun startStoresTheDynamicParametersAndTeenModeOpensTheTeenList() {
        // as on a fresh install: no parameters stored yet
        PreferencesUtil.putString2("web_view_https_host", "")
        // -1 means "no version stored"; after the start the server's answer leaves 1 here.
        PreferencesUtil.putInt2("dynamic_params_version", -1)
        // With teen mode on, the splash hands on to the teen list instead of home, which the
        // assert below checks.
        CommonParamsUtil.teenModeStatus.setValue(1)
        val next = startApp()
        assertEquals(TeenModeListActivity::class.java.name, next.component!!.className)
        // the dynamic parameters asked at the start: ad switch and hosts from the server
        assertTrue(settleUntil { PreferencesUtil.getString2("web_view_https_host") == webHost() })
        assertEquals(1, PreferencesUtil.getInt2("dynamic_params_version", -1))
        assertTrue(PreferencesUtil.getBoolean2("dynamic_show_media", false))

        // Built from the very intent the splash started, as a device would start it.
        val teen = Robolectric.buildActivity(TeenModeListActivity::class.java, next).setup().get()
        // Waits for the last title; its result is not asserted, since the check of all three
        // titles follows.
        settleUntil { "宋时明月" in shownTexts(teen.window.decorView) }
        Screens.screenshot(teen, "teen-mode-list")
        val texts = shownTexts(teen.window.decorView)
        // The shown texts are the failure message, so a failing run prints what the screen held.
        assertTrue(texts.toString(), "青少年书单" in texts && "大唐长安录" in texts && "宋时明月" in texts)
    }

    /** A file manager's content:// link to a .txt file. */
    class TxtFiles : ContentProvider() {
        override fun onCreate() = true
        /**
         * Whatever the projection or selection, this returns one row with one display-name column;
         * the reader's book name comes out as that name without ".txt".
         */
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?) =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME)).apply { addRow(arrayOf("山城旧事.txt")) }
        override fun getType(uri: Uri) = "text/plain"
        /**
         * The provider is read-only: inserts give null, and deletes and updates change 0 rows.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
    }

    @Test
    fun aTextFileOpenedFromAnotherAppIsReadInTheReader() {
        // Registered under the authority used in the URI below, so the resolver sends that URI's
        // queries here.
        Robolectric.setupContentProvider(TxtFiles::class.java, "test.files")
        val uri = Uri.parse("content://test.files/shared-novel.txt")
        // the file's bytes as the other app serves them (a ParcelFileDescriptor does not close under the JVM's module rules)
        shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStream(uri, "第一章 雾\n山城的清晨总是起雾。\n第二章 桥\n江上的桥连着两岸。".byteInputStream())
        val view = Intent(Intent.ACTION_VIEW).setDataAndType(uri, "text/plain")
        val app = RuntimeEnvironment.getApplication()
        // `single()` throws unless exactly one activity answers ACTION_VIEW for text/plain, so a
        // second match in the manifest fails the test.
        assertEquals(ExternalBookActivity::class.java.name,
            app.packageManager.queryIntentActivities(view, 0).single().activityInfo.name)

        // Only `create()`, because the activity may finish inside onCreate and must then be
        // destroyed instead of resumed.
        val opener = Robolectric.buildActivity(ExternalBookActivity::class.java, view).create()
        val external = opener.get()
        // a device destroys at once an activity that finishes in onCreate (Robolectric does not), and its work ends with it
        if (external.isFinishing) opener.destroy() else opener.start().postCreate(null).resume().visible()
        assertTrue(settleUntil { shadowOf(external).peekNextStartedActivity() != null })
        val reader = shadowOf(external).nextStartedActivity
        assertEquals(ReaderActivity::class.java.name, reader.component!!.className)
        // The book goes over as the serializable extra "book"; its name drops the extension and
        // its type is "local".
        val book = reader.getSerializableExtra("book") as Book
        assertEquals("山城旧事" to "local", book.name to book.bookType)
        // Having handed the file on, the opener has finished itself.
        assertTrue(external.isFinishing)
        // Reads up to 100 rows of the "event" log from the local log database; both a book-click
        // and a system-book entry must be there.
        val events = LocalLogDataBase.getInstance(Utils.getApp()).logDao().query("event", 100).map { it.content }
        assertTrue(events.toString(), events.any { "INSERT_BOOKCLICK" in it } && events.any { "SYSTEM_BOOK" in it })

        // the reader reads the file: its first chapter, then a tap on the page's right side turns to the second
        // (read without the ad pages an earlier test's ad config brings, as ReaderJourneyTest reads; put back after)
        val mediaConfig = ModuleMediaConfigHelper::class.java.getDeclaredField("mediaConfig").apply { isAccessible = true }
        // The static field is read by reflection and set to null; `finally` writes the saved value
        // back even if an assertion fails.
        val config = mediaConfig.get(null).also { mediaConfig.set(null, null) }
        val controller = Robolectric.buildActivity(ReaderActivity::class.java, reader).setup()
        try {
            val page = controller.get()
            // `orEmpty()` covers the time before any page is laid out, when the line list is null.
            fun shownText() = ReaderDataManager.currentPageLines.orEmpty().joinToString("") { it.content }
            assertTrue(shownText(), settleUntil { "山城的清晨总是起雾。" in shownText() })
            Screens.screenshot(page, "reader-local-book")
            val pages = page.contentBinding.pagerView
            val pager = pages.requireViewById<ViewPager2>(R.id.container)
            // Waits until the pager is not on its last item, so a next page exists to turn to.
            assertTrue(settleUntil { pager.currentItem < pager.adapter!!.itemCount - 1 })
            // The pager's window position; the tap lands at 90% of its width and half its height,
            // on the right side.
            val at = IntArray(2).also { pages.getLocationInWindow(it) }
            listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
                page.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, at[0] + pages.width * 0.9f, at[1] + pages.height / 2f, 0))
            }
            // Also waits for the scroll to go idle, so the chapter name read next belongs to the
            // settled page.
            assertTrue(shownText(), settleUntil { "江上的桥连着两岸。" in shownText() && pager.scrollState == ViewPager2.SCROLL_STATE_IDLE })
            Screens.screenshot(page, "reader-local-book-2")
            assertEquals("第二章 桥", ReaderStatus.currentChapterName)
            page.finish()
        } finally {
            // Takes the reader through pause, stop and destroy in every case, so its timer thread
            // ends before the next test.
            controller.pause().stop().destroy()
            mediaConfig.set(null, config)
        }
    }

    @Test
    fun theLoginPagesPrivacyLinkShowsTheServersPage() {
        // the web host as the dynamic parameters store it
        PreferencesUtil.putString2("web_view_https_host", webHost())
        // Empties the in-memory web host, which leaves the stored preference set just above as the
        // source of the host.
        Config.webViewHost = ""

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.requireViewById<View>(R.id.mine).performClick()
        settle(200)
        home.requireViewById<View>(R.id.e).performClick()
        val login = Robolectric.buildActivity(WXEntryActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        // `shownView` finds the visible view with that text; `!!` fails the test if the link is
        // not on the page.
        shownView(login.window.decorView, "《隐私政策》")!!.performClick()
        val open = shadowOf(login).nextStartedActivity
        assertEquals(MobWebViewActivity::class.java.name, open.component!!.className)
        val page = Robolectric.buildActivity(MobWebViewActivity::class.java, open).setup().get()
        // The shadow WebView records the last URL given to it; nothing is rendered.
        val url = shadowOf(page.requireViewById<WebView>(R.id.O2)).lastLoadedUrl
        // The URL must be the server's base plus the agreement path.
        assertTrue(url, url.startsWith(server.baseUrl()) && url.endsWith("/agreement/privacy.html"))
        // Fetches the page over real HTTP from the in-process server.
        assertTrue(URL(url).readText().startsWith("<html>"))
        Screens.screenshot(page, "web-agreement")
    }

    @Test
    fun aPushedBannerShowsOnTheHomeScreen() {
        // Cleared so that `getLatestDialog` cannot return a dialog left from an earlier test.
        ShadowDialog.reset()
        // what the push message hands to the app (sticky: the home screen may open after it)
        EventBus.getDefault().postSticky(PUSH_BANNER_EVENT)
        try {
            // Home is built after the event is posted; because the event is sticky, it is still
            // delivered.
            Robolectric.buildActivity(HomeActivity::class.java).setup()
            assertTrue(settleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.T) != null })
            val banner = ShadowDialog.getLatestDialog()
            assertTrue(banner.isShowing)
            banner.findViewById<View>(R.id.U)!!.performClick()
            // The click on that view must close the banner.
            assertTrue(!banner.isShowing)
        } finally {
            // Removed so that no later HomeActivity in this JVM receives the banner.
            EventBus.getDefault().removeStickyEvent(PUSH_BANNER_EVENT)
        }
    }
}
