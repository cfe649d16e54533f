/*
 * Drives a floating reward countdown in which a RewardViewAnimator advances the progress bar over
 * rewardTimeDuration. The countdown starts from a fraction kept in CommonParamsUtil, so a new view
 * resumes where an earlier one paused. When the animator ends, the fraction resets to 0 and
 * onComplete posts a report request, whose handler switches the view to its claimable state and
 * runs refreshCallback. Once the view is claimable, taps on the container run
 * requestRewardCallback. Callers start the countdown with startProgress, may retune it with
 * updateProgress, and call destroy to cancel the animator and the queued pause task.
 */
package net.ralterio.kit.mob.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.torbebex.basic.utils.params.CommonParamsUtil
import com.calmeno.novel.task.reward.impl.RewardViewAnimator
import com.mitabex.basic.ext.log
import com.mitabex.basic.net.api.service.ApiService
import com.mitabex.basic.net.request
import com.mitabex.basic.util.NClick
import com.talrovan.reader.databinding.LayoutRewardDyShopFloatBinding
import com.talrovan.reader.util.RunUtils

@SuppressLint("ClickableViewAccessibility")
class RewardDYShopFloatView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defAttrStyle: Int = 0
) : FrameLayout(context, attributeSet, defAttrStyle) {

    /**
     * 外部回调
     */
    var requestRewardCallback: Runnable? = null

    /**
     * Run after the report's handler has switched the view to its claimable state.
     */
    var refreshCallback: Runnable? = null

    private val binding =
        LayoutRewardDyShopFloatBinding.inflate(LayoutInflater.from(context), this, true)

    private var progressAnimator: RewardViewAnimator? = null

    private val pauseProgressTask by lazy {
        Runnable {
            pause()
        }
    }

    /**
     * 上报请求状态
     * 0 -> 空闲；1 -> 请求中
     */
    private var requestRewardStatus: Int = 0

    /**
     * 是否可以直接领取奖励
     */
    var waitToGetReward: Boolean = false

    /**
     *  倒计时进度百分比，保存在通用参数中
     */
    private var rewardTimePercent: Float
        get() = CommonParamsUtil.instance.dyShopRewardTimePercent.percent
        set(value) {
            // Writes go straight to the shared parameter object, so pause, the end listener and
            // updateProgress all persist the fraction there.
            CommonParamsUtil.instance.dyShopRewardTimePercent.percent = value
        }

    /**
     *  倒计时时间
     */
    var rewardTimeDuration: Long = 1 * 60 * 1000

    private val TAG = RewardDYShopFloatView::class.java.simpleName

    /**
     * Clicks only request the reward once waitToGetReward is true, and countdown completion
     * triggers the report.
     */
    private val mListener: RewardCallback by lazy {
        object : RewardCallback {
            override fun onClick() {
                if (waitToGetReward) {
                    requestRewardCallback?.run()
                }
            }

            override fun onComplete() {
                //上报抖音橱窗观看记录
                reportDyShopRecordTask()
            }

            override fun onTopTipsClick() {}
            override fun onEnd() {}
        }
    }

    init {
        clipChildren = false
        clipToPadding = false
        binding.rewardContainer.setOnClickListener {
            // NClick.isFastClick drops rapid repeat taps before they reach the listener.
            if (NClick.isFastClick(it)) return@setOnClickListener

            mListener.onClick()
        }
        // Runs in init, so the bar shows the saved fraction as soon as the view is built, but the
        // countdown only runs after startProgress.
        initProgress()
    }

    /**
     * 生成进度条控制
     */
    private fun generateRewardAnimator(): RewardViewAnimator {
        // Both values are read once here, so later duration changes reach the animator only
        // through updateProgress.
        val duration = rewardTimeDuration
        val durationPercent = rewardTimePercent
        //未完成奖励倒计时（初始节点为阈值，进度为 0 -> 原始耗时时间）
        val progressAnimator = RewardViewAnimator(
            (durationPercent * duration).toLong(), duration
        )
        // For example, a percent of 0.25 with a duration of 60000 gives a start value of 15000 for
        // a 60000 ms countdown, so the bar opens a quarter full.
        binding.progressReward.apply {
            max = progressAnimator.maxValue.toInt()
            progress = progressAnimator.currentValue.toInt()
        }
        progressAnimator.setOnUpdateListener { value, max ->
            binding.progressReward.progress = value.toInt()
        }
        // The fraction is reset before reporting, so the next countdown starts from the beginning
        // even if the report fails.
        progressAnimator.setOnEndListener {
            rewardTimePercent = 0f
            notifyComplete()
        }
        printLog("generateRewardAnimator")
        return progressAnimator
    }

    private fun initProgress() {
        // Cancels any earlier animator so that two animators never drive the same bar.
        progressAnimator?.cancel()
        progressAnimator = generateRewardAnimator()
        // Uses the default arguments, the current fraction and duration, to sync the animator and
        // the bar.
        updateProgress()
    }

    /**
     * 倒计时完成回调
     */
    private fun notifyComplete() {
        printLog("complete")
        // Posted to the view's queue, so the report starts after the animator's end callback has
        // returned.
        post { mListener.onComplete() }
    }

    private fun pause() {
        progressAnimator?.takeIf { it.isRunning() }?.let {
            // Saves how far the countdown got, for example 45000 of 60000 stores 0.75. Nothing is
            // saved when the animator is not running.
            rewardTimePercent = it.currentValue.toFloat() / it.maxValue
            it.cancel()
        }
        printLog("pause")
    }

    private fun printLog(scene: String) {
        val progress = binding.progressReward.progress
        val progressMax = binding.progressReward.max
        log(
            this,
            "$TAG(${
                hashCode().toString(16)
            })",
            "$scene -> progress: $progress; progressMax: $progressMax; "
        )
    }

    /**
     * 上报抖音橱窗观看记录
     */
    internal fun reportDyShopRecordTask() {
        // A non-zero status means a report is in flight, so repeated completions send no duplicate
        // request. The first lambda sets the status to 1 and the last resets it to 0.
        if (requestRewardStatus != 0) return
        ApiService.instance.api().reportDyShopRecord().request({
            requestRewardStatus = 1
        }, {
            // The claimable UI and refreshCallback run only from the middle callback, not from the
            // one that resets the status.
            checkChangeRewardUi()
            refreshCallback?.run()
        }) {
            requestRewardStatus = 0
        }
    }

    private fun showLottieResource() {
        binding.rewardLottie.apply {
            m()
            aj()
            ah()
            af()
        }
    }

    private fun start() {
        progressAnimator?.start()
        printLog("start")
    }

    /**
     * 显示倒计时完成
     */
    fun checkChangeRewardUi() {
        // Fills the bar to its max independently of the animator and sets waitToGetReward, so the
        // next container tap runs requestRewardCallback.
        printLog("checkChangeRewardUi(3)")
        binding.progressReward.visibility = VISIBLE
        binding.progressReward.progress = binding.progressReward.max
        binding.getRewardText.visibility = VISIBLE
        waitToGetReward = true
        //处理可领取状态事件
        showLottieResource()
    }

    fun destroy() {
        // Cancelled before being nulled, so a running animator cannot later fire its end listener
        // and report.
        progressAnimator?.cancel()
        progressAnimator = null
        binding.rewardLottie.m()
        RunUtils.cancel(pauseProgressTask)
    }

    fun show(isShow: Boolean) {
        // INVISIBLE rather than GONE keeps the view's layout space while it is hidden.
        visibility = if (isShow) VISIBLE else INVISIBLE

        log(this, TAG, "isShow: $isShow")
    }

    fun startProgress() {
        // Clears the claimable state before restarting, so taps are ignored until the next report
        // succeeds.
        waitToGetReward = false
        // 重置动画
        binding.rewardLottie.apply {
            m()
            setProgress(0f)
        }
        // 橱窗文字提示
        binding.getRewardText.visibility = GONE
        // Does nothing if the animator is null, for example after destroy.
        start()
    }

    /**
     * 更新阈值
     * @param progressPercent 进度百分比
     * @param duration 为 0 时保留当前时长
     */
    fun updateProgress(
        progressPercent: Float = rewardTimePercent,
        duration: Long = rewardTimeDuration,
    ) {
        // 如果需要修改耗时时间，则使用
        if (duration != rewardTimeDuration && duration != 0L) {
            // Taken only when the duration is non-zero and differs from the current one, so
            // updateProgress(0.5f, 0) keeps 60000 ms.
            rewardTimeDuration = duration
        }
        // Without an animator, only the duration is changed.
        val animator = progressAnimator ?: return
        printLog("updateProgressBefore($progressPercent,$duration)")
        // With 0.5 and 60000 this gives 30000, which is stored back below as 30000 / 60000 = 0.5.
        val currentValue = progressPercent * rewardTimeDuration
        animator.run {
            setDuration(rewardTimeDuration)
            setCurrentValue(currentValue.toLong())
        }
        binding.progressReward.apply {
            max = animator.maxValue.toInt()
            progress = animator.currentValue.toInt()
        }
        // Recomputed from the value given to the animator, so the shared fraction matches it.
        rewardTimePercent = currentValue / rewardTimeDuration
        printLog("updateProgressAfter($progressPercent,$duration)")
    }
}
