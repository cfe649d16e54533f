// Stand-in for MobMediaHelper of the in-house ad mediation SDK (com.youth.mob core, missing):
// error reports go to the log.
package com.youth.mob.basic

import com.youth.mob.basic.helper.logger.MobMediaLogger

object MobMediaHelper {
    @JvmStatic fun reportError(message: String) {
        MobMediaLogger.warn("MobMediaHelper", message)
    }
}
