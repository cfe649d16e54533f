/*
 * Draws one laid-out page onto a canvas. Title lines come first, drawn with a copy of the shared
 * text paint that is enlarged and made bold. Each body line is then drawn at the top margin plus
 * its precomputed indexY. Justified lines (type 1) are drawn character by character at the offsets
 * stored in widths. Titles and body share one start x: half of paddingMode minus paddingWidth.
 */
package com.torbebex.reader.reader.draw

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import com.torbebex.basic.BasicResource
import com.torbebex.reader.bean.reader.ChapterPager
import com.torbebex.reader.bean.reader.ChapterPagerLine
import com.torbebex.reader.reader.ReaderConstants
import com.torbebex.reader.reader.ReaderSetting

/**
 * 把分页结果画到画布上：标题行用最大字号加粗画在页首，正文行画在排版时算好的 indexY 上；
 * 两端对齐的行（type 1）按每个字符记录的横坐标逐字绘制。
 */
object DrawTextHelper {

    /**
     * Reused across pages. Each drawChapter copies the current text paint into it before drawing
     * the title, so font and colour changes carry over.
     */
    private val titlePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /** 立即换用字体（字体列表选中时），下次分页时 SeparateManager 也按 ReaderSetting.fontFamily 设置 */
    fun setTypeface(typeface: Typeface) {
        ReaderConstants.textPaint.typeface = typeface
    }

    fun drawChapter(canvas: Canvas, pager: ChapterPager) {
        val textPaint = ReaderConstants.textPaint
        // Example: a paddingMode of 1080 and a paddingWidth of 1000 give a startX of 40.
        val startX = (ReaderConstants.paddingMode - ReaderConstants.paddingWidth) / 2f
        val top = BasicResource.toPx(ReaderConstants.topMargin).toFloat()

        val titleLines = pager.titleLines ?: arrayListOf()
        if (titleLines.isNotEmpty()) {
            titlePaint.set(textPaint)
            titlePaint.textSize = ReaderSetting.maxFontSize * ReaderConstants.baseTextSize
            titlePaint.typeface = Typeface.create(textPaint.typeface, Typeface.BOLD)
            val metrics = titlePaint.fontMetrics
            // First baseline: the top margin, minus ascent (negative, so this adds the glyph
            // height above the baseline), plus 32 scaled by baseTextSize. Each later title line
            // moves down by descent minus ascent.
            var y = top - metrics.ascent + 32f * ReaderConstants.baseTextSize
            titleLines.forEach {
                canvas.drawText(it.content.trim(), startX, y, titlePaint)
                y += metrics.descent - metrics.ascent
            }
        }

        pager.lines.forEach { line ->
            if (line.content.isBlank() || line.content.startsWith("chapter_home_pager")) {
                return@forEach
            }
            drawLine(canvas, line, startX, top + line.indexY, textPaint)
        }
    }

    private fun drawLine(canvas: Canvas, line: ChapterPagerLine, startX: Float, y: Float, paint: Paint) {
        // Trailing newlines are cut so they do not count toward the per-character loop or get
        // drawn.
        val text = line.content.trimEnd('\n')
        // Per-character drawing is used only when widths has more entries than the text has
        // characters, for example 6 offsets for 5 characters. Otherwise the line is drawn in one
        // piece.
        if (line.type == 1 && line.widths.size > text.length) {
            for (i in text.indices) {
                canvas.drawText(text[i].toString(), startX + line.widths[i], y, paint)
            }
        } else {
            canvas.drawText(text, startX, y, paint)
        }
    }
}
