package com.renrezo.base.utils

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * Text built from plain pieces and styled [RichSpanned] pieces.
 */
class RichSpanString : SpannableStringBuilder() {

    fun appendSpanned(spanned: RichSpanned): RichSpanString {
        val start = length
        append(spanned.text)
        spanned.spans.forEach { setSpan(it, start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        return this
    }

    companion object {
        fun build(block: RichSpanString.() -> Unit): RichSpanString = RichSpanString().apply(block)
    }
}

/**
 * A piece of [RichSpanString] with its spans.
 */
class RichSpanned(val text: CharSequence) {

    val spans = ArrayList<Any>()

    /** Tappable in [color], without underline; [onClick] runs on tap. */
    fun clickable(color: Int, onClick: (View) -> Unit): RichSpanned {
        spans.add(object : ClickableSpan() {
            override fun onClick(widget: View) = onClick(widget)

            override fun updateDrawState(ds: TextPaint) {
                ds.color = color
                ds.isUnderlineText = false
            }
        })
        return this
    }
}
