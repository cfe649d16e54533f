/*
 * Groups daily, new and bubble task lists and wallet entries, whose setters are private, with
 * withdraw header fields that any caller may reassign.
 */
package com.mitabex.basic.model

import com.google.gson.annotations.SerializedName

class TaskCenter {
    /**
     * Defaults to an empty string rather than null, as do score and money.
     */
    val no_login_dialog_config: String? = ""

    @SerializedName("daily_task")
    var dailyTask: MutableList<TaskCenterItem>? = null
        private set

    @SerializedName("new_task")
    var newTask: MutableList<TaskCenterItem>? = null
        private set

    @SerializedName("bubble_task")
    var bubbleTaskList: MutableList<TaskCenterItem>? = null
        private set

    @SerializedName("user_wallet")
    var userWallet: MutableList<UserWallet>? = null
        private set

    var withdraw_detail_avatar_list: MutableList<String>? = null

    var withdraw_header_title: String? = null

    var withdraw_header_desc: String? = null

    val score: String? = ""

    val money: String? = ""
}
