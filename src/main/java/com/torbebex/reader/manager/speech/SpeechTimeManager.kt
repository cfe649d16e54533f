/*
 * Tracks how long speech playback runs and turns that time into listening-task progress.
 * onPlayStateChanged starts or cancels a one-second Timer. Each tick while playing adds one to a
 * stored progress counter and uses up one unit of the free listening allowance; a tick while
 * paused only refreshes the floating window. When progress reaches listenerInterval, canReport is
 * cleared and the duration is reported on an IO coroutine. A successful report leads to a fresh
 * task request, whose config is kept in taskInfo, drives the floating window and decides
 * allTasksCompleted. Most steps do nothing while BasicVariable.isShowAd() is true.
 */
package com.torbebex.reader.manager.speech

import com.torbebex.basic.BasicVariable
import com.torbebex.basic.extensions.runOnMain
import com.torbebex.basic.utils.params.CommonParamsUtil
import com.torbebex.reader.listener.ListenerStatus
import com.calmeno.novel.task.reward.FloatWindowManager
import com.mitabex.basic.model.BookTaskInfo
import com.mitabex.basic.model.ReadTaskReport
import com.mitabex.basic.model.TaskCenterItem
import com.mitabex.basic.net.api.service.ApiService
import com.renrezo.base.utils.YouthAppLifecycleUtils
import com.orhanobut.logger.Logger
import java.util.Calendar
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object SpeechTimeManager {
    private val TAG = SpeechTimeManager::class.java.simpleName

    private var timerTask: TimerTask? = null
    private var timer: Timer? = null

    /**
     * Last task config from the server; null before the first successful request or after an
     * unusable response, and it supplies listenerInterval.
     */
    private var taskInfo: BookTaskInfo? = null

    private var allTasksCompleted = false // 用于标记，所有听书任务标志位

    /**
     * Incremented once per tick while playing.
     */
    private var playedSeconds = 0  // 自开始播放后经过的秒数
    /**
     * Cleared when the interval is reached so that no progress is counted while a report is in
     * flight. A failed report, a task refresh or the all-done path sets it back to true.
     */
    private var canReport = true //用于控制听书任务上报
    private var startTime = 0L // 开始播放的时间

    private var dayStartTime = System.currentTimeMillis()  // 用于判断是否跨天的基准时间

    /**
     * Both fields are set together in handleListenerTimeTaskStart and nulled together in
     * cancelTimer.
     */
    private val isTimerRunning: Boolean
        get() = timerTask != null && timer != null

    private val listenerInterval: Int
        get() {
            // Falls back to 15 ticks, which is 15 seconds at the one-second schedule, when no
            // config is held.
            val taskTimeInterval = taskInfo?.listenerTaskTimeInterval ?: 15
            return taskTimeInterval
        }

    /**
     * A task that is missing counts as done, and a task that exists with a null subTask list
     * counts as not done. Otherwise a task is done when every subtask status is nonzero. For
     * example, statuses 1, 0, 2 give a count of 2, which is not 3, so the task is not done; an
     * empty list gives 0 == 0, so it is done.
     */
    private fun updateAllTasksDone(
        readChapterTask: TaskCenterItem?,
        readTimeTask: TaskCenterItem?
    ) {
        // 任务不存在时视为已完成
        var allChapterTasksDone = readChapterTask == null
        var allReadTasksDone = readTimeTask == null

        readChapterTask?.let {
            it.subTask?.let { subTasks ->
                allChapterTasksDone =
                    subTasks.foldIndexed(0) { _, acc, subTask -> if (subTask.status != 0) acc + 1 else acc } == subTasks.size
            }
        }

        readTimeTask?.let {
            it.subTask?.let { subTasks ->
                allReadTasksDone =
                    subTasks.foldIndexed(0) { _, acc, subTask -> if (subTask.status != 0) acc + 1 else acc } == subTasks.size
            }
        }

        // If the stored base time falls on another calendar day, the base moves to now and the
        // flag is cleared without judging the tasks on this call.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = dayStartTime

        val currentCalendar = Calendar.getInstance()
        if (calendar.get(Calendar.YEAR) != currentCalendar.get(Calendar.YEAR) ||
            calendar.get(Calendar.DAY_OF_YEAR) != currentCalendar.get(Calendar.DAY_OF_YEAR)) {
            // 更新 dayStartTime 为当前时间，并设置 allTasksCompleted 为 false
            dayStartTime = System.currentTimeMillis()
            allTasksCompleted = false
        } else {
            allTasksCompleted = (allChapterTasksDone && allReadTasksDone)
        }
    }

    /**
     * Runs on the Timer thread, so floating-window work is posted with runOnMain.
     */
    private fun tickListenerTime() {
        if (SpeechEngineManager.playing) {
            playedSeconds++  // 每秒都增加总秒数

            countListenerTime()

            // The allowance is only consumed while no custom message is being spoken, so the
            // exhaustion notice itself does not use it up.
            if (SpeechEngineManager.customText.isEmpty()) {  // 没有自定义播报文本时检查畅听时长
                checkListenerTimeExhausted()
            }
        }else {  // 听书如果处于暂停状态，则每秒刷新一次悬浮窗
            runOnMain {
                refreshFloatWindow()
            }
        }
    }

    private fun refreshFloatWindow() {
        FloatWindowManager.resetListenerTime()
    }

    private fun onListenerLimitReached() {
        FloatWindowManager.resetListenerTime()
        FloatWindowManager.resetListenerWithdraw()
    }

    /**
     * A report marks success: stored progress is cleared and tasks are re-requested, and that
     * request resets canReport. A null report restores counting but keeps the progress unless all
     * tasks are done, so the next playing tick hits the threshold again and retries the report.
     */
    private fun onTimeReported(readTaskReport: ReadTaskReport?) {
        if (readTaskReport != null) {
            CommonParamsUtil.listenerTaskStorageProgress.set(0)

            checkRequestListenerTasks()

        }else {
            if(allTasksCompleted){ //如果所有任务已经完成
                CommonParamsUtil.listenerTaskStorageProgress.set(0)
            }

            if (!canReport) {
                canReport = true
            }
        }

        readTaskReport?.doubleRewardBean?.let {
            SpeechEngineManager.notifyRewardIfEligible(it)
        }
    }

    private fun refreshFloatWindowProgress() {
        FloatWindowManager.resumeListenerTime()
        FloatWindowManager.resetListenerWithdraw()
    }

    /**
     * Runs the network call on IO, logs any exception and turns it into null. The callback runs on
     * that IO coroutine and gets null both on failure and when the response is unavailable.
     */
    private fun reportListenerTimeDuration(callback: (ReadTaskReport?) -> Unit){
        CoroutineScope(Dispatchers.IO).launch {
            val job = async {
                runCatching {
                    val response = ApiService.getInstance().reportListenerDuration(ListenerStatus.book.bookId)
                    return@runCatching if (response != null && response.checkResultAvailable()) {
                        response.data as ReadTaskReport?
                    } else {
                        null
                    }
                }.onFailure { exception ->
                    exception.printStackTrace()
                    Logger.t(TAG).d("上报书籍阅读时间失败: Message=${exception.message}")
                }.getOrNull()
            }

            callback(job.await())
        }
    }

    /**
     * startTime is set only on the first play after a stop, so repeated play events keep the
     * original start.
     */
    fun onPlayStateChanged(isPlaying: Boolean) {
        if (isPlaying) {
            if (startTime == 0L) {
                startTime = System.currentTimeMillis()
            }
            startListenerTimer()
        } else {
            startTime = 0L
            stopListenerTimer()
        }
    }

    fun checkRequestListenerTasks(){
        CoroutineScope(Dispatchers.IO).launch {
            handleRequestListenerTasks(true)
        }
    }

    /**
     * No timer is started while an ad is shown. The running check stops repeated play events from
     * restarting the count.
     */
    private fun startListenerTimer() {
        if (BasicVariable.isShowAd()) {
            return
        }

        if (!isTimerRunning) {
            handleListenerTimeTaskStart {
                tickListenerTime()
            }
        }
    }

    /**
     * The stop is skipped too while an ad is shown.
     */
    private fun stopListenerTimer() {
        if (BasicVariable.isShowAd()) {
            return
        }

        cancelTimer()
    }

    private fun checkListenerTimeExhausted() {
        if (BasicVariable.isShowAd()) {
            return
        }

        // 检查听书时长是否用尽
        if (CommonParamsUtil.listenerFreeDuration.get() > 0) {
            // A positive allowance drops by one per playing tick.
            CommonParamsUtil.listenerFreeDuration.set(CommonParamsUtil.listenerFreeDuration.get() - 1)

            SpeechEngineManager.notifyScheduleStopped()

        } else if (CommonParamsUtil.listenerFreeDuration.get() <= 0 && CommonParamsUtil.listenerFreeDuration.get() != -999) {

            // customText is set only when it is empty, so the notice is queued once and is then
            // spoken through resumeOrStart.
            if (SpeechEngineManager.customText.isEmpty()) {
                Logger.t(TAG).e("畅听时长已用尽: Foreground=${YouthAppLifecycleUtils.isForeground()}, Playing=${SpeechEngineManager.playing}")

                if (YouthAppLifecycleUtils.isForeground()){ //处于前台
                    SpeechEngineManager.customText = "您的畅听时长已用尽，看视频解锁全天畅听"
                }else {
                    SpeechEngineManager.customText = "您的畅听时长已用尽，打开追书阅读免费版看视频解锁全天畅听"
                }

                SpeechEngineManager.resumeOrStart()
            }
        }
    }

    private fun countListenerTime() {
        if (BasicVariable.isShowAd()) {
            return
        }

        if (SpeechEngineManager.playing) {

            if (canReport) {
                // With an interval of 15, ticks that bring progress to 1 through 14 refresh the
                // window. The tick that reaches 15 stops counting and starts a report.
                CommonParamsUtil.listenerTaskStorageProgress.set(CommonParamsUtil.listenerTaskStorageProgress.get() + 1)

                if (CommonParamsUtil.listenerTaskStorageProgress.get() >= listenerInterval) {
                    canReport = false

                        runOnMain {
                            onListenerLimitReached()
                        }

                        reportListenerTimeDuration {
                            onTimeReported(it)
                        }
                }else {
                    runOnMain {
                        refreshFloatWindowProgress()
                    }
                }
            }
        }
    }

    private fun handleListenerTimeTaskStart(action: () -> Unit) {
        // Cancelling first means a second start never leaves two timers ticking.
        cancelTimer()  // 首先取消任何现有的计时器

        timer = Timer()
        val task = object : TimerTask() {
            override fun run() {
                action()
            }
        }
        timerTask = task

        // The zero delay makes the first tick run at once, so starting playback counts one second
        // straight away.
        timer?.schedule(task, 0, 1000) // 每1秒执行一次
    }

    /**
     * Nulling both fields makes isTimerRunning false, which lets startListenerTimer create a new
     * timer.
     */
    private fun cancelTimer() {
        timerTask?.cancel()
        timer?.cancel()
        timer?.purge()
        timerTask = null
        timer = null
    }

    suspend fun handleRequestListenerTasks(refresh: Boolean = false){

        // Returns before any network call once every task is done, but still re-enables reporting
        // so that counting does not stay blocked.
        if (allTasksCompleted) {
            Logger.t(TAG).d("所有听书任务已全部完成～")

            if (!canReport) { // 用以保证，当所有任务完成后，重置该标志位
                canReport = true
            }

            return
        }

        withContext(Dispatchers.IO) {
            runCatching {
                val response = ApiService.getInstance().requestBookTaskInfo(ListenerStatus.book.bookId)
                return@runCatching if (response != null && response.checkResultAvailable()) {
                    response.data as BookTaskInfo?
                } else {
                    null
                }
            }.onFailure { exception ->
                exception.printStackTrace()

                Logger.t(TAG).d("请求听书任务配置失败: Message=${exception.message}")

                if (!canReport) { // 用以保证，接口异常，该标志位能够被重置
                    canReport = true
                }
            }.onSuccess {
                Logger.t(TAG).d("请求听书任务配置结果: Data=${it}")

                // Stored even when null, which sends listenerInterval back to its default.
                taskInfo = it

                // The views are updated on the main thread, and each view is detached when its
                // task is absent. During an ad both the views and allTasksCompleted are left
                // unchanged, but canReport is still reset.
                runOnMain{

                    if (!BasicVariable.isShowAd()){
                        it?.takeIf { it.readChapters != null }?.readChapters?.let { task ->
                            FloatWindowManager.showListenerWithdraw(task, refresh)
                        } ?: FloatWindowManager.detachListenerWithdrawView(false)

                        it?.takeIf { it.readTask != null }?.readTask?.let { task ->
                            FloatWindowManager.showListenerTime(task, refresh)
                        } ?: FloatWindowManager.detachListenerTimeView()

                        updateAllTasksDone(it?.readChapters, it?.readTask)
                    }

                    if (!canReport) { // 用以保证，当任务配置刷新后，该标志位能够被重置
                        canReport = true
                    }
                }
            }
        }
    }
}
