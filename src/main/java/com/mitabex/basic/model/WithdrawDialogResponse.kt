/*
 * Describes a withdrawal dialog: texts, an action string, a dialog type and a list of conditions.
 * Every setter is private, and title, desc and but read back null when empty or missing.
 */
package com.mitabex.basic.model

import com.google.gson.annotations.SerializedName

class WithdrawDialogResponse {
    var title: String? = null
        get() {
            if (field.isNullOrEmpty()) {
                return null
            }
            return field
        }
        private set
    var desc: String? = null
        get() {
            if (field.isNullOrEmpty()) {
                return null
            }
            return field
        }
        private set
    var but: String? = null
        get() {
            if (field.isNullOrEmpty()) {
                return null
            }
            return field
        }
        private set
    var action: String?=null
        private set
    /**
     * Reuses TaskCenterItem, so each condition carries that type's empty-to-null getters and
     * nested fields.
     */
    @SerializedName("condition_list")
    var conditionList: List<TaskCenterItem>? = null
        private set

    @SerializedName("dialog_type")
    var dialogType: Int? = null
        private set
}
