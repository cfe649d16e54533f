/*
 * Presents a server-supplied browse task list to the mediation SDK as a rewarded video. load keeps
 * the service config, registers this instance in BrowseMediaManager.rewardVideoMap under its
 * hashCode and requests the slot's data. A valid result is stored both in
 * BrowseMediaManager.cachedBrowseTaskList and in browseTaskList, and the SDK is then told the load
 * succeeded at the returned eCPM. isReadyCondition depends on that field, so load must finish
 * before showAd. showAd writes the current media id, price and plan ids into BrowseMediaManager's
 * shared state, then launches the cached browse flow. onDestroy clears this instance's map entry.
 */
package com.zenrinix.mm.gmadn.kkz

import android.app.Activity
import android.content.Context
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.mediation.MediationConstant
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig
import com.torbebex.basic.extensions.runOnMain
import com.calmeno.mob.module.browse.manager.BrowseMediaManager
import com.mitabex.basic.bean.browse.BrowseTaskList
import com.mitabex.basic.net.api.service.ApiService
import com.mitabex.basic.net.subscribeResult
import com.mitabex.basic.util.toTrackProperties
import com.google.gson.JsonObject
import com.zenrinix.mm.gmadn.util.ThreadUtils
import com.orhanobut.logger.Logger
import com.umeng.analytics.MobclickAgent
import kotlin.math.roundToInt
import net.ralterio.kit.app.core.SensorsUtils
import net.ralterio.kit.app.core.sensors.bean.base.SensorMediaBrowseAwardParam
import net.ralterio.kit.mob.common.bean.SpecialMediaExtra

class KKZRewardVideo : MediationCustomRewardVideoLoader() {

    private val TAG = KKZRewardVideo::class.java.simpleName

    /**
     * Assigned in load; the two report methods read its slot id, so a report made before load
     * sends no id.
     */
    private var customServiceConfig: MediationCustomServiceConfig? = null
    private var browseTaskList: BrowseTaskList? = null
    /**
     * Stays 0.0 until a successful response arrives, and it is used both as the bid price and as
     * the shown slot price.
     */
    private var eCPM = 0.0
    /**
     * Sends one request event to two analytics services; the Umeng map gets an empty string where
     * the slot id is null.
     */
    private fun reportRequest(context: Context) {
        val jsonObject = JsonObject().apply {
            addProperty("slot_id", customServiceConfig?.adnNetworkSlotId)
        }
        SensorsUtils.track("reportKKZRequest", jsonObject.toTrackProperties())
        val map = HashMap<String, Any>().apply {
            customServiceConfig?.adnNetworkSlotId.let { put("slot_id", it ?: "") }
        }
        //kkz请求上报
        MobclickAgent.onEventObject(context, "reportKKZRequest", map)
    }

    private fun reportShow(context: Context) {
        val jsonObject = JsonObject().apply {
            addProperty("slot_id", customServiceConfig?.adnNetworkSlotId)
        }
        //kkz广告展示埋点
        SensorsUtils.track("reportKKZShow", jsonObject.toTrackProperties())
        val map = HashMap<String, Any>().apply {
            customServiceConfig?.adnNetworkSlotId.let { put("slot_id", it ?: "") }
        }
        //kkz广告展示埋点
        MobclickAgent.onEventObject(context, "reportKKZShow", map)
    }

    /**
     * 广告是否准备完成：已有任务列表时为准备完成
     */
    override fun isReadyCondition(): MediationConstant.AdIsReadyStatus {
        // Ready only once a successful load has assigned browseTaskList; failed loads leave it
        // null.
        val mediationConstant =
            if (browseTaskList != null) MediationConstant.AdIsReadyStatus.AD_IS_READY else MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY
        Logger.t(TAG).d("kkz isReadyCondition $mediationConstant")
        return mediationConstant
    }

    override fun load(
        context: Context,
        adSlot: AdSlot,
        serviceConfig: MediationCustomServiceConfig
    ) {
        Logger.t(TAG).e("kkz load adnNetworkSlotId = ${serviceConfig.adnNetworkSlotId} adSlot =${adSlot.toJsonObj()}")
        customServiceConfig = serviceConfig
        ThreadUtils.runOnThreadPool {
            //加载广告，成功或者失败，必须调用callLoadSuccess或callLoadFail，如果是需要展示广告，必须完成callLoadSuccess回调
            BrowseMediaManager.rewardVideoMap[hashCode()] = this
            // retry(1) resubscribes once after an error, so at most two requests are made before
            // the error branch runs.
            ApiService.getInstance().ad(serviceConfig.adnNetworkSlotId).retry(1)
                .subscribeResult(
                    next = {
                        if (it.data != null) {
                            // A missing eCPM in the response falls back to 5.0, which showAd later
                            // rounds to a slot price of 5.
                            eCPM = it.data?.eCPM ?: 5.0
                            val data = it.data?.apply {
                                // checkBrowseTaskInfoList runs on the data before
                                // checkParamsValidity decides whether the load succeeds.
                                checkBrowseTaskInfoList()
                            }
                            if (data != null && data.checkParamsValidity()) {
                                // The shared cache is what launchCachedBrowse in showAd relies on.
                                BrowseMediaManager.cachedBrowseTaskList =
                                    data // 把数据存储到缓存中
                                browseTaskList = data
                                // SDK callbacks go to the main thread; callLoadSuccess is sent
                                // before callAdVideoCache.
                                runOnMain {
                                    Logger.t(TAG).e("kkz load callLoadSuccess ")
                                    callLoadSuccess(eCPM, LinkedHashMap())
                                    callAdVideoCache()
                                }
                                // The request event is reported only for successful loads.
                                reportRequest(context)
                            } else {
                                runOnMain {
                                    // Error codes: 1001 for invalid data, 1002 for null data and
                                    // 1003 for a failed request.
                                    callLoadFail(1001, "数据解析失败")
                                    Logger.t(TAG).e("kkz load callLoadFail: 数据解析失败")
                                }
                            }
                        } else {
                            runOnMain {
                                callLoadFail(1002, "广告类型错误，或者解析失败")
                                Logger.t(TAG).e("kkz load callLoadFail: 广告类型错误，或者解析失败 ")
                            }
                        }
                    }, error = {
                        runOnMain {
                            callLoadFail(1003, "请求失败，或者解析失败")
                            Logger.t(TAG).e("kkz load callLoadFail: 请求失败，或者解析失败 ")
                        }
                    })
        }
    }

    /**
     * 展示广告
     */
    override fun showAd(activity: Activity?) {
        // With a null activity nothing is shown and no show event is reported.
        activity?.run {
            Logger.t(TAG).d("自定义kkz的showAd")
            ThreadUtils.runOnUIThreadByThreadPool {
                BrowseMediaManager.currentMediaId = this@KKZRewardVideo.hashCode()
                Logger.t(TAG).e("kkz proxyADNRewardAd = ${BrowseMediaManager.currentMediaId}")
                BrowseMediaManager.specialMediaExtra = SpecialMediaExtra("browse")
                // 设置价格
                BrowseMediaManager.specialMediaExtra?.slotPrice =
                    eCPM.roundToInt()
                BrowseMediaManager.specialMediaExtra?.browsePlanIds =
                    BrowseMediaManager.joinTaskIds()
                Logger.t(TAG).e("kkz showBrowseMediaActivity")
                // The award is tracked only when awardVerify is true, with the two counts passed
                // as strings.
                BrowseMediaManager.launchCachedBrowse(this) { browsePlanIds, awardVerify, num1, num2 ->
                    Logger.t(TAG).e("kkz 积分墙包装激励视频广告领取奖励: AwardVerify=$awardVerify,  完成计划ID=$browsePlanIds")
                    if (awardVerify) {
                        SensorsUtils.track(
                            SensorMediaBrowseAwardParam(
                                browsePlanIds,
                                num1.toString(),
                                num2.toString(),
                            )
                        )
                    }
                }
                // The show event is sent right after the launch, without waiting for the award
                // callback.
                reportShow(this)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // 销毁ad释放系统资源
        Logger.t(TAG).d("kkz onDestroy")
        // The key stays in the map with a null value instead of being removed.
        BrowseMediaManager.rewardVideoMap[hashCode()] = null
    }

    override fun onPause() {
        super.onPause()
        //激励视频sdk暂停时，调用此方法
        Logger.t(TAG).d(" kkz onPause")
    }

    override fun onResume() {
        super.onResume()
        //激励视频sdk恢复时，调用此方法
        Logger.t(TAG).d("kkz onResume")
    }

    override fun receiveBidResult(
        win: Boolean,
        winnerPrice: Double,
        loseReason: Int,
        map: Map<String, Any>?
    ) {
        // The bid outcome is only passed on to super and is not stored.
        super.receiveBidResult(win, winnerPrice, loseReason, map)
        //bidding接入时可以用该方法回传竞价结果
    }
}
