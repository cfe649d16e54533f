/*
 * Calls PayViewModel directly, without its screen, against a BookServer, while the Alipay SDK's
 * result is set with PayTask.setResultForTest. The tests show that a refused Alipay payment, an
 * Alipay answer of 9000 without the server's confirmation, and a WeChat payment each end in
 * onError and never in onPaid. The first test also asks AccountViewModel that the user is still
 * not VIP. Every callback is awaited by polling the main looper for up to five seconds.
 */
package com.calmeno.novel.ui.activity

import android.app.Activity
import bookserver.BookServer
import com.alipay.sdk.app.PayTask
import com.torbebex.reader.startBookServerForApp
import net.ralterio.kit.model.AccountViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The VIP centre's payment through PayViewModel against the book server stand-in. */
@RunWith(RobolectricTestRunner::class)
class PayViewModelTest {

    private lateinit var server: BookServer

    @Before
    fun setUp() {
        server = startBookServerForApp()
    }

    @After
    fun tearDown() {
        // Every test ends with the result set back to 6001, so the 9000 set by one test does not
        // carry into the next.
        PayTask.setResultForTest("6001")
        server.stop()
    }

    /** Runs the main looper until [done] or a few seconds pass (the network runs on other threads). */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    @Test
    fun alipayPaymentDoesNotGoThroughAndNoVip() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val viewModel = PayViewModel()
        var config: com.mitabex.basic.model.VipCenterConfig? = null
        // onError rethrows, and if the config never arrives the !! after the wait throws instead.
        viewModel.loadVipCenterConfig({ config = it }, { throw it })
        waitFor { config != null }
        val goods = config!!.vipCenterItemConfigs!!.first()

        var paid = false
        var error: Throwable? = null
        // A null is_sign is sent as 0.
        viewModel.payByAlipay(activity, goods.goods_id!!, goods.is_sign ?: 0, onPaid = { paid = true }, onError = { error = it })
        // The wait ends on whichever callback fires first.
        waitFor { paid || error != null }

        assertFalse(paid)
        assertEquals("支付未完成", error?.message)
        var vip: Boolean? = null
        // vip stays null until the callback runs, and a null user also leaves it null, so in
        // either case the wait times out and assertEquals(false, null) fails.
        AccountViewModel().requestUserInfo { vip = it?.isVip }
        waitFor { vip != null }
        assertEquals(false, vip)
    }

    @Test
    fun sdkSayingPaidIsNotEnoughWithoutTheServer() {
        // Even when the SDK answers "9000", VIP needs the server's confirmation of the order.
        PayTask.setResultForTest("9000")
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var error: Throwable? = null
        var paid = false
        // A fixed goods id is paid without loading the VIP config first.
        PayViewModel().payByAlipay(activity, "vip_month", 0, onPaid = { paid = true }, onError = { error = it })
        waitFor { paid || error != null }
        assertFalse(paid)
        assertNotNull(error)
    }

    @Test
    fun wechatPaymentIsNotDelivered() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var error: Throwable? = null
        // onPaid is left empty, so the test only waits for the error.
        PayViewModel().payByWechat(activity, "vip_month", 0, onPaid = { }, onError = { error = it })
        waitFor { error != null }
        assertTrue(error != null)
    }
}
