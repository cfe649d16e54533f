/*
 * Wraps one splash ad slot. Loading either reuses a preloaded instance from the preload manager or
 * creates and requests a new MobSplashInstance. Show, click and close listeners are wired to that
 * instance only after a cache hit or a successful request. Every getter, show, destroy and release
 * delegates to the current instance and falls back to empty, false, zero or null, or does nothing,
 * when no instance is set.
 */
package com.youth.mob.media.type.splash

import android.app.Activity
import android.view.ViewGroup

import androidx.annotation.Keep

import com.youth.mob.basic.bean.params.SlotRequestParams
import com.youth.mob.basic.helper.logger.MobMediaLogger
import com.youth.mob.basic.preload.MobMediaPreloadManager
import com.youth.mob.basic.result.splash.MobSplashInstance
import com.youth.mob.media.YouthMobMedia

import java.util.UUID

class MobSplashMedia(val positionId: String) {
    private val classTarget: String = MobSplashMedia::class.java.simpleName

    /**
     * Replaced on each load call, so the getters reflect the most recent load.
     */
    private var instance: MobSplashInstance? = null

    /**
     * Random per wrapper object and fixed for its lifetime.
     */
    @Keep
    val mobId: String = UUID.randomUUID().toString()

    /**
     * Set listeners before loading; a cache hit reports success synchronously inside
     * loadSplashMedia.
     */
    @set:Keep
    var requestFailedListener: ((code: Int, message: String) -> Unit)? = null

    @set:Keep
    var requestSuccessListener: (() -> Unit)? = null

    @set:Keep
    var mediaShowListener: (() -> Unit)? = null

    @set:Keep
    var mediaClickListener: (() -> Unit)? = null

    @set:Keep
    var mediaCloseListener: (() -> Unit)? = null

    @set:Keep
    var mediaStatusListener: ((HashMap<String, Any>) -> Unit)? = null

    @Keep
    fun loadSplashMedia(activity: Activity, slotRequestParams: SlotRequestParams) {
        // Returns code -1 without touching instance, so any earlier instance stays current.
        if (YouthMobMedia.mobInitialing || YouthMobMedia.mobInitialFailed) {
            requestFailedListener?.invoke(-1, "示例聚合广告SDK正在初始化或初始化异常")
            return
        }
        // A cache miss gives null through the nullable cast and falls through to a fresh request.
        val cacheInstance = MobMediaPreloadManager.getCacheMedia(positionId, "Splash") as MobSplashInstance?
        instance = cacheInstance
        if (cacheInstance != null) {
            MobMediaLogger.d(classTarget, "广告位请求命中缓存, 执行广告请求成功监听: PositionId=$positionId")
            // Wired before the success callback so a show started from inside it still reports
            // events.
            registerActionListeners()
            requestSuccessListener?.invoke()
            return
        }
        val splashInstance = MobSplashInstance(positionId)
        instance = splashInstance
        splashInstance.setRequestFailedListener { code, message ->
            MobMediaLogger.d(classTarget, "执行广告请求失败监听: Code=$code, Message=$message")
            requestFailedListener?.invoke(code, message)
        }
        splashInstance.setRequestSuccessListener {
            MobMediaLogger.d(classTarget, "执行广告请求成功监听: PositionId=$positionId")
            registerActionListeners()
            requestSuccessListener?.invoke()
        }
        splashInstance.loadSplashMedia(activity, slotRequestParams)
    }

    private fun registerActionListeners() {
        // The lambdas read the listener properties when an event fires, so reassigning them later
        // still takes effect.
        instance?.setMediaShowListener {
            MobMediaLogger.d(classTarget, "执行广告展示监听: PositionId=$positionId")
            mediaShowListener?.invoke()
        }
        instance?.setMediaClickListener {
            MobMediaLogger.d(classTarget, "执行广告点击监听: PositionId=$positionId")
            mediaClickListener?.invoke()
        }
        instance?.setMediaCloseListener {
            MobMediaLogger.d(classTarget, "执行广告关闭监听: PositionId=$positionId")
            mediaCloseListener?.invoke()
        }
    }

    @Keep
    fun getInstanceId(): String = instance?.getInstanceId().orEmpty()

    @Keep
    fun getMediaValidity(): Boolean = instance?.checkMediaValidity() ?: false

    @Keep
    fun getMediaId(): String = instance?.getMediaId().orEmpty()

    @Keep
    fun getMediaExtraParams(): Map<String, Any>? = instance?.getMediaExtraParams()

    @Keep
    fun getMediaParams(): Map<String, String>? = instance?.getMediaParams()

    @Keep
    fun show(viewGroup: ViewGroup) {
        instance?.show(viewGroup)
    }

    /**
     * Zero when nothing is loaded or the instance reports no value.
     */
    @get:Keep
    val eCPM: Int get() = instance?.getECPM() ?: 0

    @Keep
    fun getPlatform(): String = instance?.getPlatform().orEmpty()

    @Keep
    fun destroy() {
        instance?.destroy()
    }

    @Keep
    fun release() {
        instance?.release()
    }
}
