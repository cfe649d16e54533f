package com.calmeno.novel.task

import android.app.Activity
import android.widget.TextView
import bookserver.BookServer
import com.calmeno.novel.task.dialog.WithDrawDialog
import com.talrovan.reader.R
import com.mitabex.basic.net.api.service.ApiService
import com.mitabex.basic.model.WithdrawConfig
import com.mitabex.basic.model.WithdrawResponse
import com.torbebex.reader.startBookServerForApp
import kotlinx.coroutines.runBlocking
import net.ralterio.kit.model.AccountViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * The welfare rules as the app's ApiService reaches them on the book server stand-in: check-in once
 * a day, task progress, rewards adding to the balance, withdraw only within the balance.
 */
@RunWith(RobolectricTestRunner::class)
class WelfareTasksTest {

    private lateinit var server: BookServer
    private val api get() = ApiService.getInstance()

    @Before
    fun setUp() {
        server = startBookServerForApp()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun checkInOnceADay() = runBlocking {
        val before = api.requestSignConfig()!!.data!!
        assertEquals(0, before.signed)
        assertTrue(api.requestSignReward("sign")!!.checkResultAvailable())
        assertEquals(1, api.requestSignConfig()!!.data!!.signed)
        // A second check-in the same day is refused.
        assertFalse(api.requestSignReward("sign")!!.checkRequestSuccess())
    }

    @Test
    fun taskListShowsProgress() = runBlocking {
        fun status(action: String) = runBlocking {
            api.requestTaskCenterList(1)!!.data!!.dailyTask!!.first { it.adRewardAction == action }.status
        }
        assertEquals(0, status("read_10_min"))
        assertTrue(api.requestTaskReward("read_10_min")!!.checkResultAvailable())
        assertEquals(2, status("read_10_min")) // 2: claimed, as the task holders read it
        // The same daily task pays once.
        assertFalse(api.requestTaskReward("read_10_min")!!.checkRequestSuccess())
    }

    @Test
    fun withdrawWithinTheBalanceOnly() {
        runBlocking { api.requestTaskReward("new_user") } // 3000 coins = 0.30 yuan
        val account = AccountViewModel()
        var config: WithdrawConfig? = null
        account.loadWithdrawConfig({ config = it }, { throw it })
        waitFor { config != null }
        assertEquals("0.30", config!!.red)

        fun withdraw(type: String): WithdrawResponse {
            var response: WithdrawResponse? = null
            account.withdraw(type, { response = it }, { throw it })
            waitFor { response != null }
            return response!!
        }
        // Option 2 is 1 yuan, above the balance: refused, and the withdraw page's dialog says so.
        val refused = withdraw("2")
        assertFalse(refused.success)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        WithDrawDialog.show(activity, refused)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals("提现失败", dialog.findViewById<TextView>(R.id.Z3)!!.text.toString())
        // Option 1 is 0.3 yuan: paid out, then nothing is left for it again.
        assertTrue(withdraw("1").success)
        assertFalse(withdraw("1").success)
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }
}
