/*
 * Runs the home screen's welfare tab in Robolectric against a BookServer started before each test,
 * with a user logged in through UserManager; both are undone after each test. Each test builds
 * HomeActivity, reaches the task list or the reading-time float window, and then waits with
 * waitFor, because the screen only changes once the server's answers come back. row looks a task
 * up by its title among the RecyclerView's attached children, and every step calls it again
 * instead of keeping an old row. Server state is also checked directly through ApiService calls
 * made inside runBlocking, next to the toasts and row texts the user sees.
 */
package com.calmeno.novel.task

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bookserver.BookServer
import com.calmeno.novel.task.reward.FloatWindowManager
import com.mitabex.basic.net.api.service.ApiService
import com.talrovan.reader.R
import com.calmeno.novel.ui.home.taskCenter.TaskCenterFragment
import com.torbebex.basic.bean.User
import com.torbebex.basic.utils.params.CommonParamsUtil
import com.torbebex.reader.Screens
import com.torbebex.reader.cover.openCoverFromBookCity
import com.torbebex.reader.module.home.HomeActivity
import com.torbebex.reader.module.home.shownTexts
import com.torbebex.reader.module.reader.ReaderActivity
import com.torbebex.reader.startBookServerForApp
import kotlinx.coroutines.runBlocking
import net.ralterio.kit.utils.user.UserManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The welfare tab (home tab 2) for a signed-in user: check-in once a day, the task list with its
 * progress, and the reading-time reward reached through the home screen's float window.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WelfareTabTest {

    private lateinit var server: BookServer

    @Before
    fun setUp() {
        // The server has to be running before any activity is built, since the task list, the
        // toasts and the direct ApiService calls below all wait on its answers.
        server = startBookServerForApp()
        // what the WeChat sign-in leaves behind (MineTabTest goes through it)
        UserManager.handleLoginUser(User().apply { uid = "u1001"; nickname = "Alice"; token = "u1001" })
    }

    @After
    fun tearDown() {
        // Every test ends signed out, so the only signed-in state a test sees is the one setUp
        // creates.
        UserManager.logout()
        server.stop()
    }

    /**
     * Each round moves the main looper's clock forward by 50 ms and sleeps 20 ms of real time, so
     * posted UI work and the network threads can both progress. After ten seconds of wall time it
     * returns without failing, and the assertion that follows reports the actual value.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /** The task row titled [title] once the welfare list shows it. */
    private fun row(home: HomeActivity, title: String): View {
        // Only children the RecyclerView has laid out are searched, so a row scrolled out of view
        // is not found.
        var found: View? = null
        waitFor {
            // The welfare tab must already be selected, because first() throws instead of retrying
            // when no TaskCenterFragment is attached.
            val rv = home.supportFragmentManager.fragments.filterIsInstance<TaskCenterFragment>().first().requireView().requireViewById<RecyclerView>(R.id.ua)
            found = (0 until rv.childCount).map { rv.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.task_daily_title)?.text?.toString() == title }
            found != null
        }
        // After ten seconds without a match, the error names the title that was looked for.
        return found ?: throw AssertionError("no task row $title")
    }

    /**
     * requireViewById throws when the row has no view with that id, so this also checks that the
     * row is the expected kind.
     */
    private fun text(row: View, id: Int) = row.requireViewById<TextView>(id).text.toString()

    @Test
    fun checkInOnceADayAndTaskProgress() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.requireViewById<View>(R.id.welfare).performClick()
        // The server's starting state has the check-in not yet done and 0 of 10 minutes read.
        assertEquals("签到", text(row(home, "每日签到"), R.id.task_daily_action))
        assertEquals("今日阅读满10分钟（0/10分钟）", text(row(home, "阅读10分钟"), R.id.task_daily_desc))
        Screens.screenshot(home, "welfare-tab")

        // The row is looked up again after every action because the list can rebind its views once
        // tasks reload.
        row(home, "每日签到").requireViewById<View>(R.id.task_daily_action).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        // Only the prefix is compared, because the check-in amount is not fixed by this test.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("签到成功 +"))
        waitFor { text(row(home, "每日签到"), R.id.task_daily_action) == "已完成" }
        // The second check-in is made straight through ApiService, and its result is compared with
        // false through ?., so a null answer also fails.
        assertEquals("已完成", text(row(home, "每日签到"), R.id.task_daily_action))
        // once a day: the server refuses a second check-in
        assertEquals(false, runBlocking { ApiService.getInstance().requestSignReward("sign") }?.checkRequestSuccess())

        // reading 10 minutes is not done yet: tapping it is refused
        ShadowToast.reset()
        // The toast history is reset just above, so this waitFor waits for the new toast instead
        // of returning at once on the check-in toast.
        row(home, "阅读10分钟").requireViewById<View>(R.id.task_daily_action).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("任务未完成", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun readingTimeRewardThroughTheFloatWindow() {
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val home = controller.get()
        // Idling after setup lets the float window attach before its root view is checked.
        shadowOf(Looper.getMainLooper()).idle()
        // the home screen's reading-time window, on the bookstore tab
        val window = FloatWindowManager.readerTimeView
        // The float window lives inside the home activity's own window, not in a separate window.
        assertSame(home.window.decorView, window.rootView)

        // ten minutes of reading, as the reader reports them when it closes
        runBlocking { ApiService.getInstance().reportUsedDuration("READER_DURATION", "600") }

        // The 600 seconds reported just above are what turn the row into 10/10 minutes. The
        // window's first child starts HomeActivity again with navPosition 2.
        window.getChildAt(0).performClick()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, intent.component?.className)
        assertEquals(2, intent.getIntExtra("navPosition", -1))
        // Robolectric records started activities but does not deliver them, so the intent is
        // passed to the running activity by hand.
        controller.newIntent(intent)

        // The action text changes to 领取 only after the list reloads with the reported duration.
        waitFor { text(row(home, "阅读10分钟"), R.id.task_daily_action) == "领取" }
        assertEquals("今日阅读满10分钟（10/10分钟）", text(row(home, "阅读10分钟"), R.id.task_daily_desc))
        row(home, "阅读10分钟").requireViewById<View>(R.id.task_daily_action).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        // This task pays 300 coins.
        assertEquals("领取成功 +300金币", ShadowToast.getTextOfLatestToast())
        waitFor { text(row(home, "阅读10分钟"), R.id.task_daily_action) == "已完成" }
        Screens.screenshot(home, "welfare-read-reward")
    }

    @Test
    fun headerShowsCashAndCoinsUnderTheirLabels() {
        // The reward is granted before the activity is built, so the header's first load already
        // includes it.
        runBlocking { ApiService.getInstance().requestTaskReward("new_user") } // 3000 coins, 0.30 yuan
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.requireViewById<View>(R.id.welfare).performClick()
        val cash = { home.requireViewById<TextView>(R.id.task_header_first_amount).text.toString() }
        // findViewById is checked for null first, because requireViewById inside cash() would
        // throw before the fragment's header is inflated.
        waitFor { home.findViewById<View>(R.id.task_header_first_amount) != null && cash() == "0.30" }
        assertEquals("0.30", cash())
        assertEquals("3000", home.requireViewById<TextView>(R.id.task_header_second_amount).text.toString())
        val header = shownTexts(home.requireViewById(R.id.task_header_container))
        // The filter keeps only the four expected texts, in the order shownTexts returns them, so
        // the assertion checks that each label comes before its value and ignores every other
        // header text.
        assertEquals(listOf("现金（元）", "0.30", "金币", "3000"), header.filter { it in listOf("现金（元）", "0.30", "金币", "3000") })
        Screens.screenshot(home, "welfare-header")
    }

    @Test
    fun readingInTheReaderPaysTheReadingTaskAndTheFloatShowsIt() {
        // The stored progress is shared state, and the finally block sets it back to 0 so later
        // tests do not inherit the 59 seconds.
        CommonParamsUtil.readerTaskStorageProgress.set(59) // read 59 seconds earlier today
        try {
            val cover = openCoverFromBookCity()
            cover.binding.actionReader.performClick()
            // The reader is built from the intent that the cover screen's reader action started.
            val controller = Robolectric.buildActivity(ReaderActivity::class.java, shadowOf(cover).nextStartedActivity).setup()
            val reader = controller.get()
            waitFor { ShadowToast.getTextOfLatestToast()?.startsWith("阅读奖励") == true }
            assertEquals("阅读奖励 +10", ShadowToast.getTextOfLatestToast())
            // the home screen's reading-time float learns of the step paid
            val score = FloatWindowManager.readerTimeView.requireViewById<TextView>(R.id.time_window_score)
            // The float view is FloatWindowManager's shared readerTimeView, so the reader's reward
            // reaches it while no home activity is running in this test.
            waitFor { score.text.toString() == "10" }
            assertEquals("10", score.text.toString())
            Screens.screenshot(reader, "reader-reading-reward")
            controller.pause().stop().destroy() // leaving the reader stops its reading-time timer (a thread of its own)
        } finally {
            // This runs even when an assertion fails.
            CommonParamsUtil.readerTaskStorageProgress.set(0)
        }
    }
}
