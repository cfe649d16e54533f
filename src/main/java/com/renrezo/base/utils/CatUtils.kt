package com.renrezo.base.utils

/** Units and network state for the search screen (area cat). */

fun dip2px(dp: Int): Int = dp2px(dp)

fun dpToPx(dp: Int): Int = dip2px(dp)

fun isNetworkAvailable(): Boolean = isNetworkConnected()
