/*
 * Exposes a reading task to the mediation SDK as a custom reward video. load fetches task data on
 * a pool thread and keeps it only when user_status is 1 and ecpm is positive. It then stores
 * status, ecpm, times and needTime and bids with that ecpm. Readiness and showAd both depend on
 * the stored status, so showAd does nothing until a load has passed that check. showAd hands
 * WQRewardVideoTaskActivity.b a lambda that sends the complete, closed and reward callbacks, then
 * calls c with the stored task parameters.
 */
package com.zenrinix.mm.gmadn.wqread

import android.app.Activity
import android.content.Context

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.mediation.MediationConstant
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem
import com.calmeno.novel.ui.wqReadTask.WQRewardVideoTaskActivity
import com.mitabex.basic.net.api.service.ApiService
import com.mitabex.basic.net.rx.SchedulerHelper
import com.mitabex.basic.util.a
import com.renrezo.base.utils.YouthLogger
import com.zenrinix.mm.gmadn.util.ThreadUtils

import io.reactivex.rxkotlin.subscribeBy

import java.util.LinkedHashMap

class WQReadTaskRewardVideo : MediationCustomRewardVideoLoader() {
    /**
     * Bid price sent to mediation; it stays 0.0 until a response passes validation.
     */
    private var ecpm = 0.0
    /**
     * Only the value 1 counts as ready, and only a successful load sets it.
     */
    private var userStatus = 0
    private val TAG = WQReadTaskRewardVideo::class.java.simpleName

    //阅读任务时长
    private var times = 3
    /**
     * Each successful load overwrites both values, falling back to 3 and 8 when the response
     * leaves a field null.
     */
    private var needTime = 8
    private var adnNetworkSlotId: String = ""

    override fun isReadyCondition(): MediationConstant.AdIsReadyStatus {
        if (userStatus == 1) {
            return MediationConstant.AdIsReadyStatus.AD_IS_READY
        }
        return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY
    }

    override fun load(
        context: Context,
        adSlot: AdSlot,
        serviceConfig: MediationCustomServiceConfig
    ) {
        YouthLogger.t(
            TAG,
            "load adnNetworkSlotId = ${serviceConfig.adnNetworkSlotId} adSlot =${adSlot.toJsonObj()}"
        )
        adnNetworkSlotId = serviceConfig.adnNetworkSlotId
        ThreadUtils.runOnThreadPool {
            // Any stream error reports code -1; a response that fails the checks below reports
            // 999.
            ApiService.c().r(0)
                .compose(SchedulerHelper.av())
                .subscribeBy(onError = {
                    callLoadFail(-1, "接口异常")
                }, onNext = {
                    if (it.checkResultAvailable() && it.data?.user_status == 1 && (it.data?.ecpm
                            ?: 0.0) > 0
                    ) {
                        // user_status and ecpm were already checked, so their fallbacks cannot
                        // apply here.
                        userStatus = it.data?.user_status ?: 0
                        ecpm = it.data?.ecpm ?: 0.0
                        times = it.data?.times ?: 3
                        needTime = it.data?.need_time ?: 8
                        // For example, a response with user_status 1 and ecpm 12.5 bids 12.5 with
                        // empty extras, and the cache callback follows at once.
                        callLoadSuccess(ecpm, LinkedHashMap())
                        callAdVideoCache()
                    } else {
                        callLoadFail(999, "字段校验失败")
                    }
                }
                )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passes null to the same method that showAd gives its completion lambda.
        WQRewardVideoTaskActivity.b(null)
        YouthLogger.q(TAG, "onDestroy")
    }

    override fun onPause() {
        super.onPause()
        YouthLogger.q(TAG, "onPause")
    }

    override fun onResume() {
        super.onResume()
        YouthLogger.q(TAG, "onResume")
    }

    override fun receiveBidResult(
        win: Boolean,
        winnerPrice: Double,
        loseReason: Int,
        map: Map<String, Any>?
    ) {
        super.receiveBidResult(win, winnerPrice, loseReason, map)
        YouthLogger.t(
            TAG,
            "receiveBidResult win = $win winnerPrice =$winnerPrice , loseReason = $loseReason " +
                    "map = ${a(map)}"
        )
    }

    override fun showAd(activity: Activity?) {
        // A null activity or a status other than 1 makes the call return silently, with no show
        // callback.
        if (activity == null) return
        if (userStatus == 1) {
            YouthLogger.e(TAG, "read_task showInUIThread  ")
            WQRewardVideoTaskActivity.b { countDownFinish ->
                callRewardVideoComplete()
                callRewardVideoAdClosed()
                callRewardVideoRewardVerify(object : MediationRewardItem {
                    override fun rewardVerify(): Boolean {
                        // A false argument still sends complete and closed, but the reward is
                        // reported as unverified.
                        return countDownFinish
                    }

                    override fun getRewardName(): String {
                        return "金币"
                    }

                    override fun getCustomData(): Map<String, Any> {
                        return LinkedHashMap()
                    }

                    override fun getAmount(): Float {
                        // The reward is fixed at 10 named 金币 with no custom data, whatever the
                        // backend returned.
                        return 10f
                    }
                })
            }
            // Uses the times and needTime kept by the last successful load; the show callback is
            // sent as soon as this call returns.
            WQRewardVideoTaskActivity.c(activity, times, needTime)
            callRewardVideoAdShow()
        }
    }
}
