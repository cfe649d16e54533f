package com.torbebex.reader

import com.renrezo.base.helper.lifecycle.ActivityLifecycleHelper
import com.torbebex.basic.BasicApplication

/**
 * The app: the one Application that both bases ([BasicApplication] and, through it,
 * BaseReadApplication) hand out, and the start-up work the code leaves to it.
 */
class ReaderApplication : BasicApplication() {

    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(ActivityLifecycleHelper)
    }
}
