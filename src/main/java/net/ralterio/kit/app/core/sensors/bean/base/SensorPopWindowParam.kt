/*
 * Open pop-up window event parameter that subclasses can extend; window_id defaults to 0 and every
 * other field to null.
 */
package net.ralterio.kit.app.core.sensors.bean.base

import androidx.annotation.Keep

@Keep
open class SensorPopWindowParam constructor(
    var window_id: Int? = 0,
    var window_name: String? = null,
    var window_title: String? = null,
    var window_type: String? = null,
    var window_position: String? = null,
    var window_status: String? = null,
    var source_type: String? = null
) : SensorBaseParam("pop_window", "弹窗")
