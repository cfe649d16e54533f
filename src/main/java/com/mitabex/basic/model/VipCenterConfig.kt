package com.mitabex.basic.model

import com.google.gson.annotations.SerializedName

/** The VIP centre page: the goods to buy, the privileges shown, the texts and links. */
class VipCenterConfig {
    var no_vip_word: String? = null

    @SerializedName("goods")
    var vipCenterItemConfigs: List<VipCenterItemConfig>? = null

    @SerializedName("explain")
    var vipExplainItems: List<VipExplainItem>? = null

    var privilege: ArrayList<VipExplainItem>? = null

    var desc_url: String? = null
}
