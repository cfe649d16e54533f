/*
 * Reuses the "appView" base arguments, adding page_type where SensorViewExitTypeStatusParam has
 * duration and user state.
 */
package net.ralterio.kit.app.core.sensors.bean.base

import androidx.annotation.Keep

@Keep
class SensorWithDrawTypeParam (
    var page_name: String = "",
    var page_title: String = "",
    var page_type: String = ""
) : SensorBaseParam("appView", "APP页面浏览") {
}
