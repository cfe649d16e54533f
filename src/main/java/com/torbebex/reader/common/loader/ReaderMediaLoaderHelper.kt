/*
 * Loads, shows and tracks mixed ad media (interstitial or reward video) for the reader, and
 * reports results to callers. loadOrShowMedia first tries a preloaded media from
 * ReaderPreloadManager. Otherwise it goes through loadMedia to requestMixedMedia, which builds a
 * MobMixedMedia, shows a loading view and hands the loaded media to showMedia. showMedia sets its
 * show, click, close and status listeners before calling show. Status events can start two network
 * calls, requestMediaImproveConfig and requestMediaImproveReward, whose results are inserted back
 * into the same media object, while mediaRequestCanceled decides whether a finished request is
 * still used.
 */
package com.torbebex.reader.common.loader

import android.app.Activity

import com.torbebex.basic.bean.response.MediaImprove
import com.torbebex.basic.helper.ModuleMediaConfigHelper
import com.torbebex.basic.utils.params.CommonParamsUtil
import com.torbebex.reader.manager.ReaderPreloadManager
import com.calmeno.novel.ui.account.WithdrawActivity
import com.mitabex.basic.model.CommonReward
import com.mitabex.basic.net.api.service.ApiService
import com.mitabex.basic.util.toJsonString
import com.renrezo.base.utils.ToastUtil
import com.orhanobut.logger.Logger
import com.youth.mob.basic.helper.runOnMainThread
import com.youth.mob.basic.helper.toLogString
import com.youth.mob.basic.manager.improve.bean.MobMediaImproveConfig
import com.youth.mob.basic.manager.improve.bean.MobMediaImproveParams
import com.youth.mob.basic.manager.improve.bean.MobMediaImproveReward
import com.youth.mob.media.type.mixed.MobMixedMedia

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import net.ralterio.kit.mob.cache.helper.ModuleMediaRequestHelper
import net.ralterio.kit.mob.common.bean.YouthMediaExtra
import net.ralterio.kit.mob.extension.reportMediaClick
import net.ralterio.kit.mob.extension.reportMediaImproveAction
import net.ralterio.kit.mob.extension.reportMediaParamsAction
import net.ralterio.kit.mob.extension.reportMediaShow
import net.ralterio.kit.mob.extension.toYouthMediaExtra

/**
 * 混合广告加载控制器，包括插屏和激励视频加载配置以及业务处理
 */
class ReaderMediaLoaderHelper(fromReader: Boolean) : ReaderMediaLoaderBase(fromReader) {

    /**
     * Tag passed to Logger for the status-listener log lines.
     */
    private val TAG = ReaderMediaLoaderHelper::class.java.simpleName

    /**
     * 加载混合类型广告
     */
    fun loadMedia(
        activity: Activity,
        sceneId: String,
        positionId: String,
        showLoading: Boolean = true,
        onFailure: ((code: Int, message: String) -> Unit)? = null,
        onSuccess: ((success: Boolean, extra: YouthMediaExtra) -> Unit)? = null
    ) {
        //更改广告请求类型
        changeMediaRequestType("media")

        // The loading view, listeners and show are all handled inside requestMixedMedia; this
        // method only sets the request type first.
        requestMixedMedia(activity, sceneId, positionId, showLoading, onFailure, onSuccess)
    }

    /**
     * 加载或预加载并展示混合类型广告
     */
    fun loadOrShowMedia(
        activity: Activity,
        sceneId: String,
        positionId: String,
        showLoading: Boolean = true,
        onFailure: ((code: Int, message: String) -> Unit)? = null,
        onSuccess: ((success: Boolean, extra: YouthMediaExtra) -> Unit)? = null
    ) {
        //激励视频预加载功能
        val cachedMedia = ReaderPreloadManager.takeMixedMedia()
        // A preloaded media is shown directly when present, so no new request is made, no loading
        // view appears and onFailure is never called on this path.
        if (cachedMedia != null) {
            //展示广告
            showMedia(cachedMedia, activity, sceneId, onSuccess)
            return
        }

        // With no cached media, a fresh request is made with the caller's loading flag and
        // callbacks.
        loadMedia(activity, sceneId, positionId, showLoading, onFailure, onSuccess)
    }

    /**
     * 展示插屏或激励视频广告
     */
    fun showMedia(
            media: MobMixedMedia,
            activity: Activity,
            sceneId: String,
            onSuccess: ((success: Boolean, extra: YouthMediaExtra) -> Unit)? = null
    ) {
        // Set by the show listener and read by the close listener to measure how long a reward
        // video was on screen.
        var adStartShowTime = 0L
        media.setMediaShowListener {
            //准备开始展示广告的时间记录，主要用于计算激励视频广告观看时长
            adStartShowTime = System.currentTimeMillis()

            //广告展示的上报
            media.reportMediaShow(sceneId)
        }

        // Each click sends three reports, the click itself plus the params and improve actions
        // tagged "click", all with the scene id.
        media.setMediaClickListener {

            //广告被点击的上报
            media.reportMediaClick(sceneId)
            //广告展示附加参数的上报
            media.reportMediaParamsAction("click", sceneId)
            //价值提升行为的上报
            media.reportMediaImproveAction("click", sceneId)
        }
        media.setMediaCloseListener {
            // Close handling is posted to the main thread because it dismisses a dialog and
            // invokes the caller's callback.
            runOnMainThread {
                //广告展示占位弹窗隐藏
                if (media.getMediaType() == "Interstitial") {
                    dismissMediaPlaceholderDialog()
                }

                //回调激励视频或者插屏的结果，包括业务类型和广告信息
                val extra = media.toYouthMediaExtra(sceneId)
                //激励视频增加一个关闭回调判定成功的逻辑
                if (media.getMediaType() == "RewardVideo") {
                    //判定是否需要发送激励视频观看完成的回调
                    var isVerifyReward = media.getRewardVerify()
                    // While the stored counter is below the configured limit, each reward-video
                    // close increments it and can force the reward to count as verified by viewing
                    // time. Example: counter 0, limit 2, required 15 s, closed after 16 s: the
                    // counter becomes 1 and 16000 > 15000, so isVerifyReward is true even if
                    // getRewardVerify returned false. Once the counter reaches the limit, only
                    // getRewardVerify decides.
                    if (CommonParamsUtil.rewardVideoNonuseCallbackTimes.value < ModuleMediaConfigHelper.rewardVideoNonuseCallbackTimes){
                        CommonParamsUtil.rewardVideoNonuseCallbackTimes.set(CommonParamsUtil.rewardVideoNonuseCallbackTimes.value + 1)
                        //判定激励视频展示时长
                        if (System.currentTimeMillis() - adStartShowTime > ModuleMediaConfigHelper.rewardVideoNeedViewingDuration * 1000)
                            isVerifyReward = true
                    }
                    onSuccess?.invoke(isVerifyReward, extra)
                } else {
                    // Every non-reward-video type reports success on close.
                    onSuccess?.invoke(true, extra)
                }

                //释放资源
                media.release()
            }
        }
            // A status map carries either "parse_result" with improve params or an
            // "improve_result" flag; any other keys are only logged.
            media.setMediaStatusListener {
                Logger.t(TAG).e("混合类型广告状态变化监听: Params=${it.toLogString()}")
                if (it.containsKey("parse_result")) {
                    // The cast yields null for any other value type, and then neither the config
                    // request nor the "show" params report happens.
                    val improveParams = it["parse_result"] as? MobMediaImproveParams
                    if (improveParams != null) {
                        Logger.t(TAG).e("混合类型广告解析成功: ImproveParams=${improveParams.toLogString()}")
                        //请求混合类型广告的价值提升配置
                        requestMediaImproveConfig(media) { improveConfig ->
                            //不为空走广告价值提升逻辑
                            improveConfig?.let { config ->
                                //配置加载成功
                                Logger.t(TAG).i("混合类型广告的价值提升配置请求成功～")
                                //设置广告价值提升配置
                                media.insertMediaImproveConfig(
                                    MobMediaImproveConfig(
                                        minTrialTime = config.trialTime.toLong(),
                                        awardType = config.scoreType,
                                        score = config.score.toLong(),
                                        unit = if (config.scoreType == 2) "元" else "金币",
                                        rewardAction = config.rewardAction,
                                        displayTime = config.displayTime.toLong()
                                    )
                                )

                                //上报广告价值提升行为
                                media.reportMediaImproveAction("show", sceneId)
                            }

                        }
                        //广告展示参数结果上报
                        media.reportMediaParamsAction("show", sceneId)
                    }
                } else if (it.containsKey("improve_result")) {
                    //广告完成价值提升回调
                    val improveResult = it["improve_result"] as Boolean
                    // A false improve_result, or a missing or zero improve_amount, ends handling
                    // without a reward request.
                    if (improveResult) {
                        val improveAmount = it["improve_amount"] as Int? ?: 0
                        if (improveAmount > 0) {
                            // Without a stored improve config there is no reward action to call,
                            // so the listener returns early.
                            val mediaRewardConfig = media.getMediaImproveConfig() ?: return@setMediaStatusListener
                            requestMediaImproveReward(media, mediaRewardConfig, improveAmount) { reward ->
                                reward?.run {
                                    //奖励发放成功
                                    val rewardBean = MobMediaImproveReward(title ?: "恭喜获得体验广告内APP额外奖", score?.toIntOrNull() ?: 0, scoreType?.toIntOrNull() ?: 0, if ((scoreType?.toIntOrNull() ?: 0) != 0) "元" else "金币")
                                    //打开提现页面
                                    rewardBean.setActionCallback { WithdrawActivity.startActivity(activity) }
                                    // The reward's action callback opens the withdraw page from
                                    // the activity the ad was shown in.
                                    media.insertMediaImproveReward(rewardBean)
                                } ?: let {
                                    //奖励发放失败
                                    ToastUtil.showToast("奖励领取失败\nMessage=${mediaRewardConfig.rewardAction}")
                                }
                            }
                        }
                    }
                }
            }

            //如果是插屏广告需要展示占位弹窗
            if (media.getMediaType() == "Interstitial")
                // The placeholder dialog is shown only for interstitials, matching the close
                // listener, which dismisses it only for that type.
                showMediaPlaceholderDialog(activity)

            //进行具体的广告展示
            media.show(activity)
    }

    /**
     * 混合类型广告的广告参数请求
     */
    private fun requestMixedMedia(activity: Activity, sceneId: String, positionId: String, showLoading: Boolean = true, onFailure: ((code: Int, message: String) -> Unit)? = null, onSuccess: ((success: Boolean, extra: YouthMediaExtra) -> Unit)? = null) {
        //是否展示加载弹窗
        if (showLoading) {
            showMediaLoadingView(activity)
        }

        //更改广告请求类型
        changeMediaRequestType("Media")

        // A new media object is created for each request: failure releases it, a cancelled success
        // releases it, and otherwise showMedia's close listener releases it.
        val adMix = MobMixedMedia(positionId)
        adMix.setRequestFailedListener { code, message ->
            if (showLoading) {
                //隐藏广告加载弹窗
                hideMediaLoadingView()
            }

            //判断是否不是主动取消的
            if (!mediaRequestCanceled) {
                //更改广告请求类型
                changeMediaRequestType("")

                // After a cancel, the request type is left as is and onFailure is not called, but
                // the loading view is still hidden and the media released.
                runOnMainThread {
                    onFailure?.invoke(code.toInt(), message)
                }
            }

            //释放广告
            adMix.release()
        }

        adMix.setRequestSuccessListener {
            // A load that finishes after cancellation is released without being shown, and the
            // request type is not cleared.
            if (mediaRequestCanceled) {
                adMix.release()
            } else {
                showMedia(adMix, activity, sceneId, onSuccess)
                if (showLoading) {
                    //隐藏广告加载弹窗
                    hideMediaLoadingView()
                }

                //更改广告请求类型清空
                changeMediaRequestType("")
            }
        }

        // Request params come from the shared request helper, with video playback forced to muted.
        val slotParams = ModuleMediaRequestHelper.loadMixedMediaRequestParams().apply {
            videoMutePlay = true
        }
        adMix.loadMixedMedia(activity, slotParams)
    }

    /**
     * 请求价值提升配置
     */
    fun requestMediaImproveConfig(mixedMedia: MobMixedMedia, resultCallback: (MediaImprove?) -> Unit) {
        val mediaExtra = mixedMedia.toYouthMediaExtra("")
        // Each call starts a new IO coroutine, and the request body is the media extra serialised
        // by toJsonString.
        CoroutineScope(Dispatchers.IO).launch {
            val result : Deferred<MediaImprove?> = async {
                try {
                    val improveResult = ApiService.getService().requestMediaImprove(toJsonString(mediaExtra))
                    // A null response, a failed success check or any thrown error all give null,
                    // which showMedia treats as no improve config.
                    if (improveResult?.checkRequestSuccess() == true) {
                        improveResult.getData()
                    } else null
                } catch (e: Throwable) {
                    e.printStackTrace()
                    null
                }
            }
            // resultCallback runs on the IO dispatcher once the async block completes.
            resultCallback.invoke(result.await())
        }
    }

    /**
     * 请求价值提升奖励
     */
    fun requestMediaImproveReward(mixedMedia: MobMixedMedia, mediaImproveConfig: MobMediaImproveConfig, rewardAmount: Int, resultCallback: (CommonReward?) -> Unit) {
        val mediaExtra = mixedMedia.toYouthMediaExtra("")
        // The coroutine uses the Main dispatcher, so resultCallback is invoked on the main thread,
        // where the caller inserts the reward or shows a toast.
        CoroutineScope(Dispatchers.Main).launch {
            val result : Deferred<CommonReward?> = async {
                try {
                    // The params carry the granted amount and the config's award type, serialised
                    // with toJsonString; for example an amount of 50 with awardType 1 sends
                    // reward_score 50 and score_type 1.
                    val params = hashMapOf(
                        "reward_score" to rewardAmount,
                        "score_type" to mediaImproveConfig.awardType
                    )
                    // The config's rewardAction is the first argument, followed by the media extra
                    // and the params as JSON strings.
                    val rewardResult = ApiService.getService().requestMediaImproveReward(mediaImproveConfig.rewardAction, toJsonString(mediaExtra), toJsonString(params))
                    if (rewardResult?.checkRequestSuccess() == true) {
                        rewardResult.getData()
                    } else null
                } catch (e: Throwable) {
                    e.printStackTrace()
                    null
                }
            }
            // A null here means the request failed or threw, and the caller then shows a failure
            // toast naming the reward action.
            resultCallback.invoke(result.await())

        }
    }
}
