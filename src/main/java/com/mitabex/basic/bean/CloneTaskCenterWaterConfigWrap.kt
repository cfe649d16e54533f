package com.mitabex.basic.bean

/**
 * 斗米赚页面-提现相关配置
 */
data class CloneTaskCenterWaterConfigWrap(
    var water_child: CloneTaskCenterWaterConfig? = null,
    var status: Int? = null
)
