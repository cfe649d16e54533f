/*
 * Describes one day's entry in a sign-in schedule, mapped from JSON by Gson.
 */
package com.torbebex.basic.bean.response.actual

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SignDay(@SerializedName("day") val day: Int,//日期
                   @SerializedName("dates") val dates: String,//日期
                   @SerializedName("is_today") var today: Int,//是否是今天
                   val score: String,
                   val send_reward: String,
                   @SerializedName("show_reward") val rewardAmount: String,//本次签到奖励金额
                   val show_style: Int,//展示金额样式
                   @SerializedName("status") var status: Int)//状态
