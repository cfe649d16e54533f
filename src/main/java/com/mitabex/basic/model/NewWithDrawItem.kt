/*
 * Immutable record for one withdrawal option, read from JSON with Gson; nullable fields tolerate
 * keys that are missing or null.
 */
package com.mitabex.basic.model

import com.google.gson.annotations.SerializedName

/**
 * Most properties keep their JSON key names as written, and only youthMediaConfig is renamed, to
 * youth_media_config; the last four parameters have defaults for direct construction.
 */
data class NewWithDrawItem(
    val is_tomorrow: Int,
    val money: String,
    val label: String,
    val leftTopLabel: String,
    val score: String,
    val status: Int,
    val tip: Tip?,
    val type: String,
    val need_bind_mobile:Int,
    val need: String,
    val msg: String,
    val param: String?,
    val icon: String?,
    val title_num: String?,
    val title_total: String?,
    val top_title: String?,
    val bottom_title: String?,
    val video_num: Int? = 1,
    val user_exp: Int? = 1,
    val total_exp: Int? = 1,
    @SerializedName("youth_media_config")
    val youthMediaConfig: YouthMediaConfig? = null
)
