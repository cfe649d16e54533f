package com.renrezo.base.utils

import com.blankj.utilcode.util.Utils

/** Units and network state for the search screen (area cat). */

fun dip2px(dp: Int): Int = (dp * Utils.getApp().resources.displayMetrics.density + 0.5f).toInt()

fun dpToPx(dp: Int): Int = dip2px(dp)

fun isNetworkAvailable(): Boolean = isNetworkConnected()
