package com.renrezo.base.utils

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils

/**
 * Whether the app is in the foreground, and listeners told when it enters or leaves it
 * (through utilcode's app-status tracking, which the Application starts with Utils.init).
 */
object YouthAppLifecycleUtils {

    fun addOnAppStatusChangedListener(listener: Utils.OnAppStatusChangedListener) {
        AppUtils.registerAppStatusChangedListener(listener)
    }

    fun isAppForeground(): Boolean = AppUtils.isAppForeground()

    fun isForeground(): Boolean = isAppForeground()
}
