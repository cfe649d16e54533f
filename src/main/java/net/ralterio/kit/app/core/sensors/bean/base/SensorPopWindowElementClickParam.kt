/*
 * Event parameter for an element click inside a pop-up window. Every field is nullable but has a
 * non-null default, and element_states and source_type cannot be reassigned.
 */
package net.ralterio.kit.app.core.sensors.bean.base

import androidx.annotation.Keep

@Keep
class SensorPopWindowElementClickParam(
    var window_id: Int? = 0,
    var window_name: String? = "",
    var element_name: String? = "",
    var element_title: String? = "",
    val element_states: String? = "",
    val source_type: String? = ""
) : SensorBaseParam("elementClick","元素点击")
