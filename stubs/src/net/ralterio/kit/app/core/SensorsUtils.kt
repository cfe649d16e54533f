// Stand-in for the app's Sensors analytics facade (net.ralterio.kit.app.core.SensorsUtils), whose
// SDK is not in this build: events are written to the log instead of being sent.
package net.ralterio.kit.app.core

import com.renrezo.base.utils.YouthLogger
import net.ralterio.kit.app.core.sensors.bean.base.SensorBaseParam

object SensorsUtils {

    private const val TAG = "SensorsUtils"

    @JvmStatic
    fun trackEvent(param: SensorBaseParam) {
        YouthLogger.debug(TAG, "track ${param.baseEventName}: $param")
    }

    @JvmStatic
    fun trackElementClickEvent(pageName: String, elementId: String, elementName: String, content: String = "") {
        YouthLogger.debug(TAG, "element click $pageName/$elementId ($elementName) $content")
    }

    @JvmStatic
    fun trackClick(pageName: String, elementId: String, elementName: String) {
        trackElementClickEvent(pageName, elementId, elementName)
    }

    @JvmStatic
    fun trackWithDraw(param: SensorBaseParam) {
        trackEvent(param)
    }
}
