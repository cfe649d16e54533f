/*
 * Opens VipCenterActivity the way a user does, from the mine tab's VIP card, against a BookServer.
 * It checks that package cards load with the first one preselected, that paying after ticking the
 * agreement shows the 支付未完成 toast, and that the user is still not VIP afterwards. A second test
 * builds the screen directly and checks that the member description opens the server's page.
 * waitFor polls the main looper for up to five seconds while the answers arrive.
 */
package com.calmeno.novel.ui.activity

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import bookserver.BookServer
import com.talrovan.reader.R
import com.torbebex.reader.module.home.HomeActivity
import com.torbebex.reader.startBookServerForApp
import net.ralterio.kit.mob.ui.activity.MobWebViewActivity
import net.ralterio.kit.model.AccountViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** The VIP centre opened against the book server stand-in: packages shown, payment refused, no VIP. */
@RunWith(RobolectricTestRunner::class)
class VipCenterActivityTest {

    private lateinit var server: BookServer

    @Before
    fun setUp() {
        server = startBookServerForApp()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    @Test
    fun showsPackagesAndTellsThePaymentDidNotGoThrough() {
        // from the home screen's mine tab, its VIP card
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.requireViewById<View>(R.id.mine).performClick()
        // R.id.Ya is the mine tab's entry that starts the VIP centre, and its intent is checked
        // before the screen is built.
        home.requireViewById<View>(R.id.Ya).performClick()
        val intent = org.robolectric.Shadows.shadowOf(home).nextStartedActivity
        assertEquals(VipCenterActivity::class.java.name, intent.component?.className)
        val activity = Robolectric.buildActivity(VipCenterActivity::class.java, intent).setup().get()
        val goods = activity.requireViewById<LinearLayout>(R.id.goodsContainer)
        // Package cards are added only once the config answer arrives.
        waitFor { goods.childCount > 0 }
        assertTrue("package cards shown", goods.childCount > 0)
        assertTrue("first card preselected", goods.getChildAt(0).isSelected)
        // The pay button's text includes a price as soon as a package is preselected.
        assertTrue(activity.requireViewById<TextView>(R.id.payBtn).text.contains("¥"))

        // Tapping the layout, not the box itself, is what ticks the agreement, and the payment
        // below is made with it ticked.
        activity.requireViewById<View>(R.id.agreementCheckLayout).performClick()
        assertTrue(activity.requireViewById<View>(R.id.agreementCheckBox).isSelected)
        activity.requireViewById<View>(R.id.payBtn).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        // This is the same message PayViewModelTest sees as the error's message.
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast())

        var vip: Boolean? = null
        // If the answer never comes, vip stays null and the assertion fails after the wait.
        AccountViewModel().requestUserInfo { vip = it?.isVip }
        waitFor { vip != null }
        assertEquals(false, vip)
    }

    @Test
    fun memberDescriptionOpensTheServersPage() {
        // Built without an intent, so it does not depend on the mine tab.
        val activity = Robolectric.buildActivity(VipCenterActivity::class.java).setup().get()
        waitFor { activity.requireViewById<LinearLayout>(R.id.goodsContainer).childCount > 0 }
        activity.requireViewById<View>(R.id.vipDescText).performClick()
        val page = org.robolectric.Shadows.shadowOf(activity).nextStartedActivity
        assertEquals(MobWebViewActivity::class.java.name, page?.component?.className)
        // The page URL is the running server's baseUrl plus the description path, passed in the
        // Youth_Url extra.
        assertEquals(server.baseUrl() + "agreement/vip_desc", page.getStringExtra("Youth_Url"))
    }
}
