/*
 * Adapts a list-flow ad source to the GroMore mediation contract for custom rewarded-video
 * loaders. load validates its inputs, enforces a minimum interval per channel and slot, then
 * creates a MobListFlowInstance. That instance's success callback wires up the show, click,
 * reward, close and extra listeners and reports success, passing the eCPM only under client
 * bidding. isReadyCondition, showAd, the bid-result callback and onDestroy all work through that
 * same nullable instance, so they do nothing until load has created it.
 */
package com.youth.media.gromore.custom.dt

import android.app.Activity
import android.content.Context
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.mediation.MediationConstant.AdIsReadyStatus
import com.bytedance.sdk.openadsdk.mediation.MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY
import com.bytedance.sdk.openadsdk.mediation.MediationConstant.AdIsReadyStatus.AD_IS_READY
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem
import com.youth.media.gromore.GMPlatform
import com.youth.media.gromore.helper.GMCommonHelper
import com.youth.mob.basic.bean.bidding.BiddingSuccessData
import com.youth.mob.basic.bean.params.SlotRequestParams
import com.youth.mob.basic.constants.MobMediaConstants
import com.youth.mob.basic.helper.pxToDp
import com.youth.mob.basic.helper.runOnMainThread
import com.youth.mob.basic.helper.submitAsync
import com.youth.mob.basic.helper.logger.MobMediaLogger
import com.youth.mob.basic.helper.resource.MobResource
import com.youth.mob.basic.manager.improve.bean.MobMediaImproveParams
import com.youth.mob.basic.manager.nested.MobBiddingPriceManager
import com.youth.mob.basic.result.listFlow.MobListFlowInstance
import java.util.concurrent.TimeUnit
import kotlin.random.Random

/**
 * Description: 点推模板激励视频广告中介接口实现
 */
class DTMobRewardVideo : MediationCustomRewardVideoLoader() {

    /**
     * Built lazily on first use and then reused by every load. It requests muted playback and
     * splash dimensions equal to the screen size, converted from pixels to dp.
     */
    private val slotRequestParams by lazy {
        SlotRequestParams().apply {

            // 设置播放的时候是否静音
            videoMutePlay = true

            // 开屏相关参数
            splashFullScreenShow = true
            splashViewAcceptedWidth = MobResource.screenWidthPixels.pxToDp()
            splashViewAcceptedHeight = MobResource.screenHeightPixels.pxToDp()
        }
    }

    private val tag = DTMobRewardVideo::class.java.simpleName

    private var listFlowInstance: MobListFlowInstance? = null
    /**
     * This is the price reported on a client-bidding success and passed to createBiddingFailedData
     * when a bid is lost. It stays 100 until a client-bidding load succeeds, then takes the
     * instance eCPM, or 0 if that is null.
     */
    private var ecpm = 100

    override fun load(
        context: Context?,
        adSlot: AdSlot?,
        serviceConfig: MediationCustomServiceConfig?
    ) {
        // Each early failure reports its own code, from 91001 to 91005, through callLoadFail and
        // returns before any instance is created.
        if (
            context == null ||
            adSlot == null ||
            serviceConfig == null
        ) {
            MobMediaLogger.warn(tag, "点推模板视频广告请求失败: 参数错误")
            callLoadFail(91001.toInt(), "点推模板激励视频广告请求参数异常")
            return
        }

        // 取单元id
        val slotId = serviceConfig.adnNetworkSlotId
        if (slotId.isNullOrEmpty()) {
            MobMediaLogger.warn(tag, "点推模板激励视频广告请求失败: 代码位ID不合法")
            callLoadFail(91002.toInt(), "点推模板激励视频广告代码位ID异常")
            return
        }

        if (context !is Activity) {
            callLoadFail(91003.toInt(), "点推模板激励视频广告Context参数异常")
            return
        }

        // The load fails with 91004 when no entry is registered under "GM".
        if (MobMediaConstants.allPlatformInfo["GM"] as GMPlatform? == null) {
            MobMediaLogger.warn(tag, "点推模板激励视频广告请求失败: 平台未初始化")
            callLoadFail(91004.toInt(), "点推模板激励视频广告平台初始化异常")
            return
        }

        // A missing network name becomes an empty string, which then serves as the channel part of
        // the throttling key.
        val channelId = serviceConfig.adnNetworkName ?: ""

        MobMediaLogger.warn(tag, "点推模板激励视频广告请求信息: NetworkId=${channelId}, SlotId=${slotId}")

        // 取 距离上次获取广告的间隔时长
        val interval = System.currentTimeMillis() - DTMobVariable.getLastRequestTime(channelId, slotId)
        val minInterval = MobMediaConstants.minInterval
        // minInterval is counted in seconds. For example, with minInterval 5, a request 3000 ms
        // after the last recorded one gives 3000 < 5000 and fails with 91005.
        if (interval < minInterval * 1000L) {
            MobMediaLogger.warn(tag, "点推模板激励视频广告请求失败: 请求时长间隔过短: NetworkId=${channelId}, SlotId=${slotId}")
            callLoadFail(91005.toInt(), "点推模板激励视频广告请求失败: 请求时长间隔过短")
            return
        }

        MobMediaLogger.info(tag, "点推模板激励视频广告请求: NetworkId=${channelId}, SlotId=${slotId}")
        // The timestamp is recorded before the request is sent, so a load that later fails still
        // counts toward the interval.
        DTMobVariable.updateLastRequestTime(channelId, slotId)

        // Each accepted load creates a fresh instance and overwrites the field that every later
        // call reads.
        listFlowInstance = MobListFlowInstance(slotId)
        listFlowInstance?.setLoadFailedListener { code, message ->
            MobMediaLogger.warn(tag, "点推模板激励视频广告请求失败: Code=${code}, Message=${message}")
            callLoadFail(code, "点推模板激励视频广告请求失败: Code=${code}, Message=${message}")
        }

        listFlowInstance?.setLoadSuccessListener {

            // Event listeners are attached inside the success callback, so they are in place
            // before the mediation layer hears the ad is loaded.
            insertMediaActionListener()

            MobMediaLogger.info(
                tag,
                "点推模板激励视频广告请求成功: " +
                        "eCPM=${listFlowInstance?.eCPM ?: 0}，" +
                        "MediaId=${listFlowInstance?.mediaId}, " +
                        "Platform=${listFlowInstance?.platform}"
            )
            // Under bidding type 1 the eCPM is handed to callLoadSuccess and kept for a later
            // lost-bid report. Other types report success without a price.
            if (isClientBidding()) {
                ecpm = listFlowInstance?.eCPM ?: 0
                callLoadSuccess(ecpm.toDouble())
            } else {
                callLoadSuccess()
            }
            // The cache notification is sent only after the success call.
            callAdVideoCache()
        }
        listFlowInstance?.loadListFlowMedia(context, slotRequestParams)
    }

    private fun adIsReadyStatus() : AdIsReadyStatus {
        return when {
            listFlowInstance?.isReady() == true -> AD_IS_READY
            else -> AD_IS_NOT_READY
        }
    }

    /**
     * Runs the readiness check through submitAsync and waits at most 500 ms. A timeout, an
     * exception or a null result all yield AD_IS_NOT_READY.
     */
    override fun isReadyCondition(): AdIsReadyStatus {
        return submitAsync {
            adIsReadyStatus()
        }.let {
            try {
                it.get(500,  TimeUnit.MILLISECONDS) ?: AD_IS_NOT_READY
            } catch (e: Exception) {
                e.printStackTrace()
                AD_IS_NOT_READY
            }
        }
    }

    /**
     * 是否为客户端竞价
     */
    fun isClientBidding(): Boolean {
        return getBiddingType() == 1
    }

    /**
     * 播放广告
     */
    override fun showAd(activity: Activity) {
        // Showing is posted to the main thread and is skipped without a callback when the instance
        // is missing or not ready.
        runOnMainThread {
            MobMediaLogger.info(tag, "点推模板激励视频广告展示: MediaId=${listFlowInstance?.mediaId}")
            if (listFlowInstance?.isReady() == true) {
                listFlowInstance?.show(activity)
            }
        }
    }

    override fun receiveBidResult(
        win: Boolean,
        winnerPrice: Double,
        loseReason: Int,
        extra: Map<String, Any>?
    ) {
        super.receiveBidResult(win, winnerPrice, loseReason, extra)
        MobMediaLogger.info(tag, "点推模板激励视频广告竞价结果: Win=$win, WinnerPrice=$winnerPrice, LoseReason=$loseReason, Extra=$extra, MediaId=${listFlowInstance?.mediaId}")
        if (win) {
            // On a win, the reported price is the winner price scaled by a random factor in [0.88,
            // 0.96). For example, 1000 × 0.9 gives 900, and toInt truncates any fraction.
            listFlowInstance?.getMob()?.notifyBiddingSuccess(
                BiddingSuccessData(
                    (winnerPrice * Random.nextDouble(0.88,0.96)).toInt(),
                    "",
                    ""
                ).apply {
                    // 返回竞价结果
                    includeBiddingResult = true
                }
            )
        } else {
            // On a loss, the failure data is built from the stored ecpm: either the client-bidding
            // load price or the default 100.
            listFlowInstance?.getMob()?.notifyBiddingFailed(
                MobBiddingPriceManager.createBiddingFailedData(ecpm).apply {
                    // 返回竞价结果
                    includeBiddingResult = true
                }
            )

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        MobMediaLogger.info(tag, "点推模板激励视频广告销毁: MediaId=${listFlowInstance?.mediaId}")
        listFlowInstance?.destroy()
        // Clearing the field turns later readiness, show and bid calls into no-ops.
        listFlowInstance = null
    }

    private fun insertMediaActionListener() {

        listFlowInstance?.setMediaShowListener {
            MobMediaLogger.info(tag, "点推模板激励视频广告曝光: MediaId=${listFlowInstance?.mediaId}")
            callRewardVideoAdShow()
        }

        listFlowInstance?.setMediaClickListener {
            MobMediaLogger.info(tag, "点推模板激励视频广告点击: MediaId=${listFlowInstance?.mediaId}")
            callRewardVideoAdClick()
        }

        listFlowInstance?.setMediaRewardListener { awardVerify ->
            MobMediaLogger.info(tag, "点推模板激励视频广告奖励回调: awardVerify=${awardVerify}")
            // Reward name, amount and custom data are fixed as empty or zero; only the verify flag
            // from the source is passed through.
            callRewardVideoRewardVerify(object : MediationRewardItem {
                override fun getRewardName(): String {
                    return ""
                }
                override fun getAmount(): Float {
                    return 0F
                }
                override fun rewardVerify(): Boolean {
                    return awardVerify
                }
                override fun getCustomData(): MutableMap<String, Any> {
                    return LinkedHashMap()
                }
            })
        }

        listFlowInstance?.setMediaCloseListener {
            MobMediaLogger.info(tag, "点推模板激励视频广告关闭")
            callRewardVideoAdClosed()
        }

        listFlowInstance?.setMediaExtraListener { extras ->
            if (extras.containsKey("parse_result")) {
                val parseResult = extras["parse_result"]
                (parseResult as? MobMediaImproveParams)?.apply {
                    GMCommonHelper.getRewardVideoMediaProxy()?.applyImproveParams(this)
                }
            }
            GMCommonHelper.getRewardVideoMediaProxy()?.handleExtraParams(extras)
        }
    }
}
