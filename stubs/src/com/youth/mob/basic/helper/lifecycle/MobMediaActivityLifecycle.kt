// Stand-in for MobMediaActivityLifecycle of the in-house ad mediation SDK (com.youth.mob core,
// missing): lifecycle callbacks of one activity, reported through open functions; it unregisters
// itself when the activity is destroyed.
package com.youth.mob.basic.helper.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

open class MobMediaActivityLifecycle(private val activity: Activity) : Application.ActivityLifecycleCallbacks {

    init {
        activity.application.registerActivityLifecycleCallbacks(this)
    }

    open fun onResume() {}

    open fun onPause() {}

    open fun onDestroy() {}

    fun release() {
        activity.application.unregisterActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) { if (activity === this.activity) onResume() }
    override fun onActivityPaused(activity: Activity) { if (activity === this.activity) onPause() }
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {
        if (activity === this.activity) {
            onDestroy()
            release()
        }
    }
}
