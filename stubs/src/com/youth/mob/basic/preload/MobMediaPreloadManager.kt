// Stand-in for MobMediaPreloadManager of the in-house ad mediation SDK (com.youth.mob core,
// missing). The stand-in preloads nothing, so every lookup misses and the wrappers make a fresh
// (stand-in) request.
package com.youth.mob.basic.preload

object MobMediaPreloadManager {
    @JvmStatic fun getCacheMedia(positionId: String, mediaType: String): Any? = null

    @JvmStatic fun obtainPreloadMedia(positionId: String, mediaType: String): Any? = null

    @JvmStatic fun obtainPreloadInstance(positionId: String, mediaType: String): Any? = null
}
