/*
 * Folds long text to a set number of lines, and a tap switches between the folded and the full
 * form. setTextAndMaxLines stores the full text and posts render, because render needs the view's
 * width. render measures the full text with a StaticLayout. If it takes more than foldLines lines,
 * render either cuts it so a toggle fits on the last line or shows it whole with a fold toggle.
 * The toggle colour and icon are read at each render.
 */
package com.torbebex.reader.widget

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Comment text that shows at most [setTextAndMaxLines]' lines with a coloured "展开" toggle (and
 * icon) after them; a tap shows the whole text with "收起", another tap folds it again.
 */
class ExpandedTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var fullText: CharSequence = ""
    private var foldLines = 3
    private var expanded = false
    private var toggleColor = 0xFFB27F36.toInt()
    private var toggleIcon = 0

    init {
        setOnClickListener {
            // Taps do nothing before layout or for text that fits; once expanded, a tap always
            // folds back.
            if (layout != null && (expanded || fullLineCount() > foldLines)) {
                expanded = !expanded
                render()
            }
        }
    }

    /**
     * Shows plain text capped at lines at once, and after layout replaces it with the folded form
     * and its toggle. render reads line lines − 1, so a value below 1 is out of range.
     */
    fun setTextAndMaxLines(content: CharSequence, lines: Int) {
        fullText = content
        foldLines = lines
        expanded = false
        text = content
        maxLines = lines
        post { render() }
    }

    /**
     * Takes effect at the next render only; the current text is not redrawn.
     */
    fun setToggleTextColor(color: Int) {
        toggleColor = color
    }

    fun setToggleIconResource(resId: Int) {
        toggleIcon = resId
    }

    private fun fullLineCount(): Int {
        val width = width - paddingLeft - paddingRight
        // Zero when the view has no width yet, which render treats as text that fits.
        if (width <= 0) return 0
        return android.text.StaticLayout.Builder.obtain(fullText, 0, fullText.length, paint, width).build().lineCount
    }

    private fun render() {
        val width = width - paddingLeft - paddingRight
        // Before layout, or when the text fits in foldLines, the full text is shown with no
        // toggle.
        if (width <= 0 || fullLineCount() <= foldLines) {
            maxLines = Int.MAX_VALUE
            text = fullText
            return
        }
        if (expanded) {
            maxLines = Int.MAX_VALUE
            text = withToggle(fullText, " 收起")
        } else {
            // Cuts the text so the last shown line still has room for "… 展开".
            val staticLayout = android.text.StaticLayout.Builder.obtain(fullText, 0, fullText.length, paint, width).build()
            var end = staticLayout.getLineEnd(foldLines - 1)
            val room = paint.measureText("… 展开  ")
            // Example with foldLines 3: end starts at the end of line index 2. It drops one
            // character at a time until that line's width, from its start to end, plus the width
            // of the room string fits in width.
            while (end > 0 && paint.measureText(fullText, staticLayout.getLineStart(foldLines - 1), end) + room > width) end--
            maxLines = foldLines
            text = withToggle(SpannableStringBuilder(fullText, 0, end).append("…"), " 展开")
        }
    }

    private fun withToggle(content: CharSequence, toggle: String): CharSequence {
        val builder = SpannableStringBuilder(content)
        val start = builder.length
        builder.append(toggle)
        builder.setSpan(ForegroundColorSpan(toggleColor), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The icon takes the place of one appended space through an ImageSpan; resource id 0 means
        // no icon.
        if (toggleIcon != 0) {
            val iconStart = builder.length
            builder.append(" ")
            builder.setSpan(ImageSpan(context, toggleIcon, ImageSpan.ALIGN_BASELINE), iconStart, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return builder
    }
}
