package com.mitabex.basic.ext

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/** View helpers of the category tab (area cat). */

/** Pages without the overscroll glow at both ends. */
fun ViewPager2.setupViewPager() {
    (getChildAt(0) as? RecyclerView)?.overScrollMode = View.OVER_SCROLL_NEVER
}
