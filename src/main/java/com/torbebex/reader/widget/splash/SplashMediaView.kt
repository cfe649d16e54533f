/*
 * Shows a full-screen splash ad whose picture, display time and link come from the
 * SplashMediaConfig given to insertMediaConfig, and reports "Show", "Click", "Skip" or "Close" to
 * statusCallback. Attaching to a window starts a countdown that relabels the skip button each
 * second and sends "Close" when time runs out. Exposure counts once the container is more than
 * half on screen and every ancestor is at least 0.6 opaque, and it is rechecked every 500 ms while
 * the view stays attached. A click pauses the countdown and opens the link, and an Activity resume
 * after that restarts the countdown from the time left.
 */
package com.torbebex.reader.widget.splash

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.torbebex.basic.BasicAnimations
import com.torbebex.basic.BasicResource
import com.torbebex.basic.extensions.postDelayedRunnable
import com.torbebex.basic.extensions.runOnMain
import com.torbebex.reader.extensions.loadImage
import com.mitabex.basic.bean.SplashMediaConfig
import com.mitabex.basic.ext.onClick
import com.talrovan.reader.databinding.ViewSplashMediaBinding
import com.orhanobut.logger.Logger
import com.youth.mob.basic.R
import com.youth.mob.basic.helper.lifecycle.MobMediaActivityLifecycle
import com.youth.mob.basic.helper.logger.MobMediaLogger
import net.ralterio.kit.mob.ui.activity.SimpleBrowseActivity

/**
 * 开屏广告
 */
class SplashMediaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * Inflates into this view on first access, which happens in init, so the children exist from
     * construction.
     */
    private val binding by lazy {
        ViewSplashMediaBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val classTarget = SplashMediaView::class.java.simpleName

    /**
     * Milliseconds; starts at 5000, is replaced by the config, and drops by 1000 on each tick so a
     * restarted countdown continues from what remains.
     */
    private var displayTime = 5000L

    /**
     * -1 before any tick, 0 while counting, 1 once the timer finished; the skip button uses it to
     * choose "Skip" or "Close".
     */
    private var countdownState: Int = -1

    private var attached: Boolean = false

    private var activityLifecycle: MobMediaActivityLifecycle? = null

    private var countDownTimer: CountDownTimer? = null

    /**
     * Set by a click on the ad; the resume hook restarts the countdown only when this is true.
     */
    private var clicked: Boolean = false

    /**
     * 广告事件回调
     */
    var statusCallback: ((status: String) -> Unit)? = null

    init {
        binding.countdown.onClick {
            if (countdownState != 1) {
                statusCallback?.invoke("Skip")
                Logger.t(classTarget).i("开屏广告跳过～")
            } else {
                statusCallback?.invoke("Close")
                Logger.t(classTarget).i("开屏广告关闭～")
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startCountdown()
        // Must be set before refreshExposure, which does nothing while attached is false.
        attached = true
        if (!visibleOnScreen) {
            refreshExposure()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        attached = false
    }

    private fun cancelCountdown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    fun insertMediaConfig(config: SplashMediaConfig) {
        binding.picture.loadImage(config.cover, false)
        (binding.countdown.layoutParams as ConstraintLayout.LayoutParams).apply {
            topMargin = BasicResource.statusBarHeight + BasicResource.toPx(16)
        }.let {
            binding.countdown.layoutParams = it
        }
        BasicAnimations.startScaleAnimation(binding.animatedView, 12F, 1000)
        displayTime = config.displayTime
        // Cancelling the countdown first keeps the timer from sending "Close" while the user is on
        // the opened page.
        binding.container.onClick {
            clicked = true
            cancelCountdown()
            Logger.t(classTarget).i("开屏广告点击～")
            SimpleBrowseActivity.start(context, config.browseUrl)
            statusCallback?.invoke("Click")
        }
        binding.mediaLabel.setImageResource(R.drawable.media_label)

        // The resume hook exists only when the context is an Activity; otherwise a click leaves
        // the countdown stopped.
        if (context is Activity) {
            activityLifecycle = object : MobMediaActivityLifecycle(context as Activity) {
                override fun onResume() {
                    super.onResume()
                    MobMediaLogger.log(classTarget, "自定义开屏广告Activity页面Resume: ClickStatus=${clicked}")
                    if (clicked) {
                        startCountdown()
                    }
                }
            }
        }
    }

    private fun startCountdown() {
        // Cancelling any running timer first keeps two timers from ticking and closing twice.
        cancelCountdown()
        countDownTimer = object : CountDownTimer(displayTime, 1000L) {
            override fun onFinish() {
                Logger.t(classTarget).i("开屏广告倒计时完成～")
                countdownState = 1
                binding.countdown.setText("跳过")
                runOnMain {
                    statusCallback?.invoke("Close")
                }
            }

            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                countdownState = 0
                displayTime -= 1000
                Logger.t(classTarget).i("开屏广告倒计时中: $displayTime")
                // With 4300 ms left, 4300 / 1000 = 4 and the label reads "5s | 跳过", one more than
                // the whole seconds remaining.
                val time = (millisUntilFinished / 1000).toInt()
                binding.countdown.setText("${time + 1}s | 跳过")
            }
        }
        countDownTimer?.start()
    }

    /**
     * 刷新广告曝光状态
     */
    fun refreshExposure() {
        if (attached) {
            reportExposure()
            if (!visibleOnScreen) {
                scheduleVisibilityCheck()
            }
        }
    }

    private var showReported: Boolean = false

    private var visibleOnScreen: Boolean = false

    private val visibleRect = Rect()

    /**
     * 逐级检查父布局透明度是否足够可见（0~1）
     */
    private fun isViewChainVisible(): Boolean {
        // Walks up from the container through each View parent; any single one below 0.6 alpha
        // makes the ad count as hidden.
        var currentView: View? = binding.container
        while (currentView != null) {
            if (currentView.alpha < 0.6f) {
                return false
            }
            currentView = if (currentView.parent != null && currentView.parent is View) {
                currentView.parent as View
            } else {
                null
            }
        }
        return true
    }

    /**
     * 检测广告布局是否可见
     *
     * @return true 可见，false不可见
     */
    private fun isVisibleEnough(): Boolean {
        // Needs more than half the area showing: for a 1080x1920 container the visible rect must
        // cover more than 1036800 square pixels.
        return binding.container.isShown
                && isViewChainVisible()
                && binding.container.getLocalVisibleRect(visibleRect)
                && binding.container.width * binding.container.height / 2 < visibleRect.width() * visibleRect.height()
    }

    /**
     * Removes the children, stops the timer and clears both the callback and the lifecycle hook.
     */
    fun release() {
        removeAllViews()
        cancelCountdown()
        statusCallback = null
        activityLifecycle = null
    }

    private fun reportExposure() {
        if (attached) {
            visibleOnScreen = isVisibleEnough()
            // showReported limits "Show" to one delivery even though this runs on every poll.
            if (visibleOnScreen && !showReported) {
                showReported = true
                runOnMain {
                    Logger.t(classTarget).i("开屏广告展示～")
                    statusCallback?.invoke("Show")
                }
            }
        }
    }

    private fun scheduleVisibilityCheck() {
        if (attached) {
            // Queues checkVisibilityTask after 500 ms, and the task calls back here, so the check
            // repeats until the view is detached.
            postDelayedRunnable(500, checkVisibilityTask)
        }
    }

    private val checkVisibilityTask = Runnable {
        reportExposure()
        scheduleVisibilityCheck()
    }
}
