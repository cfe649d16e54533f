package com.mitabex.basic.model

import com.mitabex.basic.router.NavInfo
import com.google.gson.annotations.SerializedName

/**
 * A task entry that can nest: dialog holds another item and subTask holds a list of items. The
 * same fields therefore describe a task, its popup and its steps.
 */
open class TaskCenterItem : NavInfo() {
    var status: Int? = null
    var title: String? = null
        get() {
            // An empty string reads as null, so one null check covers both a missing value and "".
            // The getters for desc, content, but, but1, but2 and topTitle do the same.
            if (field.isNullOrEmpty()) {
                return null
            }
            return field
        }

    var desc: String? = null
        get() {
            if (field.isNullOrEmpty()) {
                return null
            }
            return field
        }
    var score: String? = null

    @SerializedName("score_type")
    var scoreType: String? = null
        private set

    @SerializedName("but_type")
    var butType: Int? = 1
    var dialog: TaskCenterItem? = null

    @SerializedName("bottom_desc")
    var bottomDesc: String? = null
        private set

    @SerializedName("ad_reward_action")
    var adRewardAction: String? = null
        private set

    @SerializedName("value")
    var value: String? = null
        private set

    @SerializedName("content")
    var content: String? = null
        get() {
            if (field.isNullOrEmpty()) {
                return null
            }
            return field
        }
        private set

    /**
     * Filled from either the "but" key or the "bottom_title" key.
     */
    @SerializedName(value = "but", alternate = ["bottom_title"])
    var but: String? = null
        get() {
            if (field.isNullOrEmpty()) {
                return null
            }
            return field
        }

    var but1: String? = null
        get() {
            if (field.isNullOrEmpty()) {
                return null
            }
            return field
        }
        private set

    var but2: String? = null
        get() {
            if (field.isNullOrEmpty()) {
                return null
            }
            return field
        }
        private set

    @SerializedName("icon")
    var icon: String? = null
        private set

    @SerializedName("plan_value")
    var planValue: String? = null


// 子任务
    @SerializedName(value = "plan", alternate = ["task_plan"])
    var subTask: List<TaskCenterItem>? = null

    @SerializedName("id")
    var id: String? = null
        private set

    /**
     * Filled from "next_time" or "next_claim_countdown". It stays null when neither key is sent.
     */
    @SerializedName(value = "next_time", alternate = ["next_claim_countdown"])
    var nextTime: Int? = null
        private set

    @SerializedName("top_title")
    var topTitle: String? = null
        get() {
            if (field.isNullOrEmpty()) {
                return null
            }
            return field
        }
        private set

    @SerializedName("item_type")
    var serverViewType: Int = 1

    @SerializedName("task_check_interval")
    var taskCheckInterval: Int? = null

    @SerializedName("claimed_reward_score")
    var claimedRewardScore: Int? = null

    var itemType: Int = 1

}
