package net.ralterio.kit.ext

import android.os.SystemClock
import android.view.View

/**
 * Sets a click listener that ignores taps coming within [intervalMs] of the last handled one on
 * this view.
 */
fun View.onSingleClick(intervalMs: Long = 500L, action: (View) -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (lastClick == 0L || now - lastClick >= intervalMs) {
            lastClick = now
            action(it)
        }
    }
}
