package com.calmeno.mob

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bookserver.BookServer
import com.calmeno.novel.ui.home.taskCenter.TaskCenterFragment
import com.mitabex.basic.net.api.service.ApiService
import com.talrovan.reader.R
import com.torbebex.basic.bean.User
import com.torbebex.basic.helper.ModuleMediaConfigHelper
import com.torbebex.reader.Screens
import com.torbebex.reader.module.home.HomeActivity
import com.torbebex.reader.startBookServerForApp
import kotlinx.coroutines.runBlocking
import net.ralterio.kit.utils.user.UserManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The welfare tab's ad tasks for a signed-in user: the video task plays the reward video and is
 * paid once; the browse task pays only after the advertised page was browsed long enough.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AdTasksTest {

    private lateinit var server: BookServer

    @Before
    fun setUp() {
        server = startBookServerForApp()
        UserManager.handleLoginUser(User().apply { uid = "u1001"; nickname = "Alice"; token = "u1001" })
        // the app's start-up ad config request, now that the server is up
        ModuleMediaConfigHelper.initialize()
        waitFor { ModuleMediaConfigHelper.getTaskCenterYLHRewardTaskConfig() != null }
    }

    @After
    fun tearDown() {
        UserManager.logout()
        server.stop()
    }

    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            idle(50)
            Thread.sleep(20)
        }
    }

    /** The welfare list's row holding a view [id] whose text is [title]. */
    private fun row(home: HomeActivity, titleId: Int, title: (String) -> Boolean): View {
        var found: View? = null
        waitFor {
            val rv = home.supportFragmentManager.fragments.filterIsInstance<TaskCenterFragment>().first().requireView().requireViewById<RecyclerView>(R.id.ua)
            found = (0 until rv.childCount).map { rv.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(titleId)?.text?.toString()?.let(title) == true }
            found != null
        }
        return found ?: throw AssertionError("no task row")
    }

    private fun text(row: View, id: Int) = row.requireViewById<TextView>(id).text.toString()

    private fun coins() = runBlocking { ApiService.getInstance().requestUserInfo() }!!.data!!.score!!

    @Test
    fun videoTaskPlaysTheRewardVideoAndIsPaidOnce() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.requireViewById<View>(R.id.welfare).performClick()
        val video = { row(home, R.id.task_daily_title) { it == "看视频领金币" } }
        video().requireViewById<View>(R.id.task_daily_action).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("领取成功 +500金币", ShadowToast.getTextOfLatestToast())
        waitFor { text(video(), R.id.task_daily_action) == "已完成" }
        assertEquals("已完成", text(video(), R.id.task_daily_action))
        // once a day
        assertFalse(runBlocking { ApiService.getInstance().requestTaskReward("watch_video") }!!.checkRequestSuccess())
    }

    @Test
    fun browseTaskPaysOnlyAfterTheTrialTime() {
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val home = controller.get()
        home.requireViewById<View>(R.id.welfare).performClick()
        val browse = { row(home, R.id.task_ylh_title) { it.startsWith("浏览15秒") } }
        val before = coins()

        // the ad opens its page; the user is back after 5 seconds: not enough
        browse().requireViewById<View>(R.id.task_ylh_action).performClick()
        Screens.screenshot(home, "welfare-browse-task")
        controller.pause().stop()
        idle(5_000)
        controller.restart().resume()
        // the task row tells so (the list reloads on the return)
        waitFor { browse().requireViewById<View>(R.id.task_ylh_tip).isShown }
        assertEquals("领取失败！继续浏览领奖励", text(browse(), R.id.task_ylh_tip))
        assertEquals(before, coins())

        // browsed 16 seconds: paid
        browse().requireViewById<View>(R.id.task_ylh_action).performClick()
        controller.pause().stop()
        idle(16_000)
        controller.restart().resume()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        // paid in coins (the answer's score type 0): the coin reward dialog, not a cash amount
        assertEquals("+500", dialog.requireViewById<TextView>(R.id.Ib).text.toString())
        assertEquals((before.toInt() + 500).toString(), coins())
        Screens.screenshot(home, "welfare-browse-reward")
    }
}
