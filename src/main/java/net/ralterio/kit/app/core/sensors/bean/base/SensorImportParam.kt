/*
 * Traffic-guide activation event payload; its only field, source, defaults to null.
 */
package net.ralterio.kit.app.core.sensors.bean.base

import androidx.annotation.Keep

@Keep
class SensorImportParam(
		//来源场景
		var source: String? = null
) : SensorBaseParam(
		baseEventName = "guideRiverActivate",
		baseEventChName = "投放导流")
