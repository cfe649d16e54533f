package net.ralterio.kit.app.core.sensors.bean

import androidx.annotation.Keep

import net.ralterio.kit.app.core.sensors.bean.base.SensorBaseParam

/**
 * 检查应用是否安装参数
 */
@Keep
class SensorPackageCheck(
    // 已安装应用
    var installed_app: String? = null,
    // 未安装的应用
    var uninstalled_app: String? = null
) : SensorBaseParam("media_check_package", "检查应用是否安装") {
}
