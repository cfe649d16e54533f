/*
 * Page-exit event payload holding page identity and stay duration; duration is carried as a
 * string, and every field defaults to null.
 */
package net.ralterio.kit.app.core.sensors.bean.base

import androidx.annotation.Keep

@Keep
class SensorExitPageSourceTypeParam(
		//页面来源
		var page_name: String? = null,
		//页面标题
		var page_title: String? = null,
		//页面标识
		var source_type: String? = null,
		//停留时长
		var event_duration: String? = null,
		var content_id: String? = null) : SensorBaseParam(
		baseEventName = "exitPage",
		baseEventChName = "离开页面")
