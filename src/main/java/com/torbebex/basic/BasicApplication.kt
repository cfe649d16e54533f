/*
 * Abstract application base that records itself as the process-wide instance, and the start time,
 * as soon as its base context is attached.
 */
package com.torbebex.basic

import com.mitabex.basic.application.BaseReadApplication
import android.content.Context

abstract class BasicApplication : BaseReadApplication() {

    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(context)
        application = this
        BasicVariable.startTime = System.currentTimeMillis()
    }
    
    companion object {
        private lateinit var application: BasicApplication

        /**
         * Throws until attachBaseContext has run; check isInitialized first.
         */
        fun getInstance(): BasicApplication {
            return application
        }

        fun isInitialized(): Boolean {
            return ::application.isInitialized
        }
    }
}
