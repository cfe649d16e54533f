package com.calmeno.novel.window.impl

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * A full-size layer over an activity's content that places each float window where its
 * [LayoutParams.position] says. Touches outside the windows pass through to the page below.
 */
class FloatWindowContainer(context: Context) : FrameLayout(context) {

    /** x from the left edge, or from the right edge when [alignLeft] is false; y from the top. */
    data class Position(val x: Int, val y: Int, val alignLeft: Boolean)

    class LayoutParams(
        width: Int,
        height: Int,
        val position: (screenWidth: Int, screenHeight: Int, safeArea: Rect) -> Position
    ) : FrameLayout.LayoutParams(width, height)

    init {
        clipChildren = false
        clipToPadding = false
    }

    /** The insets of the system bars, so windows stay clear of the status and navigation bars. */
    private fun safeArea(): Rect {
        val insets = rootWindowInsets
        return if (insets == null) Rect() else Rect(
            insets.systemWindowInsetLeft, insets.systemWindowInsetTop,
            insets.systemWindowInsetRight, insets.systemWindowInsetBottom
        )
    }

    override fun checkLayoutParams(p: ViewGroup.LayoutParams?): Boolean = p is FrameLayout.LayoutParams

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val width = right - left
        val height = bottom - top
        val safeArea = safeArea()
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val params = child.layoutParams as? LayoutParams ?: continue
            if (child.visibility == View.GONE) continue
            val position = params.position(width, height, safeArea)
            val x = if (position.alignLeft) position.x else width - child.measuredWidth - position.x
            val y = position.y.coerceIn(0, (height - child.measuredHeight).coerceAtLeast(0))
            child.layout(x, y, x + child.measuredWidth, y + child.measuredHeight)
        }
    }
}
