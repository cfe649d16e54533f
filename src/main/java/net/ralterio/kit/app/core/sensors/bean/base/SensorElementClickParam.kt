/*
 * Element-click event payload; the fixed event name and Chinese display name go to
 * SensorBaseParam.
 */
package net.ralterio.kit.app.core.sensors.bean.base

import androidx.annotation.Keep
import kotlin.jvm.JvmOverloads

@Keep
open class SensorElementClickParam @JvmOverloads constructor(
		var page_name: String?,
		var element_name: String?,
		var element_title: String?,
		var element_status: String? = "",
		var source_type: String? = "",
		var content_id: String? = null,
		// 直播间商品上报
		val good_id: String? ="",
		val room_id: String? = "",
		val anchor_id: String? ="",
		var ad_id: String? = null) : SensorBaseParam(
		baseEventName = "elementClick",
		baseEventChName = "元素点击")
