/*
 * Bonus figures kept as strings; total_ fields are non-null, the rest may be null, all default
 * empty.
 */
package com.mitabex.basic.model

data class IconBonusModel(
    val red: String? = "",
    val score: String? = "",
    val total_red: String = "",
    val total_score: String = "",
    val total_mini_account: String = "",
    val next_red: String? = "",
    val next_score: String? = "",
    val left_num: String? = "",
    val max: String? = ""
)
