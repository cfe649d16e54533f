// Stand-in for MobMediaConstants of the in-house ad mediation SDK (com.youth.mob core, missing):
// the SDK's shared state. The stand-in has no server config: no platforms are set up, there is no
// clock offset and no field map for parsing ads.
package com.youth.mob.basic.constants

import android.app.Application

object MobMediaConstants {
    /** The running application (the SDK is never initialised with one here). */
    @JvmStatic
    val app: Application by lazy {
        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application
    }

    @JvmStatic var isDebug: Boolean = false

    /** Initialised ad platforms by name ("GM", ...): none in the stand-in. */
    @JvmStatic val allPlatformInfo: MutableMap<String, Any?> = HashMap()

    /** Minimum seconds between two requests of the same custom slot. */
    @JvmStatic var minInterval: Int = 5

    /** Offset of the server clock, in seconds. */
    @JvmStatic fun timeOffsetSeconds(): Long = 0L

    @JvmStatic fun getDissectCollect(): MobDissectCollect? = null
}

/** Field map for reading the platforms' ad objects (from the server config, absent here). */
class MobDissectCollect(private val fieldMap: Map<String, String>) {
    fun getFieldMap(): Map<String, String> = fieldMap
}
