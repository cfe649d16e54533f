/*
 * Groups withdrawal item configs under a draw type read from the draw_type key.
 */
package com.mitabex.basic.model

import com.google.gson.annotations.SerializedName

class WithdrawTypeConfig {
    /**
     * Null when the payload has no list.
     */
    val list: MutableList<WithdrawItemConfig>? = null

    @SerializedName(value = "draw_type")
    val drawType: String = ""
}
