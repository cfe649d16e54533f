/*
 * Page view fields default to empty strings and share the "appView" base arguments with
 * SensorWithDrawTypeParam.
 */
package net.ralterio.kit.app.core.sensors.bean.base

import androidx.annotation.Keep

@Keep
class SensorViewExitTypeStatusParam(
    var page_name:String = "",
    var page_title:String = "",
    var event_duration:String = "",
    var user_state:String = ""
) : SensorBaseParam("appView", "APP页面浏览") {

}
