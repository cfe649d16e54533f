/*
 * Gson reads the JSON key orderStr into orderInfo.
 */
package com.mitabex.basic.model

import com.google.gson.annotations.SerializedName

data class AliPayPlaceOrder(@SerializedName("orderStr") val orderInfo: String)
