package com.mitabex.basic.ext

/** 金币等数值，空为 0 */
fun Number?.toAmount(): Float = this?.toFloat() ?: 0f
