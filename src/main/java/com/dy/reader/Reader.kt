/*
 * Holds the Application passed to initialize; reading context earlier throws.
 */
package com.dy.reader

import android.annotation.SuppressLint
import android.app.Application

@SuppressLint("StaticFieldLeak")
object Reader {
    lateinit var context: Application

    fun initialize(context: Application) {
        this.context = context
    }
}
