/*
 * Shared helpers for the reader. They run work on a cached thread pool, on one serial worker, on
 * the GL thread of a registered GLSurfaceView or on the main looper, and they supply lazily read
 * display values and sp/dp/px conversions. glSurfaceView has to be assigned before runOnGlThread,
 * or the action is dropped and an error is logged. The lazy values read Reader.context on first
 * access, so that context has to be ready by then.
 */
package com.dy.reader.helper

import android.annotation.SuppressLint
import android.opengl.GLSurfaceView
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.ViewConfiguration
import com.dy.reader.Reader
import net.ralterio.kit.utils.logger.AppLog
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

@SuppressLint("StaticFieldLeak")
object AppHelper {



    var glSurfaceView: GLSurfaceView? = null

    fun runAsync(action: () -> Unit) {
        cachedThreadPool.submit(action)
    }
    fun runOnGlThread(action: () -> Unit) {
        glSurfaceView?.queueEvent(action)
        if (glSurfaceView == null) {
            AppLog.e("GL", "glSurfaceView = null")
        }
    }
    fun runOnMainThread(action: () -> Unit) {
        mainHandler.post(action)
    }

    // 单线程池
    var singleExecutor = Executors.newSingleThreadExecutor()



    /**
     * A shut-down executor is replaced, so tasks still run one at a time in submit order.
     */
    fun runSerial(action: () -> Unit) {
        if (singleExecutor.isShutdown) {
            singleExecutor = Executors.newSingleThreadExecutor()
        }
        singleExecutor.submit(action)
    }

    val viewConfiguration: ViewConfiguration by lazy {
        ViewConfiguration.get(Reader.context)
    }

    val scaledTouchSlop2 by lazy {
        viewConfiguration.scaledTouchSlop
    }

    /**
     * 400 dp in pixels, for example 1200f at density 3.
     */
    val baseWidthPx: Float by lazy {
        val dm: DisplayMetrics = Reader.context.resources.displayMetrics
        400 * dm.density
    }

    val cachedThreadPool: ExecutorService by lazy {
        Executors.newCachedThreadPool()
    }

    val mainHandler by lazy {
        Handler(Looper.getMainLooper())
    }

    /**
     * Adding 0.5 before truncating rounds positive values to the nearest integer, for example 10
     * at factor 2.625 gives 26.75, which becomes 26.
     */
    fun spToPx(sp: Int): Int {
        val dm = Reader.context.resources.displayMetrics
        return (sp * dm.scaledDensity + 0.5f).toInt()
    }

    fun dpToPx(dp: Int): Int {
        val dm = Reader.context.resources.displayMetrics
        return (dp * dm.density + 0.5f).toInt()
    }

    fun pxToDp(px: Int): Int {
        val dm = Reader.context.resources.displayMetrics
        return (px / dm.density + 0.5f).toInt()
    }

    fun pxToSp(px: Int): Int {
        val dm = Reader.context.resources.displayMetrics
        return (px / dm.scaledDensity + 0.5f).toInt()
    }

}
