package com.torbebex.reader

import android.app.Activity
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.calmeno.novel.window.impl.FloatWindowContainer
import com.talrovan.reader.R
import com.torbebex.basic.utils.params.CommonParamsUtil
import com.torbebex.reader.module.cover.CoverActivity
import com.torbebex.reader.module.home.HomeActivity
import com.torbebex.reader.module.home.bindShelfUpdateService
import com.torbebex.reader.module.home.settle
import com.torbebex.reader.module.home.settleUntil
import com.torbebex.reader.module.home.shownView
import com.torbebex.reader.module.reader.ReaderActivity
import com.torbebex.reader.module.weChart.WXEntryActivity
import net.ralterio.kit.utils.user.UserManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The screens a user reaches by touch from the start, on a phone of 360 by 740 dp
 * (robolectric.properties): each shown control and text has a size, lies on the screen and
 * takes a touch at its centre.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScreenWalkTest {

    private val faults = ArrayList<String>()

    @Test
    fun everyControlFromTheStartIsOnTheScreenAndTakesATouch() {
        // a first start, signed out (other tests in this process may have agreed or signed in)
        CommonParamsUtil.agreePrivacyAgreement.setValue(0)
        if (UserManager.isUserLogin()) UserManager.logout()
        val server = startBookServerForApp()
        bindShelfUpdateService()
        val opened = ArrayList<ActivityController<out Activity>>()
        try {
            // the privacy consent over the launcher, then the splash, to home
            var screen: Activity = Screens.launchFromManifest().also { opened.add(it) }.get()
            settleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
            tap(check(ShadowDialog.getLatestDialog().window!!.decorView, "privacy").requireViewById<View>(R.id.confirm))
            while (screen !is HomeActivity) screen = next(screen).also { opened.add(it) }.get()
            val home = screen
            for (tab in listOf(R.id.bookshelf, R.id.bookstore, R.id.welfare, R.id.category, R.id.mine)) {
                tap(home.requireViewById(tab))
                settle(2000)
                check(home.window.decorView, home.resources.getResourceEntryName(tab))
            }

            // mine: sign-in, and its agreement prompt when the terms are not ticked
            tap(home.requireViewById(R.id.e))
            val login = next(home).also { opened.add(it) }.get()
            assertTrue(login is WXEntryActivity)
            tap(check(login.window.decorView, "sign-in").requireViewById<View>(R.id.login))
            settleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
            check(ShadowDialog.getLatestDialog().window!!.decorView, "sign-in agreement")
            ShadowDialog.getLatestDialog().dismiss()

            // book city: a book's cover, its first page and the reader's menu
            tap(home.requireViewById(R.id.bookstore))
            settleUntil { shownView(home.window.decorView, "星河剑主") != null }
            tap(shownView(home.window.decorView, "星河剑主")!!)
            val cover = next(home).also { opened.add(it) }.get()
            assertTrue(cover is CoverActivity)
            settleUntil { shownView(cover.window.decorView, "立即阅读") != null }
            check(cover.window.decorView, "cover")
            tap(shownView(cover.window.decorView, "立即阅读")!!)
            val reader = next(cover).also { opened.add(it) }.get()
            assertTrue(reader is ReaderActivity)
            settle(2000)
            tap(reader.window.decorView, reader.window.decorView.width / 2f, reader.window.decorView.height / 2f)
            settleUntil { shownView(reader.window.decorView, "目录") != null }
            check(reader.window.decorView, "reader menu")
            assertEquals(emptyList<String>(), faults)
        } finally {
            // the reader's reading-time timer runs on a thread of its own till its screen is gone
            opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
            server.stop()
        }
    }

    /** The activity [from] started, as a device starts it. */
    private fun next(from: Activity): ActivityController<out Activity> {
        settleUntil { shadowOf(from).peekNextStartedActivity() != null }
        val intent = shadowOf(from).nextStartedActivity
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(cls, intent).setup().also { settle(1000) }
    }

    /** A finger's tap at the centre of [view], dispatched from its window's root. */
    private fun tap(view: View) {
        val r = onScreen(view)
        assertTrue("${name(view)} is not on the screen to tap", r.width() > 0 && r.height() > 0)
        tap(view.rootView, r.exactCenterX(), r.exactCenterY())
    }

    private fun tap(root: View, x: Float, y: Float) {
        val at = IntArray(2).also { root.getLocationOnScreen(it) }
        val down = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x - at[0], y - at[1], 0))
        root.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x - at[0], y - at[1], 0))
        settle(500)
    }

    /** Notes each shown control or text under [root] that has no size, leaves the screen or is covered. */
    private fun check(root: View, screen: String): View {
        Screens.screenshot(root, "walk-" + screen.replace(' ', '-'))
        val bounds = onScreen(root)
        val seen = Rect()
        fun visit(v: View) {
            if (v.visibility != View.VISIBLE) return
            val control = v.hasOnClickListeners() && v.isClickable && v.isEnabled
            if (control || (v is TextView && v.text.isNotBlank())) {
                val parent = v.parent as? View
                val r = onScreen(v)
                when {
                    (v.width == 0 && parent?.width != 0) || (v.height == 0 && parent?.height != 0) ->
                        faults.add("$screen: ${name(v)} is 0 px")
                    v.width > 0 && v.height > 0 && !scrolls(v) && !bounds.contains(r) ->
                        faults.add("$screen: ${name(v)} at $r leaves the screen $bounds")
                    control && v.getGlobalVisibleRect(seen) -> {
                        // the part not clipped away, in the window's coordinates: on the screen
                        seen.offset(bounds.left, bounds.top)
                        val hit = hit(root, seen.centerX(), seen.centerY())
                        if (hit != null && !related(hit, v) && !floats(hit)) faults.add("$screen: ${name(v)} is covered by ${name(hit)}")
                    }
                }
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) visit(v.getChildAt(i))
        }
        visit(root)
        return root
    }

    private fun onScreen(v: View): Rect {
        val at = IntArray(2).also { v.getLocationOnScreen(it) }
        return Rect(at[0], at[1], at[0] + v.width, at[1] + v.height)
    }

    /** The view a touch at (x, y) goes to: the topmost shown clickable one there. */
    private fun hit(v: View, x: Int, y: Int): View? {
        if (v.visibility != View.VISIBLE || !onScreen(v).contains(x, y)) return null
        if (v is ViewGroup) for (i in v.childCount - 1 downTo 0) hit(v.getChildAt(i), x, y)?.let { return it }
        return v.takeIf { it.isClickable }
    }

    private fun ancestors(v: View) = generateSequence(v) { it.parent as? View }

    private fun related(a: View, b: View) = ancestors(a).any { it === b } || ancestors(b).any { it === a }

    /** A float window that the app lays over every page (the task windows) is meant to cover. */
    private fun floats(v: View) = ancestors(v).any { it is FloatWindowContainer }

    /** Inside a list, a pager or a scroll view a view may lie beyond the screen till it is scrolled to. */
    private fun scrolls(v: View) = ancestors(v).drop(1).any {
        it is ScrollView || it is NestedScrollView || it is HorizontalScrollView || it is RecyclerView || it is AbsListView
    }

    private fun name(v: View): String {
        val id = if (v.id == View.NO_ID) "" else "#" + runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault("${v.id}")
        val text = (v as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        return v.javaClass.simpleName + id + text
    }
}
