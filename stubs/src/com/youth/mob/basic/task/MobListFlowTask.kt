// Stand-in for MobListFlowTask of the in-house ad mediation SDK (com.youth.mob core, missing): the
// "browse the advertised page for N seconds" task of a feed ad. The stand-in ad opens nothing: the
// browse starts when the ad is clicked (start()), the user leaves the host activity for the page,
// and when the host resumes, checkTaskStatus() compares the time since then with the trial
// duration, reporting completed or not enough.
package com.youth.mob.basic.task

import android.app.Activity
import android.os.SystemClock
import com.youth.mob.basic.helper.lifecycle.MobMediaActivityLifecycle

class MobListFlowTask {
    private var trialDuration = 0L
    private var startTime = -1L
    private var finished = false
    private var released = false
    private var listener: IMobTaskStatusListener? = null

    fun setTrialDuration(duration: Long) {
        trialDuration = duration
    }

    fun setStatusListener(listener: IMobTaskStatusListener?) {
        this.listener = listener
    }

    /** Called by the stand-in ad when it is clicked: the browse begins. */
    fun start(host: Activity? = null) {
        if (finished || released) return
        startTime = SystemClock.elapsedRealtime()
        if (host != null) object : MobMediaActivityLifecycle(host) {
            override fun onResume() {
                release()
                checkTaskStatus()
            }
        }
    }

    private fun checkTaskStatus() {
        val listener = listener ?: return
        if (finished || released || startTime < 0) return
        val elapsed = SystemClock.elapsedRealtime() - startTime
        if (elapsed >= trialDuration) {
            finished = true
            listener.onTrialCompleted()
            listener.onViewCompleted()
            listener.onTaskCompleted()
        } else {
            startTime = -1L
            listener.onTrialTimeNotEnough(elapsed)
            listener.onDurationNotEnough(elapsed)
            listener.onViewUnCompleted(elapsed)
        }
    }

    fun isValid(): Boolean = !released && !finished

    fun isActive(): Boolean = isValid()

    fun isAvailable(): Boolean = isValid()

    fun getActionText(): String = "浏览"

    /** "1" download and install, "2" install, "6" short drama; the stand-in task is a plain browse. */
    fun getInteractionType(): String = "0"

    fun actionType(): String = getInteractionType()

    fun release() {
        released = true
        listener = null
    }

    fun destroy() = release()
}
