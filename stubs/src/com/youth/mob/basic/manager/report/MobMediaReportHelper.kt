// Stand-in for MobMediaReportHelper of the in-house ad mediation SDK (com.youth.mob core,
// missing): slot request logs go to the log instead of the SDK's report server.
package com.youth.mob.basic.manager.report

import com.youth.mob.basic.bean.log.MobSlotLog
import com.youth.mob.basic.helper.logger.MobMediaLogger

object MobMediaReportHelper {
    @JvmStatic
    fun reportSlotLog(slotLog: MobSlotLog) {
        MobMediaLogger.d("MobMediaReportHelper", slotLog.toString())
    }
}
