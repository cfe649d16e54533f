/*
 * Draws a ring progress indicator: a full background circle, with a gradient arc over it that
 * starts at the top and sweeps clockwise by the progress value, where 10000 is a full turn. The
 * constructor reads the colors, stroke width and progress from XML attributes and pushes them into
 * two paints. onMeasure derives the square arc bounds, the circle radius and the gradient shader
 * from the measured size, and onDraw only draws with those. setProgress stores the value and posts
 * a redraw.
 */
package com.torbebex.reader.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.torbebex.basic.BasicResource
import com.talrovan.reader.R
import kotlin.math.min

class CircleProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    companion object {
        /**
         * These defaults are shared by all instances and read only when a view is constructed; the
         * stroke default is in dp.
         */
        var defaultProgress = 0
        var defaultStrokeWidth = 4f
    }

    private val backgroundPaint by lazy {
        Paint().apply {
            this.style = Paint.Style.STROKE
            this.strokeCap = Paint.Cap.BUTT
            isAntiAlias = true
            isDither = true
        }
    }

    private val progressPaint by lazy {
        Paint().apply {
            this.style = Paint.Style.STROKE
            this.strokeCap = Paint.Cap.ROUND
            isAntiAlias = true
            isDither = true
        }
    }

    private val rectF by lazy {
        RectF()
    }

    private var progress = defaultProgress
    private var startColor: Int = BasicResource.argbFF31DA99
    private var endColor: Int = BasicResource.argbFF2DDF94
    private var strokeWidth = defaultStrokeWidth
    private var backgroundColor: Int = BasicResource.argbFFEFF1F3
    private var radius = 0f
    /**
     * The array is built from the field defaults before init runs, so init copies the XML colors
     * back into it.
     */
    private var gradientColors = IntArray(2).apply {
        this[0] = startColor
        this[1] = endColor
    }

    init {
        setWillNotDraw(false)
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressView, 0, 0)
            progress = typedArray.getInteger(R.styleable.CircleProgressView_progress, defaultProgress)
            endColor = typedArray.getColor(R.styleable.CircleProgressView_endColor, BasicResource.argbFF31DA99)
            startColor = typedArray.getColor(R.styleable.CircleProgressView_startColor, BasicResource.argbFF2DDF94)
            strokeWidth = typedArray.getDimension(
                R.styleable.CircleProgressView_strokeWidth,
                defaultStrokeWidth * context.resources.displayMetrics.density
            )
            backgroundColor = typedArray.getColor(R.styleable.CircleProgressView_backgroundColor, BasicResource.argbFFEFF1F3)
            typedArray.recycle()

            gradientColors[0] = startColor
            gradientColors[1] = endColor
        } ?: apply {
            strokeWidth *= context.resources.displayMetrics.density
        }
        updateProgressPaint()
        updateBackgroundPaint()
        postInvalidate()
    }

    private fun updateBackgroundPaint() {
        backgroundPaint.apply {
            color = backgroundColor
            strokeWidth = this@CircleProgressView.strokeWidth
        }
    }

    private fun updateProgressPaint() {
        progressPaint.apply {
            strokeWidth = this@CircleProgressView.strokeWidth
        }
    }

    fun setProgress(progress: Int) {
        this.progress = progress
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas?.drawCircle(
            width.toFloat() / 2,
            height.toFloat() / 2,
            radius,
            backgroundPaint
        )
        // Progress is not clamped. For example, 2500 sweeps 2500 * 360 / 10000 = 90 degrees.
        canvas?.drawArc(
            rectF,
            -90f,
            progress * 360 / 10000f,
            false,
            progressPaint
        )
    }

    @SuppressLint("DrawAllocation")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val size = min(measuredWidth, measuredHeight)
        // Insetting the square by the stroke width keeps the stroke inside the view. For 100 x 80
        // px with an 8 px stroke, size is 80, finalSize is 72 and the centered arc box is (14, 4,
        // 86, 76).
        val finalSize = size - strokeWidth
        val dHeight = measuredHeight - finalSize
        val dWidth = (measuredWidth - finalSize)
        rectF.set(
            dWidth / 2,
            dHeight / 2,
            (dWidth / 2) + finalSize,
            (dHeight / 2) + finalSize,
        )
        // The progress paint has no color of its own; this shader colors it, running vertically
        // from y 0 to y equal to the measured width, mirrored beyond that.
        progressPaint.shader = LinearGradient(
            0f,
            0f,
            0f,
            measuredWidth.toFloat(),
            gradientColors,
            null,
            Shader.TileMode.MIRROR
        )
        // This is half the arc box, so the circle and the arc overlap: 80 / 2 - 8 / 2 = 36 in the
        // example above.
        radius = min(measuredWidth, measuredHeight) / 2 - strokeWidth / 2
    }
}
