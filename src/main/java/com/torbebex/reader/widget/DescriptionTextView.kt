/*
 * Text view that trims its content to maxLines and, when trimmed, draws an underlined "更多" label
 * at the end of the last line. onMeasure lays the text out with a StaticLayout and rewrites the
 * text to a shortened copy ending in "... ". It also records where to draw the label, then sets
 * the height to the sum of the visible lines plus padding. onDraw paints the label whenever the
 * ellipse flag is set.
 */
package com.torbebex.reader.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.torbebex.basic.BasicResource
import com.torbebex.basic.utils.params.ReaderParamsUtil

class DescriptionTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * The color is picked from dark backdrop mode on first use and is not updated afterwards.
     */
    val ellipsePoint by lazy {
        Paint(Paint.UNDERLINE_TEXT_FLAG).apply {
            style = Paint.Style.FILL
            isAntiAlias = true
            isDither = true
            color = if (ReaderParamsUtil.isDarkBackdropMode) {
                BasicResource.argbFF7F7F7F
            } else {
                BasicResource.argb80000000
            }
            textSize = this@DescriptionTextView.paint.textSize
        }
    }

    var ellipse = false

    /** Shows [content] on at most [lines] lines, cut with "... 更多" when longer. */
    fun setExpandContent(content: String, lines: Int) {
        maxLines = lines
        text = content
    }
    /**
     * These are set by onMeasure for onDraw: the label's x, the bottom of the visible lines used
     * for its baseline, and the shortened text.
     */
    private var ellipsisX = 0
    private var contentHeight = 0
    private var truncatedText: String? = null

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (ellipse) {
            canvas?.drawText(
                "更多",
                ellipsisX.toFloat(),
                contentHeight.toFloat() - 10f,
                ellipsePoint,
            )
        }
    }

    @SuppressLint("DrawAllocation", "SetTextI18n")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Empty text keeps the superclass height and leaves ellipse as it was.
        if (text.isNullOrEmpty()) return
        val contentText: CharSequence = text
        val contentLenth: Int = text.length
        val textPaint: TextPaint = paint
        val contentWidth: Int = measuredWidth - paddingLeft - paddingRight
        val staticLayout: StaticLayout =
            StaticLayout.Builder.obtain(contentText, 0, contentLenth, textPaint, contentWidth)
                .build()
        // 行数是否超过最大行数。
        ellipse = staticLayout.lineCount > maxLines || text.toString() == truncatedText
        if (staticLayout.lineCount > maxLines) {
            // 省略号与“更多”所需的宽度。
            val ellipseLength =
                textPaint.measureText("... ") + ellipsePoint.measureText("更多")
            val lineStart: Int = staticLayout.getLineStart(maxLines - 1)
            val lineEnd: Int = staticLayout.getLineEnd(maxLines - 1)
            var ellipseString = text.subSequence(lineStart, lineEnd).toString()
            // A last line holding "\r\n" is kept whole. Otherwise the loop scans suffixes from the
            // end and cuts at the first one at least as wide as "... 更多". For example, with a 60
            // px need it drops the shortest tail measuring 60 px or more. If no suffix reaches
            // that width, endIndex stays 0 and the whole line is dropped.
            val secondLineText = if (ellipseString.contains("\r\n")) {
                ellipseString
            } else {
                var endIndex = 0
                for (startIndex in ellipseString.length - 1 downTo 0) {
                    val measureString = ellipseString.substring(startIndex, ellipseString.length)
                    if (textPaint.measureText(measureString) >= ellipseLength) {
                        endIndex = startIndex
                        break
                    }
                }
                ellipseString.substring(0, endIndex)
            }
            ellipseString = "$secondLineText... "
            // Right-aligns the label within the layout width.
            ellipsisX = (staticLayout.width - ellipsePoint.measureText("更多")).toInt()
            truncatedText = text.subSequence(0, lineStart).toString() + ellipseString
            // Setting text here requests another layout pass, which measures the shortened text.
            text = truncatedText
        }
        var contentHeight = 0
        // Only the first maxLines lines are summed, so hidden lines add no height.
        for (index in 0 until maxLines) {
            if (index < staticLayout.lineCount) {
                val rect = Rect()
                staticLayout.getLineBounds(index, rect)
                contentHeight += rect.height()
            }
        }
        this.contentHeight = paddingTop + contentHeight
        contentHeight = paddingTop + paddingBottom + contentHeight
        setMeasuredDimension(measuredWidth, contentHeight)
    }
}
