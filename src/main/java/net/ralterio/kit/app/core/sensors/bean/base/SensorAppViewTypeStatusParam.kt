package net.ralterio.kit.app.core.sensors.bean.base

import androidx.annotation.Keep

/**
 * APP页面浏览
 */
@Keep
class SensorAppViewTypeStatusParam(
    // 当前被曝光跳转的页面名称
    var page_name: String = "",
    // 当前被曝光跳转的页面中文名称
    var page_title: String = "",
    // 页面类型
    var page_type: String = "",
    // 用户登录状态
    var user_state: String = "",


    ) : SensorBaseParam("appView", "APP页面浏览") {
}
