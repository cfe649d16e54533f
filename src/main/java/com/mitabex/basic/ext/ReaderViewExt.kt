package com.mitabex.basic.ext

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/** Null or empty gives the lambda's value (the reader's name for [orDefault]). */
fun String?.orElse(default: () -> String): String = orDefault(default)

/**
 * Makes a ViewPager2 need a longer drag before it starts paging: its inner RecyclerView's touch
 * slop is multiplied by [factor].
 */
fun reduceDragSensitivity(viewPager: ViewPager2, factor: Int) {
    runCatching {
        val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
        recyclerViewField.isAccessible = true
        val recyclerView = recyclerViewField.get(viewPager) as RecyclerView
        val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
        touchSlopField.isAccessible = true
        val touchSlop = touchSlopField.get(recyclerView) as Int
        touchSlopField.set(recyclerView, touchSlop * factor)
    }
}

/** Infix form used by the reader's banner: `name ifNullOrEmpty { "默认" }`. */
infix fun Any?.ifNullOrEmpty(default: () -> String): String = this?.toString().orDefault(default)

/** The reader settings panel's form `setSafeClickListener(view, listener)`: a click guarded like [View.setSafeClickListener]. */
fun setSafeClickListener(view: View, listener: View.OnClickListener) = view.setSafeClickListener { listener.onClick(it) }
