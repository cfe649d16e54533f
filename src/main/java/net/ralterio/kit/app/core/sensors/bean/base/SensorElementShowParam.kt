/*
 * Element-exposure event payload with a fixed event name passed to SensorBaseParam.
 */
package net.ralterio.kit.app.core.sensors.bean.base

import androidx.annotation.Keep
import kotlin.jvm.JvmOverloads

@Keep
class SensorElementShowParam @JvmOverloads constructor(
		//页面名称
		var page_name: String ? = "",
		//元素类型
		var element_name: String ? = "",
		//元素标题
		var element_title: String ? = "",
		//元素状态
		var element_status: String ? = "",
		var content_id: String? = null,
		var ad_id: String? = null,
		var element_type: String? = "") : SensorBaseParam(
		baseEventName = "elementShow",
		baseEventChName = "元素曝光")
