package com.calmeno.novel.window

import android.app.Activity

/** Told by [YouthWindowManager] each time an activity comes to the front and can host windows. */
interface OnWindowLifecycleCallbacks {
    fun onActivityAttached(manager: YouthWindowManager, activity: Activity)
}
