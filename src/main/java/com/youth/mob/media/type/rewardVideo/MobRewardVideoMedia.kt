/*
 * Wraps one reward-video ad position, either reusing a preloaded instance taken from
 * MobMediaPreloadManager or creating and loading a new MobRewardVideoInstance. Caller listeners
 * are kept in fields. bindInstanceListeners forwards the instance's show, click, close, reward and
 * status events to them, with a debug log, and it runs only once a request has succeeded. Show,
 * destroy, release and every getter delegate to the current instance and fall back to no-ops or
 * defaults before any load.
 */
package com.youth.mob.media.type.rewardVideo

import android.app.Activity
import androidx.annotation.Keep
import com.youth.mob.basic.bean.params.SlotRequestParams
import com.youth.mob.basic.helper.logger.MobMediaLogger
import com.youth.mob.basic.preload.MobMediaPreloadManager
import com.youth.mob.basic.result.rewardVideo.MobRewardVideoInstance
import com.youth.mob.media.YouthMobMedia
import java.util.UUID

/**
 * 激励视频聚合广告
 */
class MobRewardVideoMedia {

    constructor(positionId: String) {
        this.positionId = positionId
    }

    /**
     * Null until loadRewardVideoMedia runs, and replaced by each further call.
     */
    private var instance: MobRewardVideoInstance? = null

    private var requestFailedListener: ((Int, String) -> Unit)? = null
    private var requestSuccessListener: (() -> Unit)? = null

    private var showListener: (() -> Unit)? = null
    private var clickListener: (() -> Unit)? = null
    private var closeListener: (() -> Unit)? = null
    private var rewardListener: ((Boolean) -> Unit)? = null
    private var statusListener: ((HashMap<String, Any>) -> Unit)? = null

    private val logTag = MobRewardVideoMedia::class.java.simpleName

    @Keep
    val positionId: String

    @Keep
    val mobId: String = UUID.randomUUID().toString()

    /**
     * Each lambda reads the listener field when the event fires, so a listener set after binding
     * is still called; one cleared to null is skipped.
     */
    private fun bindInstanceListeners() {
        instance?.setMediaShowListener {
            MobMediaLogger.d(logTag,"执行广告展示监听: PositionId=${positionId}")
            showListener?.invoke()
        }
        instance?.setMediaClickListener {
            MobMediaLogger.d(logTag,"执行广告点击监听: PositionId=${positionId}")
            clickListener?.invoke()
        }
        instance?.setMediaCloseListener {
            MobMediaLogger.d(logTag,"执行广告关闭监听: PositionId=${positionId}")
            closeListener?.invoke()
        }
        instance?.setMediaRewardListener {
            MobMediaLogger.d(logTag,"执行广告奖励发放监听: PositionId=${positionId}, AwardVerify=$it")
            rewardListener?.invoke(it)
        }
        instance?.setMediaStatusListener {
            MobMediaLogger.d(logTag,"执行广告状态变化监听: PositionId=${positionId}, Params=$it")
            statusListener?.invoke(it)
        }
    }

    @Keep
    fun loadRewardVideoMedia(
        activity: Activity,
        slotRequestParams: SlotRequestParams
    ) {
        // During SDK initialisation, or after it failed, the request fails with code -1 at once
        // and the instance is left as it was.
        if (YouthMobMedia.mobInitialing || YouthMobMedia.mobInitialFailed) {
            requestFailedListener?.invoke(-1, "中青聚合广告SDK正在初始化或初始化异常")
            return
        }
        // On a cache hit the success listener fires synchronously inside this call, so it must be
        // set beforehand or the event is lost.
        instance = MobMediaPreloadManager.obtainPreloadMedia(positionId, "RewardVideo") as MobRewardVideoInstance?
        if (instance != null) {
            MobMediaLogger.d(logTag,"广告位请求命中缓存, 执行广告请求成功监听: PositionId=${positionId}")
            bindInstanceListeners()
            requestSuccessListener?.invoke()
            return
        }
        // Request listeners are attached before loading so neither outcome can arrive unobserved;
        // event listeners wait until success because a failed instance never shows.
        instance = MobRewardVideoInstance(positionId)
        instance?.setRequestFailedListener { code, message ->
            MobMediaLogger.d(logTag,"执行广告请求失败监听: Code=${code}, Message=${message}")
            requestFailedListener?.invoke(code, message)
        }
        instance?.setRequestSuccessListener {
            MobMediaLogger.d(logTag,"执行广告请求成功监听: PositionId=${positionId}")
            bindInstanceListeners()
            requestSuccessListener?.invoke()
        }
        instance?.loadRewardVideoMedia(activity, slotRequestParams)
    }

    @Keep
    fun show(activity: Activity) {
        // Does nothing if no load has created or obtained an instance.
        instance?.show(activity)
    }

    @Keep
    fun setRequestFailedListener(requestFailedListener: ((code: Int, message: String) -> Unit)?) {
        this.requestFailedListener = requestFailedListener
    }

    @Keep
    fun setRequestSuccessListener(requestSuccessListener: (() -> Unit)?) {
        this.requestSuccessListener = requestSuccessListener
    }

    @Keep
    fun setMediaShowListener(mediaShowListener: (() -> Unit)?) {
        this.showListener = mediaShowListener
    }

    @Keep
    fun setMediaClickListener(mediaClickListener: (() -> Unit)?) {
        this.clickListener = mediaClickListener
    }

    @Keep
    fun setMediaCloseListener(mediaCloseListener: (() -> Unit)?) {
        this.closeListener = mediaCloseListener
    }

    @Keep
    fun setMediaRewardListener(mediaRewardListener: ((awardVerify: Boolean) -> Unit)?) {
        this.rewardListener = mediaRewardListener
    }

    @Keep
    fun setMediaStatusListener(mediaStatusListener: ((params: HashMap<String, Any>) -> Unit)?) {
        this.statusListener = mediaStatusListener
    }

    @Keep
    fun destroy() {
        instance?.destroy()
    }

    @Keep
    fun release() {
        instance?.release()
    }

    @Keep
    fun getInstanceId(): String {
        // Each id getter returns an empty string before any load, or when the instance value is
        // null.
        return instance?.instanceId ?: ""
    }

    @Keep
    fun getMediaId(): String {
        return instance?.mediaId ?: ""
    }

    @Keep
    fun getPlatform(): String {
        return instance?.platform  ?: ""
    }

    @Keep
    fun getECPM(): Int {
        // Zero stands for "no instance", so it can't be told apart from a real eCPM of 0.
        return instance?.ecpm ?: 0
    }

    @Keep
    fun getMediaParams(): Map<String, String>? {
        return instance?.getMediaParams()
    }

    @Keep
    fun getMediaExtraParams(): Map<String, Any>? {
        return instance?.getMediaExtraParams()
    }

    @Keep
    fun getMediaValidity(): Boolean {
        // Comparing with true maps a missing instance to false rather than null.
        return instance?.checkMediaValidity() == true
    }

    @Keep
    fun getRewardVerify(): Boolean {
        // Like validity, false when no instance exists, so a false result alone does not mean a
        // reward was denied.
        return instance?.getRewardVerify() == true
    }

}
