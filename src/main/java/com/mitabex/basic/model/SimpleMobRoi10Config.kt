/*
 * Carries reward counters and a task list under @SerializedName JSON keys, plus a media config
 * that the two getters read for a task's slot ID and the scene ID; private setters stop callers
 * reassigning them.
 */
package com.mitabex.basic.model

import com.google.gson.annotations.SerializedName

class SimpleMobRoi10Config {

    @SerializedName("total_score")
    var rewardScore: Int? = null
        private set

    @SerializedName("total_red")
    var rewardTotalTimes: Int? = null
        private set

    @SerializedName("complete_red")
    var rewardTimes: Int? = null
        private set

    @SerializedName("last_time")
    var intervalTime: Int? = null
        private set

    @SerializedName("list")
    var tasks: MutableList<SimpleMobRoi10Item>? = null
        private set

    @SerializedName("auto_open_mob")
    var autoOpenMob: Int? = null
        private set

    @SerializedName("youth_media_config")
    var youthMediaConfig: YouthMediaConfig? = null
        private set

    /**
     * Retrieve the traffic slot ID for simple task mode.
     */
    fun getTaskSimplePositionConfig(task: SimpleMobRoi10Item): String? {
        // Both interstitial kinds share one slot and reward_video uses the mixed slot; an unknown
        // or null adType, or a missing media config, returns null.
        return when (task.adType) {
            "splash" -> youthMediaConfig?.splashPositionId
            "reward_video" -> youthMediaConfig?.mixedPositionId
            "interstitial" -> youthMediaConfig?.interstitialPositionId
            "full_screen_interstitial" -> youthMediaConfig?.interstitialPositionId
            else -> null
        }
    }

    /**
     * Retrieve the Scene ID.
     */
    fun getTaskSimpleSceneId(): String? {
        // Null when youthMediaConfig is absent.
        return youthMediaConfig?.mediaSceneId
    }
}
