/*
 * Shows a floating task-progress widget for either the listener or the reader task, whichever
 * `fromType` selects. The constructor picks a login or start look from the login state. `bindTask`
 * stores a `TaskCenterItem` and calls `refresh`, or defers that until attach through
 * `pendingRefresh`. `refresh` counts sub-task statuses to choose the finish, start or in-progress
 * look. In progress, stored seconds over `taskCheckInterval` set a 0..10000 progress value, which
 * a `ValueAnimator` can run up to 10000. Taps open login or the task center, the close button
 * counts closes and detaches through `FloatWindowManager`, and a layout listener active while
 * attached moves the backdrop to the nearer side.
 */
package com.torbebex.reader.widget.window

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.torbebex.basic.BasicResource
import com.torbebex.basic.utils.params.CommonParamsUtil
import com.torbebex.reader.module.home.HomeActivity
import com.torbebex.reader.module.weChart.WXEntryActivity
import com.calmeno.novel.task.reward.FloatWindowManager
import com.calmeno.novel.ui.home.taskCenter.TaskCenterFragment
import com.calmeno.novel.window.impl.FloatWindowContainer
import com.mitabex.basic.ext.onClick
import com.mitabex.basic.model.TaskCenterItem
import com.renrezo.base.helper.lifecycle.ActivityLifecycleHelper
import com.talrovan.reader.databinding.ViewFloatTaskTimeWindowBinding

import net.ralterio.kit.ui.activity.ContainerActivity
import net.ralterio.kit.utils.user.UserManager

class FloatTaskTimeWindowView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attach set to true, so the layout becomes this FrameLayout's child.
     */
    private val binding = ViewFloatTaskTimeWindowBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Stays null until `bindTask`; every interval read falls back to 15 while it is null.
     */
    private var taskItem: TaskCenterItem? = null

    /**
     * Set only by `bindTask` while detached, and cleared in `onAttachedToWindow`.
     */
    private var pendingRefresh: Boolean = false

    /**
     * Progress on a 0..10000 scale; `durationMs` is the remaining time in milliseconds.
     */
    private var startProgress = 0
    private var durationMs = 0
    private var animator: ValueAnimator? = null

    /**
     * Never reset in this class, so once true, `refresh` no longer falls back to the start look
     * for an untouched task list.
     */
    private var animationFinished = false

    /**
     * `bindTaskView` and `showStartState` treat every value other than "Listener" as reader, while
     * `bindCloseButton` treats every value other than "Reader" as listener.
     */
    internal var fromType: String = "Listener"

    val statusLogin = "Login"
    val statusStart = "Start"
    val statusAfoot = "Afoot"
    val statusFinish = "Finish"
    /**
     * Overwritten in `init` by the login check.
     */
    private var currentStatus = statusLogin

    /**
     * Last on-screen position of the backdrop; it starts at 0,0, so the first layout counts as a
     * move.
     */
    private val location = IntArray(2)

    // Keeps the backdrop anchored to the screen edge the window is closest to
    private val layoutListener =
        ViewTreeObserver.OnGlobalLayoutListener {
            try {
                // The backdrop is re-anchored only when its screen position has changed since the
                // previous layout pass.
                val originalX = location[0]
                val originalY = location[1]
                binding.backdrop.getLocationOnScreen(location)
                if (originalX != location[0] || originalY != location[1]) {
                    // Compares this view's center x with half the parent width: with a parent 1080
                    // wide, a center at 300 docks the backdrop to the start side and one at 800 to
                    // the end. A parent that is not a ViewGroup throws, and the catch below only
                    // prints it.
                    if ((this.left + this.width / 2) < (this.parent as ViewGroup).width / 2) {
                        // Assigning layoutParams requests a new layout, so the listener runs
                        // again; the side depends on this view's left, not the backdrop, so the
                        // same side is chosen.
                        binding.backdrop.layoutParams = (binding.backdrop.layoutParams as ConstraintLayout.LayoutParams).apply {
                            endToEnd = ConstraintLayout.LayoutParams.UNSET
                            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                            marginStart = BasicResource.dpToPx(12)
                        }
                    } else {
                        binding.backdrop.layoutParams = (binding.backdrop.layoutParams as ConstraintLayout.LayoutParams).apply {
                            startToStart = ConstraintLayout.LayoutParams.UNSET
                            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                            marginEnd = BasicResource.dpToPx(12)
                        }
                    }
                }
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }

    init {
        this.visibility = View.VISIBLE
        clipChildren = false
        clipToPadding = false

        val width = ViewGroup.LayoutParams.WRAP_CONTENT
        val height = BasicResource.toPx(104)
        // Initial placement is x 0 and `BasicResource.toPx(120)` below the top of the safe area.
        layoutParams = FloatWindowContainer.LayoutParams(width, height) { screenWidth, screenHeight, safeArea ->
            FloatWindowContainer.Position(0, safeArea.top + BasicResource.toPx(120), false)
        }
        binding.root.onClick {
            // With no top activity the tap does nothing.
            val activity = ActivityLifecycleHelper.getTopActivity() ?: return@onClick

            if (currentStatus == statusLogin) {
                WXEntryActivity.start(activity)
            } else {
                // When already on `HomeActivity`, it restarts that activity with argument 2
                // instead of opening a container.
                if (activity.javaClass == HomeActivity::class.java) {
                    HomeActivity.startActivity(activity, 2)
                } else {
                    val bundle = Bundle()
                    bundle.putBoolean("show_close_view", true)
                    ContainerActivity.startWithBundle(activity, TaskCenterFragment::class.java, bundle)
                }
            }
        }
        // The first look depends only on login; no task is bound yet.
        if (!UserManager.isUserLogin()) {
            currentStatus = statusLogin
            showLoginState()
        } else {
            currentStatus = statusStart
            showStartState()
        }
    }

    @SuppressLint("SetTextI18n")
    fun bindTaskView(shouldSmoothTo10000: Boolean = false) {
        if (fromType == "Listener") {
            val interval = (taskItem?.taskCheckInterval ?: 15)
            durationMs = ((interval - CommonParamsUtil.listenerTaskStorageProgress.value - if (shouldSmoothTo10000) 0 else 1) * 1000)
            startProgress = (CommonParamsUtil.listenerTaskStorageProgress.value * 10000f / (taskItem?.taskCheckInterval ?: 15)).toInt()
        } else {
            val interval = (taskItem?.taskCheckInterval ?: 15)
            durationMs = ((interval - CommonParamsUtil.readerTaskStorageProgress.value - if (shouldSmoothTo10000) 0 else 1) * 1000)
            startProgress = (CommonParamsUtil.readerTaskStorageProgress.value * 10000f / (taskItem?.taskCheckInterval ?: 15)).toInt()
        }

        binding.progressView.setProgress(startProgress)
        binding.progressView.visibility = View.VISIBLE

        // Without smoothing the bar stays at `startProgress`.
        if (shouldSmoothTo10000) {
            startAnimation()
        }

        // Each bind restarts the fall animation from its first frame.
        binding.animationView.imageAssetsFolder = "float/read_time/fall/images"
        binding.animationView.setAnimation("float/read_time/fall/data.json")
        binding.animationView.progress = 0f
        binding.animationView.playAnimation()
        binding.animationView.visibility = View.VISIBLE

        // A null or zero claimed score shows the tip text; a positive one shows the score instead.
        if ((taskItem?.claimedRewardScore ?: 0) <= 0) {
            binding.tipText.text = "去赚钱"
            binding.tipText.visibility = View.VISIBLE

            binding.scoreTicker.visibility = View.GONE
        } else {
            binding.tipText.visibility = View.GONE

            binding.scoreTicker.text = (taskItem?.claimedRewardScore ?: 0).toString()
            binding.scoreTicker.visibility = View.VISIBLE
        }

        binding.actionText.text = "换现金"
    }


    /**
     * Uses the same progress math as `bindTaskView` without smoothing, but leaves the fall
     * animation paused on frame 0.
     */
    private fun showStartState() {
        if (fromType == "Listener") {
            val interval = (taskItem?.taskCheckInterval ?: 15)
            durationMs = ((interval - CommonParamsUtil.listenerTaskStorageProgress.value - 1) * 1000)

            startProgress = (CommonParamsUtil.listenerTaskStorageProgress.value * 10000f / (taskItem?.taskCheckInterval ?: 15)).toInt()
        } else {
            val interval = (taskItem?.taskCheckInterval ?: 15)
            durationMs = ((interval - CommonParamsUtil.readerTaskStorageProgress.value - 1) * 1000)

            startProgress = (CommonParamsUtil.readerTaskStorageProgress.value * 10000f / (taskItem?.taskCheckInterval ?: 15)).toInt()
        }

        binding.progressView.setProgress(startProgress)
        binding.progressView.visibility = View.VISIBLE

        binding.animationView.imageAssetsFolder = "float/read_time/fall/images"
        binding.animationView.setAnimation("float/read_time/fall/data.json")
        binding.animationView.progress = 0f
        binding.animationView.pauseAnimation()
        binding.animationView.visibility = View.VISIBLE

        binding.tipText.text = "去赚钱"
        binding.tipText.visibility = View.VISIBLE

        binding.scoreTicker.visibility = View.GONE

        binding.actionText.text = "换现金"
    }

    /**
     * Hides progress, tip and score, and shows the shake animation paused at frame 0.
     */
    private fun showFinishState() {
        binding.progressView.visibility = View.GONE
        binding.tipText.visibility = View.GONE
        binding.scoreTicker.visibility = View.GONE

        binding.animationView.imageAssetsFolder = "float/read_time/shake/images"
        binding.animationView.setAnimation("float/read_time/shake/data.json")
        binding.animationView.progress = 0f
        binding.animationView.pauseAnimation()
        binding.animationView.visibility = View.VISIBLE

        binding.actionText.text = "换现金"
    }

    private fun showLoginState() {
        binding.progressView.visibility = View.GONE
        binding.animationView.imageAssetsFolder = "float/read_time/shake/images"
        binding.animationView.setAnimation("float/read_time/shake/data.json")
        binding.animationView.playAnimation()
        binding.animationView.visibility = View.VISIBLE
        binding.tipText.visibility = View.GONE
        binding.actionText.text = "登录领取"
    }

    /**
     * Does nothing while detached; the previous animator is cancelled so two animators never write
     * the bar at once.
     */
    private fun startAnimation() {
        if (!this.isAttachedToWindow) return
        // Android calls `onAnimationEnd` after a cancel too, so cancelling a running animator also
        // sets `animationFinished`.
        animator?.cancel()
        animator = null

        animator = ValueAnimator.ofInt(
            startProgress,
            10000
        ).apply {
            addUpdateListener {
                binding.progressView.setProgress(it.animatedValue as Int)
            }
            addListener(object : android.animation.Animator.AnimatorListener {
                override fun onAnimationStart(animation: android.animation.Animator) {

                }

                override fun onAnimationEnd(animation: android.animation.Animator) {
                    if (!animationFinished) {
                        animationFinished = true
                    }

                }

                override fun onAnimationCancel(animation: android.animation.Animator) {

                }

                override fun onAnimationRepeat(animation: android.animation.Animator) {

                }

            })
            interpolator = LinearInterpolator()
            // Ends 200 ms early, floored at 1 ms: a `durationMs` of 10000 animates over 9800 ms.
            duration = (durationMs - 200).coerceAtLeast(1).toLong()
            start()
        }
    }

    /**
     * Called on every `refresh`, which replaces the click handler each time; each close adds one
     * to the matching counter before both views of that type are detached.
     */
    fun bindCloseButton() {
        binding.close.onClick {
            if (fromType == "Reader") {
                val closeCount = CommonParamsUtil.readerFloatWindowCloseCount
                closeCount.setValue(closeCount.value + 1)
                FloatWindowManager.apply {
                    detachReaderTimeView()
                    detachReaderWithdrawView(true)
                }
            } else {
                val closeCount = CommonParamsUtil.listenerFloatWindowCloseCount
                closeCount.setValue(closeCount.value + 1)
                FloatWindowManager.apply {
                    detachListenerTimeView()
                    detachListenerWithdrawView(true)
                }
            }
        }
    }

    /**
     * No-op when detached, when there is no animator, or when it is already paused.
     */
    fun pauseAnimation() {
        if (!this.isAttachedToWindow) return
        animator?.takeIf { !it.isPaused }?.pause()
    }

    /**
     * A paused animator resumes, and one that has not started or has ended is rebuilt by
     * `startAnimation` from `startProgress`. A null animator is also rebuilt. Finish and login
     * looks never animate.
     */
    fun resumeAnimation() {
        if (!this.isAttachedToWindow) return
        if (currentStatus == statusFinish || currentStatus == statusLogin) return

        animator?.let {
            if (it.isPaused) {
                it.resume()
            } else if (!it.isStarted) {
                startAnimation()
            }
        } ?: startAnimation()
    }

    /**
     * The item is kept either way, so a deferred refresh uses the latest item.
     */
    fun bindTask(item: TaskCenterItem, animated: Boolean = false) {
        taskItem = item
        if (!isAttachedToWindow) {
            pendingRefresh = true
        } else {
            refresh(animated)
        }
    }

    /**
     * Logged out always shows the login look and stops here, whatever the task says.
     */
    fun refresh(shouldSmoothTo10000: Boolean = false) {
        bindCloseButton()
        if (!UserManager.isUserLogin()) {
            currentStatus = statusLogin
            showLoginState()
            return
        }
        // Signed in since the view was made: the login prompt gives way to the start state.
        if (currentStatus == statusLogin) {
            currentStatus = statusStart
            showStartState()
        }

        // A null or empty sub-task list leaves the current look unchanged.
        taskItem?.subTask?.takeIf { it.isNotEmpty() }?.let { subTask ->
            visibility = View.VISIBLE
            taskItem?.subTask?.let {
                var finishCount = 0
                var canTakeRewardCount = 0
                // Status 1 counts as claimable and any non-zero status as done. With [2,1,0] done
                // is 2 and claimable is 1, giving the in-progress look. [1,2] gives finish. [0,0]
                // gives start until `animationFinished` is set.
                it.forEach { task ->
                    if (task.status == 1) {
                        canTakeRewardCount += 1
                    }
                    if (task.status != 0) {
                        finishCount += 1
                    }
                }

                if (finishCount == it.size) {
                    currentStatus = statusFinish
                    showFinishState()
                } else if (!animationFinished && canTakeRewardCount <= 0 && finishCount <= 0) {
                    currentStatus = statusStart
                    showStartState()
                } else {
                    currentStatus = statusAfoot
                    bindTaskView(shouldSmoothTo10000)
                }
            }
        }
    }

    /**
     * Paired with `removeLayoutListener` through attach and detach, so the listener exists only
     * while attached.
     */
    private fun addLayoutListener() {
        viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)
    }

    private fun removeLayoutListener() {
        viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
    }

    override fun onAttachedToWindow() {
        addLayoutListener()

        super.onAttachedToWindow()
        // A sign-in or sign-out while the window was away is shown when it comes back.
        if (pendingRefresh || (currentStatus == statusLogin) == UserManager.isUserLogin()) {
            pendingRefresh = false
            refresh(false)
        }
    }

    /**
     * Removing the listener here keeps the tree observer from holding this view after detach.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeLayoutListener()
    }
}
