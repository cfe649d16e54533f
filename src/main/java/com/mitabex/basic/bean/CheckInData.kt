/*
 * Carries check-in state in a shape meant for Gson, where fields without annotations map to JSON
 * keys of the same name.
 */
package com.mitabex.basic.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CheckInData(
    @SerializedName("reward_action")
    var rewardAction : String? = null,
    val cycleNum: Int,
    val every_sign_day: Int,
    val isBroken: Int, // 将要补签的天数
    var is_sign: Int,
    val lastContinueNumber: Int, // 连续签到的天数（0补签)
    val number: Int,
    val sign: List<SignDataBean>,
    val sign_day: Int,
    val max_reward: String,
)
