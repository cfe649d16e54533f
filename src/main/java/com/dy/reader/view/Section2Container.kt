/*
 * Counts page turns from EventBus progress events and, once the signed count reaches
 * ReaderMediaConstants.defaultCount, lays a list-flow ad view over the reader and consumes
 * touches. start() preloads an ad into mediaView, and showMedia either posts the cached view or
 * leaves a pendingCallback for loadAd's listeners to run. Closing the ad resets the shared state
 * and loads the next one, with listen pause and resume events sent around the display.
 */
package com.dy.reader.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.renrezo.statistics.DyStatService
import com.dy.reader.event.EventLoading
import com.dy.reader.event.EventReaderConfig
import com.dy.reader.mob.media.PageMediaView
import com.dy.reader.mob.media.ReaderMediaConstants
import com.dy.reader.page.PageManager
import com.dy.reader.page.Position
import com.dy.reader.setting.ReaderSettings
import com.dy.reader.setting.ReaderStatus
import com.orhanobut.logger.Logger
import com.youth.mob.basic.bean.params.SlotRequestParams
import com.youth.mob.media.type.listFlow.MobListFlowMedia
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.abs

class Section2Container @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val tag = Section2Container::class.java.simpleName

    /**
     * Signed running page count since the last ad or chapter jump: forward turns add, backward
     * turns subtract.
     */
    private var cursor = 0
    /**
     * Filled from ReaderStatus on the first PROGRESS_CHANGE, before computeDelta reads it.
     */
    lateinit var lastPosition: Position
    /**
     * True from the moment an ad is scheduled until its close listener runs; onTouchEvent returns
     * it, so touches are consumed meanwhile.
     */
    private var intercepting = false

    /**
     * Preloaded ad view, written from the request listeners under the instance lock.
     */
    @Volatile
    private var mediaView: ViewGroup? = null

    @Volatile
    private var loadingState = false
    /**
     * Set by showMedia when no ad is cached yet; the success listener runs it once with the view
     * and then clears it.
     */
    private var pendingCallback: ((ViewGroup?) -> Unit)? = null

    /**
     * Rechecks every 50 ms until PageManager reports both data and layout ready, so the ad is
     * added only on a settled page.
     */
    private val showMediaRunnable = object : Runnable {
        override fun run() {
            if (PageManager.isDataReady() && PageManager.isLayoutReady()) {
                showMediaView()
            } else {
                postDelayed(this, 50)
            }
        }
    }

    /**
     * Returns pages moved since lastPosition. Example: chapter 3 page 5 to chapter 3 page 7 gives
     * 2; from page 9 of 10 in chapter 3 to chapter 4 gives 1; from page 2 of chapter 3 to chapter
     * 4 resets cursor and gives 0.
     */
    private fun computeDelta(): Int {
        val currentPosition = ReaderStatus.currentPosition()
        val delta = if (lastPosition.chapterIndex() == currentPosition.chapterIndex()) {
            //同一章节
            currentPosition.pageIndex() - lastPosition.pageIndex()
        } else {
            //正向跳转 -> 下一章
            if (lastPosition.chapterIndex() < currentPosition.chapterIndex()) {
                // Only leaving the final page counts as a single forward step; anything else is a
                // jump.
                if (lastPosition.pageIndex() == lastPosition.pageCount() - 1) {
                    1//最后一页进下一章
                } else {
                    cursor = 0
                    lastPosition = currentPosition
                    Log.d(tag, "跳章了: Last=$lastPosition, Current=$currentPosition")
                    return 0
                }
            } else {
                //反向跳转 -> 上一章
                if (lastPosition.pageIndex() == 0 && currentPosition.pageIndex() != 0) {
                    -1//第一页进上一章
                } else {//跳章
                    // A backward change not made from page 0, or one that lands on page 0, is a
                    // jump too.
                    cursor = 0
                    lastPosition = currentPosition
                    Log.d(tag, "跳章了: Last=$lastPosition, Current=$currentPosition")
                    return 0
                }
            }
        }
        lastPosition = currentPosition
        return delta
    }

    /**
     * Does nothing unless the context is an Activity; loadingState stays true until one of the
     * listeners fires.
     */
    private fun loadAd() {
        Log.d(tag, "loadAD")
        (context as? Activity)?.let { activity ->
            loadingState = true
            MobListFlowMedia("491").apply {
                setRequestSuccessListener {
                    Logger.t("ReaderLog").e("信息流广告请求成功")
                    val adContainerView = PageMediaView(this@Section2Container.context)
                    adContainerView.setMedia(this)
                    // Locks so showMedia cannot check mediaView and loadingState or set
                    // pendingCallback midway through this update.
                    synchronized(this@Section2Container) {
                        loadingState = false
                        mediaView = adContainerView

                        pendingCallback?.invoke(mediaView)
                        pendingCallback = null
                    }
                }
                setRequestFailedListener { code, message ->
                    Logger.t("ReaderLog")
                        .g("信息流广告请求失败: Code=$code, Message=$message")
                    synchronized(this@Section2Container) {
                        loadingState = false

                        // The callback is not cleared here, so a later successful load still runs
                        // it.
                        pendingCallback?.invoke(null)
                    }
                }
            }.loadListFlowMedia(activity, SlotRequestParams())
        }
    }

    /**
     * With a cached view, schedules display at once; otherwise it leaves a callback and starts a
     * load unless one is in flight.
     */
    private fun showMedia() {
        synchronized(this) {
            Log.d(tag, "ShowMedia: MediaView=$mediaView, LoadingState=$loadingState")
            if (mediaView != null) {
                intercepting = true
                post(showMediaRunnable)
                return
            }
            pendingCallback = {
                if (it != null) {
                    intercepting = true
                    post(showMediaRunnable)
                }
            }
            if (mediaView == null && !loadingState) {
                loadAd()
            }
        }
    }

    private fun showMediaView() {
        // Only a PageMediaView gets the close listener and the listen pause and resume events.
        if (mediaView is PageMediaView) {
            EventBus.f().q(EventReaderConfig(ReaderSettings.ConfigType.LISTEN_PAUSE))
            (mediaView as PageMediaView).setMediaCloseListener {
                intercepting = false
                removeView(mediaView)
                pendingCallback = null
                mediaView = null
                loadAd()//继续缓存下一页
                EventBus.f().q(EventReaderConfig(ReaderSettings.ConfigType.LISTEN_RESUME))
            }
        }
        addView(mediaView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
    }

    /**
     * Only this one-argument overload is guarded: a child that already has a parent is reported to
     * DyStatService and skipped.
     */
    override fun addView(child: View?) {
        if (child?.parent != null) {
            DyStatService.onError(java.lang.IllegalStateException("Section2Container addView error"))
            return
        }
        super.addView(child)
    }

    fun start() {
        Log.d(tag, "Start")
        // The guard keeps repeated start calls from resetting cursor or requesting another ad.
        if (!EventBus.f().o(this)) {
            EventBus.f().v(this)
            cursor = 0
            loadAd()
        }
    }

    fun stop() {
        Log.d(tag, "stop")
        if (EventBus.f().o(this)) EventBus.f().A(this)
    }

    @Subscribe
    fun onEvent(event: EventReaderConfig) {
        when (event.type) {
            ReaderSettings.ConfigType.FONT_REFRESH -> Log.d(tag, "FONT_REFRESH ${event.obj}")
            ReaderSettings.ConfigType.CHAPTER_REFRESH -> Log.d(tag, "CHAPTER_REFRESH ${event.obj}")
            else -> {}
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (intercepting) {
            Log.d(tag, "intercept touch event")
        }
        return intercepting
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventLoading) {
        if (event.type == EventLoading.Type.PROGRESS_CHANGE) {
            Log.d(tag, "Position=${ReaderStatus.currentPosition()}")
            if (!this::lastPosition.isInitialized) {
                lastPosition = ReaderStatus.currentPosition()
            }
            val delta = computeDelta()
            cursor += delta
            Log.d(tag, "Cursor=$cursor")
            // Example with a count of 5: five turns in either direction fire an ad, while three
            // forward and two back leave cursor at 1.
            if (cursor == 0) return

            if (abs(cursor) == ReaderMediaConstants.defaultCount) {//Cursor 以积分形式记录移动的页数, 每隔[ReaderMediaConstants.defaultCount]页显示一次信息流广告
                cursor = 0
                showMedia()
            }
        }
    }

}
