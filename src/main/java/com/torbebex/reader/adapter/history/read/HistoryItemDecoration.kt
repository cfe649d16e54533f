/*
 * Adds header bands above chosen rows of a vertical list and paints them over the content.
 * getItemOffsets asks headerPredicate whether a row's adapter position starts a group and reserves
 * headerHeight above it. onDrawOver asks the same predicate for each visible child and draws a
 * band with bold text from headerTextProvider into that space.
 */
package com.torbebex.reader.adapter.history.read

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torbebex.basic.BasicResource

class HistoryItemDecoration : RecyclerView.ItemDecoration(){

    private val headerHeight=BasicResource.toPx(40)

    var headerPredicate:((position:Int)->Boolean)?=null

    var headerTextProvider:((position:Int)->String)?=null

    private var textPaint:Paint?=null

    /**
     * Read from textPaint once in init, after its size and typeface are set, so the centering
     * below matches only those settings.
     */
    private var fontMetrics: Paint.FontMetrics?=null

    private var backgroundPaint:Paint?=null

    init {
        textPaint=Paint().apply {
            textSize=16* BasicResource.getScaledDensity()
        }
        textPaint?.isAntiAlias=true
        textPaint?.color=BasicResource.argbFF000000
        textPaint?.typeface=Typeface.DEFAULT_BOLD
        fontMetrics=textPaint?.fontMetrics
        backgroundPaint=Paint().apply {
            isAntiAlias=true
        }
        backgroundPaint?.color=BasicResource.argbFFFFFFFF
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val layoutManager= parent.layoutManager
        // Only a vertical LinearLayoutManager gets the space; other layouts and orientations get
        // no offset.
        if(layoutManager is LinearLayoutManager){
            val orientation= layoutManager.orientation
            if(orientation==RecyclerView.VERTICAL){
                val position= parent.getChildAdapterPosition(view)
                val havePredicate= headerPredicate?.invoke(position)
                if(havePredicate==true){
                    outRect.top=headerHeight.toInt()
                }
            }
        }
    }

    override fun onDrawOver(
        canvas: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.onDrawOver(canvas, parent, state)
        val childCount=parent.childCount
        val left=parent.left+parent.paddingLeft
        val right=parent.right-parent.paddingRight
        for(index in 0 until childCount){
            val view=parent.getChildAt(index)
            // the header bottom never goes above one header height
            val top=view.top.coerceAtLeast(headerHeight.toInt())
            val position= parent.getChildAdapterPosition(view)
            val havePredicate= headerPredicate?.invoke(position)
            if(havePredicate==true){
                backgroundPaint?.let {
                    // The band runs from top minus headerHeight down to top, so with the clamp a
                    // header whose row has scrolled up stays pinned at the list's top edge.
                    val bgBottom=top.toFloat()
                    val bgTop=bgBottom-headerHeight
                    canvas.drawRect(left.toFloat(),bgTop,right.toFloat(),bgBottom,it)
                }
                if(fontMetrics!=null){
                    // Example: with headerHeight 120, fontMetrics.top -40 and bottom 10, the text
                    // height is 50 and centerHeight is 35. The baseline then sits at top - 45,
                    // leaving 35 px above and below the glyphs.
                    val centerHeight=(headerHeight-(fontMetrics!!.bottom-fontMetrics!!.top))/2
                    val y=top-centerHeight-fontMetrics!!.bottom
                    textPaint?.let {
                        // The fallback label is used when no headerTextProvider is set.
                        val text=headerTextProvider?.invoke(position)?:"更早"
                        val x=left+BasicResource.toPx(16)
                        canvas.drawText(text,x.toFloat(),y,it)
                    }
                }
            }
        }
    }

}
