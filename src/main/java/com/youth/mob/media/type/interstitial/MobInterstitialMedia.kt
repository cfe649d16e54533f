/*
 * Wraps one interstitial ad slot, identified by a position id, behind a single object that callers
 * load, show and query. Loading first checks the SDK's initialisation flags, then takes a
 * preloaded instance of type "Interstitial" from the preload manager or creates and loads a new
 * one. Instance events reach the caller-set listener fields, which are read only when an event
 * fires. Getters and the show, destroy and release calls act on whatever instance is held and fall
 * back to 0, "", false or null before any instance exists.
 */
package com.youth.mob.media.type.interstitial

import android.app.Activity
import androidx.annotation.Keep
import com.youth.mob.basic.bean.params.SlotRequestParams
import com.youth.mob.basic.helper.logger.MobMediaLogger
import com.youth.mob.basic.preload.MobMediaPreloadManager
import com.youth.mob.basic.result.interstitial.MobInterstitialInstance
import com.youth.mob.media.YouthMobMedia
import java.util.HashMap
import java.util.UUID

/**
 ** @Description: MobInterstitialMedia/插屏广告Media
 */
class MobInterstitialMedia constructor(
    private val positionId: String
) {

    /**
     * Class simple name, used as the log tag for every event message in this class.
     */
    private val tag: String =
        MobInterstitialMedia::class.java.simpleName

    // Instance实例对象
    private var instance: MobInterstitialInstance? = null

    // Listener监听对象
    private var requestFailedListener: ((code: Int, message: String) -> Unit)? =
        null
    /**
     * Fired synchronously inside loadInterstitialMedia on a preload-cache hit, so it must be set
     * before loading to observe that case; otherwise it is fired from the new instance's success
     * callback.
     */
    private var requestSuccessListener: (() -> Unit)? =
        null
    // Listener监听对象内部透传
    private var showListener: (() -> Unit)? =
        null
    private var clickListener: (() -> Unit)? =
        null
    private var closeListener: (() -> Unit)? =
        null
    /**
     * Receives the same HashMap the instance passes to its status callback, unchanged.
     */
    private var statusListener: ((params: HashMap<String, Any>) -> Unit)? =
        null

    // 唯一ID
    @Keep
    private val mobId: String =
        UUID.randomUUID().toString()

    /**
     ** @Description: 初始化Instance监听对象
     */
    private fun attachInstanceListeners() {
        // Instance监听
        instance?.setMediaShowListener {
            // Each forwarding lambda reads its listener field only when the event fires, so
            // setters called after loading still take effect without re-attaching.
            MobMediaLogger.d(
                tag,
                "执行广告展示监听: PositionId=${getPositionId()}"
            )
            // A null listener makes the event only logged.
            showListener?.invoke()
        }
        // The click event is logged and then forwarded, in the same way as the show event.
        instance?.setMediaClickListener {
            MobMediaLogger.d(
                tag,
                "执行广告点击监听: PositionId=${getPositionId()}"
            )
            clickListener?.invoke()
        }
        // The close event is logged and then forwarded, in the same way as the show event.
        instance?.setMediaCloseListener {
            MobMediaLogger.d(
                tag,
                "执行广告关闭监听: PositionId=${getPositionId()}"
            )
            closeListener?.invoke()
        }
        // Status changes are logged together with their params before being forwarded.
        instance?.setMediaStatusListener { params ->
            MobMediaLogger.d(
                tag,
                "执行广告状态变化监听: PositionId=${getPositionId()}, Params=$params"
            )
            // A null listener drops the status params after they are logged.
            statusListener?.invoke(params)
        }
    }

    /**
     ** @Description: 加载插屏广告
     */
    @Keep
    fun loadInterstitialMedia(
        activity: Activity,
        slotRequestParams: SlotRequestParams
    ) {
        // 判断SDK是否初始化完成
        if (YouthMobMedia.mobInitialing || YouthMobMedia.mobInitialFailed) {
            // Failed监听
            requestFailedListener?.invoke(
                -1, "中青聚合广告SDK正在初始化或初始化异常"
            )
            // Returns before touching the instance field, so any instance from an earlier load is
            // kept and getters keep reporting it.
            return
        }
        // 获取Instance实例对象
        instance =
            MobMediaPreloadManager.obtainPreloadInstance(
                getPositionId(), "Interstitial"
            ) as MobInterstitialInstance?
        // 判断实例对象是否为空(如果不为空则表示命中预加载缓存)
        if (instance != null) {
            // Cache hit: the preloaded instance is used directly, with no request and no
            // request-failed listener attached.
            MobMediaLogger.d(
                tag,
                "广告位请求命中缓存, 执行广告请求成功监听: PositionId=${getPositionId()}"
            )
            // 初始化Instance监听对象
            attachInstanceListeners()
            // Resource监听
            requestSuccessListener?.invoke()
        }
        // 创建请求实例对象
        else {
            // 创建Instance实例对象
            instance =
                MobInterstitialInstance(getPositionId()).also {
                    // 初始化Instance监听对象
                    it.setRequestFailedListener { code, message ->
                        MobMediaLogger.d(
                            tag,
                            "执行广告请求失败监听: Code=${code}, Message=$message"
                        )
                        // Failed监听
                        requestFailedListener?.invoke(code, message)
                    }
                    // 初始化Instance监听对象
                    it.setRequestSuccessListener {
                        // Show, click, close and status forwarding is attached only after the
                        // request succeeds, so those events are not forwarded before then.
                        MobMediaLogger.d(
                            tag,
                            "执行广告请求成功监听: PositionId=${getPositionId()}"
                        )
                        // 初始化监听对象
                        attachInstanceListeners()
                        // Resource监听
                        requestSuccessListener?.invoke()
                    }
                }
            // 加载插屏广告
            instance?.loadInterstitialMedia(activity, slotRequestParams)
        }
    }

    /**
     ** @Description: 显示插屏广告
     */
    @Keep
    fun show(activity: Activity) {
        // Does nothing if no instance is held, for example when loading returned early because of
        // the SDK state.
        instance?.show(activity)
    }

    /**
     ** @Description: 销毁插屏广告
     */
    @Keep
    fun destroy() {
        // Delegates to the instance; the field is not cleared, so getters still read the destroyed
        // instance.
        instance?.destroy()
    }

    /**
     ** @Description: 获取插屏ECPM价格
     */
    @Keep
    fun getECPM(): Int = instance?.getECPM() ?: 0

    /**
     ** @Description: 获取Instance唯一ID
     */
    @Keep
    fun getInstanceId(): String = instance?.getInstanceId() ?: ""

    /**
     ** @Description: 获取插屏额外参数
     */
    @Keep
    fun getMediaExtraParams(): Map<String, Any>? = instance?.getMediaExtraParams()

    /**
     ** @Description: 获取插屏ID
     */
    @Keep
    fun getMediaId(): String = instance?.getMediaId() ?: ""

    /**
     ** @Description: 获取插屏参数
     */
    @Keep
    fun getMediaParams(): Map<String, String>? = instance?.getMediaParams()

    /**
     ** @Description: 校验插屏广告可用性
     */
    @Keep
    fun getMediaValidity(): Boolean = instance?.checkMediaValidity() == true

    /**
     ** @Description: 获取插屏广告平台
     */
    @Keep
    fun getPlatform(): String = instance?.getPlatform() ?: ""

    /**
     ** @Description: 获取唯一ID
     */
    fun getMobId(): String = mobId

    /**
     ** @Description: 获取广告位ID
     */
    fun getPositionId(): String = positionId

    /**
     ** @Description: 释放插屏广告
     */
    @Keep
    fun release() {
        // Delegates to the instance and keeps the field, as destroy does.
        instance?.release()
    }

    /**
     ** @Description: 设置插屏广告点击监听
     */
    @Keep
    fun setMediaClickListener(mediaClickListener: (() -> Unit)?) {
        // Only stores the listener; the forwarding lambda picks it up at the next click, and
        // passing null stops the forwarding.
        this.clickListener = mediaClickListener
    }

    /**
     ** @Description: 设置插屏广告关闭监听
     */
    @Keep
    fun setMediaCloseListener(mediaCloseListener: (() -> Unit)?) {
        // Only stores the listener, read at the next close event.
        this.closeListener = mediaCloseListener
    }

    /**
     ** @Description: 设置插屏广告显示监听
     */
    @Keep
    fun setMediaShowListener(mediaShowListener: (() -> Unit)?) {
        // Only stores the listener, read at the next show event.
        this.showListener = mediaShowListener
    }

    /**
     ** @Description: 设置插屏广告状态监听
     */
    @Keep
    fun setMediaStatusListener(mediaStatusListener: ((params: HashMap<String, Any>) -> Unit)?) {
        // Only stores the listener, read at the next status change.
        this.statusListener = mediaStatusListener
    }

    /**
     ** @Description: 设置插屏广告请求失败监听
     */
    @Keep
    fun setRequestFailedListener(requestFailedListener: ((code: Int, message: String) -> Unit)?) {
        // Also receives the SDK-state failure with code -1, so it must be set before loading for
        // that case.
        this.requestFailedListener = requestFailedListener
    }

    /**
     ** @Description: 设置插屏广告请求成功监听
     */
    @Keep
    fun setRequestSuccessListener(requestSuccessListener: (() -> Unit)?) {
        // Must be set before loading to catch the synchronous call made on a preload-cache hit.
        this.requestSuccessListener = requestSuccessListener
    }

}
