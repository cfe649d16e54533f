/*
 * Two ad screens are exercised with no server: the loading cover, which has a countdown, and the
 * browser page. Time on the main looper is advanced with idleFor instead of waiting in real time.
 * Each next screen is built from the intent its host recorded, or from a bare intent to test the
 * case with no link.
 */
package com.torbebex.reader.common

import android.content.Intent
import android.os.Looper
import android.view.View
import com.talrovan.reader.R
import com.torbebex.reader.common.loader.ReaderMediaLoadingActivity
import net.ralterio.kit.mob.ui.activity.SimpleBrowseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The reader's ad screens: the "loading ad" cover (close button only after the countdown, back
 * ignored) and the self-served splash ad's browser page (loads the link it is given, closes without one).
 */
@RunWith(RobolectricTestRunner::class)
class ReaderMediaScreensTest {

    @Test
    fun loadingScreenOffersCloseOnlyAfterTheCountdown() {
        var closed = 0
        // closeCallback is set on the activity's class, not on an instance. The counter shows how
        // many times a close reached it.
        ReaderMediaLoadingActivity.closeCallback = { closed++ }
        val intent = Intent(RuntimeEnvironment.getApplication(), ReaderMediaLoadingActivity::class.java)
            .putExtra("ShowCloseable", true)
        val activity = Robolectric.buildActivity(ReaderMediaLoadingActivity::class.java, intent).setup().get()
        val close = activity.findViewById<View>(R.id.closeView)!!
        // Right after setup the close view is present but INVISIBLE, so it still holds its layout
        // space.
        assertEquals(View.INVISIBLE, close.visibility)

        activity.onBackPressed()
        // A back press during the countdown leaves the screen running.
        assertFalse(activity.isFinishing)

        // Robolectric's main looper is paused by default, so the countdown only moves forward when
        // the clock is advanced; 6 s is taken as past its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertEquals(View.VISIBLE, close.visibility)
        close.performClick()
        assertEquals(1, closed)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun browserPageLoadsItsLinkAndClosesWithoutOne() {
        val app = RuntimeEnvironment.getApplication()
        // Opened from a screen, as the splash ad view does.
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        SimpleBrowseActivity.start(host, "https://example.com/page")
        val started = shadowOf(host).nextStartedActivity
        val activity = Robolectric.buildActivity(SimpleBrowseActivity::class.java, started).setup().get()
        // The shadow WebView records the last loadUrl call, so no page is actually fetched.
        val webView = activity.findViewById<android.webkit.WebView>(R.id.r2)!!
        assertEquals("https://example.com/page", shadowOf(webView).lastLoadedUrl)
        assertFalse(activity.isFinishing)

        // An intent with no link extra makes the screen finish as soon as setup runs.
        val empty = Robolectric.buildActivity(SimpleBrowseActivity::class.java,
            Intent(app, SimpleBrowseActivity::class.java)).setup().get()
        assertTrue(empty.isFinishing)
    }
}
