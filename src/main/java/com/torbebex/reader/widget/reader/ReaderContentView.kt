/*
 * A plain view that draws one ChapterPager through DrawTextHelper. Setting a chapter redraws the
 * view, and each draw is logged.
 */
package com.torbebex.reader.widget.reader

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View

import com.torbebex.reader.bean.reader.ChapterPager
import com.torbebex.reader.reader.draw.DrawTextHelper
import com.orhanobut.logger.Logger

import kotlin.jvm.JvmOverloads

class ReaderContentView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    val TAG = ReaderContentView::class.java.simpleName

    private var chapter: ChapterPager? = null

    /**
     * Passing null leaves the view blank on the next draw; invalidate needs the UI thread.
     */
    fun setChapter(chapter: ChapterPager?) {
        this.chapter = chapter
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        chapter?.let { chapter ->
            DrawTextHelper.drawChapter(canvas, chapter)
            // firstOrNull logs null for a chapter with no lines instead of throwing.
            Logger.t(TAG).d("绘制章节内容: FirstLine=${chapter.lines.firstOrNull()}")
        }
    }
}
