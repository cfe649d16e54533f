package com.mitabex.basic.ext

import android.graphics.Color
import android.os.SystemClock
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView

/**
 * Shows [text] with its spans working: clickable pieces (ClickableSpan) respond to taps, and the
 * tap does not leave a highlight behind.
 */
fun TextView.setRichText(text: CharSequence) {
    this.text = text
    movementMethod = LinkMovementMethod.getInstance()
    highlightColor = Color.TRANSPARENT
}

/**
 * Click listener that ignores taps following the last accepted one on this view within
 * [interval] ms, so a double tap opens a screen once.
 */
fun View.singleClick(interval: Long = 500L, action: (View) -> Unit) {
    var last = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (last == 0L || now - last >= interval) {
            last = now
            action(it)
        }
    }
}
