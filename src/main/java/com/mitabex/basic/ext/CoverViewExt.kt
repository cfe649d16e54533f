package com.mitabex.basic.ext

import android.view.View

/** Click helpers the cover, comments and catalog screens call (cover area; the lead may merge them with other areas' copies). */

private const val SAFE_CLICK_INTERVAL = 500L

/** Runs [action] on a click, dropping clicks that come within 500 ms of the last one on this view. */
fun View.setOnSafeClickListener(action: (View) -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - lastClick >= SAFE_CLICK_INTERVAL) {
            lastClick = now
            action(it)
        }
    }
}

fun View.setSafeClickListener(action: (View) -> Unit) = setOnSafeClickListener(action)

fun View.onClick(action: (View) -> Unit) = setOnSafeClickListener(action)

fun View.setOnClick(action: (View) -> Unit) = setOnSafeClickListener(action)

/** 空字符串或 null 时取 [default] 的结果 */
fun String?.orDefault(default: () -> String): String = if (this.isNullOrEmpty()) default() else this
