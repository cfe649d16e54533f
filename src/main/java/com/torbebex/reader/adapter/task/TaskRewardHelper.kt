/*
 * Loads one list-flow ad for the task center, keeps it only when its actuator is a
 * YLHListFlowMedia with an active task, and then fetches that ad's reward config before caching
 * both. Every piece of state lives in this singleton and is shared by all callers: requesting,
 * awardInProgress, the cached media, the reward config and the latest result callback. Call
 * loadListFlowMedia first, because addTaskListener attaches only to the listFlowTask that a
 * successful load stores. The task's completion callbacks then go through handleTaskAward, which
 * posts the award request and shows a reward dialog.
 */
package com.torbebex.reader.adapter.task

import android.app.Activity
import com.torbebex.basic.bean.response.MediaRewardConfig
import com.torbebex.basic.helper.ModuleMediaConfigHelper
import com.torbebex.basic.utils.params.CommonParamsUtil
import com.torbebex.reader.dialog.ReadWithdrawAwardDialog
import com.torbebex.reader.manager.report.ReportManager
import com.calmeno.novel.dialog.CommonRewardDialog
import com.mitabex.basic.ext.toJsonString
import com.mitabex.basic.model.CommonReward
import com.mitabex.basic.net.api.service.ApiService
import com.mitabex.basic.util.toJson
import com.renrezo.base.utils.ToastUtil
import com.renrezo.base.utils.YouthLogger
import com.google.gson.JsonObject
import com.orhanobut.logger.Logger
import com.youth.media.youLiangHui.YLHListFlowMedia
import com.youth.mob.basic.task.IMobTaskStatusListener
import com.youth.mob.basic.task.MobListFlowTask
import com.youth.mob.media.type.listFlow.MobListFlowMedia
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import net.ralterio.kit.mob.extension.toYouthMediaExtra
import net.ralterio.kit.mob.loader.MobListFlowMediaLoaderHelper

object TaskRewardHelper {

    // 当前缓存的信息流广告，赋值时同时记录加载完成时间
    var cachedMedia: MobListFlowMedia? = null
            set(value) {
                field = value
                mediaLoadedTime = System.currentTimeMillis()
            }

    /** 当前是否正在发放奖励 */
    var awardInProgress = false

    /** 上次发放任务奖励的时间 */
    private var taskStartTime = 0L

    /** 信息流广告加载完成时间 */
    private var mediaLoadedTime = 0L

    /** 优量汇信息流广告任务 */
    var listFlowTask: MobListFlowTask? = null

    /** 优量汇任务奖励配置 */
    var rewardConfig: MediaRewardConfig? = null

    /** 是否正在请求信息流广告 */
    @Volatile
    var requesting = false

    /**
     * Only the latest caller's callback is kept, and loadListFlowMedia overwrites it even while a
     * request is running, so the pending result goes to the newest caller.
     */
    private var resultCallback: ((succeeded: Boolean) -> Unit)? = null

    private val logTag = TaskRewardHelper::class.java.simpleName

    /**
     * Set by onViewUnCompleted; the next load clears it only after tipShown is true.
     */
    var tipMessage = ""

    /** Whether the task row has shown [tipMessage]; a new load clears only a shown tip. */
    var tipShown = false

    private fun onListFlowRequestFailed(code: Int, message: String) {
        YouthLogger.log(logTag, "信息流广告请求失败: Code=$code, Message=$message")
        // Clearing the flag here lets the next loadListFlowMedia start a new request.
        requesting = false
        resultCallback?.invoke(false)
    }

    private fun onListFlowRequestSucceeded(listFlowMedia: MobListFlowMedia) {
        YouthLogger.log(logTag, "信息流广告请求成功: Platform=${listFlowMedia.platform}")
        // A fresh ad resets the award guard, so the new task can pay out again.
        awardInProgress = false
        // The old ad is destroyed before being dropped; the new one is cached only in
        // onRewardConfigLoaded.
        cachedMedia?.destroy()
        cachedMedia = null

        when (listFlowMedia.changeMediaActuator()) {
            is YLHListFlowMedia -> {
                // The previous task is released before the new ad's task replaces it.
                listFlowTask?.release()
                listFlowTask = null
                listFlowTask = (listFlowMedia.changeMediaActuator() as YLHListFlowMedia).getListFlowTask()
                // requesting stays true on this branch until the config callback reaches
                // onRewardConfigLoaded.
                if (listFlowTask?.isActive() == true) {
                    requestTaskRewardConfig(listFlowMedia) { config -> onRewardConfigLoaded(listFlowMedia, config) }
                } else {
                    YouthLogger.log(logTag, "优量汇信息流广告任务无效: Active=${listFlowTask?.isActive()}")
                    requesting = false
                    resultCallback?.invoke(false)
                }
            }

            else -> {
                YouthLogger.log(logTag, "信息流广告平台非优量汇平台: Platform=${listFlowMedia.platform}")
                requesting = false
                resultCallback?.invoke(false)
            }
        }
    }

    private fun onRewardConfigLoaded(listFlowMedia: MobListFlowMedia, mediaRewardConfig: MediaRewardConfig?) {
        YouthLogger.log(logTag, "请求优量汇任务奖励配置结果: RewardConfig=$mediaRewardConfig")
        // The ad is cached and the show counter is incremented even when the config came back
        // null.
        cachedMedia = listFlowMedia
        requesting = false
        val showTimes = CommonParamsUtil.taskCenterListFlowShowTimeYlh
        showTimes.setValue(showTimes.value + 1)

        // A null config leaves the earlier rewardConfig in place but still reports failure.
        if (mediaRewardConfig != null) {
            rewardConfig = mediaRewardConfig
            resultCallback?.invoke(true)
        } else resultCallback?.invoke(false)
    }

    /**
     * 广告是否一定时间内未刷新[ModuleMediaConfigHelper.taskListFlowRefreshInterval]
     */
    fun isMediaCacheValid(): Boolean {
        // With an interval of 30, the cache counts as valid for under 30000 ms after the last
        // assignment; a null interval becomes 0, which makes it false.
        return System.currentTimeMillis() - mediaLoadedTime < (ModuleMediaConfigHelper.taskListFlowRefreshInterval ?: 0) * 1000L
    }

    /**
     * 任务两次间隔时间是否超过[ModuleMediaConfigHelper.taskListFlowShowInterval]
     */
    fun isTaskIntervalElapsed(): Boolean {
        // With an interval of 10, this becomes true once more than 10000 ms have passed since the
        // last handleTaskAward; a null interval becomes 0.
        return System.currentTimeMillis() - taskStartTime > (ModuleMediaConfigHelper.taskListFlowShowInterval ?: 0) * 1000L
    }

    fun handleTaskAward(activity: Activity) {
        if (awardInProgress) return // 正在发放奖励中，避免重复调用

        // Both the guard and the start time are set before the config check below.
        awardInProgress = true
        taskStartTime = System.currentTimeMillis()

        val yLHRewardTaskConfig =
            ModuleMediaConfigHelper.taskCenterYLHRewardTaskConfig ?: return
        // A missing action is sent as an empty string.
        val rewardAction = yLHRewardTaskConfig.rewardAction ?: ""

        val params = cachedMedia?.toYouthMediaExtra()

        // Without a config, score and score type are both sent as 0.
        val rewardScore = hashMapOf(
            Pair("reward_score", rewardConfig?.score ?: 0),
            Pair("score_type", rewardConfig?.scoreType ?: 0)
        )

        CoroutineScope(Dispatchers.Main).launch {
            val reward = async {
                try {
                    val response = ApiService.getService().requestTaskAward(rewardAction, params.toJson(), rewardScore.toJson())
                    // Only a successful response yields a reward; every other path returns null,
                    // and no dialog is shown.
                    if (response?.checkRequestSuccess() == true) {
                        response.data as CommonReward?
                    } else null

                } catch (e: Throwable) {
                    e.printStackTrace()
                    ToastUtil.showToast("接口请求失败，请稍后重试~")
                    null
                }
            }.await()

            reward?.let {
                // A scoreType of "0" uses CommonRewardDialog; any other value uses
                // ReadWithdrawAwardDialog.
                if (it.scoreType == "0") {
                    CommonRewardDialog.show(activity, reward)
                } else {
                    ReadWithdrawAwardDialog(activity).show(reward)
                }
            }
        }

        ReportManager.reportEvent(
            "ylhTask",
            JsonObject().apply {
                addProperty("scene", "task")
                addProperty("action", "complete")
            }.toJsonString()
        )

    }

    fun addTaskListener(activity: Activity) {
        // This does nothing until a successful load has stored listFlowTask.
        listFlowTask?.setStatusListener(object : IMobTaskStatusListener {
            override fun onInstallCompleted() {
                YouthLogger.log(
                    logTag, "YLH taskManager callback  onInstallCompleted"
                )
                // Install, view and download completion all go to handleTaskAward; this check
                // repeats its own guard.
                if (!awardInProgress) { // 避免重复请求
                    handleTaskAward(activity)
                }
            }

            override fun onViewCompleted() {
                YouthLogger.log(
                    logTag, "YLH taskManager callback  onViewCompleted"
                )
                if (!awardInProgress) { // 避免重复请求
                    handleTaskAward(activity)
                }
            }

            override fun onDownloadCompleted() {
                YouthLogger.log(
                    logTag, "YLH taskManager callback  onDownloadCompleted"
                )
                if (!awardInProgress) { // 避免重复请求
                    handleTaskAward(activity)
                }
            }

            override fun onViewUnCompleted(time: Long) {
                YouthLogger.log(logTag, "YLH taskManager callback  onViewUnCompleted")
                // The fallback text is used when the task gives no action text.
                val actionStr = listFlowTask?.getActionText() ?: "浏览"
                tipMessage = "领取失败！继续${actionStr}领奖励"
                // Resetting tipShown keeps the next load from clearing the tip before the task row
                // has displayed it.
                tipShown = false
            }
        })

    }

    fun loadListFlowMedia(
        activity: Activity, positionId: String, resultCallback: (Boolean) -> Unit
    ) {
        // The callback is replaced before the busy check, so a rejected call still receives the
        // result.
        this@TaskRewardHelper.resultCallback = resultCallback

        // While a request is running, further loads return without starting another.
        if (requesting) {
            Logger.t(logTag).d("信息流广告正在请求中～")
            return
        } else {
            // A new load clears any earlier "view not completed" tip once the row has shown it (the
            // list reloads as the user comes back from the browse that set it).
            if (tipShown) tipMessage = ""
            requesting = true
            Logger.t(logTag).d("信息流广告正在请求中～")
        }

        // Success continues through onListFlowRequestSucceeded, and failure goes to
        // onListFlowRequestFailed.
        MobListFlowMediaLoaderHelper().requestListFlowMediaWithoutCache(
            activity,
            "",
            positionId,
            false,
            { code: Int, message: String -> onListFlowRequestFailed(code, message) },
            { listFlowMedia: MobListFlowMedia -> onListFlowRequestSucceeded(listFlowMedia) })

    }

    fun requestTaskRewardConfig(
        listFlowMedia: MobListFlowMedia,
        resultCallback: (MediaRewardConfig?) -> Unit
    ) {
        val params = listFlowMedia.toYouthMediaExtra("")

        CoroutineScope(Dispatchers.Main).launch {
            val response = async {
                try {
                    val response = ApiService.getService().requestMediaRewardConfig(params.toJson())
                    // The check used here is checkResultAvailable, while handleTaskAward uses
                    // checkRequestSuccess.
                    if (response?.checkResultAvailable() == true) {
                        response.data as MediaRewardConfig?
                    } else null
                } catch (e: Throwable) {
                    e.printStackTrace()
                    null
                }
            }.await()

            // The callback runs on the main dispatcher and receives null on any failure or
            // exception.
            resultCallback.invoke(response)
        }
    }

}
