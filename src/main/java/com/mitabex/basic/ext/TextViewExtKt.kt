package com.mitabex.basic.ext

import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.widget.TextView

/** Shows [text] with its clickable spans working (and no highlight on tap). */
fun TextView.setSpanText(text: CharSequence) {
    movementMethod = LinkMovementMethod.getInstance()
    highlightColor = Color.TRANSPARENT
    this.text = text
}
