// Stand-in for MobMediaLogger of the in-house ad mediation SDK (com.youth.mob core, missing):
// writes to android.util.Log under the caller's tag.
package com.youth.mob.basic.helper.logger

import android.util.Log

object MobMediaLogger {
    private const val PREFIX = "YouthMob-"

    @JvmStatic fun d(tag: String, message: String) { Log.d(PREFIX + tag, message) }
    @JvmStatic fun i(tag: String, message: String) { Log.i(PREFIX + tag, message) }
    @JvmStatic fun log(tag: String, message: String) { Log.d(PREFIX + tag, message) }
    @JvmStatic fun info(tag: String, message: String) { Log.i(PREFIX + tag, message) }
    @JvmStatic fun warn(tag: String, message: String) { Log.w(PREFIX + tag, message) }
}
