// Stand-in base for the feed-type wrappers of the in-house ad mediation SDK (com.youth.mob core,
// missing): MobListFlowMedia, MobDrawFeedMedia and MobMixedMedia. No ad network is reached: a
// load succeeds a moment later on the main thread with a fixed price, and the ad is a template
// whose view is the plain "广告" placeholder (MobStandInView). Members as the callers use them;
// where callers use both the property and the getX() form, both exist (the property's JVM
// accessors are renamed).
package com.youth.mob.basic.standin

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.youth.mob.basic.bean.params.SlotRequestParams
import com.youth.mob.basic.common.bean.MobMaterialActionType
import com.youth.mob.basic.common.bean.MobMediaReadType
import com.youth.mob.basic.manager.improve.bean.MobMediaImproveConfig
import com.youth.mob.basic.manager.improve.bean.MobMediaImproveReward
import com.youth.mob.media.YouthMobMedia
import java.util.UUID

open class MobStandInMedia(positionIdValue: String, mediaTypeValue: String) {

    protected val main = Handler(Looper.getMainLooper())

    @get:JvmName("positionIdValue")
    val positionId: String = positionIdValue

    fun getPositionId(): String = positionId

    val mobId: String = UUID.randomUUID().toString()

    @get:JvmName("instanceIdValue")
    val instanceId: String = UUID.randomUUID().toString()

    fun getInstanceId(): String = instanceId

    val mediaId: String = UUID.randomUUID().toString()

    @get:JvmName("mediaTypeValue")
    val mediaType: String = mediaTypeValue

    fun getMediaType(): String = mediaType

    val platform: String get() = MobStandInInstance.PLATFORM

    protected var loaded = false
    protected var shown = false
    protected var destroyed = false

    val ecpm: Int get() = if (loaded) MobStandInInstance.STAND_IN_ECPM else 0

    fun getECPM(): Int = ecpm

    @get:JvmName("mediaValidityValue")
    val mediaValidity: Boolean get() = loaded && !destroyed

    fun getMediaValidity(): Boolean = mediaValidity

    @get:JvmName("rewardVerifyValue")
    var rewardVerify: Boolean = false
        protected set

    fun getRewardVerify(): Boolean = rewardVerify

    private val extraParams = HashMap<String, Any?>()

    val mediaParams: Map<String, Any?>?
        get() = HashMap<String, Any?>(extraParams).apply {
            put("position_id", positionId)
            put("media_type", mediaType)
            put("actual_slot_platform", platform)
            put("slot_price", ecpm)
        }

    fun insertExtraParams(params: Map<String, Any?>?) {
        params?.let { extraParams.putAll(it) }
    }

    @get:JvmName("mediaImproveConfigValue")
    var mediaImproveConfig: MobMediaImproveConfig? = null
        private set

    fun getMediaImproveConfig(): MobMediaImproveConfig? = mediaImproveConfig

    fun insertMediaImproveConfig(config: MobMediaImproveConfig?) {
        mediaImproveConfig = config
    }

    var mediaImproveReward: MobMediaImproveReward? = null
        private set

    fun insertMediaImproveReward(reward: MobMediaImproveReward?) {
        mediaImproveReward = reward
    }

    // Listeners. Request ones are set through the setters, action ones either way.
    protected var requestFailed: ((code: Int, message: String) -> Unit)? = null
    protected var requestSuccess: (() -> Unit)? = null
    protected var rewardListener: ((awardVerify: Boolean) -> Unit)? = null
    protected var statusListener: ((params: HashMap<String, Any?>) -> Unit)? = null

    @get:JvmName("mediaShowListenerValue") @set:JvmName("mediaShowListenerValue")
    var mediaShowListener: (() -> Unit)? = null

    @get:JvmName("mediaClickListenerValue") @set:JvmName("mediaClickListenerValue")
    var mediaClickListener: (() -> Unit)? = null

    @get:JvmName("mediaCloseListenerValue") @set:JvmName("mediaCloseListenerValue")
    var mediaCloseListener: (() -> Unit)? = null

    fun setRequestFailedListener(listener: ((code: Int, message: String) -> Unit)?) {
        requestFailed = listener
    }

    fun setRequestSuccessListener(listener: (() -> Unit)?) {
        requestSuccess = listener
    }

    fun setMediaShowListener(listener: (() -> Unit)?) {
        mediaShowListener = listener
    }

    fun setMediaClickListener(listener: (() -> Unit)?) {
        mediaClickListener = listener
    }

    fun setMediaCloseListener(listener: (() -> Unit)?) {
        mediaCloseListener = listener
    }

    fun setMediaRewardListener(listener: ((awardVerify: Boolean) -> Unit)?) {
        rewardListener = listener
    }

    fun setMediaStatusListener(listener: ((params: HashMap<String, Any?>) -> Unit)?) {
        statusListener = listener
    }

    // Feed fields: the stand-in is a template ad, its material fields are plain texts.
    open val mediaReadType: MobMediaReadType get() = MobMediaReadType.TYPE_TEMPLATE
    val materialActionType: MobMaterialActionType = MobMaterialActionType.ACTION_INFO
    val image: String = ""

    @get:JvmName("iconValue")
    val icon: String = ""

    fun getIcon(): String = icon

    @get:JvmName("titleValue")
    val title: String = "广告"

    fun getTitle(): String = title

    val description: String = "示例广告"
    val actionText: String = "查看详情"
    val appName: String = "广告"
    val publisher: String = ""
    val versionName: String = ""

    @get:JvmName("privacyLinkValue")
    val privacyLink: String = ""

    fun getPrivacyLink(): String = privacyLink

    @get:JvmName("permissionLinkValue")
    val permissionLink: String = ""

    fun getPermissionLink(): String = permissionLink

    @get:JvmName("functionDescLinkValue")
    val functionDescLink: String = ""

    fun getFunctionDescLink(): String = functionDescLink

    open fun changeMediaActuator(): Any? = this

    fun listFlowMedia(): Any? = changeMediaActuator()

    fun getListFlowMedia(): Any? = changeMediaActuator()

    /** The activity the ad was put into (its views' context), for what its click starts. */
    protected var hostActivity: Activity? = null

    private fun attach(view: View) {
        var context = view.context
        while (context !is Activity && context is android.content.ContextWrapper) context = context.baseContext
        hostActivity = context as? Activity
    }

    protected fun load(activity: Activity?, params: SlotRequestParams?) {
        if (YouthMobMedia.mobInitialing || YouthMobMedia.mobInitialFailed) {
            requestFailed?.invoke(-1, "中青聚合广告SDK正在初始化或初始化异常")
            return
        }
        main.postDelayed({
            if (destroyed) {
                requestFailed?.invoke(-2, "广告已销毁")
            } else {
                loaded = true
                dispatchStatus("request_success")
                requestSuccess?.invoke()
            }
        }, MobStandInInstance.LOAD_DELAY_MS)
    }

    /** Template ad: puts the placeholder into the container and counts as shown. */
    fun registerTemplateInteraction(container: ViewGroup?) {
        container ?: return
        attach(container)
        container.removeAllViews()
        val view = MobStandInView.create(container.context, mediaType)
        view.setOnClickListener { dispatchClick() }
        container.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        dispatchShow()
    }

    /** Material ad drawn by the caller: clicks on the container or the given views count. */
    fun registerMaterialInteraction(
        adContainer: ViewGroup?,
        exitBtn: View?,
        playerContainer: View?,
        customizedClickArr: List<View>?
    ) {
        adContainer?.let { attach(it) }
        adContainer?.setOnClickListener { dispatchClick() }
        customizedClickArr?.forEach { it.setOnClickListener { dispatchClick() } }
        exitBtn?.setOnClickListener { dispatchClose() }
        dispatchShow()
    }

    protected fun dispatchShow() {
        if (shown) return
        shown = true
        dispatchStatus("show")
        mediaShowListener?.invoke()
    }

    protected open fun dispatchClick() {
        dispatchStatus("click")
        mediaClickListener?.invoke()
    }

    protected fun dispatchReward(verify: Boolean) {
        rewardVerify = verify
        dispatchStatus("reward")
        rewardListener?.invoke(verify)
    }

    protected fun dispatchClose() {
        dispatchStatus("close")
        mediaCloseListener?.invoke()
    }

    protected fun dispatchStatus(status: String) {
        statusListener?.invoke(hashMapOf("status" to status, "position_id" to positionId, "media_type" to mediaType, "stand_in" to true))
    }

    fun release() {
        mediaShowListener = null
        mediaClickListener = null
        mediaCloseListener = null
        rewardListener = null
        statusListener = null
    }

    fun destroy() {
        destroyed = true
        release()
    }
}
