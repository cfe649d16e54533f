/*
 * Holds nullable reward and prompt data whose snake_case property names match the JSON keys
 * directly, without @SerializedName.
 */
package com.mitabex.basic.model

class NewUser10YuanTask constructor(
    val but: String?,
    val label: String?,
    val pending_money: Double?,
    val prompt_init: PromptInit?,
    val received_money: Double?,
    val reward_circle_config: List<RewardCircleConfig>?,
    val youth_media_config: YouthMediaConfig?
) {
    class Prompt constructor(
        val but: String?,
        val countdown: Int?,
        val desc: String?,
        val show_style: Int?,
        val title: String?
    )

    /**
     * Only score is a var and defaults to null; the other fields must be passed in.
     */
    class Toast constructor(
      var score:String? =null,  val content1: String?,
        val content2: String?,
        val icon: String?,
        val show_style: Int?
    )



}
