package com.mitabex.basic.ext

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.orhanobut.logger.Logger

/** View helpers the home, shelf and history screens call (home area; the lead may merge them with other areas' copies). */

private const val HOME_SAFE_CLICK_INTERVAL = 500L

/** Runs [action] on a click, dropping clicks that come within [interval] ms of the last one on this view. */
fun View.setOnSafeClick(interval: Long = HOME_SAFE_CLICK_INTERVAL, action: (View) -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - lastClick >= interval) {
            lastClick = now
            action(it)
        }
    }
}

/** Turns off the edge glow of the RecyclerView inside a ViewPager2. */
fun disableOverScroll(viewPager: ViewPager2) {
    (viewPager.getChildAt(0) as? RecyclerView)?.overScrollMode = View.OVER_SCROLL_NEVER
}

/** Debug log under [tag]. */
fun d(tag: String, message: String) {
    Logger.t(tag).d(message)
}

