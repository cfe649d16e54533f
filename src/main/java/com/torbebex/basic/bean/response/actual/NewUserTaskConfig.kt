/*
 * Gson model of the new-user reward setup. It holds pending and received amounts as doubles, a
 * task list read from reward_circle_config, an initial prompt and a media config. The nested
 * ToastConfig also serves NewUserTask's toast field.
 */
package com.torbebex.basic.bean.response.actual

import com.mitabex.basic.model.YouthMediaConfig
import com.google.gson.annotations.SerializedName

class NewUserTaskConfig(val but: String?,
                        val label: String?,
                        @SerializedName("pending_money")
                        val claimedAmount: Double = 0.0,
                        @SerializedName("prompt_init")
                        val accountConfig: PromptInit?,
                        @SerializedName("received_money")
                        val receivedAmount: Double = 0.0,
                        @SerializedName("reward_circle_config")
                        val taskList: List<NewUserTask> = ArrayList(),
                        @SerializedName("youth_media_config")
                        val mediaConfig: YouthMediaConfig?) {

    /**
     * score is the only mutable field, and every field here is nullable.
     */
    class ToastConfig(var score: String? = null,
                      val content1: String?,
                      val content2: String?, val icon: String?,
                      @SerializedName("show_style") val showStyle: Int?)

}
