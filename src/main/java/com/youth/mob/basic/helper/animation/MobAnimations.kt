/*
 * Runs looping property animations on views: a vertical float, a diagonal nudge and a pulse in
 * scale. Each starter clears any legacy view Animation and cancels the animator kept in the view's
 * R.id.cg tag. It then starts a new animator and stores it in that same tag, so a new call
 * replaces whatever an earlier call left there. Null receivers are ignored.
 */
package com.youth.mob.basic.helper.animation

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import com.youth.mob.basic.R
import com.youth.mob.basic.helper.toPixel
import kotlin.random.Random

internal object MobAnimations {
    fun View?.startFloating(
        distance: Float
    ) {
        this ?: return
        clearAnimation()
        cancelAnimation()
        // The base is read after cancelling, and a cancelled animator leaves the view where it
        // stopped, so a restart mid-cycle floats around that shifted position.
        val translationY = translationY
        val offsetY = translationY - distance.toPixel()
        ObjectAnimator.ofFloat(
            this,
            "translationY",
            offsetY,
            translationY,
            offsetY,
        ).apply {
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
            // nextLong excludes its upper bound, so each cycle lasts 2000 to 2999 ms, picked once
            // per call.
            duration = Random.nextLong(2000, 3000)
        }.also {
            it.start()
            this.setTag(R.id.cg, it)
        }
    }

    /**
     * Only ObjectAnimator and AnimatorSet tags are cancelled, but the tag is cleared in every
     * case. Android's cancel also fires onAnimationEnd, so an endCallback from handAnimation or
     * scaleAnimation runs when a later call cancels it.
     */
    fun View?.cancelAnimation() {
        this ?: return
        // The running animator is kept in the view's tag
        when (val animation = getTag(R.id.cg)) {
            is ObjectAnimator -> {
                animation.cancel()
            }
            is AnimatorSet -> {
                animation.cancel()
            }
        }
        setTag(R.id.cg, null)
    }

    fun View?.handAnimation(
        distance: Float,
        duration: Long = 1000,
        repeatCount: Int = ValueAnimator.INFINITE,
        endCallback: (() -> Unit)? = null
    ) {
        this ?: return
        clearAnimation()
        cancelAnimation()
        val translationY = translationY
        val translationX = translationX
        // The same offset is applied to X and Y, so within each cycle the view moves diagonally up
        // and left by it and then returns.
        val offset = distance.toPixel()
        ObjectAnimator.ofPropertyValuesHolder(
            this,
            PropertyValuesHolder.ofFloat("translationY", translationY, translationY - offset, translationY),
            PropertyValuesHolder.ofFloat("translationX", translationX, translationX - offset, translationX),
        ).apply {
            this.repeatCount = repeatCount
            interpolator = LinearInterpolator()
            // An infinite run with no callback never ends, so it gets no listener; otherwise the
            // end runs endCallback if given, else just clears the view's legacy Animation.
            if (endCallback != null || repeatCount != ValueAnimator.INFINITE) {
                addListener(object : Animator.AnimatorListener{
                    override fun onAnimationStart(animation: Animator) { }
                    override fun onAnimationEnd(animation: Animator) {
                        (endCallback ?: {
                            this@handAnimation.clearAnimation()
                        }).invoke()
                    }
                    override fun onAnimationCancel(animation: Animator) { }
                    override fun onAnimationRepeat(animation: Animator) { }
                })
            }
            setDuration(duration)
        }.also {
            it.start()
            this.setTag(R.id.cg, it)
        }
    }

    fun View?.scaleAnimation(
        scale: Float,
        duration: Long = 1000,
        repeatCount: Int = ValueAnimator.INFINITE,
        endCallback: (() -> Unit)? = null
    ) {
        this ?: return
        clearAnimation()
        cancelAnimation()
        // Repeat counts go on the child animators because AnimatorSet has no repeat of its own;
        // with repeatCount 2 and duration 1000, each axis pulses from 1 to scale and back three
        // times, over about 3000 ms.
        val scale1 = ObjectAnimator.ofFloat(
            this,
            "scaleX",
            1f, scale, 1f
        ).apply {
            this.repeatCount = repeatCount
        }
        val scale2 = ObjectAnimator.ofFloat(
            this,
            "scaleY",
            1f, scale, 1f
        ).apply {
            this.repeatCount = repeatCount
        }
        AnimatorSet().apply {
            playTogether(
                scale1,
                scale2
            )
            // Interpolator and duration set on the AnimatorSet are passed down to both children.
            interpolator = LinearInterpolator()
            this.duration = duration
            if (endCallback != null || repeatCount != ValueAnimator.INFINITE) {
                addListener(object : Animator.AnimatorListener{
                    override fun onAnimationStart(animation: Animator) { }
                    override fun onAnimationEnd(animation: Animator) {
                        (endCallback ?: {
                            this@scaleAnimation.clearAnimation()
                        }).invoke()
                    }
                    override fun onAnimationCancel(animation: Animator) { }
                    override fun onAnimationRepeat(animation: Animator) { }
                })
            }
        }.also {
            it.start()
            this.setTag(R.id.cg, it)
        }
    }
}
