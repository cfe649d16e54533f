/*
 * Shows a floating task panel whose content comes from the NewUserTaskConfig passed to
 * setTaskConfig; the view stays hidden until a config arrives and, if it arrives while detached,
 * applies it on attach. Each update either shows a one-time account prompt or the prompt of the
 * first task with status 0. Each reveal runs the show animator, whose end schedules the hide
 * animator five seconds later, whose end in turn schedules loadTaskPrompt five seconds after that.
 * Both animators write the same background layout params. A global layout listener, registered
 * between attach and detach, re-anchors the panel to whichever half of the parent the view sits
 * in.
 */
package com.torbebex.reader.widget.window

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.torbebex.basic.BasicResource
import com.torbebex.basic.bean.response.actual.NewUserTaskConfig
import com.torbebex.basic.bean.response.actual.TaskPrompt
import com.torbebex.basic.utils.params.CommonParamsUtil
import com.torbebex.reader.module.weChart.WXEntryActivity
import com.calmeno.novel.ui.account.WithdrawActivity
import com.calmeno.novel.window.impl.FloatWindowContainer
import com.mitabex.basic.ext.onClick
import com.renrezo.base.utils.RichSpanString
import com.renrezo.base.utils.StringUtils
import com.talrovan.reader.R
import com.talrovan.reader.databinding.ViewFloatUserTaskWindowBinding
import net.ralterio.kit.utils.user.UserManager

class FloatUserTaskWindowView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defAttrStyle: Int = 0
) : FrameLayout(context, attributeSet, defAttrStyle) {

    /**
     * Inflates the layout with this view as parent and attaches it at once, so binding.root sits
     * inside this FrameLayout from construction.
     */
    private val binding = ViewFloatUserTaskWindowBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Latest config from setTaskConfig; null until the first call, and read by the content and
     * prompt methods.
     */
    private var taskConfig: NewUserTaskConfig? = null
    /**
     * Set when a config arrives while detached; onAttachedToWindow clears it and applies the
     * content then.
     */
    private var pendingShow = false
    /**
     * Once true, loadTaskPrompt shows no further prompt, so the task prompt appears at most once
     * per view instance, even when the hide animator's delayed call reaches it again.
     */
    private var promptShown = false

    /**
     * Last on-screen x and y of frameLayout, reused as the output array of getLocationOnScreen so
     * updateSideLayout can tell whether the panel moved.
     */
    private val screenLocation = intArrayOf(0, 0)
    /**
     * Created on first use; onDetachedFromWindow touches both, so that call builds them even if no
     * prompt was ever shown.
     */
    private val showAnimator by lazy { createShowAnimator() }
    private val hideAnimator by lazy { createHideAnimator() }
    /**
     * Kept in a field so the same instance can be removed in onDetachedFromWindow.
     */
    private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener { updateSideLayout() }

    override fun onAttachedToWindow() {
        addLayoutListener()
        super.onAttachedToWindow()
        // Applies a config that arrived before attachment; the flag is cleared first so it is
        // applied only once.
        if (pendingShow) {
            pendingShow = false
            updateContent()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeLayoutListener()
        binding.background.clearAnimation()
        // Both are cancelled because either one may be running at detach time.
        showAnimator.cancel()
        hideAnimator.cancel()
    }

    init {
        // Hidden until updateContent makes it visible.
        visibility = GONE
        clipChildren = false
        clipToPadding = false
        // Width wraps content and height is toPx(83); the position callback places the window at x
        // 0 and toPx(80) below the top of the safe area.
        layoutParams = FloatWindowContainer.LayoutParams(
            LayoutParams.WRAP_CONTENT,
            BasicResource.toPx(83)
        ) { _, _, safeArea ->
            FloatWindowContainer.Position(0, safeArea.top + BasicResource.toPx(80), false)
        }

        // Swallow taps on the window body
        binding.root.onClick {  }
    }

    @SuppressLint("")
    fun setTaskConfig(newUserTaskConfig: NewUserTaskConfig) {
        // The config is stored first so updateContent, now or on attach, reads the new values.
        this.taskConfig = newUserTaskConfig
        if (isAttachedToWindow) {
            updateContent()
        } else pendingShow = true
    }

    private fun addLayoutListener() {
        viewTreeObserver?.addOnGlobalLayoutListener(globalLayoutListener)
    }

    private fun updateContent() {
        visibility = VISIBLE
        // The counter text is refreshed on every update, before the prompt is chosen.
        binding.tickerView.text = taskConfig?.claimedAmount.toString()
        if (taskConfig?.accountConfig != null) {
            // The account prompt is shown only while the counter is below one
            if (CommonParamsUtil.floatTaskWindowAccountShowCount.value < 1) {
                // Incremented before showing, so after one account prompt later calls fall through
                // to loadTaskPrompt; a value of 0 shows the prompt and becomes 1, and a value of 1
                // skips it.
                CommonParamsUtil.floatTaskWindowAccountShowCount.value++
                showInitialPrompt()
                // Returning here skips loadTaskPrompt for this update, so the account and task
                // prompts are not started together.
                return
            }
        }
        // Reached when there is no account config or the counter is already 1 or more.
        loadTaskPrompt()
    }

    private fun removeLayoutListener() {
        viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
    }

    private fun showInitialPrompt() {
        // end() jumps the running reveal to full width and fires its end listener, which schedules
        // a hide, before start() below restarts it from 0.
        if (showAnimator.isRunning) {
            showAnimator.end()
        }

        // Only an empty title stops here; a null title passes and renders as an empty string
        // through the elvis below.
        if (taskConfig?.accountConfig?.title?.isEmpty() == true) return

        // The tap target depends on login state at click time, not when the prompt is built.
        binding.button.onClick {
            if (UserManager.isUserLogin()) {
                WithdrawActivity.startActivity(context)
            } else {
                WXEntryActivity.start(context)
            }
        }

        binding.apply {
            frameLayout.visibility = View.VISIBLE
            background.visibility = View.VISIBLE
            progressLayout.visibility = View.GONE
            badgeImage.visibility = View.VISIBLE
            // INVISIBLE rather than GONE keeps the message's space in the layout.
            message.visibility = View.INVISIBLE
            title.text = RichSpanString.build {
                val title = taskConfig?.accountConfig?.title ?: ""
                append(StringUtils.formatText(title))
            }
            badgeImage.setImageResource(R.drawable.abj)
            iconImage.visibility = View.VISIBLE
            rewardText.text = ""
            button.visibility = View.VISIBLE
            button.setBackgroundResource(R.drawable.abf)
            // Starts the reveal after the content is set, so the panel opens with the new text.
            showAnimator.start()
        }
    }

    private fun loadTaskPrompt() {
        // The badge is reset on every call, even when promptShown makes the method return right
        // after.
        binding.badgeImage.visibility = View.VISIBLE
        binding.badgeImage.setImageResource(R.drawable.abg)
        if (promptShown) return
        // Takes the first task whose status is 0; no such task, a null prompt or an empty title
        // leaves the panel unchanged.
        val prompt = taskConfig?.taskList?.firstOrNull { it.status == 0 }?.prompt
        if (prompt != null && prompt.title.isNotEmpty()) {
            showPrompt(prompt)
        }
    }

    private fun showPrompt(prompt: TaskPrompt) {
        // As in showInitialPrompt, a running reveal is ended first so start() below begins again
        // from 0.
        if (showAnimator.isRunning) {
            showAnimator.end()
        }
        // Set before the reveal so the hide animator's delayed loadTaskPrompt call cannot show a
        // prompt again.
        promptShown = true
        binding.apply {
            progressLayout.visibility = View.VISIBLE
            val amount = taskConfig?.claimedAmount.toString()
            tickerView.text = amount
            title.text = StringUtils.formatText(prompt.title)
            // Style 2 hides the icon and shows a button labelled with prompt.button; any other
            // style hides the button and shows prompt.desc as the message.
            if (prompt.style == 2) {
                iconImage.visibility = View.GONE
                rewardText.text = prompt.button
                button.visibility = View.VISIBLE
                button.setBackgroundResource(R.drawable.abe)
                message.visibility = View.INVISIBLE
            } else {
                button.visibility = View.GONE
                message.visibility = View.VISIBLE
                message.text = StringUtils.formatText(prompt.desc)
            }
            showAnimator.start()
        }
    }

    /**
     * Animates the background's max width from 0 to toPx(300) over 400 ms; height follows the same
     * value but is capped at toPx(56), so the panel first grows both ways and then only widens,
     * e.g. a value of toPx(30) gives height toPx(30) and toPx(200) gives height toPx(56).
     */
    private fun createShowAnimator() = ValueAnimator.ofInt(0, BasicResource.toPx(300)).apply {
        duration = 400
        addUpdateListener {
            val progress = it.animatedValue as Int
            binding.background.apply {
                // At 0 the background is GONE so no empty strip remains.
                visibility = if (progress == 0) View.GONE else View.VISIBLE
                val layoutParams = layoutParams as ConstraintLayout.LayoutParams
                layoutParams.matchConstraintMaxWidth = progress
                layoutParams.height =
                    if (progress > BasicResource.toPx(56)) BasicResource.toPx(56) else progress
                // Reassigning the params is what requests a new layout with the changed size.
                this.layoutParams = layoutParams
            }
        }
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) = Unit
            override fun onAnimationCancel(animator: Animator) = Unit
            override fun onAnimationRepeat(animator: Animator) = Unit
            // Five seconds after the panel is fully open the hide animator starts, posted on the
            // background view.
            override fun onAnimationEnd(animator: Animator) {
                binding.background.postDelayed({
                    hideAnimator.start()
                }, 5000)
            }
        })
    }

    /**
     * Mirror of createShowAnimator, running from toPx(300) down to 0 and leaving the background
     * GONE at 0.
     */
    private fun createHideAnimator() = ValueAnimator.ofInt(BasicResource.toPx(300), 0).apply {
        duration = 400
        addUpdateListener {
            val progress = it.animatedValue as Int
            binding.background.apply {
                visibility = if (progress == 0) View.GONE else View.VISIBLE
                val layoutParams = layoutParams as ConstraintLayout.LayoutParams
                layoutParams.matchConstraintMaxWidth = progress
                layoutParams.height =
                    if (progress > BasicResource.toPx(56)) BasicResource.toPx(56) else progress
                this.layoutParams = layoutParams
            }
        }
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) = Unit
            override fun onAnimationCancel(animator: Animator) = Unit
            override fun onAnimationRepeat(animator: Animator) = Unit
            // Five seconds after closing, tries the task prompt again; the show and hide cycle
            // continues only when that call reaches showPrompt.
            override fun onAnimationEnd(animator: Animator) {
                binding.background.postDelayed({
                    loadTaskPrompt()
                }, 5000)
            }
        })
    }

    // Mirrors the panel to the side of the screen the window currently sits on
    private fun updateSideLayout() {
        // The old coordinates are read before getLocationOnScreen overwrites the shared array, so
        // the layout is redone only when the panel moved; the first call compares against 0, 0.
        val x = screenLocation[0]
        val y = screenLocation[1]
        binding.frameLayout.getLocationOnScreen(screenLocation)
        if (x != screenLocation[0] || y != screenLocation[1]) {
            runCatching {
                binding.apply {
                    // Compares this view's centre with half the parent width, e.g. left 40 and
                    // width 200 give centre 140, below 540 in a 1080-wide parent, so left side;
                    // any failure, such as a parent that is not a ViewGroup, is dropped by
                    // runCatching and leaves the layout as it was.
                    val isLeftSide = (left + width / 2) < (parent as ViewGroup).width / 2
                    background.rotation = if (isLeftSide) 360f else 0f
                    // On the left the background is pinned to frameLayout's start with toPx(64)
                    // left padding, and title, message and button align to the parent end with end
                    // gravity; the else branch mirrors this to the right.
                    if (isLeftSide) {
                        background.layoutParams = (background.layoutParams as ConstraintLayout.LayoutParams).also {
                            it.endToEnd = ConstraintLayout.LayoutParams.UNSET
                            it.startToStart = frameLayout.id
                        }
                        title.layoutParams = (title.layoutParams as ConstraintLayout.LayoutParams).also {
                            it.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                            it.startToStart = ConstraintLayout.LayoutParams.UNSET
                            it.marginEnd = BasicResource.dpToPx(16)
                        }
                        message.layoutParams = (message.layoutParams as ConstraintLayout.LayoutParams).also {
                            it.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                            it.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                            it.marginEnd = BasicResource.dpToPx(16)
                        }
                        button.layoutParams = (button.layoutParams as ConstraintLayout.LayoutParams).also {
                            it.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                            it.startToStart = ConstraintLayout.LayoutParams.UNSET
                            it.marginEnd = BasicResource.dpToPx(16)
                        }
                        background.setPadding(BasicResource.toPx(64), 0, 0, 0)
                        title.gravity = Gravity.END
                        message.gravity = Gravity.END
                    } else {
                        background.layoutParams = (background.layoutParams as ConstraintLayout.LayoutParams).also {
                            it.startToStart = ConstraintLayout.LayoutParams.UNSET
                            it.endToEnd = frameLayout.id
                        }
                        title.layoutParams = (title.layoutParams as ConstraintLayout.LayoutParams).also {
                            it.endToEnd = ConstraintLayout.LayoutParams.UNSET
                            it.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                            it.marginStart = BasicResource.toPx(16)
                        }
                        message.layoutParams = (message.layoutParams as ConstraintLayout.LayoutParams).also {
                            it.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                            it.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                            it.marginStart = BasicResource.dpToPx(16)
                        }
                        button.layoutParams = (button.layoutParams as ConstraintLayout.LayoutParams).also {
                            it.endToEnd = ConstraintLayout.LayoutParams.UNSET
                            it.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                            it.marginStart = BasicResource.dpToPx(16)
                        }
                        background.setPadding(0, 0, BasicResource.toPx(64), 0)
                        title.gravity = Gravity.START
                        message.gravity = Gravity.START
                    }
                }
            }
        }
    }
}
