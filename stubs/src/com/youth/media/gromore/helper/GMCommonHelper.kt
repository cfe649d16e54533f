// Stand-in for GMCommonHelper of the in-house ad mediation SDK (com.youth.media core, missing):
// the GroMore reward video being shown, to which a custom network passes ad details. GroMore is
// not here, so there is none.
package com.youth.media.gromore.helper

import com.youth.mob.basic.manager.improve.bean.MobMediaImproveParams

object GMCommonHelper {
    interface RewardVideoMediaProxy {
        fun applyImproveParams(params: MobMediaImproveParams)
        fun handleExtraParams(extras: Map<String, Any?>)
    }

    @JvmStatic fun getRewardVideoMediaProxy(): RewardVideoMediaProxy? = null
}
