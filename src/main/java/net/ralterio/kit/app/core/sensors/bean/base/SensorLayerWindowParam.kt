/*
 * Overlay-exposure event payload with a fixed event name; since the superclass call is fixed,
 * subclasses keep that name.
 */
package net.ralterio.kit.app.core.sensors.bean.base

import androidx.annotation.Keep

@Keep
open class SensorLayerWindowParam(
		//页面来源: 即页面标识
		var page_name: String? = null,
		//页面标题: 即页面名称
		var page_title: String? = null,
		//蒙层类型
		var page_type: String? = null
) : SensorBaseParam(
		baseEventName = "MonLayerShow",
		baseEventChName = "蒙层曝光")
