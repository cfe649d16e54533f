// Stand-in for PrivateMobLogger of the in-house ad mediation SDK (com.youth.mob core, missing).
package com.youth.mob.basic.property

import com.youth.mob.basic.helper.logger.MobMediaLogger

object PrivateMobLogger {
    @JvmStatic fun log(tag: String, message: String) = MobMediaLogger.d(tag, message)
}
