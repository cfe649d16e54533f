package net.ralterio.kit.app.core.sensors.bean.base

import androidx.annotation.Keep

/**
 * 通知权限
 */
@Keep
class SensorAppNotificationParam(
    // 是否开启通知权限
    var type: Boolean? = false
) : SensorBaseParam("isOpenNotification", "通知权限") {
}
