/*
 * Builds a horizontally scrolling row of text tabs inside one LinearLayout and keeps the
 * highlighted tab in step with an optional ViewPager2. Tabs enter through insertTab, and addTitle
 * and addTab append through it. After each insertion, every tab's click listener is rebuilt for
 * its current index, so a tap moves the attached pager or, with no pager, highlights the tab
 * directly. A page change reaches select through the registered callback. select restyles every
 * child, so the container must hold only TextViews.
 */
package com.torbebex.basic.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2

/**
 * A row of tab titles kept in step with a ViewPager2: tapping a title moves the pager, and the
 * pager's page marks its title selected (bold and dark).
 */
class NavigationStrip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : HorizontalScrollView(context, attrs) {

    private val container = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    private var viewPager: ViewPager2? = null

    /**
     * Index last passed to select, used to restore the highlight after an insertion when no pager
     * is attached; it is not clamped to the tab count.
     */
    private var selectedIndex = 0

    init {
        isHorizontalScrollBarEnabled = false
        addView(container, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
    }

    private val pageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            select(position)
        }
    }

    fun attachViewPager(pager: ViewPager2) {
        // Unregistering from the old pager keeps a previously attached pager from still driving
        // this strip after a new one is attached.
        viewPager?.unregisterOnPageChangeCallback(pageCallback)
        viewPager = pager
        pager.registerOnPageChangeCallback(pageCallback)
    }

    fun bindViewPager(pager: ViewPager2) = attachViewPager(pager)

    fun addTitle(title: String) = insertTab(container.childCount, title)

    fun addTab(title: String) = addTitle(title)

    fun insertTab(position: Int, title: String) {
        // Out-of-range positions are clamped: with 3 tabs, insertTab(7, t) appends at index 3 and
        // insertTab(-1, t) inserts at index 0.
        val index = position.coerceIn(0, container.childCount)
        val tab = TextView(context).apply {
            text = title
            gravity = Gravity.CENTER
            val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, resources.displayMetrics).toInt()
            setPadding(padding, 0, padding, 0)
        }
        container.addView(tab, index, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT))
        // Inserting shifts the indices of later tabs, so every listener is rebuilt to capture its
        // new index i; a listener left from before would select the wrong page.
        for (i in 0 until container.childCount) {
            container.getChildAt(i).setOnClickListener { viewPager?.setCurrentItem(i, true) ?: select(i) }
        }
        // Styles are reapplied by index, so the new tab gets the unselected look and the highlight
        // stays at the same index (the pager's current item when one is attached), which marks a
        // different tab if the insertion came before it.
        select(viewPager?.currentItem ?: selectedIndex)
    }

    /**
     * A position outside the tab range leaves every tab styled as unselected.
     */
    private fun select(position: Int) {
        selectedIndex = position
        for (i in 0 until container.childCount) {
            val tab = container.getChildAt(i) as TextView
            val selected = i == position
            tab.isSelected = selected
            tab.typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            tab.setTextColor(if (selected) Color.parseColor("#FF222222") else Color.parseColor("#FF999999"))
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (selected) 20f else 16f)
        }
    }
}
