package net.ralterio.kit.app.core.sensors.bean.base

import androidx.annotation.Keep

/**
 * 蒙层元素点击
 */
@Keep
class SensorLayerElementClickParam(
        //页面名称
        var page_name: String? = "",
        //元素名称
        var element_name: String? = "",
        //元素标题
        var element_title: String? = "",
        val element_states: String? = ""
) : SensorBaseParam(
        baseEventName = "MonLayerClick",
        baseEventChName = "蒙层点击")
