// Stand-in for MobPackageHelper of the in-house ad mediation SDK (com.youth.mob core, missing):
// whether an app is installed.
package com.youth.mob.basic.helper.common

import com.youth.mob.basic.constants.MobMediaConstants

object MobPackageHelper {
    @JvmStatic
    fun isInstalled(packageName: String?): Boolean {
        if (packageName.isNullOrEmpty()) return false
        return runCatching { MobMediaConstants.app.packageManager.getPackageInfo(packageName, 0) }.isSuccess
    }
}
