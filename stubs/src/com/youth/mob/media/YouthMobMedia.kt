// Stand-in for YouthMobMedia, the entry of the in-house ad mediation SDK (com.youth.mob core,
// missing). There is no SDK to start here: it counts as initialised at once.
package com.youth.mob.media

object YouthMobMedia {
    @JvmStatic var mobInitialing: Boolean = false
    @JvmStatic var mobInitialFailed: Boolean = false
}
