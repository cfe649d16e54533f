package com.calmeno.novel.window

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.calmeno.novel.window.impl.FloatWindowContainer
import com.renrezo.base.helper.lifecycle.ActivityLifecycleHelper
import com.torbebex.basic.BasicApplication

/**
 * Keeps float windows on top of activities: each activity gets one [FloatWindowContainer] over its
 * content, a window lives in at most one container at a time, and every activity coming to the
 * front is reported to the registered callbacks so they can move their windows there.
 */
class YouthWindowManager private constructor(application: Application) {

    private val callbacks = mutableListOf<OnWindowLifecycleCallbacks>()

    init {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity) {
                callbacks.toList().forEach { it.onActivityAttached(this@YouthWindowManager, activity) }
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    fun registerCallbacks(callback: OnWindowLifecycleCallbacks) {
        if (!callbacks.contains(callback)) callbacks.add(callback)
    }

    fun unregisterCallbacks(callback: OnWindowLifecycleCallbacks) {
        callbacks.remove(callback)
    }

    private fun containerOf(activity: Activity): FloatWindowContainer? {
        val content = activity.window?.decorView?.findViewById<ViewGroup>(android.R.id.content) ?: return null
        for (i in 0 until content.childCount) {
            val child = content.getChildAt(i)
            if (child is FloatWindowContainer) return child
        }
        val container = FloatWindowContainer(activity)
        content.addView(container, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        return container
    }

    /** Moves [view] into the activity's window layer; a fade-in is played when [animated]. */
    fun addView(activity: Activity, view: View, animated: Boolean = false) {
        if (activity.isFinishing || activity.isDestroyed) return
        val container = containerOf(activity) ?: return
        if (view.parent === container) {
            container.bringChildToFront(view)
            return
        }
        (view.parent as? ViewGroup)?.removeView(view)
        container.addView(view)
        if (animated) {
            view.alpha = 0f
            view.animate().alpha(1f).setDuration(300).start()
        }
    }

    /** Adds [view] to the activity at the front, if there is one. */
    fun attachView(view: View) {
        val activity = ActivityLifecycleHelper.getTopActivity() ?: return
        addView(activity, view, false)
    }

    fun removeView(view: View) {
        view.animate().cancel()
        (view.parent as? ViewGroup)?.removeView(view)
    }

    companion object {
        val instance: YouthWindowManager by lazy { YouthWindowManager(BasicApplication.getInstance()) }
    }
}
