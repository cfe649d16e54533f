/*
 * Draws a filled bar whose width is the battery charge fraction, in the reader's text colour. Each
 * attached view registers its own BatteryReceiver with the application context and adds itself to
 * one static set of views. Every broadcast any registered receiver gets updates every view in that
 * set. Detaching unregisters the receiver and removes the view from the set. Because the battery
 * broadcast is sticky, registering usually delivers the current state at once.
 */
package com.torbebex.reader.widget.reader

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Canvas
import android.graphics.Paint
import android.os.BatteryManager
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.torbebex.basic.BasicApplication
import com.torbebex.reader.utils.ReaderSettingUtils

import java.util.LinkedHashSet

import kotlin.jvm.JvmOverloads
import kotlin.math.max
import kotlin.math.min

class ReaderBatteryView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Non-null only between a successful attach and the next detach; the null check on attach
     * keeps one view from registering twice.
     */
    @Volatile
    var receiver: BatteryReceiver? = null
    var batteryPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        /**
         * Fraction of the inner width to fill, from 0 to 1; the default of 0.5 draws a half bar
         * until the first broadcast arrives.
         */
        var level = 0.5f

    /**
     * postInvalidate lets this be called off the UI thread.
     */
    fun setBatteryLevel(level: Float) {
        this@ReaderBatteryView.level = level
        postInvalidate()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (receiver == null) {
            receiver = BatteryReceiver()
            try {
                BasicApplication.getInstance().registerReceiver(
                    receiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED)
                )
                // The set is shared, so with two views attached each broadcast reaches both
                // receivers and each view is updated twice.
                BatteryReceiver.views?.add(this)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (receiver != null) {
            try {
                BasicApplication.getInstance().unregisterReceiver(receiver)
                BatteryReceiver.views?.remove(this)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Cleared even when unregistering throws, so a later attach registers again.
                receiver = null
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val width = width - paddingStart - paddingRight
        val height = height - paddingTop - paddingBottom

        val left = paddingStart.toFloat()
        val top = paddingTop.toFloat()
        val right = paddingStart + width.toFloat()
        val bottom = paddingTop + height.toFloat()
        // Truncated to whole pixels, e.g. left 4, right 104, level 0.37 gives 4 + 37 = 41.
        val levelRight = left + ((right - left) * level).toInt()

        batteryPaint.color = ReaderSettingUtils.getTextColor()
        canvas.drawRect(left, top, levelRight, bottom, batteryPaint)
    }

    class BatteryReceiver : BroadcastReceiver() {
        companion object {
            // Views updated by every registered receiver
            var views: MutableSet<ReaderBatteryView>? = LinkedHashSet()
        }

        override fun onReceive(context: Context?, intent: Intent) {
            if (intent.action == Intent.ACTION_BATTERY_CHANGED) {
                val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0)
                val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100)
                // E.g. level 45 with scale 100 gives 0.45; a missing scale counts as 100, and the
                // result is clamped to 0..1.
                var pc = level / scale.toFloat()
                pc = max(0f, min(1f, pc))
                if (views != null && views?.isNotEmpty() == true) {
                    views?.forEach {
                        it.setBatteryLevel(pc)
                    }
                }
            }
        }
    }
}
