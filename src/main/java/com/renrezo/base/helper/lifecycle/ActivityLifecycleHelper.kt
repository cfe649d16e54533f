/*
 * Tracks live activities through the lifecycle callbacks: created ones are appended and destroyed
 * ones removed, and currentActivity follows the latest created or resumed one. Only create, resume
 * and destroy are acted on. The list is not synchronized; Android delivers these callbacks on the
 * main thread.
 */
package com.renrezo.base.helper.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Keeps the app's live activities in start order; registered once by the Application.
 */
object ActivityLifecycleHelper : Application.ActivityLifecycleCallbacks {

    private val activities = ArrayList<Activity>()

    /** The activity created or resumed last, or null when none is alive. */
    var currentActivity: Activity? = null
        private set

    /**
     * Returns a copy, so callers may iterate while activities come and go.
     */
    fun getActivities(): List<Activity> = ArrayList(activities)

    fun getActivityList(): List<Activity> = getActivities()

    fun getTopActivity(): Activity? = activities.lastOrNull()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
        // If the current activity is destroyed, it falls back to the last created survivor, not
        // the last resumed one.
        if (currentActivity === activity) currentActivity = activities.lastOrNull()
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
