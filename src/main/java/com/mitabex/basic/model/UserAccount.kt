/*
 * Profile model whose property names match the JSON keys, so no @SerializedName is needed; only
 * avatar and nickname can be set from app code.
 */
package com.mitabex.basic.model

class UserAccount {
    var privilege: List<VipExplainItem>? = null
        private set
    var avatar: String? = null
    var mini: String? = null
        private set
    var mini_desc: String? = null
        private set
    var money: String? = null
        private set
    var nickname: String? = null
    var score: String? = null
        private set
    var trial_word: String? = null
        private set
    var vip_type: Int? = null
        private set
    var over_vip_time: String? = null
        private set
    var over_vip_time_str: String? = null
        private set
    var sub_show_word: String? = null
        private set
    var help_url: String? = null
        private set

    /**
     * A missing vip_type counts as 0, so isVip is true only for positive values, e.g. 2 gives
     * true, 0 or null gives false.
     */
    val isVip: Boolean get() = (vip_type ?: 0) > 0


}
