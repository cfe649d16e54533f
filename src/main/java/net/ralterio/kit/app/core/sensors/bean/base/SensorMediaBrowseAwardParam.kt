/*
 * Media-browse reward event payload; all three fields are required, and the coin count is passed
 * as a string.
 */
package net.ralterio.kit.app.core.sensors.bean.base

import androidx.annotation.Keep

@Keep
class SensorMediaBrowseAwardParam(
		//赚币来源
		var task_action: String,
		//赚币标题
		var task_label: String,
		//赚币个数
		var coin_counts: String) : SensorBaseParam(
		baseEventName = "browseMediaRewardAction",
		baseEventChName = "看看赚包装广告奖励发放")
