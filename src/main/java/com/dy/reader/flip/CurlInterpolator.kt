/*
 * Maps animation time to page curl progress with a cubic ease-out, so the motion starts fast and
 * slows to a stop.
 */
package com.dy.reader.flip

import android.view.animation.Interpolator
import kotlin.math.pow

/**
 * Interpolator for the page curl animation, easing out with a cubic curve.
 */
class CurlInterpolator : Interpolator {

    private fun easeOut(f: Float, d: Double): Float {
        return (1 - (1 - f).toDouble().pow(d)).toFloat()
    }

    private fun easeInOut(f: Float, d: Double): Float {
        return if (f * 2 < 1) {
            ((f * 2).toDouble().pow(d) * 0.5).toFloat()
        } else {
            (1 - Math.abs((2 - f * 2).toDouble().pow(d)) * 0.5).toFloat()
        }
    }

    override fun getInterpolation(input: Float): Float {
        // Input 0.5 gives 1 - 0.5^3 = 0.875, so most of the curl finishes in the first half.
        return easeOut(input, 3.0)
    }
}
