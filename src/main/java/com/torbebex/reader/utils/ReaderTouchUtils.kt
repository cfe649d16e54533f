/*
 * A single process-wide boolean, read through hasTouchEnable and written through setTouchEnabled.
 */
package com.torbebex.reader.utils

/**
 * 进程内共享的阅读页点击开关，初始为可点击。
 */
object ReaderTouchUtils {

    private var enabled = true

    fun hasTouchEnable(): Boolean = enabled

    fun setTouchEnabled(enabled: Boolean) {
        ReaderTouchUtils.enabled = enabled
    }
}
