/*
 * Serializable holder of two integer mode flags, both 0 by default.
 */
package com.mitabex.basic.model

import java.io.Serializable

/**
 * 设备模式（纯净 / 审核）
 */
class DeviceMode : Serializable {
    var pureMode: Int = 0
    var reviewMode: Int = 0
}
