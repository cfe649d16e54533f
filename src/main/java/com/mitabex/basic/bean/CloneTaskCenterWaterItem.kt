package com.mitabex.basic.bean

/**
 * 斗米赚页面-可提现列表内容
 */
data class CloneTaskCenterWaterItem(
    var num: String? = null,//展示金额 单位：元
    var bean: String? = null,//实际金额 单位 :分
    var status: String? = null//是否允许兑换用户等级，兑换需要余额
)
