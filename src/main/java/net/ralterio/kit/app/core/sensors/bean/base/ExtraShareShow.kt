package net.ralterio.kit.app.core.sensors.bean.base

import androidx.annotation.Keep

/**
 * 额外曝光参数
 */
@Keep
class ExtraShareShow(
    //分享页面入口来源
    var activity_name: String? = null,

    //分享内容
    var content_id: String? = null

) : SensorBaseParam("extraShow", "额外曝光") {
}
