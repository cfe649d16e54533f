/*
 * Gson model of one new-user reward task, as listed in NewUserTaskConfig.taskList. money and
 * toastConfig are nullable, and the toast field reuses NewUserTaskConfig.ToastConfig.
 */
package com.torbebex.basic.bean.response.actual

import com.google.gson.annotations.SerializedName

class NewUserTask(@SerializedName("action") val action: String = "",
                  @SerializedName("prompt") val prompt: TaskPrompt? = null,
                  @SerializedName("reward_action") val rewardAction: String = "",
                  @SerializedName("money") val money: String?,
                  @SerializedName("status") val status: Int = 0,
                  @SerializedName("title") val title: String = "",
                  @SerializedName("toast") val toastConfig: NewUserTaskConfig.ToastConfig?)
