/*
 * Holds nullable reward-circle settings; its prompt and toast reuse types nested in
 * NewUser10YuanTask.
 */
package com.mitabex.basic.model

class RewardCircleConfig(
    val action: String?,
    val circle_num: Int?,
    val prompt: NewUser10YuanTask.Prompt?,
    val reward_action: String?,
    val money: String?,
    val status: Int?,
    val title: String?,
    val toast: NewUser10YuanTask.Toast?
)
