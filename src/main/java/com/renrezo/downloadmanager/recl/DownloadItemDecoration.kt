/*
 * Draws section headers for a RecyclerView as bitmaps above the first item of each section, and
 * reserves that space through item offsets. The section a position belongs to comes from
 * DownloadHeaderInterface; a new section starts at position 0 or wherever the key differs from the
 * previous position. Header views are measured, laid out and captured through the drawing cache
 * once per key, then reused from bitmapCache on each draw.
 */
package com.renrezo.downloadmanager.recl

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * bind RecyclerView of headers
 */
open class DownloadItemDecoration(
    private val headerInterface: DownloadHeaderInterface,//悬浮标题接口
    private val firstHeaderHeight: Int, //顶部吸附标题栏高度
    private val headerHeight: Int //数据子分类吸附标题高
) : RecyclerView.ItemDecoration() {



    /**
     * Keyed by the Boolean section key, so it holds at most two bitmaps, and every section sharing
     * a key reuses the first bitmap captured for it, whatever height it was measured at.
     */
    private val bitmapCache = HashMap<Boolean, Bitmap>()

    var paint: Paint = Paint().apply {
        color = Color.parseColor("#00000000")
    }

    private fun isHeaderChanged(position: Int): Boolean {
        // Position 0 always opens a section, so it is never compared with a position before it.
        if (position == 0) {
            return true
        }
        val key = headerInterface.getSectionKey(position)
        val preKey = headerInterface.getSectionKey(position - 1)
        return key != preKey
    }

    private fun measureHeaderView(view: View, left: Int, right: Int, headerHeight: Int) {
        view.isDrawingCacheEnabled = true
        view.layoutParams = ViewGroup.LayoutParams(right, headerHeight)
        view.measure(View.MeasureSpec.makeMeasureSpec(right, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(headerHeight, View.MeasureSpec.EXACTLY))
        // Lays the header out just above y = 0, so its drawing cache holds exactly right by
        // headerHeight pixels.
        view.layout(left, 0 - headerHeight, right, 0)
    }

    private fun getHeaderBitmap(position: Int, left: Int, right: Int): Bitmap? {
        val key = headerInterface.getSectionKey(position)
        var bitmap = key?.let { bitmapCache[it] }
        if (bitmap == null) {
            // A null key still gets a bitmap, but it is rebuilt on every draw because it is never
            // cached.
            val headerView = headerInterface.getHeaderView(position) ?: return null
            if (position == 0) {
                measureHeaderView(headerView, left, right, firstHeaderHeight)
            } else {
                measureHeaderView(headerView, left, right, headerHeight)
            }
            bitmap = Bitmap.createBitmap(headerView.drawingCache)
            if (key != null) {
                bitmapCache[key] = bitmap
            }
        }
        return bitmap
    }


    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        //通过座位判断是否是分割线显示位置
        val position = parent.getChildAdapterPosition(view)
        val key = headerInterface.getSectionKey(position)
        // Items whose key is null get no top offset at all, even at the start of a section.
        if (key != null) {
            //获取header
            if (position == 0 || isHeaderChanged(position)) {
                if (position == 0) {
                    outRect.top = firstHeaderHeight
                } else {
                    outRect.top = headerHeight
                }
            } else {
                //悬浮设置置为0
                outRect.top = 0
            }

        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(canvas, parent, state)
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        for (i in 0 until parent.childCount) {
            val view = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(view)

            if (position == 0 || isHeaderChanged(position)) {
                //header
                var headerHeight2 = this.headerHeight
                if (position == 0) {
                    headerHeight2 = this.firstHeaderHeight
                }
                // For headerHeight 40 and view.top 100, childTop is 60; the rect below spans 20 to
                // 100 and the bitmap is drawn at 60.
                val childTop = view.top - headerHeight2
                val childBottom = view.top
                canvas.drawRect(left.toFloat(), (childTop - headerHeight2).toFloat(), right.toFloat(), childBottom.toFloat(), paint)
                val headerBitmap = getHeaderBitmap(position, left, right)
                if (headerBitmap != null) {
                    canvas.drawBitmap(headerBitmap, left.toFloat(), (childBottom - headerHeight2).toFloat(), null)
                }

            }
        }
    }

    /**
     * Supplies the section key and the header view for an adapter position.
     */
    interface DownloadHeaderInterface {
        /**
         * @param position  根据实际position(from 0 to getItemCount()) 获取 headerId
         * @return null表示无 header
         */
        fun getSectionKey(position: Int): Boolean?

        /**
         * @param pos 根据实际position 创建 headerView
         * * 如果 return null 那么说明不会有 header悬停
         */
        fun getHeaderView(pos: Int): View?
    }
}
