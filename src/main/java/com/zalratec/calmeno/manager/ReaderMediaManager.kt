/*
 * Coordinates the ads shown on the novel reader screen: in-feed (list-flow) ads, mixed-type ads
 * used to unlock chapters or to buy an ad-free period, and rewarded videos for reading-time task
 * cards. The singleton holds the host Activity and ReaderViewModel, which setActivity/attach and
 * setViewModel must supply before any path that shows an ad or requests a reward. Ad objects come
 * first from ReaderPreloadManager's cache, and some paths fall back to ReaderMediaLoaderHelper.
 * The ad-free state is stored as an elapsedRealtime start time in ReaderParamsUtil, checked
 * against the configured duration and cached in adFreeActive, which a delayed task refreshes when
 * the period ends.
 */
package com.zalratec.calmeno.manager

import android.annotation.SuppressLint
import android.app.Activity
import android.os.SystemClock
import com.mitabex.basic.ext.postDelayed
import com.mitabex.basic.model.TaskCenterItem
import com.mitabex.basic.util.ReaderParamsUtil
import com.mitabex.basic.util.sp.SPUtils
import com.mitabex.basic.util.toJsonString
import com.calmeno.novel.dialog.CommonRewardDialog
import com.renrezo.base.utils.ToastUtil
import com.orhanobut.logger.Logger
import com.zalratec.calmeno.common.loader.ReaderMediaLoaderHelper
import com.zalratec.calmeno.helper.ReaderBannerHelper
import com.zalratec.calmeno.helper.ReaderMediaDialogHelper
import com.zalratec.calmeno.viewModel.ReaderViewModel
import com.youth.mob.basic.bean.params.SlotRequestParams
import com.youth.mob.basic.helper.runOnMainThread
import com.youth.mob.basic.helper.toJson
import com.youth.mob.media.type.listFlow.MobListFlowMedia
import com.youth.mob.media.type.mixed.MobMixedMedia
import net.ralterio.kit.mob.common.bean.YouthMediaExtra
import net.ralterio.kit.mob.config.ModuleMediaConfigHelper
import net.ralterio.kit.mob.extension.createMediaExtra
import net.ralterio.kit.mob.extension.reportMediaClick
import net.ralterio.kit.mob.extension.reportMediaShow

@SuppressLint("StaticFieldLeak")
object ReaderMediaManager {

    private val TAG = ReaderMediaManager::class.java.simpleName

    const val chapterInnerTag: String = "Chapter_Inner"

    const val chapterBetweenTag: String = "Chapter_Between"
    const val chapterEndTag: String = "Chapter_End"

    /**
     * lateinit, so reading it before setActivity or attach throws; hasActivity is the guard some
     * callers use first.
     */
    @SuppressLint("StaticFieldLeak")
    private lateinit var activity: Activity

    private var viewModel: ReaderViewModel? = null

    /**
     * Flipped to true on the first attach and never reset in this object.
     */
    @Volatile
    private var initialized = false

    /**
     * Cached result of isAdFreeValid, refreshed by attach, handleWithoutMediaAction and
     * refreshAdStateTask, and set to true directly when an ad-free reward is verified.
     */
    @Volatile
    private var adFreeActive: Boolean = false

    private var mixedAdEnabled: Boolean = false

    private var betweenAdEnabled: Boolean = false

    /**
     * One-slot hand-off: requestReaderTaskItem fills it asynchronously and takePendingTaskItem
     * empties it.
     */
    private var pendingTaskItem: TaskCenterItem? = null

    private var readerAdEnabled: Boolean = true

    // Re-evaluates the ad-free state once the ad-free period has elapsed
    private val refreshAdStateTask: Runnable = Runnable {
        // Besides updating the flag, isAdFreeValid clears the stored start time once the period
        // has run out.
        refreshAdFreeState()
    }

    /**
     * Created on first use by getLoaderHelper; release() goes through getLoaderHelper too, so it
     * creates the helper if none exists yet.
     */
    private val loaderHelperLazy = lazy { ReaderMediaLoaderHelper() }

    /**
     * Picks the first rule, in list order, whose sequence is at or below the chapter sequence, so
     * the order of the configured list decides the match. With rules [(10, 3), (1, 5)], sequence
     * 12 returns 3 and sequence 5 returns 5; no matching rule or an interval of 0 gives 0.
     */
    fun getInsertInterval(sequence: Int): Int {
        if (ModuleMediaConfigHelper.getReaderInnerMediaRules().isEmpty()) return 0
        ModuleMediaConfigHelper.getReaderInnerMediaRules().firstOrNull {
            sequence >= it.sequence
        }?.let { item ->
            if (item.interval != 0) {
                Logger.t(TAG).e("阅读页插入广告规则检查: Rule.sequence=${item.sequence}, Rule.interval=${item.interval}, ChapterSequence=${sequence}")
                return item.interval
            } else {
                return 0
            }
        } ?: run {
            return 0
        }
    }

    fun setReaderAdEnabled(enabled: Boolean) {
        readerAdEnabled = enabled
    }

    fun isReaderAdEnabled() = readerAdEnabled

    //=======================信息流======================================================================================================

    fun requestReaderTaskItem() {
        // Does nothing while no view model is set; the result arrives later through the callback.
        viewModel?.requestReadTimeTaskItem {
            pendingTaskItem = it
        }
    }

    /**
     * Returns the item once and clears it, so a second call gets null until another request
     * completes.
     */
    fun takePendingTaskItem(): TaskCenterItem? {
        val item = pendingTaskItem
        pendingTaskItem = null
        return item
    }

    /**
     * Never starts a request: returns null when no list-flow position is configured or nothing is
     * preloaded, unlike loadListFlowMedia.
     */
    fun getPreloadedListFlowMedia(
        resultCallback: (MobListFlowMedia?) -> Unit,
    ) {
        if (ModuleMediaConfigHelper.getListFlowPositionId().isEmpty()) {
            resultCallback(null)
            return
        }
        val preloaded = ReaderPreloadManager.getListFlowMedia()
        if (preloaded != null) {
            resultCallback(preloaded)
            return
        }
        resultCallback(null)
    }

    /**
     * The callback receives the media object itself on success and null on failure; it gets null
     * at once when no Activity is set.
     */
    private fun requestListFlowMedia(
        positionId: String,
        resultCallback: (MobListFlowMedia?) -> Unit,
    ) {
        if (!hasActivity()) {
            resultCallback(null)
            return
        }
        MobListFlowMedia(positionId).apply {
            setRequestSuccessListener {
                Logger.t(TAG).i("信息流广告请求成功: PositionId=${positionId}")
                resultCallback(this)
            }
            setRequestFailedListener { code, message ->
                Logger.t(TAG).i("信息流广告请求失败: PositionId=${positionId}, Code=$code, Message=$message")
                resultCallback(null)
            }
            loadListFlowMedia(getActivity(), SlotRequestParams())
        }
    }

    /**
     * Preloaded media wins; only when the cache is empty is a fresh request made for the
     * configured position.
     */
    fun loadListFlowMedia(resultCallback: (MobListFlowMedia?) -> Unit) {
        if (ModuleMediaConfigHelper.getListFlowPositionId().isEmpty()) {
            resultCallback(null)
            return
        }
        val preloaded = ReaderPreloadManager.getListFlowMedia()
        if (preloaded != null) {
            resultCallback(preloaded)
            return
        }
        requestListFlowMedia(ModuleMediaConfigHelper.getListFlowPositionId(), resultCallback)
    }

    //=======================混合类型======================================================================================================

    fun setMixedAdEnabled(enabled: Boolean) {
        mixedAdEnabled = enabled
    }

    fun isMixedAdEnabled() = mixedAdEnabled

    fun setBetweenAdEnabled(enabled: Boolean) {
        betweenAdEnabled = enabled
    }

    fun isBetweenAdEnabled() = betweenAdEnabled

    /**
     * Only acts when a preloaded mixed ad exists; unlike handleWithoutMediaAction there is no
     * fallback load here.
     */
    fun handleUnlockAction(chapter: Int) {
        if (!hasActivity()) return
        ReaderPreloadManager.getMixedMedia()?.let {
            showMixedMedia(it, "", true) { verify, _ ->
                Logger.t(TAG).i("阅读页激励视频解锁广告奖励获取～")
                showUnlockResult(verify, chapter)
            }
        }
    }

    /**
     * The reward decision is made in the close listener, not in the reward listener: a
     * "RewardVideo" reports its own verify flag, and every other media type counts as verified.
     * The media is released after the callback runs on the main thread.
     */
    private fun showMixedMedia(
        mobMixedMedia: MobMixedMedia,
        sceneId: String,
        unlock: Boolean,
        awardVerifyCallback: ((Boolean, YouthMediaExtra?) -> Unit)? = null,
    ) {
        mobMixedMedia.apply {
            setMediaShowListener {
                Logger.t(TAG).i("阅读页混合类型广告展示")
                reportMediaShow(sceneId)
            }
            setMediaClickListener {
                Logger.t(TAG).i("阅读页混合类型广告点击")
                reportMediaClick(sceneId)
            }
            setMediaCloseListener {
                Logger.t(TAG).i("阅读页混合类型广告关闭")
                runOnMainThread {
                    createMediaExtra(sceneId).let { extra ->
                        Logger.t(TAG).i("阅读页混合类型广告字段: YouthMediaExtra=${toJson(extra)}")
                        if (mobMixedMedia.getMediaType() == "RewardVideo") {
                            awardVerifyCallback?.invoke(mobMixedMedia.getRewardVerify(), extra)
                        } else {
                            awardVerifyCallback?.invoke(true, extra)
                        }
                        mobMixedMedia.release()
                    }
                }
            }
            setMediaRewardListener { rewardVerify ->
                Logger.t(TAG).i("阅读页混合类型广告奖励下发: RewardVerify=$rewardVerify")
            }
            // For unlocks the "ShowUnlockView" extra is inserted before show() so the ad receives
            // it at display time.
            if (unlock) {
                val values = HashMap<String, Any>()
                values.put("ShowUnlockView", true)
                insertExtraParams(values)
            }
            show(getActivity())
        }
    }

    private fun showUnlockResult(verify: Boolean, chapter: Int) {
        // When the config requires verification, an unwatched video gives only a hint toast;
        // otherwise the chapter unlocks whatever the verify flag says.
        if (ModuleMediaConfigHelper.isUnlockVerifyRequired()) {
            if (verify) {
                handleSingleUnlock(chapter)
            } else ToastUtil.showShortToast("完整观看视频，即可解锁${ModuleMediaConfigHelper.getUnlockChapterCount()}章~")
        } else {
            handleSingleUnlock(chapter)
        }
    }

    private fun handleSingleUnlock(chapter: Int) {
        ReaderMediaDialogHelper.markChapterUnlocked(chapter)
        ToastUtil.showShortToast("恭喜您，成功解锁${ModuleMediaConfigHelper.getUnlockChapterCount()}章～")
    }

    /**
     * Refreshes the flag first; if an ad-free period is still running, nothing else happens.
     */
    fun handleWithoutMediaAction() {
        if (!hasActivity()) return
        adFreeActive = isAdFreeValid()
        // Although named seconds, the value is used as milliseconds: it is the delay handed to
        // postDelayed and is compared in isAdFreeValid with elapsedRealtime differences.
        val seconds: Long = ModuleMediaConfigHelper.getAdFreeDuration()
        // Integer division truncates: 1,800,000 gives 30 minutes, 90,000 gives 1.
        val minutes = (seconds / 60 / 1000).toInt()
        val positionId = ModuleMediaConfigHelper.getAdFreePositionId()
        if (!adFreeActive) {
            ReaderPreloadManager.getMixedMedia()?.let {
                showMixedMedia(it, "", false) { verify, _ ->
                    Logger.t(TAG).i("阅读页激励视频免广广告奖励获取～")
                    showWithoutAdResult(verify, seconds, minutes)
                }
            } ?: run {
                // Fallback when nothing is preloaded: loads the configured ad-free position on
                // demand and reports a failed request with a toast.
                getLoaderHelper().loadMixedMedia(activity, "", positionId, true, { code, message ->
                    Logger.t(TAG).i("阅读页激励视频免广广告请求失败: Code=${code}, Message=$message")
                    ToastUtil.showShortToast("激励视频广告请求失败，请稍后再试～")
                }, { verify, _ ->
                    Logger.t(TAG).i("阅读页激励视频免广广告奖励获取～")
                    showWithoutAdResult(verify, seconds, minutes)
                })
            }
        }
    }

    fun setActivity(activity: Activity) {
        this.activity = activity
    }

    fun hasActivity() = ::activity.isInitialized

    fun getActivity() = activity

    /**
     * A finishing Activity is ignored and the previous one is kept. The ad-free flag is
     * re-evaluated on every call, before the one-time initialized check.
     */
    fun attach(activity: Activity) {
        if (!activity.isFinishing) {
            this.activity = activity
        }
        adFreeActive = isAdFreeValid()
        if (initialized) return
        initialized = true
    }

    fun setViewModel(viewModel: ReaderViewModel) {
        this.viewModel = viewModel
    }

    /**
     * -1 is the "no period" marker. elapsedRealtime restarts at boot, so a stored start later than
     * now means it came from before a reboot and is cleared. Example: start 1,000,000, duration
     * 1,800,000; now 2,500,000 gives elapsed 1,500,000, so true; now 2,900,000 gives 1,900,000, so
     * the record is cleared and false is returned.
     */
    fun isAdFreeValid(): Boolean {
        val recorded = ReaderParamsUtil.getAdFreeStartTime()
        if (recorded == -1L) return false
        val now = SystemClock.elapsedRealtime()
        if (recorded > now) {
            resetAdFreeState()
            return false
        }
        val elapsed = now - recorded
        return if (elapsed in 0..<ModuleMediaConfigHelper.getAdFreeDuration()) {
            true
        } else {
            resetAdFreeState()
            false
        }
    }

    fun shouldShowAd(): Boolean {
        // A missing view model does not block ads; only a reading-time task reported as not done
        // does.
        if (viewModel?.isReadTimeTaskDone() == false) {
            return false
        }
        // Stored values are read as Number and converted. Ads stop once the click count reaches
        // the configured maximum, or while less than the configured interval of wall-clock time
        // has passed since the last click.
        val clickTimes = (SPUtils.getMediaClickCount().value as Number).toInt()
        if (clickTimes >= ModuleMediaConfigHelper.getMaxMediaClickCount()) {
            return false
        }
        val lastClick = (SPUtils.getLastMediaClickTime().value as Number).toLong()
        val now = System.currentTimeMillis()
        if ((now - lastClick) < ModuleMediaConfigHelper.getMediaClickInterval()) {
            return false
        }
        return true
    }

    private fun showWithoutAdResult(verify: Boolean, millis: Long, minute: Int) {
        // The start time is recorded before the refresh task is posted, so when the task runs
        // after the duration, isAdFreeValid finds the period expired and clears it.
        if (verify) {
            adFreeActive = true
            recordAdFreeStart()
            postDelayed(millis, refreshAdStateTask)
            ReaderBannerHelper.closeBanner()
            ToastUtil.showShortToast("观看成功，现在起${minute}分钟内阅读无广告")
        } else {
            ToastUtil.showShortToast("完整观看视频，可免${minute}分钟广告哦~")
        }
    }

    fun isAdFreeActive() = adFreeActive

    fun setAdFreeActive(adFreeActive: Boolean) {
        this.adFreeActive = adFreeActive
    }

    private fun refreshAdFreeState() {
        adFreeActive = isAdFreeValid()
    }

    private fun resetAdFreeState() {
        ReaderParamsUtil.setAdFreeStartTime(-1L)
    }

    private fun recordAdFreeStart() {
        ReaderParamsUtil.setAdFreeStartTime(SystemClock.elapsedRealtime())
    }

    fun release() {
        ReaderPreloadManager.getListFlowMediaCache().clear()
        ReaderPreloadManager.getMixedMediaLoader().release()
        getLoaderHelper().release()
    }

    private fun getLoaderHelper(): ReaderMediaLoaderHelper {
        return loaderHelperLazy.value
    }

    // ======================= 任务卡片 ======================================================================================================
    fun requestReaderTaskAward(taskItem: TaskCenterItem, successCallback: (() -> Unit)? = null) {
        // Scene and position ids fall back to empty strings when the task has no media config.
        val adManager = getLoaderHelper()
        adManager.loadMixedMedia(
            activity,
            taskItem.youthMediaConfig?.mediaSceneId ?: "",
            taskItem.youthMediaConfig?.mixedPositionId ?: "",
            failedCallback = { _, _ ->
                ToastUtil.showShortToast("广告请求失败，请稍后重试~")
            }, awardVerifyCallback = { verify, youthMediaExtra ->
                if (verify) {
                    // Only a verified view asks for the doubled award, passing the ad's extra data
                    // serialized to JSON.
                    viewModel?.requestReadTimeTaskAwardDouble(
                        activity,
                        taskItem.rewardAction,
                        toJsonString(youthMediaExtra),
                        successCallback
                    )
                } else {
                    ToastUtil.showShortToast("完整观看视频，即可获得奖励～")
                }
            })
    }

    fun requestReaderTaskNormalAward(rewardAction: String, successCallback: (() -> Unit)?) {
        // Nothing is requested while no view model is set; on success the reward dialog is shown
        // before the caller's callback runs.
        viewModel?.requestReadTimeTaskAwardNormal(rewardAction) {
            CommonRewardDialog.show(activity, it)
            successCallback?.invoke()
        }
    }
}
