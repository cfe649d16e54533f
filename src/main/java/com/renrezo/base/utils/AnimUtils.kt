package com.renrezo.base.utils

import android.animation.ValueAnimator
import android.view.View

/**
 * Looping hint animations; the caller keeps the animator and cancels it.
 */
object AnimUtils {

    /**
     * Floats [view] up and down by [distanceDp] dp (negative: up first), forever when [repeat],
     * else once there and back; returns the started animator.
     */
    @JvmStatic
    fun startFloatAnim(view: View?, distanceDp: Int, repeat: Boolean): ValueAnimator {
        val distance = distanceDp * (view?.resources?.displayMetrics?.density ?: 1f)
        return ValueAnimator.ofFloat(0f, distance, 0f).apply {
            duration = 1000L
            repeatCount = if (repeat) ValueAnimator.INFINITE else 0
            addUpdateListener { view?.translationY = it.animatedValue as Float }
            start()
        }
    }
}
