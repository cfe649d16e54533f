/*
 * A reading-task widget with a progress bar and a rolling container holding a reward line and a
 * total line. showScore writes the reward, slides the container up 18 dp, and then moves the old
 * top child to the end, so the reward line sits on top with no jump. After 3 s the dismiss
 * runnable slides and recycles again, bringing the updated total back into view. showCompleted
 * sets finished, which makes later progress and score calls do nothing. Detaching drops the
 * pending dismiss and the inflated layout; attaching adds the layout back.
 */
package com.torbebex.reader.widget.reader

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.res.ResourcesCompat

import com.torbebex.basic.BasicResource
import com.torbebex.reader.utils.ReaderSettingUtils
import com.talrovan.reader.R
import com.talrovan.reader.databinding.ViewReaderTimeTaskBinding

import kotlin.jvm.JvmOverloads

class ReaderTimeTaskView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    /**
     * Inflated straight into this view; detach removes it and attach adds binding.root back.
     */
    val binding = ViewReaderTimeTaskBinding.inflate(LayoutInflater.from(context), this, true)
    var index = -1
    @JvmField var detached = false
    /**
     * Nothing here resets it to false once showCompleted has run.
     */
    var finished = false

    init {
        orientation = VERTICAL
    }

    /**
     * Posted 3 s after a score animation ends, so the reward stays visible for that long before
     * the total returns.
     */
    private var dismissRunnable = Runnable {
        animateSlideUp()
    }

    private fun animateSlideUp() {
        try {
            val animator = ObjectAnimator.ofFloat(
                binding.rollContainer, TRANSLATION_Y, 0f, -BasicResource.toPx(18).toFloat()
            )
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    // Recycling resets the translation in the same step, so the next line stays in
                    // place instead of snapping back.
                    recycleFirstChild()
                }
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            animator.duration = 200
            animator.repeatCount = 0
            animator.interpolator = LinearInterpolator()
            animator.start()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    // Moves the first child to the end and resets the scroll offset
    private fun recycleFirstChild() {
        // E.g. children [total, reward] become [reward, total], and the offset returns to 0 so
        // reward now shows unshifted.
        val firstChildView = binding.rollContainer.getChildAt(0)
        if (firstChildView != null) {
            binding.rollContainer.removeView(firstChildView)
            binding.rollContainer.translationY = 0f
            binding.rollContainer.addView(firstChildView)
        }
    }

    /**
     * Reads night mode only when called, so it must be called again after the mode changes.
     */
    fun applyTheme() {
        if (ReaderSettingUtils.isNightMode()) {
            binding.progressBar.progressDrawable =
                ResourcesCompat.getDrawable(BasicResource.getResources(), R.drawable.ud, null)
            binding.taskIcon.setImageResource(R.drawable.xg)
            binding.coinIcon.setImageResource(R.drawable.xd)
            binding.totalScoreText.setTextColor(BasicResource.argbFF7F7F7F)
        } else {
            binding.progressBar.progressDrawable =
                ResourcesCompat.getDrawable(BasicResource.getResources(), R.drawable.uc, null)
            binding.taskIcon.setImageResource(R.drawable.xf)
            binding.coinIcon.setImageResource(R.drawable.xc)
            binding.totalScoreText.setTextColor(BasicResource.argb80000000)
        }
    }

    @SuppressLint("SetTextI18n")
    fun setAmount(amount: String) {
        // Resets the bar to 0 with animation; "0" shows the prompt text, and any other value gets
        // the coin suffix, e.g. "25" becomes "25币".
        binding.progressBar.setProgress(0, true)
        if (amount == "0") {
            binding.totalScoreText.setText("赚金币")
        } else {
            binding.totalScoreText.setText("${amount}币")
        }
    }

    fun setTotalScore(totalScore: String) {
        if (totalScore == "0") {
            binding.totalScoreText.setText("赚金币")
        } else {
            // Unlike setAmount, no suffix is added here.
            binding.totalScoreText.setText(totalScore)
        }
    }

    fun setMaxProgress(max: Int) {
        // Assigns only on change, so repeated calls with the same max leave the bar alone.
        if (binding.progressBar.max != max) {
            binding.progressBar.max = max
        }
    }

    fun setProgress(progress: Int) {
        if (finished) {
            return
        }
        binding.progressBar.setProgress(progress, true)
    }

    @SuppressLint("SetTextI18n")
    fun showScore(score: String, totalScore: String) {
        if (finished) {
            return
        }
        // Set before the slide so the reward is already written as it scrolls into view.
        binding.rewardText.setText("+${score}币")
        try {
            val animator = ObjectAnimator.ofFloat(
                binding.rollContainer, TRANSLATION_Y, 0f, -BasicResource.toPx(18).toFloat()
            )
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    // The total changes while it is scrolled off the top, and then it moves to the
                    // end to wait for the dismiss slide.
                    binding.totalScoreText.setText("${totalScore}币")
                    recycleFirstChild()
                    binding.rollContainer.postDelayed(dismissRunnable, 3000L)
                }
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            animator.duration = 200
            animator.repeatCount = 0
            animator.interpolator = LinearInterpolator()
            animator.start()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    @SuppressLint("SetTextI18n")
    fun showCompleted() {
        // Cancelling the pending dismiss keeps the completion text from being scrolled away.
        finished = true
        binding.rollContainer.removeCallbacks(dismissRunnable)
        binding.rewardText.setText("已完成")
        // The reward line already on top (a score shown less than 3 s ago) now reads "已完成".
        if (binding.rollContainer.getChildAt(0) === binding.rewardText) {
            return
        }
        // No end listener is attached here, so the container stays shifted 18 dp up and is not
        // recycled.
        try {
            val animator = ObjectAnimator.ofFloat(
                binding.rollContainer, TRANSLATION_Y, 0f, -BasicResource.toPx(18).toFloat()
            )
            animator.duration = 200
            animator.repeatCount = 0
            animator.interpolator = LinearInterpolator()
            animator.start()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        detached = false
        // On the first attach the layout already has this view as parent, so it is not added
        // twice.
        if (binding.root.parent == null) {
            addView(binding.root)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        detached = true
        // Drops a pending dismiss so it does not run against the removed layout.
        removeCallbacks(dismissRunnable)
        // Removes the inflated layout. onAttachedToWindow adds it back on a later attach.
        removeAllViews()
    }
}
