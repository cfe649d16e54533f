package com.calmeno.novel.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A review's text on the cover page: folded to [foldedLines] lines with an ellipsis, a tap unfolds
 * it and a second tap folds it again.
 */
class BookReviewExpandableTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    var foldedLines = 3

    var expanded = false
        private set

    init {
        fold()
        setOnClickListener { toggle() }
    }

    fun toggle() {
        if (expanded) fold() else unfold()
    }

    private fun fold() {
        expanded = false
        maxLines = foldedLines
        ellipsize = TextUtils.TruncateAt.END
    }

    private fun unfold() {
        expanded = true
        maxLines = Int.MAX_VALUE
        ellipsize = null
    }
}
