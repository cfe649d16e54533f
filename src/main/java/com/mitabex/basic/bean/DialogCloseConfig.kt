/*
 * Gson model; JSON key reward_action fills rewardAction, score stays a string.
 */
package com.mitabex.basic.bean

import com.google.gson.annotations.SerializedName

data class DialogCloseConfig(
    @SerializedName(value = "reward_action")
    var rewardAction: String? = null,
    var score: String? = null
)
