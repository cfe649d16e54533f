package com.renrezo.base.utils

/** Density-independent pixels to pixels, rounded (the counterpart of px2dp). */
fun dp2px(dp: Int): Int = (dp * ResUtils.resources.displayMetrics.density + 0.5f).toInt()
