package com.mitabex.basic.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 优量汇奖励任务配置
 */
class YLHRewardTaskConfig : Serializable {
    var status: Int = 0
    var dailyCount: Int = 0
    var interval: Long = 0
    var rewardAction: String? = null
    /** Seconds the list-flow ad must be viewed (TaskYLHRewardTaskHolder starts at 15). */
    @SerializedName("trial_time")
    var trialTime: Int = 15
    /** Loads a day; past this count the task centre stops loading the ad. */
    @SerializedName("day_limit_times")
    var dayLimitTimes: Int = 0
    @SerializedName("youth_media_config")
    var youthMediaConfig: YouthMediaConfig? = null
}
