/*
 * A text view showing the current time that refreshes on attach and then every 30 s while
 * attached. An attached flag stops the tick from rescheduling itself after detach, and detach also
 * cancels the pending tick.
 */
package com.torbebex.reader.widget.reader

import android.content.Context
import android.text.format.DateFormat
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.torbebex.basic.extensions.cancelMainCallback
import com.torbebex.basic.extensions.postDelayedRunnable

import java.util.Calendar

import kotlin.jvm.JvmOverloads

class ReaderTimeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    var calendar = Calendar.getInstance()
    private var attached = false

    private val tickRunnable = Runnable { tick() }

    /**
     * Each tick updates the text and then posts the next tick, forming a chain that ends only when
     * attached is false.
     */
    private fun tick() {
        updateTime()
        scheduleTick()
    }

    fun scheduleTick() {
        // Keeps a tick that runs after detach from starting a new chain.
        if (attached) {
            postDelayedRunnable(UPDATE_INTERVAL_MILLIS, tickRunnable)
        }
    }

    fun updateAndSchedule() {
        updateTime()
        scheduleTick()
    }

    fun updateTime() {
        calendar.timeInMillis = System.currentTimeMillis()
        // In Android's DateFormat "k" is the hour from 1 to 24, so 00:05 shows as "24:05" and 9:05
        // as "9:05".
        text = DateFormat.format("k:mm", calendar)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        attached = true
        updateAndSchedule()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        attached = false
        cancelMainCallback(tickRunnable)
    }

    companion object {
        /**
         * A minute change can appear up to 30 s late.
         */
        private const val UPDATE_INTERVAL_MILLIS: Long = 30000
    }
}
