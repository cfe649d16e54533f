/*
 * Wraps one splash ad and keeps the state that its subclasses and the hosting screen share: a
 * random id, two timestamps, flags for ready, exposed and reported, and two layers of callbacks.
 * Each dispatch method runs the action first and then the listener. Actions are set through the
 * interface and cleared by release. Listeners are set by the screen that shows the ad. tryExpose
 * and tryReport act as one-shot gates over their flags, and isTimeout checks the time since the
 * start timestamp against the request timeout.
 */
package com.youth.mob.basic.media.splash

import android.os.SystemClock
import com.youth.mob.basic.bean.MobSlotConfig
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * @desc : 开屏广告封装
 */
internal abstract class SplashMediaProxy(private val mobSlotConfig: MobSlotConfig) : ISplashMedia {

    /**
     * Made once for each instance and returned by getUuid, so two proxies built from the same slot
     * config still have different ids.
     */
    private val uuid = UUID.randomUUID().toString()

    /**
     * 提前额外准备，加载广告的时间
     */
    private var requestTime = -1L

    /**
     * 请求广告后，开始展示广告的时间
     */
    private var startTime = -1L

    /**
     * 是否曝光
     */
    private var exposed = false

    /**
     * 广告展示Action
     */
    private var showAction: (() -> Unit)? = null

    /**
     * 广告点击Action
     */
    private var clickAction: (() -> Unit)? = null

    /**
     * 广告关闭Action
     */
    private var closeAction: (() -> Unit)? = null

    /**
     * 是否上报
     */
    private var reported = false

    /**
     * 是否准备好
     */
    private var ready = false

    /**
     * 点击监听
     */
    private var clickListener: (() -> Unit)? = null

    /**
     * 关闭监听
     */
    private var closeListener: (() -> Unit)? = null

    /**
     * 展示监听
     */
    private var showListener: (() -> Unit)? = null

    /**
     * 推广统计
     */
    protected val promotionParams: ConcurrentHashMap<String, Any> by lazy {
        // Built on first access, so getSlotConfig and getRequestParams must be usable by then; the
        // values are read at that moment. The request id may be null, and orEmpty turns it into a
        // string because ConcurrentHashMap takes no null values.
        ConcurrentHashMap<String, Any>().apply {
            put("req_id", this@SplashMediaProxy.getSlotConfig().mobSlotLog?.requestId.orEmpty())
            put("pos_id", getRequestParams().getPositionConfig().positionId)
            put("slot_id", this@SplashMediaProxy.getSlotConfig().slotId)
            put("slot_type", this@SplashMediaProxy.getSlotConfig().slotType)
            put("slot_cpm", this@SplashMediaProxy.getSlotConfig().slotPrice)
            put("slot_app", this@SplashMediaProxy.getSlotConfig().slotAppId)
            put("slot_plat", this@SplashMediaProxy.getSlotConfig().slotPlatform)
            // The *_mark keys carry the same slot fields again under second names; slot_mark holds
            // the platform value.
            put("slot_mark", this@SplashMediaProxy.getSlotConfig().slotPlatform)
            put("slot_id_mark", this@SplashMediaProxy.getSlotConfig().slotAppId)
            put("slot_cpm_mark", this@SplashMediaProxy.getSlotConfig().slotPrice)
            put("slot_plat_mark", this@SplashMediaProxy.getSlotConfig().slotPlatform)
        }
    }

    /**
     * 设置是否上报
     */
    open fun setReported(reported: Boolean) {
        this.reported = reported
    }

    /**
     * 点击回调
     */
    fun dispatchClick() {
        // The action runs first and the listener second, and either may be null and skipped.
        // dispatchClose and dispatchShow follow the same order.
        getClickAction()?.invoke()
        clickListener?.invoke()
    }

    fun getClickListener() = clickListener

    /**
     * 关闭回调
     */
    fun dispatchClose() {
        getCloseAction()?.invoke()
        closeListener?.invoke()
    }

    fun getCloseListener() = closeListener

    /**
     * 展示回调
     */
    fun dispatchShow() {
        getShowAction()?.invoke()
        showListener?.invoke()
    }

    fun getShowListener() = showListener

    /**
     * 设置是否曝光
     */
    open fun setExposed(exposed: Boolean) {
        this.exposed = exposed
    }

    override fun isExposed() = exposed

    /**
     * 尝试曝光，只曝光一次
     */
    fun tryExpose() = if (!isExposed()) {
        setExposed(true)
        true
    } else {
        false
    }

    /**
     * 是否上报过
     */
    override fun isReported() = reported

    /**
     * 尝试上报
     */
    fun tryReport() = if (!isReported()) {
        setReported(true)
        true
    } else {
        false
    }

    /**
     * 设置点击回调
     */
    fun setClickListener(listener: (() -> Unit)?) {
        this.clickListener = listener
    }

    /**
     * 设置展示Action
     */
    override fun setShowAction(action: (() -> Unit)?) {
        showAction = action
    }

    override fun getShowAction() = showAction

    /**
     * 设置点击Action
     */
    override fun setClickAction(action: (() -> Unit)?) {
        clickAction = action
    }

    override fun getClickAction() = clickAction

    /**
     * 设置关闭Action
     */
    override fun setCloseAction(action: (() -> Unit)?) {
        closeAction = action
    }

    override fun getCloseAction() = closeAction

    /**
     * 设置关闭回调
     */
    fun setCloseListener(listener: (() -> Unit)?) {
        this.closeListener = listener
    }

    /**
     * 设置展示回调
     */
    fun setShowListener(listener: (() -> Unit)?) {
        this.showListener = listener
    }

    override fun setReady(ready: Boolean) {
        this.ready = ready
    }

    override fun isReady(): Boolean = this.ready

    override fun getUuid() = uuid

    override fun getSlotConfig() = mobSlotConfig

    /**
     * The eCPM is the slot's configured price, not a value reported back by the ad.
     */
    override fun getECPM() = getSlotConfig().slotPrice

    /**
     * 设置提前请求开始时间
     */
    open fun setRequestTime(startTime: Long) {
        this.requestTime = startTime
    }

    /**
     * 获取提前请求开始时间
     */
    override fun getRequestTime(): Long {
        return this.requestTime
    }

    /**
     * 设置请求广告后，开始展示广告的时间
     */
    open fun setStartTime(startTime: Long) {
        this.startTime = startTime
    }

    /**
     * 获取请求广告后，开始展示广告的时间
     */
    override fun getStartTime(): Long {
        return this.startTime
    }

    override fun isTimeout(): Boolean {
        return if (getRequestParams().getTimeout() != null) {
            // A null or non-positive timeout means the ad never times out. Otherwise the timeout
            // counts in seconds against elapsedRealtime milliseconds: with a timeout of 5 and a
            // start 6000 ms ago, 6000 > 5000 gives true. If startTime is still -1, the difference
            // exceeds any positive limit.
            if ((getRequestParams().getTimeout() ?: 0) > 0) {
                (SystemClock.elapsedRealtime() - getStartTime()) > (getRequestParams().getTimeout() ?: 0) * 1000
            } else {
                false
            }
        } else {
            false
        }
    }

    /**
     * Only the three actions are cleared; the click, close and show listeners stay set. destroy
     * does exactly the same.
     */
    override fun release() {
        setShowAction(null)
        setClickAction(null)
        setCloseAction(null)
    }

    override fun destroy() = release()

}
