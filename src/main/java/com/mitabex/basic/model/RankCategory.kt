package com.mitabex.basic.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 排行榜分类
 */
@Keep
data class RankCategory(
    @SerializedName("primary_category")
    val primaryCategory: String?,
    val subcategory: List<String>?
)
