package com.torbebex.reader.ads

import android.os.Looper
import androidx.viewpager2.widget.ViewPager2
import bookserver.BookServer
import bookserver.WelfareData
import com.mitabex.basic.net.api.service.ApiService
import com.torbebex.basic.bean.User
import kotlinx.coroutines.runBlocking
import net.ralterio.kit.model.AccountViewModel
import net.ralterio.kit.utils.user.UserManager
import com.talrovan.reader.R
import com.torbebex.basic.BasicVariable
import com.torbebex.basic.helper.ModuleMediaConfigHelper
import com.torbebex.basic.utils.params.CommonParamsUtil
import com.torbebex.reader.Screens
import com.torbebex.reader.adapter.reader.ReaderPagerAdapter
import com.torbebex.reader.cover.layout
import com.torbebex.reader.cover.openCoverFromBookCity
import com.torbebex.reader.module.reader.ReaderActivity
import com.torbebex.reader.startBookServerForApp
import com.torbebex.reader.widget.reader.ReaderPagerView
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
import java.time.Duration

/**
 * The reader's ad points: a chapter read from the cover gets its between-chapter ad page; with ads
 * off (device pure mode, teen mode, VIP) the same chapter has none.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReaderAdPagesTest {

    private lateinit var server: BookServer

    @Before
    fun setUp() {
        server = startBookServerForApp()
        ModuleMediaConfigHelper.initialize()
        waitFor { ModuleMediaConfigHelper.getReaderInnerMediaRules().isNotEmpty() }
    }

    @After
    fun tearDown() {
        BasicVariable.showAd = false
        CommonParamsUtil.teenModeStatus.set(0)
        UserManager.logout()
        server.stop()
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /** Home → book city → 星河剑主's cover → 开始阅读: the reader's pages once the first chapter is split. */
    private fun readFromCover(): List<String> {
        val cover = openCoverFromBookCity()
        cover.binding.actionReader.performClick()
        val controller = Robolectric.buildActivity(ReaderActivity::class.java, shadowOf(cover).nextStartedActivity).setup()
        val reader = controller.get()
        val pages = reader.requireViewById<ReaderPagerView>(R.id.ve).requireViewById<ViewPager2>(R.id.container)
        waitFor {
            layout(reader.window.decorView)
            (pages.adapter as ReaderPagerAdapter).chapterPagerList.isNotEmpty()
        }
        Screens.screenshot(reader, "reader-ad-pages")
        return (pages.adapter as ReaderPagerAdapter).chapterPagerList.map { it.mediaMarker }
            .also { controller.pause().stop().destroy() } // leaving the reader stops its reading-time timer (a thread of its own)
    }

    @Test
    fun chapterGetsItsAdPageUnlessAdsAreOff() {
        val markers = readFromCover()
        assertTrue("pages $markers", markers.isNotEmpty())
        assertEquals("Chapter_Between", markers.last())

        BasicVariable.showAd = true // the device's pure mode (HomeViewModel's device-mode answer)
        assertTrue(readFromCover().all { it.isEmpty() })
        BasicVariable.showAd = false

        CommonParamsUtil.teenModeStatus.set(1)
        assertTrue(readFromCover().all { it.isEmpty() })
        CommonParamsUtil.teenModeStatus.set(0)

        // VIP: the server confirmed a payment (no billing here: only a test may confirm one)
        UserManager.handleLoginUser(User().apply { uid = "u1001"; nickname = "Alice"; token = "u1001" })
        val order = runBlocking { ApiService.getInstance().createPayOrder("vip_month", 0, 2) }!!.data!!.order_id!!
        WelfareData.of(server).confirmPayment(order)
        AccountViewModel().requestUserInfo {}
        waitFor { AccountViewModel.isVip() }
        assertTrue(readFromCover().all { it.isEmpty() })
    }
}
