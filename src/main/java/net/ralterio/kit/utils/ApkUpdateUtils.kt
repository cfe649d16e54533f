package net.ralterio.kit.utils

import android.app.Activity
import android.content.Context
import android.os.Handler

/**
 * The app's update check. The app's server API names no update service (the code has no call for
 * one), so the check finds no newer version; a downloaded update still reaches the home screen
 * through ActionConstants.ACTION_DOWNLOAD_APK.
 */
class ApkUpdateUtils(private val context: Context) {
    fun checkApkUpdate(activity: Activity, handler: Handler, from: String) = Unit
}
