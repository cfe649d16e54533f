/*
 * Event parameter recording a module name and its stay duration, both as nullable strings.
 */
package net.ralterio.kit.app.core.sensors.bean.base

import androidx.annotation.Keep

@Keep
class SensorModuleDurationParam constructor(
    var module_name: String? = null,
    var event_duration: String? = null
) : SensorBaseParam("moduleDuration", "模块停留时长")
