/*
 * Shows a reward pop-up for a list-flow ad and claims points from the server when the user
 * finishes the ad's trial task or picks the small only-claim reward. The companion's
 * showIfEligible checks config, daily count and show intervals, then loads ad media and opens the
 * dialog only for a YLH media with a high enough eCPM and a valid task. onCreate binds the ad,
 * computes the clamped reward score and wires the task listener. Both paths end in requestReward,
 * which posts the claim and closes the dialog on reply. The show time and show count in
 * CommonParamsUtil are written by show() and read by the eligibility gate.
 */
package com.calmeno.mob.dialog

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.torbebex.basic.helper.ModuleMediaConfigHelper
import com.torbebex.basic.utils.params.CommonParamsUtil
import com.torbebex.reader.dialog.LoadingDialog
import com.torbebex.reader.manager.report.ReportManager
import com.calmeno.novel.dialog.CommonRewardDialog
import com.calmeno.novel.dialog.ToastDialogUtils
import com.mitabex.basic.bean.user.BasicResultV5
import com.mitabex.basic.ext.findActivity
import com.mitabex.basic.ext.isNotNullOrEmpty
import com.mitabex.basic.ext.startButtonAnimation
import com.mitabex.basic.ext.toJsonString
import com.mitabex.basic.model.CommonReward
import com.mitabex.basic.model.YLHRewardTaskConfig
import com.mitabex.basic.net.api.service.ApiService
import com.mitabex.basic.net.rx.SchedulerHelper
import com.mitabex.basic.util.jsonObjectToString
import com.mitabex.basic.util.objectToJson
import com.renrezo.base.R
import com.renrezo.base.utils.StringUtils
import com.renrezo.base.utils.ToastUtil
import com.renrezo.base.utils.YouthLogger
import com.google.gson.JsonObject
import com.talrovan.reader.databinding.DialogYlhRewardTaskCommonBinding
import com.youth.media.youLiangHui.YLHListFlowMedia
import com.youth.mob.basic.task.IMobTaskStatusListener
import com.youth.mob.basic.task.MobListFlowTask
import com.youth.mob.media.type.listFlow.MobListFlowMedia
import io.reactivex.rxkotlin.subscribeBy
import net.ralterio.kit.mob.extension.reportTaskActionYLH
import net.ralterio.kit.mob.extension.toYouthMediaExtra
import net.ralterio.kit.mob.loader.MobListFlowMediaLoaderHelper
import net.ralterio.kit.ui.dialog.BaseMobMediaDialog
import net.ralterio.kit.utils.loadUrl

class YLHRewardTaskCommonDialog(
    activity: Activity,
    private val taskConfig: YLHRewardTaskConfig,
    private val mobListFlowMedia: MobListFlowMedia,
    private val taskManager: MobListFlowTask
) : BaseMobMediaDialog(activity) {

    /**
     * Lazy so the layout is inflated on first use in onCreate, when layoutInflater is available.
     */
    private val binding by lazy { createBinding() }
    private val loadingDialog by lazy { createLoadingDialog(activity) }
    /**
     * Set once in onCreate after clamping. It is sent as reward_score only when the full task
     * completes.
     */
    private var rewardScore = 0
    /**
     * Kept so onDetachedFromWindow can cancel the looping button animation started after show().
     */
    private var rewardAnimator: ObjectAnimator? = null

    private fun reportMediaShow() {
        mobListFlowMedia.reportTaskActionYLH("show")
    }

    /**
     * Sends a dialog-level click event first, then the media's own click report.
     */
    private fun reportMediaClick() {
        val jsonObject = JsonObject()
        jsonObject.addProperty("scene", "red_pop")
        jsonObject.addProperty("action", "click")
        ReportManager.reportEvent("", jsonObject.toJsonString())
        mobListFlowMedia.reportTaskActionYLH("click")
    }

    private fun onActivityResumeTask() {
        taskManager.onActivityResume()
    }

    /**
     * Closes both the loading and the reward dialog, so a failed claim cannot be retried from this
     * dialog.
     */
    private fun onRewardRequestError(throwable: Throwable) {
        loadingDialog.dismissLoading()
        dismiss()
        ToastUtil.showToast("")
    }

    /**
     * On every reply both dialogs are dismissed before the result is shown. A null data field
     * yields only a toast. Otherwise the data is cast to CommonReward, so any other payload type
     * throws here.
     */
    private fun onRewardResponse(isOnly: Boolean, response: BasicResultV5) {
        loadingDialog.dismissLoading()
        dismiss()
        if (response.getData() != null) {
            val commonReward = response.getData() as CommonReward
            if (isOnly) {
                // An only-claim shows a small score toast. A task reward opens the full reward
                // dialog on the activity found from this dialog's context.
                ToastDialogUtils.showRewardToast("", commonReward.score)
            } else {
                CommonRewardDialog.showDialog(context.findActivity(), commonReward)
            }
        } else {
            ToastUtil.showToast("")
        }
    }

    private fun onOnlyClaimClick(view: View) {
        requestReward(true)
    }

    /**
     * Bound to the close button. Like the only-claim button, it requests the minimum only-claim
     * reward and does not simply dismiss.
     */
    private fun onRewardBtnClick(view: View) {
        requestReward(true)
    }

    private fun startRewardAnimation() {
        rewardAnimator = binding.rewardCommonAction.startButtonAnimation()
    }

    /**
     * Accessors that expose the constructor arguments to callers.
     */
    fun getMobListFlowMedia() = mobListFlowMedia

    fun getTaskConfig() = taskConfig

    fun getTaskManager() = taskManager

    @SuppressLint("")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.getRoot())
        // The back key and outside taps cannot close it. The dialog leaves the screen only through
        // a reward request.
        setCancelable(false)
        window?.setWindowAnimations(R.style.DialogWindowAnimation)
        binding.rewardCommonClose.setVisibility(View.VISIBLE)
        binding.rewardCommonClose.setOnClickListener(View.OnClickListener { onRewardBtnClick(it) })
        binding.rewardCommonOnlyClaim.text = StringUtils.toStyledText("" + taskConfig.onlyClaimMinimum + "")
        binding.rewardCommonOnlyClaim.setOnClickListener(View.OnClickListener { onOnlyClaimClick(it) })
        // Only the first six characters of the ad title are kept.
        binding.materialTitle.text = mobListFlowMedia.getTitle().take(6) + ""
        binding.materialIcon.loadUrl(mobListFlowMedia.getIcon() ?: "")
        val taskType = taskManager.getTaskType()
        // Task types "1", "2" and "6" show no trial time in the description
        val timeValue = when (taskType) {
            "1", "2", "6" -> {
                ""
            }
            else -> {
                "" + taskConfig.trialTime + ""
            }
        }
        // Score from the media's eCPM, clamped to the configured range
        rewardScore = (mobListFlowMedia.getECPM() / 100f * taskConfig.rewardRatio).toInt()
        // The max is tested first, so the else-if lower bound applies only to scores not above the
        // max.
        if (rewardScore > taskConfig.maxRewardScore) {
            rewardScore = taskConfig.maxRewardScore
        } else if (rewardScore < taskConfig.minRewardScore) {
            rewardScore = taskConfig.minRewardScore
        }
        binding.rewardCommonContent.text = timeValue + "" + rewardScore + ""
        // Listeners are set before registerMaterialInteraction, so the first show or click is
        // already reported.
        mobListFlowMedia.setMediaShowListener {
            reportMediaShow()
        }
        mobListFlowMedia.setMediaClickListener {
            reportMediaClick()
        }
        // The content container and the action button become the ad's interactive views. A click
        // on them starts the ad task.
        mobListFlowMedia.registerMaterialInteraction(binding.rewardCommonContainer,
            null,
            binding.rewardCommonAction,
            arrayListOf())
        // trialTime is in seconds, and the task expects milliseconds. For example, 15 becomes
        // 15000.
        taskManager.setTrialDuration(taskConfig.trialTime * 1000L)
        // Any of the three finish callbacks claims the full rewardScore. A short browse only shows
        // a toast and claims nothing.
        taskManager.setTaskStatusListener(object : IMobTaskStatusListener {
            override fun onTaskCompleted() {
                requestReward(false)
            }

            override fun onTaskSucceeded() {
                requestReward(false)
            }

            override fun onTaskFinished() {
                requestReward(false)
            }

            override fun onDurationNotEnough(duration: Long) {
                ToastUtils.aw("\u672a\u6ee1\u8db3\u6d4f\u89c8\u65f6\u957f\u54e6~")
            }
        })
        // Each resume of the host activity is passed to the task manager, which can then report
        // the task status.
        setOnActivityResumeListener {
            onActivityResumeTask()
        }
        val jsonObject = JsonObject()
        jsonObject.addProperty("scene", "red_pop")
        jsonObject.addProperty("action", "show")
        ReportManager.reportEvent("", jsonObject.toJsonString())
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        rewardAnimator?.cancel()
        rewardAnimator = null
    }

    /**
     * Shows the loading dialog, then posts is_only plus the score: onlyClaimMinimum for an
     * only-claim, the clamped rewardScore otherwise. The media extra goes as the second argument.
     * Results come back through onRewardResponse or onRewardRequestError on the thread set by the
     * scheduler transformer.
     */
    fun requestReward(isOnly: Boolean) {
        loadingDialog.showLoading("\u6b63\u5728\u83b7\u53d6\u5956\u52b1\uff0c\u8bf7\u7a0d\u540e...")
        val formData = JsonObject()
        formData.addProperty("is_only", if (isOnly) 1 else 0)
        formData.addProperty("reward_score", if (isOnly) taskConfig.onlyClaimMinimum else rewardScore)
        val requestParams = jsonObjectToString(formData)
        val requestHeaders = objectToJson(mobListFlowMedia.toYouthMediaExtra())
        ApiService.getApi()
            .requestTaskReward(taskConfig.rewardAction ?: "",
                requestHeaders,
                requestParams)
            .compose(SchedulerHelper.flowableTransformer())
            .subscribeBy(onError = {
                onRewardRequestError(it)
            }, onNext = {
                onRewardResponse(isOnly, it)
            })
        // The complete event is sent as soon as the request is made, before any reply, and only
        // for task rewards.
        if (!isOnly) {
            val jsonObject = JsonObject()
            jsonObject.addProperty("scene", "red_pop")
            jsonObject.addProperty("action", "complete")
            ReportManager.reportEvent("", jsonObject.toJsonString())
        }
    }

    override fun executeDialogClose() {
        super.executeDialogClose()
    }

    /**
     * Each show stamps the time and increments the count that showIfEligible uses to throttle
     * later shows.
     */
    override fun show() {
        super.show()
        CommonParamsUtil.apply {
            commonYlhRewardTaskLastShowTime.value = System.currentTimeMillis()
            commonYlhRewardTaskDialogCount.value++
        }
        // The button animation starts 200 ms later, after the dialog is laid out.
        binding.rewardCommonAction.postDelayed({
            startRewardAnimation()
        }, 200L)
    }

    private fun createBinding(): DialogYlhRewardTaskCommonBinding {
        return DialogYlhRewardTaskCommonBinding.inflate(layoutInflater)
    }

    private fun createLoadingDialog(activity: Activity): LoadingDialog {
        return LoadingDialog(activity)
    }

    companion object {

        const val TAG = "YLHRewardTaskCommonDialog"

        /**
         * Stops quietly, with a log line, at the first failing check. The order is: config with a
         * list-flow position, daily count, interval since the targeted dialog, then interval since
         * this dialog.
         */
        fun showIfEligible(activity: Activity) {
            val dialogConfig = ModuleMediaConfigHelper.commonYLHRewardTaskConfig
            if (dialogConfig == null || !dialogConfig.youthMediaConfig?.listFlowPositionId.isNotNullOrEmpty()) {
                YouthLogger.info(TAG, "")
                return
            }
            CommonParamsUtil.apply {
                // Uses a strict greater-than. With dayLimitTimes of 3, a count of 3 still passes
                // and only 4 stops it.
                if (commonYlhRewardTaskDialogCount.value > dialogConfig.dayLimitTimes) {
                    YouthLogger.info(TAG, "\u5c55\u793a\u6b21\u6570\u8d85\u8fc7\u9650\u5236")
                    return
                }
                // limitTimeInterval is multiplied by 1000 to compare with millisecond timestamps.
                // This check also spaces this dialog from the targeted reward dialog.
                if (System.currentTimeMillis() - targetedYlhRewardTaskLastShowTime.value <
                    dialogConfig.limitTimeInterval * 1000) {
                    YouthLogger.info(TAG, "\u4e0eYLHRewardTaskTargetedDialog\u5c55\u793a\u95f4\u9694\u4e0d\u6ee1\u8db3")
                    return
                }
                if (System.currentTimeMillis() - commonYlhRewardTaskLastShowTime.value <
                    dialogConfig.limitTimeInterval * 1000) {
                    YouthLogger.info(TAG, "\u5c55\u793a\u95f4\u9694\u4e0d\u6ee1\u8db3")
                    return
                }
            }
            val loaderHelper = MobListFlowMediaLoaderHelper()
            // Requests fresh media, bypassing any cache. Success hands the media to onMediaLoaded,
            // and failure is only logged.
            loaderHelper.requestListFlowMediaWithoutCache(activity,
                "",
                dialogConfig.youthMediaConfig?.listFlowPositionId ?: "",
                requestFailed = { code, message ->
                    onRequestFailed(code, message)
                },
                mediaLoaded = { mobListFlowMedia ->
                    onMediaLoaded(dialogConfig, activity, mobListFlowMedia)
                })
        }

        private fun onRequestFailed(code: Int, message: String) {
            YouthLogger.error(TAG, "requestFailed code:" + code + " message:" + message)
        }

        /**
         * Opens the dialog only when the media wraps a YLH list-flow media, its eCPM divided by
         * 100 reaches lowestPrice, and it has a non-null, valid task.
         */
        private fun onMediaLoaded(taskConfig: YLHRewardTaskConfig, activity: Activity, mobFeedMedia: MobListFlowMedia) {
            if (mobFeedMedia.getListFlowMedia() !is YLHListFlowMedia) {
                YouthLogger.error(TAG, "mobListFlowMedia is not YLH")
                return
            }
            val ylhListFlowMedia = mobFeedMedia.getListFlowMedia() as YLHListFlowMedia
            // For example, an eCPM of 250 gives 2.5, which is rejected when lowestPrice is 3.
            if (ylhListFlowMedia.getECPM() / 100f < taskConfig.lowestPrice) {
                YouthLogger.info(TAG, "" + ylhListFlowMedia.getECPM())
                return
            }
            val taskManager = ylhListFlowMedia.getListFlowTask()
            if (taskManager == null || !taskManager.isValid()) {
                YouthLogger.error(TAG,
                    "YLH taskManager is not valid ")
                return
            }
            // The wrapper media, not the YLH media, is passed on. The dialog's reports and eCPM
            // read go through the wrapper.
            YLHRewardTaskCommonDialog(activity, taskConfig, mobFeedMedia, taskManager).show()
        }
    }
}
