package com.mitabex.basic.bean

import com.mitabex.basic.model.YouthMediaConfig
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * 斗米赚页面-提现相关配置内容
 */
data class CloneTaskCenterWaterConfig(
    var list: ArrayList<CloneTaskCenterWaterItem>?=null,
    var title: String? = null, //弹框-中央标题
    var desc: String? = null, //弹框-提示语
    var but: String? = null, ///左边按钮
    var but1: String? = null,// 中间按钮
    var but2: String? = null, //右边按钮
    @SerializedName("reward_action")
    var rewardAction: String? = null,
    //看新闻赚钱配置
    var youth_media_config:YouthMediaConfig? = null
)
