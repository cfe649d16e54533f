// Working replacement for recycler-view-divider's DividerDecoration (com.fondesa.recyclerviewdivider), which
// Maven Central does not serve: dividers of one size and colour between the items of a RecyclerView.
// A LinearLayoutManager gets a divider between consecutive items; a GridLayoutManager gets gaps of that
// size between rows and between columns (cells keep equal widths, span sizes are honoured). A transparent
// colour leaves plain spacing.
package com.fondesa.recyclerviewdivider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class DividerDecoration private constructor(private val size: Int, color: Int) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { this.color = color }
    private val bounds = Rect()

    /** Adds this decoration to the RecyclerView once (a second call does not stack it). */
    fun addTo(recyclerView: RecyclerView) {
        recyclerView.removeItemDecoration(this)
        recyclerView.addItemDecoration(this)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.setEmpty()
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        when (val lm = parent.layoutManager) {
            is GridLayoutManager -> {
                val lp = view.layoutParams as GridLayoutManager.LayoutParams
                val spans = lm.spanCount
                val spanIndex = if (lp.spanIndex >= 0) lp.spanIndex else lm.spanSizeLookup.getSpanIndex(position, spans)
                val spanSize = if (lp.spanIndex >= 0) lp.spanSize else lm.spanSizeLookup.getSpanSize(position)
                // each cell gives up the same share of the gaps in its row
                val start = size * spanIndex / spans
                val end = size - size * (spanIndex + spanSize) / spans
                val before = if (lm.spanSizeLookup.getSpanGroupIndex(position, spans) > 0) size else 0
                if (lm.orientation == RecyclerView.VERTICAL) outRect.set(start, before, end, 0)
                else outRect.set(before, start, 0, end)
            }
            is LinearLayoutManager -> {
                val before = if (position > 0) size else 0
                if (lm.orientation == RecyclerView.VERTICAL) outRect.top = before else outRect.left = before
            }
        }
    }

    /** Fills the space the offsets left around each child. */
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val lm = parent.layoutManager ?: return
        if (Color.alpha(paint.color) == 0) return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            lm.getDecoratedBoundsWithMargins(child, bounds)
            val lp = child.layoutParams as RecyclerView.LayoutParams
            val left = (child.left - lp.leftMargin).toFloat()
            val top = (child.top - lp.topMargin).toFloat()
            val right = (child.right + lp.rightMargin).toFloat()
            val bottom = (child.bottom + lp.bottomMargin).toFloat()
            c.save()
            c.translate(child.translationX, child.translationY)
            c.drawRect(bounds.left.toFloat(), bounds.top.toFloat(), left, bounds.bottom.toFloat(), paint)
            c.drawRect(right, bounds.top.toFloat(), bounds.right.toFloat(), bounds.bottom.toFloat(), paint)
            c.drawRect(left, bounds.top.toFloat(), right, top, paint)
            c.drawRect(left, bottom, right, bounds.bottom.toFloat(), paint)
            c.restore()
        }
    }

    class Builder internal constructor(context: Context) {
        private var size = (context.resources.displayMetrics.density + 0.5f).toInt() // 1dp
        private var color = 0x1F000000

        /** Divider thickness in pixels. */
        fun size(size: Int): Builder = apply { this.size = size }

        fun color(color: Int): Builder = apply { this.color = color }

        fun build(): DividerDecoration = DividerDecoration(size, color)
    }

    companion object {
        @JvmStatic
        fun builder(context: Context): Builder = Builder(context)
    }
}
