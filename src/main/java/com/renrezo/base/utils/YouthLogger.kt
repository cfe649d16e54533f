/*
 * Writes to logcat at the level each method names; log and debug both use Log.d. A null message is
 * written as an empty string, so callers may pass nullable text.
 */
package com.renrezo.base.utils

import android.util.Log

/**
 * The app's log lines, through android.util.Log with the caller's tag.
 */
object YouthLogger {

    @JvmStatic
    fun log(tag: String, message: String?) {
        Log.d(tag, message.orEmpty())
    }

    @JvmStatic
    fun debug(tag: String, message: String?) {
        Log.d(tag, message.orEmpty())
    }

    @JvmStatic
    fun info(tag: String, message: String?) {
        Log.i(tag, message.orEmpty())
    }

    @JvmStatic
    fun warn(tag: String, message: String?) {
        Log.w(tag, message.orEmpty())
    }

    @JvmStatic
    fun error(tag: String, message: String?) {
        Log.e(tag, message.orEmpty())
    }
}
