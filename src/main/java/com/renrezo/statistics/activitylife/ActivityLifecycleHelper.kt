/*
 * Records the simple class names of recently resumed activities in a shared list capped at 15
 * entries and returns them as one arrow-joined trail. The single instance from build acts as the
 * lifecycle callback, and only the resume callback does any work.
 */
package com.renrezo.statistics.activitylife

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import java.util.LinkedList

/**
 * <p>
 * 用于获取App最新的15个Activity页面堆栈
 * </p>
 */
internal class ActivityLifecycleHelper private constructor() : Application.ActivityLifecycleCallbacks {


    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        synchronized(activityNames) {
            // Once 15 names are stored, the oldest is dropped first, so the list never grows past
            // 15; resuming the same activity again adds a duplicate.
            if (CRASH_SIZE <= activityNames.size) {
                activityNames.removeAt(0)
            }
            activityNames.add(getName(activity))
        }
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    companion object {
        //保留的Activity页面个数
        private const val CRASH_SIZE = 15
        fun getActivityNames(): String {
            val buffer = StringBuffer()
            synchronized(activityNames) {
                val nums = activityNames.size
                for (i in 0 until nums) {
                    buffer.append(activityNames[i])
                    // Joins the names oldest first with no trailing arrow, so three names give
                    // "A->B->C" and an empty list gives "".
                    if (i != nums - 1) {
                        buffer.append("->")
                    }
                }
            }
            return buffer.toString()
        }
        fun build()= singleton

        private fun getName(context: Context) = context.toString()
            .let {
                // Takes the text between the last dot and the first "@", so
                // "com.app.MainActivity@1a2b" gives "MainActivity".
                it.substring(it.lastIndexOf(".") + 1, it.indexOf("@"))
            }

        private val singleton by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED){
           ActivityLifecycleHelper()
        }

        private val activityNames by lazy {
            LinkedList<String>()
        }
    }
}
