/*
 * Drives the splash screen under Robolectric through its privacy-consent dialog. A first start
 * shows the dialog, and confirming stores consent so the next start shows none. Refusing twice
 * finishes the activity. The agreement link opens a page on the host taken from the settings, and
 * consent leads through the splash-ad screen to home. Each test builds a fresh activity, reads the
 * newest dialog through ShadowDialog and drains the main looper after clicks.
 */
package com.torbebex.reader.module.splash

import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import bookserver.BookServer
import com.mitabex.basic.net.Config
import com.mitabex.basic.util.sp.DebugSpUtils
import com.mitabex.basic.util.sp.PreferencesUtil
import com.talrovan.reader.R
import com.torbebex.reader.module.home.HomeActivity
import com.torbebex.basic.utils.params.CommonParamsUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    @Before
    fun firstStart() {
        // the preference objects outlive one test's app
        CommonParamsUtil.agreePrivacyAgreement.setValue(0)
        // Clears Robolectric's record of shown dialogs, so getLatestDialog returns only dialogs
        // this test opens and a dialog left by an earlier test cannot pass the isShowing checks.
        ShadowDialog.reset()
    }

    /**
     * Clicks a view inside the most recently shown dialog and then runs the main looper until
     * idle, so work the click posts has run before the caller asserts; the !! fails the test if
     * the dialog has no view with that id.
     */
    private fun tap(id: Int) {
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(id)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun firstStartAsksConsentAndRemembersIt() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // Confirming stores 1 as the consent value; the second activity below must then open no
        // dialog at all.
        tap(R.id.confirm)
        assertEquals(1, CommonParamsUtil.agreePrivacyAgreement.value)

        // Reset again so the null check sees only dialogs of the second activity, not the one just
        // confirmed.
        ShadowDialog.reset()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun theConsentLinkOpensTheAgreementOnTheWebHostOfTheSetting() {
        // Port 0 lets the server pick a free port; baseUrl carries that port, so the expected link
        // below is built from it.
        val server = BookServer.start(0)
        // The debug URL and the stored web host are saved here so the finally block can put them
        // back, since both persist beyond this test.
        val debugUrl = DebugSpUtils.debugUrl.value
        val webHost = PreferencesUtil.getString2("web_view_https_host")
        try {
            // as the start points the app at the stand-in; no web host known yet (a fresh install)
            DebugSpUtils.debugUrl.value = server.baseUrl()
            PreferencesUtil.putString2("web_view_https_host", "")
            Config.webViewHost = ""
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            val tips = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tips)!!
            val text = tips.text as Spanned
            // Finds the single ClickableSpan over the first character of the quoted title and
            // invokes it as a tap would; single() fails the test if no span or several spans cover
            // that character.
            text.getSpans(text.indexOf("《用户协议》"), text.indexOf("《用户协议》") + 1, ClickableSpan::class.java).single().onClick(tips)
            // The base URL ends in a slash, so the started activity's data must be that URL with
            // agreement/user.html appended.
            assertEquals(server.baseUrl() + "agreement/user.html", shadowOf(splash).nextStartedActivity.dataString)
        } finally {
            DebugSpUtils.debugUrl.value = debugUrl
            PreferencesUtil.putString2("web_view_https_host", webHost)
            // Emptied rather than restored, since only the stored host was saved before the test.
            Config.webViewHost = ""
            server.stop()
        }
    }

    @Test
    fun refusingTwiceClosesTheApp() {
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        tap(R.id.cancel)
        // A dialog is still showing after the first refusal; only the second refusal finishes the
        // activity, and consent stays 0.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        tap(R.id.cancel)
        assertTrue(activity.isFinishing)
        assertEquals(0, CommonParamsUtil.agreePrivacyAgreement.value)
    }

    @Test
    fun consentLeadsThroughTheSplashAdToHome() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        tap(R.id.confirm)
        val next = shadowOf(splash).nextStartedActivity
        // Consent starts the splash-ad activity first; its intent is used to build that activity,
        // so the activity sees the same extras.
        assertEquals(SplashMediaActivity::class.java.name, next.component!!.className)
        val ad = Robolectric.buildActivity(SplashMediaActivity::class.java, next).setup().get()
        // the ad page's waits run on the app's clock
        for (i in 0 until 100) {
            if (shadowOf(ad).peekNextStartedActivity() != null) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        // peekNextStartedActivity leaves the intent queued, so nextStartedActivity here takes that
        // same intent.
        assertEquals(HomeActivity::class.java.name, shadowOf(ad).nextStartedActivity.component!!.className)
    }
}
