package com.zenrinix.mm.gmadn.util

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Thread helpers of the GroMore custom networks (missing from the first commit): work on a shared
 * pool, or hopped through the pool onto the main thread.
 */
object ThreadUtils {
    private val pool: ExecutorService by lazy { Executors.newCachedThreadPool() }
    private val main by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun runOnThreadPool(task: () -> Unit) {
        pool.execute(task)
    }

    @JvmStatic
    fun runOnUIThreadByThreadPool(task: () -> Unit) {
        pool.execute { main.post(task) }
    }
}
