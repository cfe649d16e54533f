/*
 * Exercises the withdraw screen in Robolectric against a BookServer: a WeChat sign-in from the
 * mine tab, a reward worth 0.30 yuan, a refused withdrawal and an accepted one with their dialogs,
 * and the record list. A second test checks only the rules link and needs no sign-in. waitFor runs
 * the main looper until it is idle in each round, instead of moving its clock forward, and idles
 * once more after the loop, so work posted by the last answer has finished before the assertions
 * run.
 */
package com.calmeno.novel.ui.account

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import bookserver.BookServer
import com.mitabex.basic.net.api.service.ApiService
import com.talrovan.reader.R
import com.torbebex.reader.Screens
import com.torbebex.reader.module.home.HomeActivity
import com.torbebex.reader.module.home.settleUntil
import com.torbebex.reader.module.home.shownTexts
import com.torbebex.reader.module.weChart.WXEntryActivity
import com.torbebex.reader.startBookServerForApp
import kotlinx.coroutines.runBlocking
import net.ralterio.kit.mob.ui.activity.MobWebViewActivity
import net.ralterio.kit.ui.activity.ContainerActivity
import net.ralterio.kit.utils.user.UserManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** The withdraw screen: a user signed in from 我的 withdraws within the balance, is refused above it, and sees it in 提现记录. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WithdrawActivityTest {

    private lateinit var server: BookServer

    @Before
    fun start() {
        // Clearing AndroidViewModelFactory's static sInstance just below makes the next factory be
        // built with this test's Application rather than one kept from an earlier test in the same
        // JVM.
        server = startBookServerForApp()
        // WeChat's answer must reach this test's Application (see MineTabTest)
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance")
            .apply { isAccessible = true }.set(null, null)
    }

    @After
    fun stop() {
        // Logout runs only when someone is signed in, because the rules test never signs in.
        if (UserManager.isUserLogin()) UserManager.logout()
        server.stop()
    }

    /**
     * Gives up after ten seconds of wall time without failing, and leaves the failure to the
     * assertion that follows.
     */
    private fun waitFor(what: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!what() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The extra idle runs whether the condition held or the time ran out.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun withdrawsWithinTheBalanceAndIsRefusedAboveIt() {
        // 我的 → 立即登录 with WeChat, the app's sign-in
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.requireViewById<View>(R.id.mine).performClick()
        // On the mine tab, R.id.e starts the WXEntryActivity intent that is read on the next line.
        home.requireViewById<View>(R.id.e).performClick()
        val login = Robolectric.buildActivity(WXEntryActivity::class.java, shadowOf(home).nextStartedActivity).setup()
        login.get().requireViewById<View>(R.id.message).performClick()
        login.get().requireViewById<View>(R.id.login).performClick()
        // Idling lets the sign-in screen post its next activity start, which is then delivered to
        // that same screen as a new intent.
        shadowOf(Looper.getMainLooper()).idle()
        login.newIntent(shadowOf(login.get()).nextStartedActivity)
        waitFor { UserManager.isUserLogin() }
        // The reward is granted after sign-in so it goes to the signed-in user, and its 0.30 yuan
        // is the balance the dialogs below are checked against.
        runBlocking { ApiService.getInstance().requestTaskReward("new_user") } // 0.30 yuan

        // the mine tab's withdraw entry
        home.requireViewById<View>(R.id.Nd).performClick()
        // The mine tab's R.id.Nd entry starts the withdraw screen, and the intent is checked
        // before it is built.
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(WithdrawActivity::class.java.name, intent.component?.className)
        val screen = Robolectric.buildActivity(WithdrawActivity::class.java, intent).setup().get()
        val list = screen.requireViewById<RecyclerView>(R.id.withdraw_money_list)
        // Both the adapter count and the laid-out children must pass 1, since children 0 and 1 are
        // clicked below.
        waitFor { (list.adapter?.itemCount ?: 0) > 1 && list.childCount > 1 }
        assertEquals("0.30", screen.requireViewById<TextView>(R.id.withdraw_red_amount).text.toString())

        // 1 yuan is above the balance: the failure dialog.
        list.getChildAt(1).performClick()
        // An amount has to be selected first, because the button sends the option clicked just
        // before it.
        screen.requireViewById<TextView>(R.id.withdraw_button).performClick()
        // Each call is null-safe, because no dialog may be showing yet.
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.Z3)?.text?.toString() == "提现失败" }
        assertEquals("提现失败", ShadowDialog.getLatestDialog().requireViewById<TextView>(R.id.Z3).text.toString())
        // The dialog is dismissed so the next getLatestDialog lookup is not confused with this
        // failure dialog.
        ShadowDialog.getLatestDialog().dismiss()

        // 0.3 yuan is within it: the success dialog with the amount.
        list.getChildAt(0).performClick()
        screen.requireViewById<TextView>(R.id.withdraw_button).performClick()
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.Yf) != null }
        // The success dialog shows the amount as 0.3, while the balance field uses two decimals.
        assertEquals("0.3", ShadowDialog.getLatestDialog().requireViewById<TextView>(R.id.Yf).text.toString())
        // The balance reaches 0.00 only after the server has accepted the withdrawal, so it is
        // waited for.
        waitFor { screen.requireViewById<TextView>(R.id.withdraw_red_amount).text.toString() == "0.00" }
        assertEquals("0.00", screen.requireViewById<TextView>(R.id.withdraw_red_amount).text.toString())
        ShadowDialog.getLatestDialog().dismiss()
        Screens.screenshot(screen, "account-withdraw")

        // 提现记录 lists it
        screen.requireViewById<View>(R.id.withdraw_history).performClick()
        // The record list opens in ContainerActivity from the intent the history button started.
        val records = Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        settleUntil { shownTexts(records.window.decorView).contains("0.3元") }
        assertTrue(shownTexts(records.window.decorView).containsAll(listOf("微信提现", "0.3元")))
        Screens.screenshot(records, "account-withdraw-history")
    }

    @Test
    fun withdrawRulesOpenTheServersPage() {
        // The activity is built without an intent and without a signed-in user, and it still loads
        // its amount list.
        val screen = Robolectric.buildActivity(WithdrawActivity::class.java).setup().get()
        waitFor { screen.requireViewById<RecyclerView>(R.id.withdraw_money_list).childCount > 0 }
        screen.requireViewById<View>(R.id.withdraw_rule).performClick()
        val page = shadowOf(screen).nextStartedActivity
        assertEquals(MobWebViewActivity::class.java.name, page?.component?.className)
        // The page URL is the running server's baseUrl plus the rule path, passed in the Youth_Url
        // extra.
        assertEquals(server.baseUrl() + "agreement/withdraw_rule", page.getStringExtra("Youth_Url"))
    }
}
