package net.ralterio.kit.app.core.sensors.bean.base

import androidx.annotation.Keep

/**
 * 绑定第三方账号
 */
@Keep
class SensorBindingParam(
    // 绑定方式，如微信等
    var bound_way: String? = null,

    // 绑定是否成功
    var is_success: Boolean? = null,

    // 绑定失败-失败原因
    var fail_reason: String? = null,

    // 绑定账号来源
    var source_type: String? = null
) : SensorBaseParam("binding", "绑定第三方账号") {

}
