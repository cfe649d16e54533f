package com.mitabex.basic.bean

import androidx.annotation.Keep

// 签到结果
@Keep
data class CheckInResult(
    val score: String
)
