/*
 * Keeps one process-wide clock anchored to a server timestamp. initServerTime stores the offset
 * from elapsedRealtime, and serviceTimeMillis adds it back. Before any init, the clock falls back
 * to the device wall clock.
 */
package com.renrezo.statistics.time

import android.os.SystemClock
import kotlin.LazyThreadSafetyMode
import kotlin.lazy

class TimeManager private constructor() {

    // 服务器时间与开机时长(elapsedRealtime)的差值,要获取当前服务器时间时,只需要用 elapsedRealtime + 这个差值即可
    private var differenceTime: Long = 0

    private var isServerTime = false

    @Synchronized
    fun initServerTime(serviceTime: Long) {
        // Example: server time 1,000,000 at elapsedRealtime 200 stores 999,800. At elapsedRealtime
        // 250 the clock then returns 1,000,050, even if the device clock is changed.
        differenceTime = serviceTime - SystemClock.elapsedRealtime()
        isServerTime = true
    }

    @Synchronized
    fun serviceTimeMillis(): Long {
        return if (!isServerTime)
            System.currentTimeMillis()
        else
            differenceTime + SystemClock.elapsedRealtime()
    }

    companion object {
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            TimeManager()
        }

        fun getInstance(): TimeManager {
            return instanceLazy.value
        }

        fun canUseServiceTime() = getInstance().isServerTime

        fun serviceTimeMillis(): Long {
            return getInstance().serviceTimeMillis()
        }

    }
}
