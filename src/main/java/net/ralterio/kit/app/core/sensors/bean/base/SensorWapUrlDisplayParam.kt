/*
 * Wraps one required, non-null display_urls string under fixed "wapDisplayUrls" base arguments.
 */
package net.ralterio.kit.app.core.sensors.bean.base

import androidx.annotation.Keep

@Keep
class SensorWapUrlDisplayParam(
    var display_urls:String
) : SensorBaseParam("wapDisplayUrls", "Wap站广告展示Url") {
}
