package com.renrezo.base.utils

import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View

/** Appends [text] with the spans [block] sets on it (textColor, textStyle). */
fun RichSpanString.appendSpan(text: CharSequence, block: RichSpanned.() -> Unit): RichSpanString =
    appendSpanned(RichSpanned(text).apply(block))

/** Appends a styled piece as it is. */
fun RichSpanString.appendSpan(spanned: RichSpanned): RichSpanString = appendSpanned(spanned)

/** Text colour of this piece. */
fun RichSpanned.textColor(color: Int): RichSpanned = apply { spans.add(ForegroundColorSpan(color)) }

/** Typeface style of this piece ([Typeface.BOLD] = 1, …). */
fun RichSpanned.textStyle(style: Int): RichSpanned = apply { spans.add(StyleSpan(style)) }

/** Tappable in [color]; the same as [RichSpanned.clickable]. */
fun RichSpanned.setClick(color: Int, onClick: (View) -> Unit): RichSpanned = clickable(color, onClick)
