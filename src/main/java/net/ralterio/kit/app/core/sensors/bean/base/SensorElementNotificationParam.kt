/*
 * Reminder-enable event payload with a fixed event name; both fields default to empty strings.
 */
package net.ralterio.kit.app.core.sensors.bean.base

import androidx.annotation.Keep

@Keep
class SensorElementNotificationParam(
		//提醒类型
		var remind_type: String?  = "",
		//提醒结果
		var remind_stats: String?  = "") : SensorBaseParam(
		baseEventName = "openRemind",
		baseEventChName = "开启提醒")
