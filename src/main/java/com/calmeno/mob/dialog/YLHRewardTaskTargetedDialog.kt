/*
 * Shows a small reward-task dialog for a feed ad, but only when the ad and its task qualify. The
 * companion's static gate checks a shared display flag, the server config, a daily count and two
 * cooldowns. It then loads a fresh feed ad and builds the dialog only for an ad of the
 * YLHListFlowMedia type with a valid task. Once shown, the dialog stores the show time and count.
 * The user can claim a small fixed reward. Download, install and trial callbacks from the task
 * manager instead claim the full reward through the same server request.
 */
package com.calmeno.mob.dialog

import android.animation.ObjectAnimator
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
import com.mitabex.basic.ext.isNotNullOrEmpty
import com.mitabex.basic.ext.startScaleAnimation
import com.mitabex.basic.ext.toActivity
import com.mitabex.basic.ext.toJson
import com.mitabex.basic.model.CommonReward
import com.mitabex.basic.model.YLHRewardTaskConfig
import com.mitabex.basic.net.api.service.ApiService
import com.mitabex.basic.net.rx.SchedulerHelper
import com.mitabex.basic.util.jsonObjectToString
import com.mitabex.basic.util.toJsonString
import com.renrezo.base.utils.StringUtils
import com.renrezo.base.utils.ToastUtil
import com.renrezo.base.utils.YouthLogger
import com.google.gson.JsonObject
import com.talrovan.reader.databinding.DialogYlhRewardTaskTargetedBinding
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

/**
 * The media and task manager passed in come from a successful load in showIfEligible. The dialog
 * binds its views to them and listens for their events.
 */
class YLHRewardTaskTargetedDialog(
    activity: Activity,
    val taskConfig: YLHRewardTaskConfig,
    val mobListFlowMedia: MobListFlowMedia,
    val taskManager: MobListFlowTask,
) :
    BaseMobMediaDialog(activity) {

    private val binding by lazy { DialogYlhRewardTaskTargetedBinding.inflate(layoutInflater) }

    private val loadingDialog: LoadingDialog by lazy { LoadingDialog(activity) }

    /**
     * Holds the pulsing button animation so onDetachedFromWindow can cancel it.
     */
    private var animator: ObjectAnimator? = null

    companion object {
        private const val TAG = "YLHRewardTaskTargetedDialog"

        /**
         * Static flag shared by all instances. It blocks a second dialog while one is on screen.
         * onCreate sets it, and both dismiss and detach clear it.
         */
        private var isDisplayed = false

        /**
         * 展示针对式任务小弹窗
         * @param activity Activity
         */
        fun showIfEligible(activity: Activity) {
            // Checks run cheapest first: the display flag, then the config, then the persisted
            // counters. Only then is a network request made for an ad.
            val config = ModuleMediaConfigHelper.targetedYLHRewardTaskConfig

            if (isDisplayed) {
                YouthLogger.info(TAG, "展示中，跳过")
                return
            }

            // A missing config or an empty feed position id ends the check, since no ad could be
            // requested without them.
            if (config == null || !isNotNullOrEmpty(config.youthMediaConfig?.listFlowPositionId)) {
                YouthLogger.info(TAG, "服务端配置异常")
                return
            }
            CommonParamsUtil.apply {
                // The gate returns only when the stored count is strictly greater than
                // dayLimitTimes.
                if (targetedYlhRewardTaskDialogCount.value > config.dayLimitTimes) {
                    YouthLogger.info(TAG, "展示次数超过限制")
                    return
                }

                // limitTimeInterval is in seconds. For example, 60 becomes 60000 ms, so a show
                // less than a minute after the common dialog's last show is skipped. The same
                // interval is applied below against this dialog's own last show time.
                if (System.currentTimeMillis() - (commonYlhRewardTaskLastShowTime.value) < config.limitTimeInterval * 1000) {
                    YouthLogger.info(TAG, "与YLHRewardTaskCommonDialog展示间隔不满足")
                    return
                }

                // 判断YLHRewardTaskTargetedDialog独享判断条件
                if (System.currentTimeMillis() - (targetedYlhRewardTaskLastShowTime.value) < config.limitTimeInterval * 1000) {
                    YouthLogger.info(TAG, "展示间隔不满足")
                    return
                }
            }

            // Requests a fresh ad without the cache. A failure is only logged, so no dialog
            // appears.
            val loader = MobListFlowMediaLoaderHelper()
            loader.requestListFlowMediaWithoutCache(
                activity,
                "",
                config.youthMediaConfig?.listFlowPositionId ?: "",
                error = { code, message ->
                    YouthLogger.warn(TAG, "requestFailed code:$code message:$message")
                },
                success = {
                    // 不是优量汇广告，或广告主不在服务端指定的应用中，则不展示
                    if (it.listFlowMedia() is YLHListFlowMedia) {
                        val mobListFlowMedia = it.listFlowMedia() as YLHListFlowMedia

                        // The ad qualifies if either its title or the app name is in the server's
                        // availableTaskApps list.
                        if (config.availableTaskApps.contains(it.title) || config.availableTaskApps.contains(
                                mobListFlowMedia.appName
                            )
                        ) {
                            // Without a task that reports itself valid there is nothing to reward,
                            // so the dialog is not built.
                            val taskManager = mobListFlowMedia.obtainTask()
                            if (taskManager?.isValid() == true) {
                                YLHRewardTaskTargetedDialog(
                                    activity,
                                    config,
                                    it,
                                    taskManager
                                ).show()
                                YouthLogger.info(TAG, "show dialog title=${it.title} appName=${mobListFlowMedia.appName}")
                            } else {
                                YouthLogger.warn(TAG, "YLH taskManager is not valid ")
                            }
                        } else {
                            YouthLogger.info(TAG, " ${it.title} 没有匹配到广告主")
                        }
                    } else {
                        YouthLogger.warn(TAG, "mobListFlowMedia is not YLH")
                    }
                })
        }

        /**
         * Lets other code read or force the shared display flag, for example to keep other dialogs
         * from showing.
         */
        fun isDisplayed(): Boolean {
            return isDisplayed
        }

        fun setDisplayed(displayed: Boolean) {
            isDisplayed = displayed
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)
        // Not cancelable, so the dialog closes only through the reward paths, which dismiss it
        // after the server replies.
        setCancelable(false)

        isDisplayed = true
        setOnDismissListener { isDisplayed = false }
        window?.setWindowAnimations(com.renrezo.base.R.style.DialogAnimation)

        // 显示卡片
        binding.flRewardClaimLayout.visibility = View.VISIBLE
        // Both the card and the "only claim" text claim the small fixed reward (isOnly = true).
        binding.flRewardClaimLayout.setOnClickListener {
            requestReward(true)
        }
        binding.tvOnlyGetMoney.text = StringUtils.fromHtml("放弃福利 <u>只领${taskConfig.onlyClaimMinimum}金币</u>")
        binding.tvOnlyGetMoney.setOnClickListener {
            requestReward(true)
        }
        // trialTime is in seconds and the task manager takes milliseconds. For example, 15 becomes
        // 15000.
        taskManager.setTrialDuration(taskConfig.trialTime * 1000L)

        binding.tvTitle.text = mobListFlowMedia.title
        binding.materialIcon.loadUrl(mobListFlowMedia.icon ?: "")
        //下载并安装任务显示下载说明
        binding.downloadDesc.visibility = if(taskManager.actionType() == "1") View.VISIBLE else View.GONE
        // Maps the task's action type to the button verb. Any unknown type falls back to a timed
        // browse, such as "浏览15秒" when trialTime is 15.
        val toastStr = when(taskManager.actionType()) {
            "2" -> "安装"
            "6" -> "浏览短剧"
            "1" -> "下载并安装"
            else -> "浏览${taskConfig.trialTime}秒"
        }
        binding.tvDescription.text = mobListFlowMedia.description
        binding.rewardCommonAction.text = "${toastStr}得${taskConfig.doTaskRewardScore}金币"

        mobListFlowMedia.setMediaShowListener {
            reportShow()
        }
        mobListFlowMedia.setMediaClickListener {
            reportClick()
        }
        // Registers the container and action button as the ad's clickable views. The show and
        // click listeners above are then triggered by the ad SDK.
        mobListFlowMedia.registerMaterialInteraction(
            binding.rewardCommonContainer,
            null,
            binding.rewardCommonAction,
            arrayListOf()
        )

        // Download, install and trial completion each claim the full task reward (isOnly = false).
        taskManager.setTaskStatusListener(object : IMobTaskStatusListener {
            override fun onDownloadCompleted() {
                requestReward(false)
            }

            override fun onInstallCompleted() {
                requestReward(false)
            }

            override fun onTrialCompleted() {
                requestReward(false)
            }

            // A trial that is too short only shows a toast. The dialog stays open so the user can
            // try again.
            override fun onTrialTimeNotEnough(duration: Long) {
                ToastUtils.aw( "未满足浏览时长哦~")
            }
        })

        // Re-checks the task each time the host activity resumes, for example after the user
        // returns from the advertised app. The status listener above responds to the result.
        setOnActivityResumeListener {
            taskManager.checkTaskStatus()
        }

        // Reports that the dialog was shown, under the "target_pop" scene of the "ylhTask" event.
        val properties = JsonObject()
        properties.addProperty("scene", "target_pop")
        properties.addProperty("action", "show")
        ReportManager.reportEvent("ylhTask", properties.toJson())
    }

    override fun executeDialogClose() {
        super.executeDialogClose()
    }

    /**
     * The cooldown time and daily count are written here, after super.show(). This is the state
     * that the next showIfEligible call reads.
     */
    override fun show() {
        super.show()

        CommonParamsUtil.apply {
            targetedYlhRewardTaskLastShowTime.value = System.currentTimeMillis()
            targetedYlhRewardTaskDialogCount.value += 1
        }

        // The 200 ms delay starts the scale animation after the button has been laid out.
        binding.rewardCommonAction.postDelayed({ startButtonAnimation() },200)
    }

    /**
     * Detaching can happen without the dismiss listener running, so the flag is cleared here as
     * well. The animator is also cancelled so it no longer holds the view.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        isDisplayed = false
        animator?.cancel()
        animator = null
    }

    private fun reportShow() {
        mobListFlowMedia.reportTaskActionYLH("show")
    }

    private fun reportClick() {
        val properties = JsonObject()
        properties.addProperty("scene", "target_pop")
        properties.addProperty("action", "click")
        ReportManager.reportEvent("ylhTask", properties.toJson())

        mobListFlowMedia.reportTaskActionYLH("click")
    }

    /**
     * A single server call serves both paths. isOnly selects the claimed amount and how the result
     * is shown.
     */
    private fun requestReward(isOnly: Boolean) {
        loadingDialog.show3("正在获取奖励，请稍后...")
        val params = JsonObject()
        // For example, a full claim sends is_only 0 with doTaskRewardScore, while the small claim
        // sends is_only 1 with onlyClaimMinimum.
        params.addProperty("is_only", if (isOnly) 1 else 0)
        params.addProperty("reward_score", if (isOnly) taskConfig.onlyClaimMinimum else taskConfig.doTaskRewardScore)
        val signParams = jsonObjectToString(params)
        // The ad's extra data travels as a JSON string in the header argument, next to the JSON
        // body.
        val headerParams = toJsonString(mobListFlowMedia.toYouthMediaExtra())

        // rewardAction names the reward endpoint action and falls back to an empty string. The
        // request runs on IO and results arrive on the main thread.
        ApiService.api()
            .claimTaskReward(taskConfig.rewardAction
                ?: "", headerParams, signParams)
            .compose(SchedulerHelper.flowableIoToMain())
            .subscribeBy(
                onError = {
                    loadingDialog.dismiss3()
                    dismiss()
                    ToastUtil.showToast( "请稍后重试~")
                }, onNext = {
                    loadingDialog.dismiss3()
                    dismiss()
                    if (it.data != null) {
                        // The reward is shown only when data is a non-null CommonReward. A small
                        // claim gets a toast with the score. A full claim gets the reward dialog,
                        // shown on the activity behind this context.
                        val commonReward = it.data as CommonReward?
                        if (commonReward != null) {
                            if (isOnly) {
                                ToastDialogUtils.showRewardToast("", commonReward.score)
                            } else {
                                CommonRewardDialog.showDialog(toActivity(context), commonReward)
                            }
                        }
                    } else {
                        ToastUtil.showToast( "请稍后重试~")
                    }
                },
            )

        // The "complete" event is sent as soon as the request is started, before the server has
        // replied. It is sent only for task-completion claims.
        if (!isOnly) {
            val properties = JsonObject()
            properties.addProperty("scene", "target_pop")
            properties.addProperty("action", "complete")
            ReportManager.reportEvent("ylhTask", properties.toJson())
        }

    }

    /**
     * Keeps the returned animator so it can be cancelled later.
     */
    private fun startButtonAnimation() {
        animator = startScaleAnimation(target = (binding.rewardCommonAction))
    }
}
