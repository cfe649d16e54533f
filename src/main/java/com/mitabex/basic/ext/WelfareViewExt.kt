package com.mitabex.basic.ext

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/** The activity's lifecycle, or null for an activity that is no LifecycleOwner. */
fun Activity.lifecycleOrNull(): Lifecycle? = (this as? LifecycleOwner)?.lifecycle

fun android.view.View.setOnViewClickListener(action: (android.view.View) -> Unit) = setOnClickListener { action(it) }

/** The FragmentActivity behind this context, unwrapping ContextWrappers; null when there is none. */
fun android.content.Context.findFragmentActivity(): androidx.fragment.app.FragmentActivity? {
    var context: android.content.Context? = this
    while (context is android.content.ContextWrapper) {
        if (context is androidx.fragment.app.FragmentActivity) return context
        context = context.baseContext
    }
    return null
}

/** True for a string that is neither null nor empty. */
fun String?.isNotNullOrEmpty(): Boolean = !isNullOrEmpty()

/** True for a collection that is neither null nor empty. */
fun Collection<*>?.isNotEmptyCollection(): Boolean = !isNullOrEmpty()
