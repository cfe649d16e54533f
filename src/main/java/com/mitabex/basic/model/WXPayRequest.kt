/*
 * Holds the payment request parameters; packageValue maps to "package", a Kotlin keyword.
 */
package com.mitabex.basic.model

import com.google.gson.annotations.SerializedName

data class WXPayRequest(
    val appId: String,
    val partnerId: String,
    val prepayId: String,
    val nonceStr: String,
    @SerializedName("package")
    val packageValue: String,
    val sign: String,
    val timeStamp: String
)
