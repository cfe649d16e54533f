// Stand-in for the top-level helpers of the in-house ad mediation SDK (com.youth.mob core,
// missing): main-thread and background runners, JSON/log formatting and px/dp conversion.
@file:JvmName("MobHelpers")

package com.youth.mob.basic.helper

import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import android.view.View
import com.google.gson.Gson
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
private val background: ExecutorService by lazy { Executors.newCachedThreadPool() }
private val gson by lazy { Gson() }

/** Runs the block on the main thread: at once when already there, else posted. */
fun runOnMainThread(block: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) block() else mainHandler.post(block)
}

/** Runs the block on the main thread after the delay (ms). */
fun runDelayed(delay: Long, block: () -> Unit) {
    mainHandler.postDelayed(block, delay)
}

fun runInBackground(block: () -> Unit) {
    background.execute(block)
}

fun <T> submitAsync(task: () -> T): Future<T> = background.submit(Callable { task() })

fun View.setClickListener(listener: (View) -> Unit) {
    setOnClickListener { listener(it) }
}

fun toJson(value: Any?): String = if (value == null) "" else runCatching { gson.toJson(value) }.getOrElse { value.toString() }

@JvmName("toJsonOf")
fun Any?.toJson(): String = toJson(this)

fun toLogString(value: Any?): String = when (value) {
    null -> "null"
    is Map<*, *> -> value.entries.joinToString(", ", "{", "}") { "${it.key}=${it.value}" }
    is Collection<*> -> value.joinToString(", ", "[", "]")
    else -> value.toString()
}

@JvmName("toLogStringOf")
fun Any?.toLogString(): String = toLogString(this)

private val density: Float get() = Resources.getSystem().displayMetrics.density.takeIf { it > 0 } ?: 1f

/** Pixels to dp. */
fun Number.pxToDp(): Float = toFloat() / density

/** dp to pixels. */
fun Number.toPixel(): Float = toFloat() * density
