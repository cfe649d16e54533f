/*
 * Gson model of an exchange result; the button text is read from JSON key but or button, with a
 * default holding HTML font markup.
 */
package com.mitabex.basic.bean

import androidx.annotation.Keep
import com.mitabex.basic.model.YouthMediaConfig
import com.google.gson.annotations.SerializedName

@Keep
data class ExchangeResult(
    val diff_score: Int,
    val money: Double,
    val exchange_money: Double,
    val red: String,
    val score: String,
    val status: Int = -1,
    var youth_media_config: YouthMediaConfig? = null,
    @SerializedName(value = "reward_action")
    var rewardAction: String? = null,
    @SerializedName(value = "but",alternate = ["button"])
    val button: String = "看文章再领<font color='#FFF08D'>888金币</font>"
)
