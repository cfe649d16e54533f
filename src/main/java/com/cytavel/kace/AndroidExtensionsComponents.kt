/*
 * Gives the view cache of an activity or fragment a way to find views, plus two signals:
 * onViewDestroy when the cached views stop being valid, and onComponentDestroy when the owner is
 * gone. An activity sends both together when it is destroyed. A fragment sends the first each time
 * its view is destroyed and the second when the fragment is, so its cache can empty and refill
 * across view recreations.
 */
package com.cytavel.kace

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Where an owner's views are found, and when its cached views stop being valid.
 */
internal interface AndroidExtensionsComponent {
    fun findViewById(id: Int): View?
}

/** An activity's views; the cache is dropped when the activity is destroyed. */
internal class AndroidExtensionsActivity(
    private val activity: Activity,
    onViewDestroy: () -> Unit,
    onComponentDestroy: () -> Unit
) : AndroidExtensionsComponent {

    init {
        activity.application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityDestroyed(destroyed: Activity) {
                // The match is by identity, so other activities' destruction is ignored;
                // unregistering first stops the application from keeping this callback, and with
                // it the activity, afterwards.
                if (destroyed !== activity) return
                activity.application.unregisterActivityLifecycleCallbacks(this)
                onViewDestroy()
                onComponentDestroy()
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }

    override fun findViewById(id: Int): View? = activity.findViewById(id)
}

/** A fragment's views; the cache is emptied with its view and dropped with the fragment. */
internal class AndroidExtensionsFragment(
    private val fragment: Fragment,
    private val onViewDestroy: () -> Unit,
    onComponentDestroy: () -> Unit
) : AndroidExtensionsComponent {

    /**
     * Compared by identity so that each new view lifecycle owner gets exactly one observer.
     */
    private var observedView: LifecycleOwner? = null

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                onComponentDestroy()
            }
        })
    }

    override fun findViewById(id: Int): View? {
        // Checked before viewLifecycleOwner, which cannot be read without a view; with no view,
        // nothing is found or observed.
        val view = fragment.view ?: return null
        val viewOwner = fragment.viewLifecycleOwner
        if (observedView !== viewOwner) {
            observedView = viewOwner
            viewOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    onViewDestroy()
                }
            })
        }
        return view.findViewById(id)
    }
}
