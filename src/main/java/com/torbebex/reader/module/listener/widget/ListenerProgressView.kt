/*
 * Draws a translucent white track across the whole view, then an opaque white bar from the left
 * edge over the current fraction of the width.
 */
package com.torbebex.reader.module.listener.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * The chapter's listening progress as a bar: 0f empty, 1f full.
 */
class ListenerProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0x4DFFFFFF }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFFFFFFFF.toInt() }

    private var fraction = 0f

    fun setProgress(value: Float) {
        // Out-of-range values are clamped, e.g. 1.4 becomes 1f and -0.2 becomes 0f; invalidate
        // redraws with the new value.
        fraction = value.coerceIn(0f, 1f)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), trackPaint)
        // The bar ends at width times fraction, e.g. 300 px wide at 0.25 ends at 75 px.
        canvas.drawRect(0f, 0f, width * fraction, height.toFloat(), progressPaint)
    }
}
