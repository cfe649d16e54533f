/*
 * Turns touches over the reader into string page commands for one callback, but only while
 * ReaderTouchUtils allows touch and the page animation is OVERLAP. A down event stores the start
 * point. The up event measures the finger's travel against the system touch slop. A mainly
 * sideways swipe turns the page, and a tap is sorted by which third of the width it lands in.
 */
package com.torbebex.reader.widget.reader

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.constraintlayout.widget.ConstraintLayout
import com.torbebex.reader.bean.ReaderAnimationType
import com.torbebex.reader.reader.ReaderSetting
import com.torbebex.reader.utils.ReaderTouchUtils

/**
 * 阅读器之上的触摸条目
 */
class ReaderTouchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var deltaX: Float = 0f
    private var deltaY: Float = 0f
    /**
     * Read lazily because it needs the context; the slop is the device-scaled distance a finger
     * may drift before a gesture counts as a drag.
     */
    private val touchSlopLazy = lazy { computeTouchSlop(context) }
    private val scaledTouchSlop: Int
        get() = touchSlopLazy.value
    private val downPoint = PointF()

    private fun computeTouchSlop(context: Context): Int {
        return ViewConfiguration.get(context).scaledTouchSlop
    }

    /**
     * Receives "reader_previous_pager", "reader_next_pager" or "show_reader_setting"; all three
     * setters below overwrite this one field, so the last call wins.
     */
    private var callback: ((event: String) -> Unit)? = null

    fun setTouchCallback(callback: ((event: String) -> Unit)? = null) {
        this.callback = callback
    }

    /** The page holders' call forms of [setTouchCallback]. */
    fun setActionCallback(callback: ((event: String) -> Unit)?) = setTouchCallback(callback)

    fun setOnActionListener(callback: ((event: String) -> Unit)?) = setTouchCallback(callback)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (!ReaderTouchUtils.hasTouchEnable()) {
            return false
        }
        // 只有reader动画类型为OVERLAP时才处理page事件
        if (ReaderSetting.animationType != ReaderAnimationType.OVERLAP) {
            return false
        }

        event ?: return false
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downPoint.set(event.x, event.y)
                // Returning true claims the gesture so the matching up event reaches this view.
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                deltaX = event.x - downPoint.x
                deltaY = event.y - downPoint.y
                if (Math.abs(deltaX) >= scaledTouchSlop || Math.abs(deltaY) >= scaledTouchSlop) {
                }
            }
            MotionEvent.ACTION_UP -> {
                deltaX = event.x - downPoint.x
                deltaY = event.y - downPoint.y
                // A swipe must travel farther sideways than vertically and at least the slop;
                // moving right (deltaX > 0) goes back, moving left goes forward.
                if (Math.abs(deltaX) > Math.abs(deltaY) && Math.abs(deltaX) >= scaledTouchSlop) {
                    if (deltaX > 0) {
                        callback?.invoke("reader_previous_pager")
                    } else {
                        callback?.invoke("reader_next_pager")
                    }
                } else if (Math.abs(deltaX) < scaledTouchSlop && Math.abs(deltaY) < scaledTouchSlop) {
                    // A tap moved less than the slop on both axes; with width 1080 the third is
                    // 360, so a down at x=200 goes back, an up at x=500 opens settings, and x=900
                    // goes forward.
                    if (downPoint.x <= width / 3) {
                        callback?.invoke("reader_previous_pager")
                    } else if (event.x > width / 3 && event.x < (width / 3) * 2) {
                        callback?.invoke("show_reader_setting")
                    } else {
                        callback?.invoke("reader_next_pager")
                    }
                }
                // Gestures that are neither a sideways swipe nor a tap, such as a long vertical
                // drag, send nothing but are still consumed.
                return true
            }
        }
        return false
    }
}
