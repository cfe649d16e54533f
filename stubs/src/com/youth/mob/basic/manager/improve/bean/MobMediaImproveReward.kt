// Stand-in for MobMediaImproveReward of the in-house ad mediation SDK (com.youth.mob core,
// missing): a granted "value improvement" reward handed back to the ad, with the action its
// prompt offers.
package com.youth.mob.basic.manager.improve.bean

import java.io.Serializable

class MobMediaImproveReward(
    val title: String,
    val score: Int,
    val scoreType: Int,
    val unit: String
) : Serializable {
    @Transient
    private var actionCallback: (() -> Unit)? = null

    fun setActionCallback(callback: (() -> Unit)?) {
        actionCallback = callback
    }

    override fun toString(): String = "MobMediaImproveReward(title='$title', score=$score, scoreType=$scoreType, unit='$unit')"
}
