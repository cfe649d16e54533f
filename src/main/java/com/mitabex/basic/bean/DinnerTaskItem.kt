/*
 * Gson model of one task entry; every field has a default, so Kotlin adds a no-arg constructor and
 * absent JSON keys keep these values.
 */
package com.mitabex.basic.bean

import com.mitabex.basic.model.YouthMediaConfig
import com.google.gson.annotations.SerializedName

data class DinnerTaskItem(
    val title: String = "",
    val start: Int = 0,
    val end: Int = 0,
    val type: String = "",
    @SerializedName("reward_action")
    var rewardAction: String? = null,
    val score: String = "",
    val current: Int? = 0,
    var status: Int = 0,
    var youth_media_config: YouthMediaConfig? = null
)
