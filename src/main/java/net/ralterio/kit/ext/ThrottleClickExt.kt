package net.ralterio.kit.ext

import android.os.SystemClock
import android.view.View

/**
 * Click listener that runs [action] at most once per [interval] ms on this view; taps in between
 * are dropped (a pay button pressed twice starts one order).
 */
fun View.throttleClick(interval: Long = 500L, action: (View) -> Unit) {
    var last = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (last == 0L || now - last >= interval) {
            last = now
            action(it)
        }
    }
}
