/*
 * Holds a single process-wide boolean switch, on by default, with a getter and a setter.
 */
package com.zalratec.calmeno.utils

object ReaderTouchUtils {
    private var enabled = true

    fun isEnabled(): Boolean {
        return enabled
    }

    fun setEnabled(enabled: Boolean) {
        ReaderTouchUtils.enabled = enabled
    }
}
