/*
 * Holds a task-center bubble's score, score type, status, bottom title, action strings and media
 * config, all nullable with private setters, so outside code can only read them.
 */
package com.mitabex.basic.model

import com.google.gson.annotations.SerializedName

class TaskCenterBubble {

    var score: Int? = null
        private set

    var score_type: Int? = null
        private set

    var status: Int? = null
        private set

    var bottom_title: String? = null
        private set

    var action: String? = null
        private set

    var reward_action: String? = null
        private set

    @SerializedName("youth_media_config")
    var youthMediaConfig: YouthMediaConfig? = null
        private set
}
