package net.ralterio.kit.app.core.sensors.bean.base

import androidx.annotation.Keep

/**
 * APP页面浏览
 */
@Keep
class SensorAppViewSourceTypeParam(
    // 当前被曝光跳转的页面名称
    var page_name: String? = null,
    // 当前被曝光跳转的页面中文名称
    var page_title: String? = null,
    // 页面来源
    var source_type: String? = null,



    var content_id: String? = null,
) : SensorBaseParam("appView", "APP页面浏览") {
}
