package com.calmeno.novel.ui.account

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bookserver.BookServer
import com.mitabex.basic.net.api.service.ApiService
import com.talrovan.reader.R
import com.torbebex.reader.module.home.HomeActivity
import com.torbebex.reader.startBookServerForApp
import kotlinx.coroutines.runBlocking
import net.ralterio.kit.utils.user.UserManagerV4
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
import org.robolectric.shadows.ShadowDialog

/** The withdraw screen: a signed-in user withdraws an amount within the balance and is refused above it. */
@RunWith(RobolectricTestRunner::class)
class WithdrawActivityTest {

    private lateinit var server: BookServer

    @Before
    fun start() {
        server = startBookServerForApp()
        UserManagerV4.init(RuntimeEnvironment.getApplication())
    }

    @After
    fun stop() {
        if (UserManagerV4.isLoggedIn()) UserManagerV4.logoutKeepData()
        server.stop()
    }

    private fun waitFor(what: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!what() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun withdrawsWithinTheBalanceAndIsRefusedAboveIt() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        var signedIn = false
        UserManagerV4.loginWithPlatform(host, UserManagerV4.Platform.QQ, { signedIn = true }, { signedIn = true })
        waitFor { signedIn }
        assertTrue(UserManagerV4.isLoggedIn())
        runBlocking { ApiService.getInstance().requestTaskReward("new_user") } // 0.30 yuan

        // from the home screen's mine tab, its withdraw entry
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.requireViewById<View>(R.id.mine).performClick()
        home.requireViewById<View>(R.id.Nd).performClick()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(WithdrawActivity::class.java.name, intent.component?.className)
        val screen = Robolectric.buildActivity(WithdrawActivity::class.java, intent).setup().get()
        val list = screen.requireViewById<RecyclerView>(R.id.withdraw_money_list)
        waitFor { (list.adapter?.itemCount ?: 0) > 1 && list.childCount > 1 }
        assertEquals("0.30", screen.requireViewById<TextView>(R.id.withdraw_red_amount).text.toString())

        // 1 yuan is above the balance: the failure dialog.
        list.getChildAt(1).performClick()
        screen.requireViewById<TextView>(R.id.withdraw_button).performClick()
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.Z3)?.text?.toString() == "提现失败" }
        assertEquals("提现失败", ShadowDialog.getLatestDialog().requireViewById<TextView>(R.id.Z3).text.toString())
        ShadowDialog.getLatestDialog().dismiss()

        // 0.3 yuan is within it: the success dialog with the amount.
        list.getChildAt(0).performClick()
        screen.requireViewById<TextView>(R.id.withdraw_button).performClick()
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.Yf) != null }
        assertEquals("0.3", ShadowDialog.getLatestDialog().requireViewById<TextView>(R.id.Yf).text.toString())
        waitFor { screen.requireViewById<TextView>(R.id.withdraw_red_amount).text.toString() == "0.00" }
        assertEquals("0.00", screen.requireViewById<TextView>(R.id.withdraw_red_amount).text.toString())
    }
}
