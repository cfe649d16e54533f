package com.mitabex.basic.model

import com.google.gson.annotations.SerializedName

/**
 * A coin reward that a video doubles: the coins given (baseScore), the coins after the video
 * (highScore) and the reward action to claim them with.
 */
class DoubleRewardBean {
    @SerializedName("base_score")
    var baseScore = 0

    @SerializedName("high_score")
    var highScore = 0

    @SerializedName("reward_action")
    var rewardAction = ""
}
