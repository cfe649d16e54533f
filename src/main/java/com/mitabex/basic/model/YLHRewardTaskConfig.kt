package com.mitabex.basic.model

import java.io.Serializable

/**
 * 优量汇奖励任务配置
 */
class YLHRewardTaskConfig : Serializable {
    var status: Int = 0
    var dailyCount: Int = 0
    var interval: Long = 0
    var rewardAction: String? = null
}
