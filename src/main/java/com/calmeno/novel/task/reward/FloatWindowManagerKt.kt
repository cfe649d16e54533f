package com.calmeno.novel.task.reward

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.mitabex.basic.ext.lifecycleOrNull

/**
 * Runs [runnable] right away if the activity's lifecycle is in the CREATED state,
 * otherwise once ON_CREATE is dispatched.
 */
fun Activity.whenActivityCreated(runnable: (activity: Activity) -> Unit) {
    val lifecycle = lifecycleOrNull() ?: return
    // Other states fall through to the observer. addObserver brings it up to the current state, so
    // started or resumed activities get ON_CREATE at once.
    if (lifecycle.currentState == Lifecycle.State.CREATED) {
        runnable.invoke(this)
        return
    }

    val observer = object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_CREATE) {
                // The observer is removed before invoking, so runnable runs only once.
                lifecycle.removeObserver(this)
                runnable.invoke(this@whenActivityCreated)
            }
        }
    }
    lifecycle.addObserver(observer)
}
