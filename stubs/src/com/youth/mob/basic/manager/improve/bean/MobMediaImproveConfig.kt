// Stand-in for MobMediaImproveConfig of the in-house ad mediation SDK (com.youth.mob core,
// missing): the app's offer attached to an ad ("browse N seconds for M coins").
package com.youth.mob.basic.manager.improve.bean

import java.io.Serializable

class MobMediaImproveConfig(
    val minTrialTime: Long,
    val awardType: Int,
    val score: Long,
    val unit: String,
    val rewardAction: String,
    val displayTime: Long
) : Serializable {
    override fun toString(): String =
        "MobMediaImproveConfig(minTrialTime=$minTrialTime, awardType=$awardType, score=$score, unit='$unit', rewardAction='$rewardAction', displayTime=$displayTime)"
}
