// Stand-in for MobMediaParams of the in-house ad mediation SDK (com.youth.mob core, missing):
// hands the pending splash ad to MobMediaSplashActivity. The stand-in keeps none.
package com.youth.mob.basic.constants

import com.youth.mob.basic.media.splash.SplashMediaProxy

internal object MobMediaParams {
    @JvmStatic fun getSplashMedia(): SplashMediaProxy? = null
}
