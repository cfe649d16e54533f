/*
 * Carries one billing view action event: the action, with optional task id, stay time, click and
 * slide counts and failure reason, under a fixed event key passed to SensorBaseParam.
 */
package net.ralterio.kit.app.core.sensors.bean.billing

import androidx.annotation.Keep
import net.ralterio.kit.app.core.sensors.bean.base.SensorBaseParam

@Keep
class SensorBillingActionParam(
        val action: String,
        val task_id: String = "",
        val stay_time: Int = 0,
        val click_count: Int = 0,
        val slide_count: Int = 0,
        var fail_reason: String = ""
) : SensorBaseParam("billingViewActionEvent", "计费View行为事件") {

    /**
     * Only fail_reason is var and can change after construction; task_id does not appear in this
     * string.
     */
    override fun toString(): String {
        return "SensorBillingActionParam(action='$action', stay_time=$stay_time, click_count=$click_count, slide_count=$slide_count, fail_reason='$fail_reason')"
    }

}
