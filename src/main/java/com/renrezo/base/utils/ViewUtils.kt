package com.renrezo.base.utils

import android.view.ViewGroup
import com.renrezo.base.helper.lifecycle.ActivityLifecycleHelper
import com.renrezo.base.utils.ResUtils.resources

/** Pixels to density-independent pixels, rounded. */
fun px2dp(px: Int): Int = (px / resources.displayMetrics.density + 0.5f).toInt()

/**
 * The window of the page under the top one: a page swiped back uncovers it, so it gets the
 * night shadow.
 */
fun getNightShadowParent(): ViewGroup? {
    val activities = ActivityLifecycleHelper.getActivities()
    return activities.getOrNull(activities.size - 2)?.window?.decorView as? ViewGroup
}
