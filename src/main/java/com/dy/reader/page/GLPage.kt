/*
 * Renders one reader page into a bitmap shared by all pages and uploads it as an OpenGL texture. A
 * load starts in loadTexture, which snapshots the page position and moves to the main thread.
 * There, loadMediaTexture may capture an inserted media view as a bitmap. runOnWorker then queues
 * drawBitmapToCanvas on a serial worker, which paints the background, text and media onto
 * sharedCanvas. finishLoad runs on the GL thread to copy sharedBitmap into the page's texture and
 * invoke the callbacks. The companion's semaphore is held from drawing until upload, so one page's
 * pixels cannot be overwritten before they reach its texture; updateSize (via resize) must have
 * allocated the bitmap first.
 */
package com.dy.reader.page

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.opengl.GLES20
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.dy.reader.ReadMediaManager
import com.dy.reader.Reader
import com.dy.reader.constants.ReaderConstants
import com.dy.reader.data.DataProvider
import com.dy.reader.helper.AppHelper
import com.dy.reader.helper.DrawTextHelper
import com.dy.reader.helper.createTextures
import com.dy.reader.helper.textureIdIndex
import com.dy.reader.helper.unbindTexture
import com.dy.reader.helper.updateTexture
import com.dy.reader.setting.ReaderSettings
import com.orhanobut.logger.Logger
import java.util.concurrent.Semaphore
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import net.ralterio.kit.utils.runOnMain

class GLPage(
    var position: Position,
    private val refreshListener: RefreshListener?
) {

    private val tag = GLPage::class.java.simpleName

    /**
     * Set by refresh and consumed with getAndSet(false) on both load completion paths, in
     * drawBitmapToCanvas's catch and in finishLoad.
     */
    private val refreshPending = AtomicBoolean(false)

    /**
     * Reset to false at the start of every loadTexture and set to true only when a media bitmap
     * whose marker is not "Chapter_End" is drawn onto the page.
     */
    var isTextureReady = false

    /**
     * -1 means no GL texture exists. finishLoad creates a texture when the id is <= 0 and
     * otherwise updates the existing one in place; releaseTexture deletes it and resets the id to
     * -1.
     */
    var textureId = -1

    /**
     * Cleared at the start of each load and on release, and set true only in finishLoad when the
     * upload ran for an unchanged position and produced a positive texture id; callBack receives
     * this value as its success flag.
     */
    var loadingFlag = AtomicBoolean(false)

    /**
     * Synchronized on pageClass, the same lock release2 takes, so the shared canvas is not cleared
     * while this method paints on it.
     */
    private fun drawPage(position: Position) {

        synchronized(pageClass) {
            val loadStart = System.currentTimeMillis()
            // The white fill remains visible when the selected background bitmap is null, because
            // drawBitmap then draws nothing.
            sharedCanvas?.drawColor(Color.WHITE)
            // Each listed theme code selects a background bitmap from settings by orientation; any
            // other code fills the page with the settings background color instead.
            when (ReaderSettings.instance.readTheme) {
                511 -> {
                    drawBitmap(
                        if (ReaderSettings.instance.isLandscape)
                            ReaderSettings.instance.landscapeBackground511
                        else ReaderSettings.instance.portraitBackground511
                    )
                }

                517 -> {
                    drawBitmap(
                        if (ReaderSettings.instance.isLandscape)
                            ReaderSettings.instance.landscapeBackground517
                        else ReaderSettings.instance.portraitBackground517
                    )
                }

                512 -> {
                    drawBitmap(
                        if (ReaderSettings.instance.isLandscape)
                            ReaderSettings.instance.landscapeBackground512
                        else ReaderSettings.instance.portraitBackground512
                    )
                }

                513 -> {
                    drawBitmap(
                        if (ReaderSettings.instance.isLandscape)
                            ReaderSettings.instance.landscapeBackground513
                        else ReaderSettings.instance.portraitBackground513
                    )
                }

                514 -> {
                    drawBitmap(
                        if (ReaderSettings.instance.isLandscape)
                            ReaderSettings.instance.landscapeBackground514
                        else ReaderSettings.instance.portraitBackground514
                    )
                }

                515 -> {
                    drawBitmap(
                        if (ReaderSettings.instance.isLandscape)
                            ReaderSettings.instance.landscapeBackground515
                        else ReaderSettings.instance.portraitBackground515
                    )
                }

                516 -> {
                    drawBitmap(
                        if (ReaderSettings.instance.isLandscape)
                            ReaderSettings.instance.landscapeBackground516
                        else ReaderSettings.instance.portraitBackground516
                    )
                }

                51 -> {
                    drawBitmap(
                        if (ReaderSettings.instance.isLandscape)
                            ReaderSettings.instance.landscapeBackground51
                        else ReaderSettings.instance.portraitBackground51
                    )
                }

                else -> {
                    sharedCanvas?.drawColor(ReaderSettings.instance.backgroundColor)
                }
            }
            // When the chapter is not loaded yet, only the background is drawn.
            if (DataProvider.isChapterLoaded(position.chapter)) {
                Logger.t("GlPage")
                    .e("DrawText: Position=$position")
                DrawTextHelper.drawText(sharedCanvas, DataProvider.getPageContent(position))
            } else {
                Log.i(tag, "cant draw page content == null")
            }

            Logger.t("GlPage")
                .e("LoadBitmap: ${position.chapter}:${position.pageIndex} use time ${System.currentTimeMillis() - loadStart}")
        }
    }

    /**
     * Stretches the whole bitmap over the whole canvas; for example, a 720x1280 source on a
     * 1080x1920 canvas is scaled by 1.5 on both axes.
     */
    private fun drawBitmap(bitmap: Bitmap?) {
        bitmap?.apply {
            val now = Rect(0, 0, width, height)
            val next = Rect(0, 0, sharedCanvas?.width ?: 0, sharedCanvas?.height ?: 0)
            sharedCanvas?.drawBitmap(this, now, next, null)
        }
    }

    /**
     * Installs a new one-permit fair semaphore, reallocates the shared bitmap if the page size
     * changed, and asks DataProvider to prepare this page's content.
     */
    fun resize(pageSize: Int = 1) {
        semaphore = Semaphore(1, true)
        updateSize(pageSize)
        DataProvider.preparePage(this.position)
    }

    fun refresh(callBack: ((Boolean) -> Unit)? = null) {
        Logger.t("GlPage").d("refresh")
        // Cleared when the next load of this page completes, so refreshListener is notified
        // once.
        refreshPending.set(true)
        loadTexture(callBack)
    }

    /**
     * GLES20 calls need the current GL context, so this belongs on the GL thread.
     */
    fun releaseTexture() {
        loadingFlag.set(false)
        if (textureId != -1) {
            GLES20.glDeleteTextures(1, intArrayOf(textureId), 0)
        }
        textureId = -1
    }

    /**
     * Takes a copy of the position so that finishLoad can tell whether this page was moved
     * elsewhere during the load. If it was moved, the upload is skipped and loadingFlag stays
     * false. When the chapter is not loaded, both callbacks run synchronously with false and
     * refreshPending stays set.
     */
    fun loadTexture(
        callBack: ((Boolean) -> Unit)? = null,
        afterLoad: ((GLPage) -> Unit)? = null
    ) {
        Logger.t("GlPage").d("loadTexture")
        loadingFlag.set(false)
        isTextureReady = false
        if (DataProvider.isChapterLoaded(this.position.chapter)) {
            DataProvider.preparePage(this.position)
            val lastPosition: Position = this.position.copy()
            val page = this
            runOnMain {
                loadMediaTexture(lastPosition, page, callBack, afterLoad)
            }
        } else {
            callBack?.invoke(false)
            afterLoad?.invoke(this@GLPage)
        }
    }

    /**
     * Called with the page's current position after a load that followed refresh().
     */
    interface RefreshListener {
        fun onRefresh(position: Position)
    }

    companion object {

        /**
         * A single RGB_565 bitmap that every page draws into before its upload, which is why
         * drawing and upload are serialized.
         */
        var sharedBitmap: Bitmap? = null

        var sharedCanvas: Canvas? = null

        /**
         * Lock object shared by drawPage and release2.
         */
        val pageClass = GLPage::class.java

        /**
         * 0 means no bitmap is allocated. 1 selects screenWidth x screenHeight, and any other
         * value swaps the two dimensions.
         */
        var pageSize: Int = 0

        /**
         * One fair permit. It is acquired in drawBitmapToCanvas and released in finishLoad, or in
         * the catch when drawing fails.
         */
        var semaphore = Semaphore(1, true)

        /**
         * A call with an unchanged size does nothing. For example, on a 1080x1920 screen, size 1
         * gives a 1080x1920 bitmap and size 2 gives 1920x1080. The canvas density is set to the
         * display dpi so that bitmaps given the same density are drawn unscaled.
         */
        fun updateSize(pageSize: Int) {
            if (GLPage.pageSize != pageSize) {
                this.pageSize = pageSize
                sharedBitmap = if (GLPage.pageSize == 1) {
                    Bitmap.createBitmap(
                        ReaderConstants.screenWidth,
                        ReaderConstants.screenHeight, Bitmap.Config.RGB_565
                    )
                } else {
                    Bitmap.createBitmap(
                        ReaderConstants.screenHeight,
                        ReaderConstants.screenWidth, Bitmap.Config.RGB_565
                    )
                }

                sharedBitmap?.apply {
                    sharedCanvas = Canvas(this)
                }
                sharedCanvas?.density = Reader.context.resources.displayMetrics.densityDpi
            }
        }

        /**
         * Releasing 10 permits lets any worker blocked in acquire continue. Resetting pageSize to
         * 0 forces the next updateSize to allocate a new bitmap and canvas.
         */
        fun release2() {
            synchronized(pageClass) {
                AppHelper.singleExecutor.shutdownNow()
                semaphore.release(10)
                sharedCanvas = null
                sharedBitmap = null
                pageSize = 0
            }
        }

        /**
         * Runs on the main thread. Cache keys are "chapter/pageIndex", so chapter 3 page 5 looks
         * up "3/5". Only a cached media view that is visible is captured; every other case falls
         * through and draws the page without media.
         */
        private fun loadMediaTexture(
            lastPosition: Position,
            page: GLPage,
            callBack: ((Boolean) -> Unit)?,
            afterLoad: ((GLPage) -> Unit)?
        ) {
            val mediaPosition = lastPosition.chapter.toString() + "/" + lastPosition.pageIndex
            var mediaDataCache: ReadMediaManager.MediaDataCache?
            mediaDataCache =
                ReadMediaManager.dataCache.get(mediaPosition)
            mediaDataCache?.apply {
                Logger.t("ReaderLog").d("绘制插入的信息流广告: MediaMark=$mediaMarker, MediaPosition=$mediaPosition")
            }
            mediaDataCache?.mediaBean?.apply {
                // The media config is loaded on first use.
                if (mediaConfig == null) {
                    loadConfig()
                }
                val view = mediaConfig?.mediaView
                try {
                    if (view != null && view.visibility == View.VISIBLE) {
                        //视图已挂载，直接转换视图
                        if (view.parent != null) {
                            val bitmapCache = Ref.ObjectRef<Bitmap?>()
                            // post defers the capture to a later main-thread turn, after pending
                            // layout of the attached view.
                            view.post {
                                try {
                                    view.buildDrawingCache()
                                    // Copying to ARGB_4444 keeps the snapshot alive after
                                    // destroyDrawingCache. If the capture fails, the bitmap stays
                                    // null and the page is drawn without media.
                                    bitmapCache.element = view.drawingCache?.copy(
                                        Bitmap.Config.ARGB_4444,
                                        false
                                    )
                                } catch (e: OutOfMemoryError) {
                                    e.printStackTrace()
                                    Glide.d(Reader.context).c()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    Glide.d(Reader.context).c()
                                }

                                view.destroyDrawingCache()
                                runOnWorker(
                                    page,
                                    lastPosition,
                                    callBack,
                                    afterLoad,
                                    mediaDataCache,
                                    bitmapCache.element
                                )
                                Logger.t("ReaderLog").e("获取Bitmap·1")
                            }
                        } else {
                            // A detached view is placed alone in contentFrame so it can be laid
                            // out and drawn. It is captured 50 ms later, and the frame is emptied
                            // afterwards.
                            if (ReadMediaManager.contentFrame != null) {
                                ReadMediaManager.contentFrame?.apply {
                                    removeAllViews()
                                }
                            }
                            if (view.parent != null) {
                                (view.parent as ViewGroup).removeView(view)
                            }

                            ReadMediaManager.contentFrame?.apply {
                                addView(view)
                            }

                            ReadMediaManager.contentFrame?.postDelayed({
                                var bitmap: Bitmap? = null
                                try {
                                    view.buildDrawingCache()
                                    bitmap =
                                        view.drawingCache?.copy(Bitmap.Config.ARGB_4444, false)
                                } catch (e: OutOfMemoryError) {
                                    e.printStackTrace()
                                    Glide.d(Reader.context).c()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    Glide.d(Reader.context).c()
                                }

                                view.destroyDrawingCache()
                                runOnWorker(
                                    page,
                                    lastPosition,
                                    callBack,
                                    afterLoad,
                                    mediaDataCache,
                                    bitmap
                                )
                                Logger.t("ReaderLog").e("获取Bitmap·2")
                                ReadMediaManager.contentFrame?.removeAllViews()
                            }, 50)
                        }

                        // Returning skips the fallthrough runOnWorker below, because the posted
                        // capture calls runOnWorker itself.
                        return
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
            var bitmap: Bitmap? = null
            runOnWorker(
                page,
                lastPosition,
                callBack,
                afterLoad,
                mediaDataCache,
                bitmap
            )
        }

        /**
         * Runs on the serial worker. Normal media is centered vertically at y = (screenHeight -
         * mediaHeight) / 2; for example, 1920 and 600 give 660. "Chapter_End" media is drawn at
         * its own size with its top at positionY.
         */
        private fun drawBitmapToCanvas(
            page: GLPage,
            lastPosition: Position,
            bitmap: Bitmap?,
            callBack: ((Boolean) -> Unit)?,
            afterLoad: ((GLPage) -> Unit)?,
            mediaDataCache: ReadMediaManager.MediaDataCache?
        ) {
            semaphore.acquire()
            try {
                page.drawPage(lastPosition)
                bitmap?.apply {
                    if (mediaDataCache?.mediaMarker != "Chapter_End") {
                        // Matching the canvas density keeps drawBitmap(x, y) from rescaling the
                        // bitmap.
                        sharedCanvas?.let { setDensity(it.density) }
                        sharedCanvas?.drawBitmap(
                            this,
                            0f,
                            (ReaderConstants.screenHeight - (mediaDataCache?.mediaBean?.mediaConfig?.mediaHeight
                                ?: 0)) / 2f,
                            null
                        )
                        page.isTextureReady = true
                    } else {
                        val fromRect =
                            Rect(0, 0, width, height)
                        val toRect =
                            Rect(
                                0,
                                mediaDataCache.mediaBean?.positionY ?: 0,
                                this.width,
                                (mediaDataCache.mediaBean?.positionY ?: 0) + this.height
                            )
                        sharedCanvas?.drawBitmap(
                            this,
                            fromRect,
                            toRect,
                            null
                        )
                    }
                }
            } catch (e: Exception) {
                // When drawing fails, the permit is released and the callbacks report loadingFlag
                // as it stands, with no upload.
                e.printStackTrace()
                semaphore.release()
                callBack?.invoke(page.loadingFlag.get())
                afterLoad?.invoke(page)
                if (page.refreshPending.getAndSet(false)) {
                    page.refreshListener?.onRefresh(page.position)
                }
                return
            }

            // The texture upload must happen on the GL thread, and the semaphore stays held until
            // finishLoad releases it.
            AppHelper.runOnGlThread {
                finishLoad(lastPosition, page, callBack, afterLoad)
            }
        }

        private fun finishLoad(
            lastPosition: Position,
            page: GLPage,
            callBack: ((Boolean) -> Unit)?,
            afterLoad: ((GLPage) -> Unit)?
        ) {
            try {
                try {
                    // A mismatch means the page was repositioned during the load, so the stale
                    // pixels in sharedBitmap are not uploaded.
                    if (lastPosition == page.position) {
                        page.position.offset = lastPosition.offset
                        if (page.textureId <= 0) {
                            page.textureId = createTextures(sharedBitmap!!)[textureIdIndex()]
                        } else {
                            updateTexture(sharedBitmap!!, page.textureId)
                        }
                        // Unbinds the texture after the upload so later GL calls do not act on it.
                        unbindTexture()
                        if (page.textureId > 0) {
                            page.loadingFlag.set(true)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } finally {
                // The finally block releases the permit and notifies the callers even when the
                // position changed or the upload threw.
                semaphore.release()
                callBack?.invoke(page.loadingFlag.get())
                afterLoad?.invoke(page)
                if (page.refreshPending.getAndSet(false)) {
                    page.refreshListener?.onRefresh(page.position)
                }
            }
        }

        private fun runOnWorker(
            page: GLPage, lastPosition: Position, callBack: ((Boolean) -> Unit)?,
            afterLoad: ((GLPage) -> Unit)?, mediaDataCache: ReadMediaManager.MediaDataCache?,
            bitmap: Bitmap?
        ) {
            // runSerial runs draws one after another in queue order, so loads of different pages
            // never paint sharedCanvas at the same time.
            AppHelper.runSerial {
                drawBitmapToCanvas(page, lastPosition, bitmap, callBack, afterLoad, mediaDataCache)
            }
        }
    }
}
