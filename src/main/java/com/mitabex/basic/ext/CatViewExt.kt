package com.mitabex.basic.ext

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/** View helpers of the category tab (area cat). */

/** Pages without the overscroll glow at both ends. */
fun ViewPager2.setupViewPager() {
    (getChildAt(0) as? RecyclerView)?.overScrollMode = View.OVER_SCROLL_NEVER
}

/** The book city's rank pager: pages kept beside the shown one, no overscroll glow. */
fun initViewPager(viewPager: ViewPager2) {
    viewPager.offscreenPageLimit = 1
    viewPager.setupViewPager()
}

/** Turns the view round and round (the "换一换" icon while it loads). */
fun View.startRotate() {
    animate().cancel()
    rotation = 0f
    animate().rotationBy(360f * 100).setDuration(100_000L).setInterpolator(android.view.animation.LinearInterpolator()).start()
}

fun View.stopRotate() {
    animate().cancel()
    rotation = 0f
}
