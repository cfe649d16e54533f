package com.mitabex.basic.ext

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/** The activity's lifecycle, or null for an activity that is no LifecycleOwner. */
fun Activity.lifecycleOrNull(): Lifecycle? = (this as? LifecycleOwner)?.lifecycle
