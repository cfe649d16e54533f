package com.renrezo.base.utils

import com.torbebex.basic.BasicResource

/** Density-independent pixels to pixels, rounded (the counterpart of px2dp). */
fun dp2px(dp: Int): Int = BasicResource.dpToPx(dp)
