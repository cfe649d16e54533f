package com.calmeno.novel.task

import bookserver.BookServer
import com.mitabex.basic.model.CommonReward
import com.mitabex.basic.net.api.service.ApiService
import com.torbebex.reader.startBookServerForApp
import com.torbebex.reader.viewModel.HomeViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The task centre's view model against the book server stand-in: check-in pays once a day, and the
 * task list marks a paid task as claimed (status 2), as the task holders read it.
 */
@RunWith(RobolectricTestRunner::class)
class WelfareHomeViewModelTest {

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
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
    }

    private fun signIn(viewModel: HomeViewModel): CommonReward? {
        var answered = false
        var reward: CommonReward? = null
        viewModel.requestSignReward("sign") { reward = it; answered = true }
        waitFor { answered }
        return reward
    }

    @Test
    fun checkInOnceADayAndClaimedTasksInTheList() {
        val viewModel = HomeViewModel()
        assertNotNull(signIn(viewModel))
        // The second check-in of the day is refused and gives no reward.
        assertNull(signIn(viewModel))

        runBlocking { ApiService.getInstance().requestTaskReward("read_10_min") }
        viewModel.requestTaskCenterList()
        waitFor { viewModel.taskCenterLiveData.value != null }
        val daily = viewModel.taskCenterLiveData.value!!.dailyTask!!
        assertEquals(2, daily.first { it.adRewardAction == "read_10_min" }.status)
        assertEquals(2, daily.first { it.adRewardAction == "sign" }.status)
        assertEquals(0, daily.first { it.adRewardAction == "watch_video" }.status)
    }
}
