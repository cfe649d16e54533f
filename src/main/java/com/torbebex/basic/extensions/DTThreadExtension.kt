/*
 * Runs work on the Android main looper or a shared pool of three threads named "DT-UtilThread".
 * Delayed worker tasks are timed on the main handler and only then handed to the pool, so a busy
 * main thread also delays them. Exceptions from actions given to the run helpers are printed and
 * swallowed.
 */
package com.torbebex.basic.extensions

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.FutureTask

private val mainHandler = Handler(Looper.getMainLooper())
private val executor: ExecutorService = Executors.newFixedThreadPool(3, ::newUtilThread)

private fun newUtilThread(runnable: Runnable) = Thread(runnable, "DT-UtilThread")

private inline fun runSafely(crossinline action: () -> Unit) = runCatching(action).onFailure {
    it.printStackTrace()
}

/**
 * 主线程运行
 */
fun runOnMain(action: () -> Unit) {
    mainHandler.post {
        runSafely(action)
    }
}

/**
 * 工作线程运行
 */
fun runOnWorker(action: () -> Unit) {
    executor.submit {
        runSafely(action)
    }
}

/**
 * 延迟在工作线程运行
 */
fun runOnWorkerDelayed(delayMillis: Long, action: () -> Unit) {
    mainHandler.postDelayed({
        executor.submit {
            runSafely(action)
        }
    }, delayMillis)
}

fun getMainHandler(): Handler = mainHandler

fun getExecutor(): ExecutorService = executor

fun cancelMainCallback(runnable: Runnable) = mainHandler.removeCallbacks(runnable)

fun postDelayedRunnable(delayMillis: Long, runnable: Runnable) {
    mainHandler.postDelayed(runnable, delayMillis)
}

/**
 * The FutureTask is returned before it runs, so cancelling it during the delay stops fn from
 * running. Exceptions from fn stay inside the future and are not printed.
 */
fun delayRunFuture(delayMillis: Long, fn: () -> Unit): Future<Unit> =
    FutureTask<Unit> { fn() }.also {
        mainHandler.postDelayed({
            executor.execute(it)
        }, delayMillis)
    }
