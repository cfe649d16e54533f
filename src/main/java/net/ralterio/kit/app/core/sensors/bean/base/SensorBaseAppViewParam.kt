/*
 * Open base for "appView" page-view events: subclasses such as SensorAppViewGoodsParam forward
 * page_name, page_title and source_type, and only source_type cannot change after construction.
 */
package net.ralterio.kit.app.core.sensors.bean.base

import androidx.annotation.Keep

@Keep
    /**
     * APP页面浏览
     */
open class SensorBaseAppViewParam(page_name: String? = null, page_title: String? = null, source_type: String? = null
) : SensorBaseParam("appView", "APP页面浏览") {

    // 当前被曝光跳转的页面名称
    var page_name: String? = page_name

    // 当前被曝光跳转的页面中文名称
    var page_title: String? = page_title

    // 页面来源
    val source_type: String? = source_type

}
