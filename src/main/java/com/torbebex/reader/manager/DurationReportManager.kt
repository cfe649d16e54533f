/*
 * Counts seconds on a Timer thread and sends the not-yet-reported part to the backend under the
 * key MODULE_DURATION. A report goes out at each interval boundary while the app is in the
 * foreground, and again when the app moves to the background. elapsedSeconds grows by one on every
 * tick, and reportedSeconds marks what has already been sent, so each report carries the
 * difference. initialize must run to start the timer and to register the app-state listener. That
 * listener also pauses and resumes speech.
 */
package com.torbebex.reader.manager

import android.app.Activity
import com.blankj.utilcode.util.Utils
import com.mitabex.basic.net.api.service.ApiService
import com.mitabex.basic.util.toJsonString
import com.torbebex.basic.helper.ModuleMediaConfigHelper
import com.torbebex.reader.manager.speech.SpeechEngineManager
import com.renrezo.base.utils.YouthAppLifecycleUtils
import com.orhanobut.logger.Logger
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 上报模块使用时长
 */
object DurationReportManager {
    private val tag = DurationReportManager::class.java.simpleName
    /**
     * The Timer and its thread are created only when first accessed, which happens in initialize.
     */
    private val timerLazy: Lazy<Timer> = lazy { createTimer() }
    private fun createTimer(): Timer = Timer()
    private val timer: Timer get() = timerLazy.value
    private var elapsedSeconds = 0  // 累计时长（秒）
    private var reportedSeconds = 0 // 上次已上报的时长
    private var initialized = false

    /**
     * 初始化：开启定时器 + 建立AppStatus监听
     */
    fun initialize() {
        // The double check under the lock makes only the first caller schedule the task: first
        // tick after one second, then one every second.
        if (!initialized) {
            synchronized(this) {
                if (!initialized) {
                    initialized = true
                    timer.schedule(object : TimerTask() {
                        override fun run() {
                            tick()
                        }
                    }, 1000, 1000)
                }
            }
            // App进入/退出前台时的监听
            YouthAppLifecycleUtils.addOnAppStatusChangedListener(object :
                Utils.OnAppStatusChangedListener {
                // Pending seconds are reported before speech is paused, so time spent up to
                // backgrounding is not lost.
                override fun onBackground(activity: Activity) {
                    // App进入后台，强制上报剩余时间
                    forceReport()
                    //听书自动暂停
                    SpeechEngineManager.scheduleAutoPause()
                }

                override fun onForeground(activity: Activity) {
                    //听书自动恢复
                    SpeechEngineManager.resumeAfterAutoPause()
                }
            })
        }
    }

    /**
     * 定时任务逻辑
     */
    private fun tick() {
        // 只有App在前台时才上报
        if (YouthAppLifecycleUtils.isAppForeground()) {
            val interval: Int = ModuleMediaConfigHelper.instance.getReportUsedDurationInterval()
            // With an interval of 30, at elapsedSeconds 60 and reportedSeconds 30 the diff is 30,
            // so 30 seconds are sent.
            val diff = elapsedSeconds - reportedSeconds
            // 达到上报间隔且未上报时长大于1秒则上报
            if (elapsedSeconds % interval == 0 && diff > 1) {
                CoroutineScope(Dispatchers.IO).launch {
                    // 发送到后端
                    val encodedParams =
                        toJsonString(hashMapOf("duration" to diff.toString()))
                    reportUsedDuration("MODULE_DURATION", encodedParams)
                }
                // Marked as reported right away, before the request completes, so seconds from a
                // failed request are not sent again.
                reportedSeconds = elapsedSeconds
            }
        }
        // The counter advances on every tick, even while the app is in the background.
        elapsedSeconds++
    }

    /**
     * 强制上报：App进入后台时调用，防止丢失数据
     */
    private fun forceReport() {
        // At elapsedSeconds 45 and reportedSeconds 30 this sends 15 seconds, whatever the interval
        // is.
        val diff = elapsedSeconds - reportedSeconds
        if (diff > 1) {
            CoroutineScope(Dispatchers.IO).launch {
                // 发送到后端
                val encodedParams =
                    toJsonString(hashMapOf("duration" to diff.toString()))
                reportUsedDuration("MODULE_DURATION", encodedParams)
            }
            reportedSeconds = elapsedSeconds
        }
    }

    /**
     * 上报使用时长到后端
     */
    private suspend fun reportUsedDuration(key: String, value: String) {
        // The result is false when the response is null or checkRequestSuccess fails, and that
        // false is still logged as success. Only a thrown exception reaches onFailure.
        kotlin.runCatching {
            var result = false
            val service = ApiService.getInstance()
            val response = service.reportUsedDuration(key, value)
            response?.let {
                result = it.checkRequestSuccess()
            }
            result
        }.onFailure {
            it.printStackTrace()
            Logger.t(tag).e("Report used duration failed: ${it.message}")
        }.onSuccess {
            Logger.t(tag).d("Report used duration success: $it")
        }
    }
}
