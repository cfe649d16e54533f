/*
 * Payment order reply: orderInfo comes from key "orderStr"; request is optional.
 */
package com.mitabex.basic.model

import com.google.gson.annotations.SerializedName

data class WXPayPlaceOrder(
    @SerializedName("orderStr")
    val orderInfo: String,
    var request: WXPayRequest? = null)
