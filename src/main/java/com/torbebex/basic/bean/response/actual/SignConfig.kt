/*
 * Holds a sign-in configuration that Gson fills from JSON, nesting the per-day SignDay list and an
 * optional RemindConfig.
 */
package com.torbebex.basic.bean.response.actual

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SignConfig(@SerializedName("every_sign_day") val every_sign_day: Int,//签到信息每日签到的话按天签到还是按月签到
                      @SerializedName("isBroken") val broken: Int,//是否中断
                      @SerializedName("is_sign") var signed: Int,//是否签到
                      @SerializedName("sign_day") val signDay: Int,//签到天数
                      @SerializedName("max_reward") val maxRewardAmount: String,//最高奖励
                      @SerializedName("sign") val signDays: List<SignDay>,
                      @SerializedName("reward_action") var rewardAction: String? = null,//奖励行为
                      @SerializedName("note_confg") var remindConfig: RemindConfig? = null)
