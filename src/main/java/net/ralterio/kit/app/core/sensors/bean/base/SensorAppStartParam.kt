package net.ralterio.kit.app.core.sensors.bean.base

import androidx.annotation.Keep

/**
 * 应用启动首次启动
 */
@Keep
class SensorAppStartParam(
    // 区分是否首次启动应用
    var is_first_time: String? = null
) : SensorBaseParam("appStart", "App启动") {
}
