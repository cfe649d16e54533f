/*
 * Starts looping bounce, diagonal hand and pulse-scale animations on views, and cancels them. Each
 * start method first clears the view's animation and cancels whatever animator is stored under the
 * view's R.id.b tag. It then starts a new animator and stores it under that same tag, so
 * cancelAnimation can find it and at most one animator from this object runs per view. Distances
 * are given in dp and converted with BasicResource.dpToPx.
 */
package com.torbebex.basic

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import com.mitabex.basic.R
import kotlin.random.Random

object BasicAnimations {

    fun startBounce(v: View?, offset: Float) {
        if (v == null) return
        v.clearAnimation()
        cancelAnimation(v)
        val startVal = v.translationY
        val endVal = startVal - BasicResource.dpToPx(offset)
        // Values run end, start, end, so the view starts raised by offset dp and dips back to
        // where it was; e.g. offset 8 moves between translationY-8dp and translationY.
        val anim = ObjectAnimator.ofFloat(v, "translationY", endVal, startVal, endVal)
        anim.repeatCount = ValueAnimator.INFINITE
        anim.repeatMode = ValueAnimator.REVERSE
        // A random 2–3 s period per call lets views started together drift out of step.
        anim.duration = Random.nextLong(2000L, 3000L)
        anim.start()
        v.setTag(R.id.b, anim)
    }

    fun cancelAnimation(view: View?) {
        if (view == null) return
        view.clearAnimation()
        // Only ObjectAnimator and AnimatorSet tags are cancelled, and the tag is cleared either
        // way; cancel stops the property at its current value rather than restoring the start
        // value.
        val animation = view.getTag(R.id.b)
        if (animation != null) {
            if (animation is ObjectAnimator) {
                animation.cancel()
            } else if (animation is AnimatorSet) {
                animation.cancel()
            }
        }
        view.setTag(R.id.b, null)
    }

    /**
     * 执行轻轻动画
     */
    fun startHandAnimation(view: View?, distance: Float, duration: Long = 1000L, repeatCount: Int = ValueAnimator.INFINITE, onAnimationEnd: (() -> Unit)? = null) {
        // Moves the view diagonally up-left by distance dp and back within one cycle, at linear
        // speed; with the defaults each cycle lasts 1000 ms and repeats forever.
        if (view == null) return
        view.clearAnimation()
        cancelAnimation(view)
        val startY = view.translationY
        val startX = view.translationX
        val offset = BasicResource.dpToPx(distance)
        val translateAnim1 = PropertyValuesHolder.ofFloat("translationY", startY, startY - offset, startY)
        val translateAnim2 = PropertyValuesHolder.ofFloat("translationX", startX, startX - offset, startX)
        val objectAnim = ObjectAnimator.ofPropertyValuesHolder(view, translateAnim1, translateAnim2)
        objectAnim.repeatCount = repeatCount
        objectAnim.interpolator = LinearInterpolator()
        // Cancelling also fires onAnimationEnd, so the callback runs too when a later start or
        // cancelAnimation stops this animator.
        if (onAnimationEnd != null || repeatCount != ValueAnimator.INFINITE) {
            objectAnim.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    if (onAnimationEnd != null) {
                        onAnimationEnd()
                    } else {
                        view.clearAnimation()
                    }
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })
        }
        objectAnim.duration = duration
        objectAnim.start()
        view.setTag(R.id.b, objectAnim)
    }

    /**
     * 执行等比例放大缩小
     */
    fun startScaleAnimation(view: View?, scale: Float, duration: Long = 1000L, repeatCount: Int = ValueAnimator.INFINITE, onAnimationEnd: (() -> Unit)? = null) {
        // Scales both axes from 1 to scale and back, e.g. scale 1.1 grows the view 10% at
        // mid-cycle; the repeat count goes on each child because AnimatorSet has no repeat of its
        // own.
        if (view == null) return
        view.clearAnimation()
        cancelAnimation(view)
        val objectAnimX = ObjectAnimator.ofFloat(view, "scaleX", 1f, scale, 1f)
        objectAnimX.repeatCount = repeatCount
        val objectAnimY = ObjectAnimator.ofFloat(view, "scaleY", 1f, scale, 1f)
        objectAnimY.repeatCount = repeatCount
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(objectAnimX, objectAnimY)
        animatorSet.interpolator = LinearInterpolator()
        animatorSet.duration = duration
        if (onAnimationEnd != null || repeatCount != ValueAnimator.INFINITE) {
            animatorSet.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    if (onAnimationEnd != null) {
                        onAnimationEnd()
                    } else {
                        view.clearAnimation()
                    }
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })
        }
        animatorSet.start()
        // Storing the set lets cancelAnimation stop both axis animators together.
        view.setTag(R.id.b, animatorSet)
    }
}
