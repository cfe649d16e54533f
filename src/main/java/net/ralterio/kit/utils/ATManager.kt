package net.ralterio.kit.utils

import com.blankj.utilcode.util.ActivityUtils

/** The app's open activities. */
object ATManager {
    @JvmStatic
    fun finishAllActivities() = ActivityUtils.finishAllActivities()
}
