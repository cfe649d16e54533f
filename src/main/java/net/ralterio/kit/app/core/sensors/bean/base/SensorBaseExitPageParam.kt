package net.ralterio.kit.app.core.sensors.bean.base

import androidx.annotation.Keep

/**
 * 退出页面打点
 */
@Keep
class SensorBaseExitPageParam(

    // 当前被曝光跳转的页面名称
    var page_name: String? = null,
    // 当前被曝光跳转的页面中文名称
    var page_title: String? = null,

    // 页面停留时长
    var event_duration: String? = null
) : SensorBaseParam("exitPage", "离开页面") {
}
