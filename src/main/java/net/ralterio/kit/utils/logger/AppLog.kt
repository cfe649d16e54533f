package net.ralterio.kit.utils.logger

import android.util.Log

/** The kit's plain debug log. */
object AppLog {
    fun e(tag: String, message: String) = Log.e(tag, message)

    fun print(message: String) = Log.i("AppLog", message)
}
