/*
 * Abstract Application base that, on attachBaseContext, records a start time and exposes itself
 * and its display metrics through companion getters; those getters throw if called before
 * attachment because the fields are lateinit.
 */
package com.mitabex.basic.application

import android.app.Application
import android.content.Context
import android.util.DisplayMetrics

abstract class BaseReadApplication : Application() {
    companion object {
        private lateinit var application: BaseReadApplication
        private lateinit var displayMetrics: DisplayMetrics

        var loginInvalidDialogShow: Boolean = false

        fun getApplication() = application

        fun getDisplayMetrics2() = displayMetrics
    }

    var START_TIME = 0L

    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(context)
        START_TIME = System.currentTimeMillis()
        application = this
        displayMetrics = resources.displayMetrics
    }

    /**
     * Milliseconds elapsed since attachBaseContext set START_TIME.
     */
    val timePass: Long
        get() = System.currentTimeMillis() - START_TIME

}
