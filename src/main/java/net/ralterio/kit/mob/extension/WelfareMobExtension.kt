package net.ralterio.kit.mob.extension

import com.mitabex.basic.ext.toJson
import com.torbebex.reader.manager.report.ReportManager
import com.youth.mob.media.type.listFlow.MobListFlowMedia

/**
 * The YLH list-flow reward task's ad actions ("show", "click", …), reported as "ylhTask" events
 * with the ad's extra fields, like the task centre's own "ylhTask" reports.
 */
fun MobListFlowMedia.reportTaskActionYLH(action: String) {
    ReportManager.report("ylhTask", mapOf("action" to action, "extra" to toYouthMediaExtra()).toJson())
}
