/*
 * One withdrawal option: money, titles, type and label, each read-only to app code.
 */
package com.mitabex.basic.model

import com.google.gson.annotations.SerializedName

class WithdrawItemConfig {

    @SerializedName("money")
    var money: String? = null
        private set

    @SerializedName("top_title")
    var topTitle: String? = null
        private set

    var title: String? = null
        private set

    var type: String? = null
        private set

    /**
     * An empty label reads back as null, e.g. "" becomes null, so a single null check covers both
     * cases.
     */
    var label: String? = null
        get() {
            if (field.isNullOrEmpty()) {
                return null
            }
            return field
        }
        private set
}
