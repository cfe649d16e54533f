/*
 * Click helpers: plain listeners plus guarded ones that ignore taps arriving within 500 ms of the
 * last accepted tap.
 */
package com.mitabex.basic.ext

import android.os.SystemClock
import android.view.View

/** 两次点击的最短间隔（毫秒） */
private const val SAFE_CLICK_INTERVAL = 500L

/**
 * This timestamp is shared by every guarded view in the process. A tap on one view therefore also
 * blocks taps on any other guarded view for 500 ms.
 */
private var lastSafeClickTime = 0L

/** 防止快速重复点击：间隔内的点击被忽略 */
private fun safeClick(view: View, action: (View) -> Unit) {
    // elapsedRealtime is not affected by wall-clock changes, so adjusting the clock cannot unblock
    // or freeze clicks.
    val now = SystemClock.elapsedRealtime()
    if (now - lastSafeClickTime < SAFE_CLICK_INTERVAL) return
    lastSafeClickTime = now
    action(view)
}

fun View.onClick(action: (View) -> Unit) = setOnClickListener { action(it) }

fun View.setOnClick(action: (View) -> Unit) = setOnClickListener { action(it) }

fun View.setClickListener(action: (View) -> Unit) = setOnClickListener { action(it) }

/**
 * Both safe variants route through safeClick and share its single timestamp.
 */
fun View.setSafeClickListener(action: (View) -> Unit) = setOnClickListener { safeClick(it, action) }

fun View.setOnSafeClickListener(action: (View) -> Unit) = setOnClickListener { safeClick(it, action) }
