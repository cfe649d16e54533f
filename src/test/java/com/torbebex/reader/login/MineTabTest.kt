/*
 * Robolectric tests that drive the home screen's mine tab against a local book server, with
 * WeChat's answer controlled through WXAPIFactory's static auth code and error code. A typical
 * test opens the tab and runs signInFrom, which taps sign-in, agrees, presses login and feeds the
 * started answer intent back to WXEntryActivity. The test then checks the account labels, the
 * settings screen, the VIP centre, the login read back after a restart or the statistics events.
 * Setup clears the view-model factory's static application; teardown puts the WeChat values back
 * to a successful sign-in, logs out and stops the server. The waits advance the looper clock in 50
 * ms steps so that delayed posts also run.
 */
package com.torbebex.reader.login

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import bookserver.BookServer
import com.mitabex.basic.util.sp.SPUtils
import com.talrovan.reader.R
import com.talrovan.reader.activity.SettingActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.calmeno.novel.task.reward.FloatWindowManager
import com.calmeno.novel.ui.activity.VipCenterActivity
import com.torbebex.reader.Screens
import com.torbebex.reader.module.home.HomeActivity
import com.torbebex.reader.module.weChart.WXEntryActivity
import com.torbebex.reader.startBookServerForApp
import com.renrezo.statistics.dao.database.LocalLogDataBase
import net.ralterio.kit.model.AccountViewModel
import net.ralterio.kit.utils.user.UserManager
import net.ralterio.kit.utils.user.UserManagerV4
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.concurrent.atomic.AtomicBoolean

/** The mine tab from the home screen: WeChat sign-in (and its refusal), the account shown, settings kept, cache, logout. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MineTabTest {

    private lateinit var server: BookServer

    @Before
    fun start() {
        server = startBookServerForApp()
        UserManagerV4.init(RuntimeEnvironment.getApplication())
        // AndroidViewModelFactory keeps the first test's Application in a static (one per process
        // on a device); each test here has its own, which WeChat's answer must reach.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance")
            .apply { isAccessible = true }.set(null, null)
    }

    @After
    fun stop() {
        // These values are static, so they are reset here; otherwise a refusal or another account
        // set by one test would carry into the next.
        WXAPIFactory.authErrCode = 0
        WXAPIFactory.authCode = "wx-code-alice"
        // The logout runs while the server is still up, before it is stopped.
        if (UserManager.isUserLogin()) UserManager.logout()
        server.stop()
    }

    /**
     * Unlike a plain idle, idleFor moves the looper clock forward 50 ms each round, so work posted
     * with a delay becomes due. It still returns quietly after 10 000 ms and leaves failure to the
     * caller's assertion.
     */
    private fun waitFor(what: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!what() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun openMineTab(): HomeActivity {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.requireViewById<View>(R.id.mine).performClick()
        // Idling lets the tab switch finish before callers look up the tab's views.
        shadowOf(Looper.getMainLooper()).idle()
        return home
    }

    /** Taps sign-in ([tap]: the mine tab's), agrees to the privacy terms and lets WeChat answer. */
    private fun signInFrom(home: HomeActivity, tap: () -> Unit = { home.requireViewById<View>(R.id.e).performClick() }): WXEntryActivity {
        tap()
        // nextStartedActivity removes the intent from the shadow's queue, so each started screen
        // can be taken only once.
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(WXEntryActivity::class.java.name, intent.component?.className)
        val login = Robolectric.buildActivity(WXEntryActivity::class.java, intent).setup()
        Screens.screenshot(login.get(), "account-login")
        login.get().requireViewById<View>(R.id.message).performClick()
        login.get().requireViewById<View>(R.id.login).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // WeChat's answer comes back to the entry activity (singleTask: a new intent)
        val answer: Intent = shadowOf(login.get()).nextStartedActivity
        login.newIntent(answer)
        // Success finishes the login screen and failure shows a toast, so waiting on either covers
        // both outcomes; callers tell them apart.
        waitFor { login.get().isFinishing || ShadowToast.getTextOfLatestToast() != null }
        return login.get()
    }

    @Test
    fun refusedSignInStaysSignedOut() {
        val home = openMineTab()
        // ERR_AUTH_DENIED turns WeChat's answer into a refusal: the login screen must stay open
        // with the refusal toast and no user signed in.
        WXAPIFactory.authErrCode = BaseResp.ErrCode.ERR_AUTH_DENIED
        val login = signInFrom(home)
        assertEquals("微信授权被拒绝", ShadowToast.getTextOfLatestToast())
        assertFalse(login.isFinishing)
        assertFalse(UserManager.isUserLogin())
    }

    @Test
    fun signInShowsTheAccountAndSettingsAreKept() {
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val home = controller.get()
        home.requireViewById<View>(R.id.mine).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("未登录", home.requireViewById<TextView>(R.id.g).text.toString())

        val login = signInFrom(home)
        assertTrue(login.isFinishing)
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast())
        // The account labels are read only after the home screen has been paused and resumed
        // following the sign-in.
        controller.pause().resume()
        assertEquals("Alice", home.requireViewById<TextView>(R.id.g).text.toString())
        assertEquals("ID：u1001", home.requireViewById<TextView>(R.id.A8).text.toString())
        Screens.screenshot(home, "account-mine")

        // settings from the mine tab: the recommendation switch is kept across openings
        home.requireViewById<View>(R.id.H5).performClick()
        // Kept in a variable because reading it consumed it from the queue, and the second
        // settings screen below is built from the same intent.
        val settingsIntent = shadowOf(home).nextStartedActivity
        assertEquals(SettingActivity::class.java.name, settingsIntent.component?.className)
        val settings = Robolectric.buildActivity(SettingActivity::class.java, settingsIntent).setup().get()
        // The cache size text fills in after the screen opens, so the screenshot waits until it is
        // non-empty.
        waitFor { settings.requireViewById<TextView>(R.id.cache_size_text).text.isNotEmpty() }
        Screens.screenshot(settings, "account-settings")
        // the remote config names no sign calendar, so its row stays hidden for a signed-in user too
        assertEquals(View.GONE, settings.requireViewById<View>(R.id.sign_calendar_rl).visibility)
        val switch = settings.requireViewById<android.widget.Switch>(R.id.recommend_switch)
        val was = switch.isChecked
        switch.performClick()
        // The click must flip the stored preference; for example, a switch that started on must
        // leave personalizedRecommendationStatus false.
        assertEquals(!was, SPUtils.personalizedRecommendationStatus.value)
        // A fresh settings screen reads the switch back, which shows that the change outlived the
        // first screen.
        val again = Robolectric.buildActivity(SettingActivity::class.java, settingsIntent).setup().get()
        assertEquals(!was, again.requireViewById<android.widget.Switch>(R.id.recommend_switch).isChecked)

        // clear the cache: the dialog asks, then the size reads zero
        again.requireViewById<View>(R.id.clear_cache_rl).performClick()
        // Confirms in the latest dialog, the one the clear-cache row just opened.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm)!!.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "缓存清理完成" }
        // Asserted again after the wait because waitFor does not fail on timeout.
        assertEquals("缓存清理完成", ShadowToast.getTextOfLatestToast())

        // log out (data kept): back to the home screen, signed out
        again.requireViewById<View>(R.id.logout_text).performClick()
        // peekNextStartedActivity leaves the intent queued, so the last line can still take it and
        // check that it targets HomeActivity.
        waitFor { shadowOf(again).peekNextStartedActivity() != null }
        assertFalse(UserManager.isUserLogin())
        assertEquals(HomeActivity::class.java.name, shadowOf(again).nextStartedActivity?.component?.className)
    }

    @Test
    fun theVipCentreShowsTheSignedInUser() {
        val home = openMineTab()
        signInFrom(home)
        // the sign-in asks for the account (the VIP page reads it as it opens)
        waitFor { AccountViewModel.getAccount()?.nickname == "Alice" }
        home.requireViewById<View>(R.id.Ya).performClick()
        // The intent the home screen queued for the VIP centre is built into a real activity here.
        val vip = Robolectric.buildActivity(VipCenterActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        waitFor { vip.requireViewById<TextView>(R.id.nicknameText).text.toString() == "Alice" }
        assertEquals("Alice", vip.requireViewById<TextView>(R.id.nicknameText).text.toString())
        Screens.screenshot(vip, "account-vip")
    }

    /** 设置 → 退出登录 from the mine tab; the settings screen, which then hands on to the home screen. */
    private fun openSettings(home: HomeActivity): SettingActivity {
        home.requireViewById<View>(R.id.H5).performClick()
        return Robolectric.buildActivity(SettingActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
    }

    /**
     * Returns the settings screen so callers can read the intent it started after logout.
     */
    private fun signOutFrom(home: HomeActivity): Activity {
        val settings = openSettings(home)
        settings.requireViewById<View>(R.id.logout_text).performClick()
        waitFor { shadowOf(settings).peekNextStartedActivity() != null }
        return settings
    }

    /**
     * Reads the nickname as soon as the VIP screen is set up, without waiting, so callers first
     * wait for AccountViewModel to hold the expected account.
     */
    private fun vipName(home: HomeActivity): String {
        home.requireViewById<View>(R.id.Ya).performClick()
        val vip = Robolectric.buildActivity(VipCenterActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        return vip.requireViewById<TextView>(R.id.nicknameText).text.toString()
    }

    @Test
    fun signOutLeavesNoAccountAndTheNextSignInShowsItsUser() {
        val home = openMineTab()
        signInFrom(home)
        waitFor { AccountViewModel.getAccount()?.nickname == "Alice" }
        assertEquals("Alice", vipName(home))
        signOutFrom(home)
        // After sign-out no account is held, and a fresh mine tab's VIP screen must show the
        // signed-out text.
        assertNull(AccountViewModel.getAccount())
        assertEquals("未登录", vipName(openMineTab()))

        // Switches WeChat's answer to the second account's code; stop() puts the first account's
        // code back.
        WXAPIFactory.authCode = "wx-code-bob"
        val again = openMineTab()
        signInFrom(again)
        waitFor { AccountViewModel.getAccount()?.nickname == "Bob" }
        // The second sign-in must show Bob, not a name left over from the first account.
        assertEquals("Bob", vipName(again))
    }

    @Test
    fun theSignInIsReadBackOnTheNextStart() {
        signInFrom(openMineTab())
        // a new start: what the process held is gone, the local user table stays
        UserManager::class.java.getDeclaredField("user").apply { isAccessible = true }.set(null, null)
        (UserManager::class.java.getDeclaredField("userState").apply { isAccessible = true }.get(null) as AtomicBoolean).set(false)
        // Re-running the application's onCreate is the start that must read the user back from the
        // local user table.
        RuntimeEnvironment.getApplication().onCreate()
        assertTrue(UserManager.isUserLogin())
        assertEquals("u1001", UserManager.getUser()?.token)
    }

    @Test
    fun statsEventsCarryTheSignedInUserUntilSignOut() {
        val events = LocalLogDataBase.getInstance(RuntimeEnvironment.getApplication()).logDao()
        // Finds the content of the last stored event whose content contains the name in double
        // quotes; last throws NoSuchElementException when there is no such event.
        val lastEvent = { name: String -> events.queryByTime("event", Int.MAX_VALUE).last { "\"$name\"" in it.content }.content }
        val home = openMineTab()
        signInFrom(home)
        // Only the clear-cache row is tapped, with nothing confirmed, yet its event must already
        // be stored and carry the user u1001.
        openSettings(home).requireViewById<View>(R.id.clear_cache_rl).performClick()
        // The event content doubles as the assertion message, so a failure prints the whole event.
        assertTrue(lastEvent("PERSONAL_CACHECLEAR"), "\"user\":\"u1001\"" in lastEvent("PERSONAL_CACHECLEAR"))

        // signed out, the home screen opens again: its event carries no user
        val next = signOutFrom(home)
        // Building the home screen from the intent the logout started logs MAIN_CREATE, whose user
        // field must be empty.
        Robolectric.buildActivity(HomeActivity::class.java, shadowOf(next).nextStartedActivity).setup()
        assertTrue(lastEvent("MAIN_CREATE"), "\"user\":\"\"" in lastEvent("MAIN_CREATE"))
    }

    @Test
    fun theTaskFloatLeavesItsLoginPromptOnSignIn() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the safe-click guard
        // The float is read from FloatWindowManager's static field rather than from the home view
        // tree, and its first child's click is passed to signInFrom as the sign-in tap.
        val float = FloatWindowManager.readerTimeView
        val action = float.requireViewById<TextView>(R.id.time_window_action)
        assertEquals("登录领取", action.text.toString())
        signInFrom(home) { float.getChildAt(0).performClick() }
        // The same action view is read after sign-in, and its text must have changed away from the
        // sign-in prompt.
        assertEquals("换现金", action.text.toString())
        Screens.screenshot(home, "account-float-signed-in")
    }
}
