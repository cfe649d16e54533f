/*
 * Acts as the reader's single entry point for ads: it loads Draw feed, list-flow and splash ads
 * (preloaded first where a pool exists), shows full-screen mixed ads, and grants either chapter
 * unlocks or a timed ad-free window after a mixed ad closes. Load methods end in a result callback
 * that gets the media or null, and each returns early with null when ReaderPreloadManager has no
 * activity. The ad-free window is a start timestamp stored through ReaderParamsUtil, with -1
 * meaning none, and its length comes from configuration. noAdActive caches whether that window is
 * open, and a delayed runnable re-checks it when the window should end.
 */
package com.torbebex.reader.manager

import android.os.SystemClock
import com.torbebex.basic.BasicResource
import com.torbebex.basic.BasicVariable
import com.torbebex.basic.extensions.postDelayedRunnable
import com.torbebex.basic.helper.ModuleMediaConfigHelper
import com.torbebex.basic.utils.params.ReaderParamsUtil
import com.torbebex.reader.common.loader.ReaderMediaLoaderHelper
import com.torbebex.reader.manager.report.ReportManager
import com.torbebex.reader.reader.ReaderStatus
import com.torbebex.reader.reader.helper.ReaderBannerHelper
import com.torbebex.reader.reader.helper.ReaderMediaDialogHelper
import com.renrezo.base.utils.ToastUtil
import com.orhanobut.logger.Logger
import com.youth.mob.basic.bean.params.SlotRequestParams
import com.youth.mob.basic.helper.runOnMainThread
import com.youth.mob.basic.helper.toLogString
import com.youth.mob.basic.manager.improve.bean.MobMediaImproveParams
import com.youth.mob.media.type.drawFeed.MobDrawFeedMedia
import com.youth.mob.media.type.listFlow.MobListFlowMedia
import com.youth.mob.media.type.mixed.MobMixedMedia
import com.youth.mob.media.type.splash.MobSplashMedia
import net.ralterio.kit.mob.common.bean.YouthMediaExtra
import net.ralterio.kit.mob.extension.reportMediaClick
import net.ralterio.kit.mob.extension.reportMediaParamsAction
import net.ralterio.kit.mob.extension.reportMediaShow
import net.ralterio.kit.mob.extension.toYouthMediaExtra

object ReaderMediaManager {

    /**
     * Returns the object itself, for callers that reach it through an instance property.
     */
    val instance: ReaderMediaManager
        get() = this

    /**
     * Log tag for most Logger calls here; findHighestEcpmCached passes its own literal tag.
     */
    val tag: String = ReaderMediaManager::class.java.simpleName

    const val chapterEnd: String = "Chapter_End"
    const val chapterInner: String = "Chapter_Inner"
    const val chapterBetween: String = "Chapter_Between"
    const val chapterInnerVideo: String = "Chapter_Inner_Video"
    const val chapterInnerSplash: String = "Chapter_Inner_Splash"

    /**
     * Only checkNoAdWindow writes it here, setting it to true on its first call; other calls leave
     * it unchanged.
     */
    @Volatile
    var noAdWindowChecked: Boolean = false

    /**
     * Cached result of isNoAdWindowActive, kept volatile so reads on other threads see the newest
     * write; setNoAdActive and grantNoAdReward can set it directly without consulting the
     * timestamp.
     */
    @Volatile
    private var noAdActive: Boolean = false

    /**
     * 是否在无广告期间
     */
    val isNoAdActive: Boolean
        get() = noAdActive

    /**
     * Created on first use and configured with true; reset cancels any request it has in flight.
     */
    val mediaLoader: ReaderMediaLoaderHelper by lazy { ReaderMediaLoaderHelper(true) }

    private var preloadEnabled: Boolean = false

    private var showMediaEnabled: Boolean = true

    /**
     * Re-checks the stored timestamp instead of forcing false, so a window that was restarted
     * after this task was posted stays active.
     */
    private var resetNoAdTask = Runnable {
        refreshNoAdState()
    }

    fun setPreloadEnabled(enabled: Boolean) {
        preloadEnabled = enabled
    }

    fun isPreloadEnabled(): Boolean {
        return preloadEnabled
    }

    fun setShowMediaEnabled(enabled: Boolean) {
        showMediaEnabled = enabled
    }

    fun isShowMediaEnabled(): Boolean {
        return showMediaEnabled
    }

    /**
     * Always returns false.
     */
    fun isLoadingSuppressed(): Boolean {
        return false
    }

    /**
     * 重置预加载数据
     */
    fun reset() {
        // Clears the waiting queue, releases one permit on ReaderPreloadManager.permits, then
        // cancels the loader's pending request.
        ReaderPreloadManager.waitingQueue.clear()
        ReaderPreloadManager.permits.release()
        mediaLoader.handleCancelMediaRequest()
    }

    /**
     * 加载并获取 Draw信息流广告 对象
     *
     */
    fun loadDrawFeed(
        positionId: String,
        resultCallback: (MobDrawFeedMedia?) -> Unit
    ) {
        // Without an activity the callback runs at once with null, so callers must handle null
        // both synchronously and from the async listeners.
        if (!ReaderPreloadManager.hasActivity()) {
            resultCallback(null)
            return
        }

        val media = MobDrawFeedMedia(positionId)
        // On success the callback receives the same media object this method created, and the
        // caller then owns it.
        media.setRequestSuccessListener {
            Logger.t(tag).e("Draw信息流广告请求成功: PositionId=${positionId}")
            resultCallback(media)
        }
        media.setRequestFailedListener { code, message ->
            Logger.t(tag).e("Draw信息流广告请求失败: PositionId=${positionId}, Code=${code}, Message=${message}")
            resultCallback(null)
        }
        media.loadDrawFeedMedia(ReaderPreloadManager.activity,
            SlotRequestParams().apply {
                videoMutePlay = true
                // Sizes in px use a 9:16 portrait shape, e.g. a 1080 px screen with a 180 px
                // margin gives 900 x 1600 px; the view sizes are the same values in dp.
                val imageWidth = BasicResource.getScreenWidth() - BasicResource.toPx(60)
                val imageHeight = imageWidth / 9.0f * 16.0f
                imageAcceptedWidth = imageWidth
                imageAcceptedHeight = imageHeight.toInt()
                viewAcceptedWidth = BasicResource.toDp(imageWidth).toFloat()
                viewAcceptedHeight = BasicResource.toDp(imageHeight).toFloat()
            })
    }

    /**
     * 加载并获取信息流广告对象
     */
    fun loadListFlow(
        positionId: String,
        resultCallback: (MobListFlowMedia?) -> Unit
    ) {
        if (!ReaderPreloadManager.hasActivity()) {
            resultCallback(null)
            return
        }

        val media = MobListFlowMedia(positionId)
        media.setRequestSuccessListener {
            Logger.t(tag).e("信息流广告请求成功: PositionId=${positionId}")
            resultCallback(media)
        }
        media.setRequestFailedListener { code, message ->
            Logger.t(tag).e("信息流广告请求失败: PositionId=${positionId}, Code=${code}, Message=${message}")
            resultCallback(null)
        }
        media.loadListFlowMedia(
            ReaderPreloadManager.activity, SlotRequestParams().apply {
                videoMutePlay = true
                // 内部信息流广告位附加落地页配置
                if (media.positionId == ModuleMediaConfigHelper.innerListFlowPositionId) {
                    requestExtraData =
                        "[{\"name\":\"traffic_agg_page_direct_config\",\"value\":\"{\\\"disableScroll\\\":false,\\\"bgColor\\\":\\\"#FAF1DD\\\",\\\"titleText\\\":\\\"为你推荐好物\\\",\\\"titleColor\\\":\\\"#41290D\\\",\\\"titleSize\\\":\\\"1.2rem\\\"}\"}]"
                }
            })
    }

    /**
     * 加载并获取开屏广告对象
     */
    fun loadSplash(positionId: String, resultCallback: (MobSplashMedia?) -> Unit) {
        if (!ReaderPreloadManager.hasActivity()) {
            resultCallback(null)
            return
        }

        val media = MobSplashMedia(positionId)
        // The splash type takes listeners as assigned properties, not through setter methods as
        // the other media types do.
        media.requestSuccessListener = {
            Logger.t(tag).e("开屏广告请求成功: PositionId=${positionId}")
            resultCallback(media)
        }
        media.requestFailedListener = { code, message ->
            Logger.t(tag).e("开屏广告请求失败: PositionId=${positionId}, Code=${code}, Message=${message}")
            resultCallback(null)
        }
        media.loadSplashMedia(
            ReaderPreloadManager.activity, SlotRequestParams().apply {
                videoMutePlay = true
                splashFetchDelay = 4500 // 开屏请求延时时长
                splashLimitClickArea =
                    false // 是否限制开屏点击区域
                imageAcceptedWidth =
                    BasicResource.getScreenWidth() - BasicResource.toPx(20) // 图片加载原始宽度
                imageAcceptedHeight =
                    BasicResource.getScreenHeight() - BasicResource.toPx(180) // 图片加载原始高度
                // Image sizes are in px and view sizes in dp; the view height adds the status bar
                // before converting, then subtracts 180 dp.
                viewAcceptedWidth =
                    BasicResource.toDp(BasicResource.getScreenWidth()) - 20f  // 布局宽度，单位dp
                viewAcceptedHeight =
                    BasicResource.toDp(BasicResource.getScreenHeight() + BasicResource.statusBarHeight) - 180f // 布局高度，单位dp
            })
    }

    /**
     * 清除禁广时间戳
     */
    fun clearNoAdWindow() {
        // -1 marks "no window"; isNoAdWindowActive returns false for it before doing any time
        // arithmetic.
        ReaderParamsUtil.getWithoutMediaElapsedRealtime().set(-1)
    }

    /**
     * 当前是否在无广告时间窗口内
     *
     * 窗口长度来自配置 [ModuleMediaConfigHelper.getReaderWithoutMediaTimeMillis]。
     * 若记录的时间戳晚于当前时间，立即清除并返回 false。
     *
     * @return true 表示当前处于无广告生效期
     */
    fun isNoAdWindowActive(): Boolean {
        val startTime = ReaderParamsUtil.getWithoutMediaElapsedRealtime().get()
        if (startTime == -1L) return false

        val now = SystemClock.elapsedRealtime()
        // elapsedRealtime counts from boot, so a start stored before a reboot can be later than
        // now; that stale value is cleared instead of being measured.
        if (startTime > now) {
            clearNoAdWindow()
            return false
        }

        val elapsed = now - startTime
        val duration = ModuleMediaConfigHelper.getReaderWithoutMediaTimeMillis()
        // E.g. start 10,000 ms, now 70,000 ms, duration 600,000 ms gives elapsed 60,000, so the
        // window is open; once it expires the timestamp is cleared and later calls return at the
        // -1 check.
        return if (elapsed >= 0 && elapsed < duration) {
            true
        } else {
            clearNoAdWindow()
            false
        }
    }

    /**
     * 从预加载缓存中取出混合广告对象
     */
    fun getMixedMedia(
        positionId: String
    ): MobMixedMedia? {
        if (!ReaderPreloadManager.hasActivity()) {
            return null
        }
        // Returns null whenever BasicVariable.isShowAd() is true, even if the pool holds an ad for
        // this position.
        if (BasicVariable.isShowAd()) {
            return null
        }
        return ReaderPreloadManager.takeMixedMediaById(positionId)
    }

    /**
     * 更新 [noAdActive] 状态（无广告窗口是否在生效期内的缓存布尔值）
     */
    private fun refreshNoAdState() {
        // Called from resetNoAdTask after the delay that grantNoAdReward posts.
        val active = isNoAdWindowActive()
        noAdActive = active
    }

    /**
     * 展示混合类型广告
     *
     * 统一绑定广告展示、点击、关闭、上报、奖励事件，
     * 关闭时自动释放 mixedMedia。
     *
     * @param showReadingTaskDiv 是否展示滑动解锁视图
     * @param showBookHireDiv 是否展示关闭视图
     */
    fun showMixedMedia(
        mobMixedMedia: MobMixedMedia,
        sceneId: String,
        showReadingTaskDiv: Boolean,
        showBookHireDiv: Boolean = false,
        resultCallback: ((Boolean, YouthMediaExtra?) -> Unit)? = null
    ) {
        // Set before listeners are bound and the ad is shown; it is cleared only by the close
        // listener or by release.
        playingMedia = true
        mobMixedMedia.setMediaShowListener {
            Logger.t(tag).e("阅读页混合类型广告展示")
            mobMixedMedia.reportMediaShow(sceneId)
        }
        mobMixedMedia.setMediaClickListener {
            Logger.t(tag).e("阅读页混合类型广告点击")
            mobMixedMedia.reportMediaClick(sceneId)
            mobMixedMedia.reportMediaParamsAction("click", sceneId)
        }

        mobMixedMedia.setMediaCloseListener {
            Logger.t(tag).e("阅读页混合类型广告关闭")
            playingMedia = false

            // The result callback and release run on the main thread, after playingMedia has been
            // cleared.
            runOnMainThread {
                // 获取 YouthMediaExtra
                val youthMediaExtra = mobMixedMedia.toYouthMediaExtra(sceneId)
                Logger.t(tag).e("阅读页混合类型广告字段: YouthMediaExtra=${youthMediaExtra.toLogString()}")

                // Only a media type of exactly "RewardVideo" passes its real reward verification
                // on; any other type reports true, so callers then grant their reward
                // unconditionally.
                if (mobMixedMedia.mediaType == "RewardVideo") {
                    // RewardVideo: 返回真实 RewardVerify
                    resultCallback?.invoke(mobMixedMedia.rewardVerify, youthMediaExtra)
                } else {
                    // 非 RewardVideo: 统一透传 true
                    resultCallback?.invoke(true, youthMediaExtra)
                }
                // Released after the callback, so toYouthMediaExtra and rewardVerify were read
                // while the media was still valid.
                mobMixedMedia.release()
            }
        }

        mobMixedMedia.setMediaStatusListener { params ->
            Logger.t(tag).e("混合类型广告状态变化监听: Params=${params.toLogString()}")
            if (params.containsKey("parse_result")) {
                // A parse_result value of any other type is ignored; the "show" params action is
                // reported only when parsing succeeds, while "click" is reported on every click.
                val improveParams = params["parse_result"] as? MobMediaImproveParams
                improveParams?.let {
                    Logger.t(tag).e("混合类型广告解析成功: ImproveParams=${it.toLogString()}")
                    mobMixedMedia.reportMediaParamsAction("show", sceneId)
                }
            }
        }

        mobMixedMedia.setMediaRewardListener { rewardVerify ->
            Logger.t(tag).e("阅读页混合类型广告奖励下发: RewardVerify=${rewardVerify}")
        }

        // Extra params are inserted only when at least one view is requested; the unlock view also
        // carries its prompt text.
        if (showReadingTaskDiv || showBookHireDiv) {
            val extraParams = HashMap<String, Any?>()
            if (showReadingTaskDiv) {
                extraParams["ShowUnlockView"] = true
                extraParams["UnlockPrompt"] = "滑动解锁下一章"
            }
            if (showBookHireDiv) {
                extraParams["ShowCloseView"] = true
            }
            mobMixedMedia.insertExtraParams(extraParams)
        }

        // There is no activity check here; showReadLockAd and loadAndShowMixed make that check
        // before calling.
        mobMixedMedia.show(ReaderPreloadManager.activity)
    }

    /**
     * 展示章节解锁的混合类型广告
     *
     * 从预加载池取广告 → [showMixedMedia] 展示 → 广告关闭时发奖励。
     */
    fun showReadLockAd(
        unLockChapterCount: Int
    ) {
        if (!ReaderPreloadManager.hasActivity()) {
            return
        }
        if (BasicVariable.isShowAd()) {
            return
        }
        // Uses only the preload pool for the unlock position; if it is empty nothing is shown and
        // nothing is loaded live.
        val mobMixedMedia: MobMixedMedia? =
            ReaderPreloadManager.takeMixedMediaById(ModuleMediaConfigHelper.getMixedPositionIdForUnlock())
        mobMixedMedia?.let {
            showMixedMedia(
                it,
                "read_lock_ad",
                showReadingTaskDiv = true
            ) { readRewardVerify, youthMediaExtra ->
                Logger.t(tag).e("阅读页激励视频解锁广告奖励获取～")
                showRewardUnlockResult(readRewardVerify, unLockChapterCount)
            }
        }
    }

    /**
     * 获取解锁广告奖励结果
     *
     * @param readRewardVerify 激励视频是否触发奖励
     * @param unLockChapterCount 解锁章节数量
     */
    fun showRewardUnlockResult(
        readRewardVerify: Boolean,
        unLockChapterCount: Int
    ) {
        // The configured interval drives the toast text and the report, while unlockChapters
        // receives the count passed in.
        val rewardChapterCount = ModuleMediaConfigHelper.getReaderUnlockSequenceInterval()
        // 判断广告是否需要奖励验证后才发放奖励
        if (!ModuleMediaConfigHelper.isReaderUnlockRewardVerify()) {
            // 不需要奖励验证时直接解锁
            ReaderMediaDialogHelper.unlockChapters(unLockChapterCount)
            ToastUtil.showToast("恭喜您，成功解锁" + rewardChapterCount + "章～")
            if (ReaderStatus.hasBook) {
                ReportManager.reportUnlockChapter(
                    ReaderStatus.book.bookId, rewardChapterCount,
                    "read"
                )
            }
        } else if (readRewardVerify) {
            // Reached only when verification is required and the ad reported a verified reward;
            // without verification, the branch above unlocks regardless of readRewardVerify.
            ReaderMediaDialogHelper.unlockChapters(unLockChapterCount)
            ToastUtil.showToast("恭喜您，成功解锁" + rewardChapterCount + "章～")
            if (ReaderStatus.hasBook) {
                ReportManager.reportUnlockChapter(
                    ReaderStatus.book.bookId, rewardChapterCount,
                    "read"
                )
            }
        } else {
            // Nothing is unlocked; only the prompt is shown.
            ToastUtil.showToast("完整观看视频，即可解锁" + rewardChapterCount + "章~")
        }
    }

    /**
     * 加载并展示混合类型广告
     *
     * 检查当前是否在无广告窗口内 → 优先从预加载池取广告 → 否则实时加载。
     * 广告展示完毕奖励 → 开启无广告窗口并自延时重置。
     */
    fun loadAndShowMixed(sceneId: String) {
        if (!ReaderPreloadManager.hasActivity()) {
            return
        }
        // Refreshes the cache first; while the window is open the method shows nothing and gives
        // no feedback.
        noAdActive = isNoAdWindowActive()
        val mixSpaceTimeMillis = ModuleMediaConfigHelper.getReaderWithoutMediaTimeMillis()
        // Converts milliseconds to whole minutes for the toast and report, e.g. 1,800,000 gives 30
        // and 90,000 gives 1, because integer division truncates.
        val mixSpaceTime = (mixSpaceTimeMillis / 60 / 1000).toInt()
        val positionId = ModuleMediaConfigHelper.getMixedPositionId()
        if (!noAdActive) {
            // The pool is taken without a position id, while the live fallback below requests
            // getMixedPositionId.
            val mobMixedMedia = ReaderPreloadManager.takeMixedMedia()
            mobMixedMedia?.let {
                showMixedMedia(it, "", showReadingTaskDiv = false) { readRewardVerify, _ ->
                    Logger.t(tag).e("阅读页激励视频免广广告奖励获取～")
                    grantNoAdReward(readRewardVerify, mixSpaceTimeMillis, mixSpaceTime)
                }
                // Returns so that a pooled ad never also starts a live load.
                return
            }

            // The live load shows a loading indicator; on failure the user only gets a toast and
            // no window is granted.
            mediaLoader.loadMedia(
                ReaderPreloadManager.activity, sceneId, positionId,
                showLoading = true, onFailure = { code, message ->
                    Logger.t(tag).e("阅读页激励视频免广广告请求失败: Code=${code}, Message=${message}")
                    ToastUtil.showToast("激励视频广告请求失败，请稍后再试～")
                }
            ) { readRewardVerify, _ ->
                Logger.t(tag).e("阅读页激励视频免广广告奖励获取～")
                grantNoAdReward(readRewardVerify, mixSpaceTimeMillis, mixSpaceTime)
            }
        }
    }

    /**
     * 记录无广告时段开始时间
     */
    fun recordNoAdStart() {
        // Start of the window in boot-relative time, which is what isNoAdWindowActive compares
        // against.
        ReaderParamsUtil.getWithoutMediaElapsedRealtime().set(SystemClock.elapsedRealtime())
    }

    fun checkNoAdWindow() {
        // The cache is refreshed on every call; only the first call changes noAdWindowChecked.
        val active = isNoAdWindowActive()
        noAdActive = active
        if (noAdWindowChecked) return
        noAdWindowChecked = true
    }

    /**
     * 设置无广告状态
     */
    fun setNoAdActive(value: Boolean) {
        noAdActive = value
    }

    /**
     * Passes the caller the list-flow or Draw feed ad with the higher eCPM from the pool; the ad
     * that loses is not passed on.
     */
    fun findHighestEcpmCached(
        resultCallback: (Any?) -> Unit
    ) {
        val listFlowPositionId = ModuleMediaConfigHelper.getListFlowPositionId()
        var listFlowMedia: MobListFlowMedia? = null
        if (listFlowPositionId.isNotEmpty()) {
            listFlowMedia = ReaderPreloadManager.takeListFlowMediaById(listFlowPositionId)
        }
        val drawFeedPositionId = ModuleMediaConfigHelper.getDrawFeedPositionId()
        var drawFeedMedia: MobDrawFeedMedia? = null
        if (drawFeedPositionId.isNotEmpty()) {
            drawFeedMedia = ReaderPreloadManager.takeDrawFeedMedia(drawFeedPositionId)
        }
        // With neither ad in the pool, a live list-flow load answers the callback instead.
        if (listFlowMedia == null && drawFeedMedia == null) {
            loadListFlow(listFlowPositionId, resultCallback)
        } else {
            // Prices are compared as Double, and maxByOrNull keeps the first maximum, so the
            // list-flow ad wins a tie.
            val maxMediaEntry = listOfNotNull(
                listFlowMedia?.let { it.getECPM().toDouble() to it },
                drawFeedMedia?.let { it.getECPM().toDouble() to it }
            ).maxByOrNull { it.first }

            Logger.t("ReaderMediaManager").e("缓存中的高价广告为: MediaName=${maxMediaEntry?.second?.javaClass?.simpleName}, DrawFeedPrice=${drawFeedMedia?.ecpm}, ListFlowPrice=${listFlowMedia?.ecpm})")
            resultCallback(maxMediaEntry?.second)
        }
    }


    fun getInnerRuleInterval(chapterSequence: Int): Int {
        val innerMediaRules = ModuleMediaConfigHelper.getReaderInnerMediaRules()
        if (innerMediaRules.isEmpty()) return 0
        // Takes the first rule in list order whose startSequence is at most the chapter, so order
        // decides: for rules [(50,3),(10,5)] chapter 20 gives 5 and chapter 60 gives 3.
        return innerMediaRules.firstOrNull { chapterSequence >= it.startSequence }?.let {
            // These returns leave getInnerRuleInterval itself, not just the let block; 0 means no
            // inner ads.
            if (it.interval == 0) return 0
            Logger.t(tag).d("阅读页插入广告规则检查: Rule.sequence=${it.startSequence}, Rule.interval=${it.interval}, ChapterSequence=${chapterSequence}")
            return it.interval
        } ?: 0
    }

    fun getDrawFeedForRead(
        resultCallback: (MobDrawFeedMedia?) -> Unit
    ) {
        // An empty configured id answers null at once; otherwise the pool is tried before a live
        // Draw feed load.
        val positionId = ModuleMediaConfigHelper.getDrawFeedPositionId()
        if (positionId.isEmpty()) {
            resultCallback(null)
            return
        }
        val drawFeedMedia = ReaderPreloadManager.takeDrawFeedMedia(positionId)
        if (drawFeedMedia != null) {
            resultCallback(drawFeedMedia)
            return
        }
        loadDrawFeed(positionId, resultCallback)
    }

    /**
     * 获取开屏广告（优先从预加载缓存中取，无预加载则实时请求）
     */
    fun getSplashForRead(
        resultCallback: (MobSplashMedia?) -> Unit
    ) {
        val positionId = ModuleMediaConfigHelper.getSplashPositionId()
        if (positionId.isEmpty()) {
            resultCallback(null)
            return
        }
        // A pooled splash is returned as is; only a pool miss starts a live request for the same
        // id.
        val splashMedia = ReaderPreloadManager.takeSplashMedia(positionId)
        if (splashMedia != null) {
            resultCallback(splashMedia)
            return
        }
        loadSplash(positionId, resultCallback)
    }

    fun getListFlowCached(
        resultCallback: (MobListFlowMedia?) -> Unit
    ) {
        // The configured id only gates the call; the pool is taken without an id and nothing is
        // ever loaded live.
        val listFlowPositionId = ModuleMediaConfigHelper.getReaderListFlowPositionId()
        if (listFlowPositionId.isEmpty()) {
            resultCallback(null)
            return
        }
        val listFlowMedia = ReaderPreloadManager.takeListFlowMedia()
        if (listFlowMedia != null) {
            resultCallback(listFlowMedia)
            return
        }
        resultCallback(null)
    }

    fun getListFlowForRead(
        resultCallback: (MobListFlowMedia?) -> Unit
    ) {
        val listFlowPositionId = ModuleMediaConfigHelper.getReaderListFlowPositionId()
        if (listFlowPositionId.isEmpty()) {
            resultCallback(null)
            return
        }
        // Same pool lookup as getListFlowCached, but a miss falls through to a live load.
        val listFlowMedia = ReaderPreloadManager.takeListFlowMedia()
        if (listFlowMedia != null) {
            resultCallback(listFlowMedia)
            return
        }
        loadListFlow(listFlowPositionId, resultCallback)
    }

    fun grantNoAdReward(
        rewardVerify: Boolean,
        mixSpaceTimeMillis: Long,
        mixSpaceTime: Int,
    ) {
        // On a verified reward it opens the window: cache flag, stored start, delayed re-check,
        // banner refresh, toast, and a report when a book is open.
        if (rewardVerify) {
            noAdActive = true
            recordNoAdStart()
            // Each grant posts the same runnable again; e.g. grants at minute 0 and 10 with a
            // 30-minute window leave the first task firing at minute 30, seeing a 20-minute
            // elapsed time and keeping the window active.
            postDelayedRunnable(mixSpaceTimeMillis, resetNoAdTask)
            ReaderBannerHelper.refreshBanner()
            ToastUtil.showToast("观看成功，现在起" + mixSpaceTime + "分钟内阅读无广告")
            if (ReaderStatus.hasBook) {
                ReportManager.reportNoAdReward(
                    ReaderStatus.book.bookId, mixSpaceTime,
                    "read"
                )
            }
        } else {
            ToastUtil.showToast("完整观看视频，可免" + mixSpaceTime + "分钟广告哦~")
        }
    }

    // Members in the forms the reader's callers use.
    @Volatile
    private var playingMedia: Boolean = false

    /** 是否正在播放全屏混合类型广告 */
    fun isPlayingMedia(): Boolean = playingMedia

    /** 章末是否有可展示的广告（广告开关打开且不在免广告时段） */
    fun hasMedia(): Boolean = !BasicVariable.isShowAd() && !isNoAdWindowActive()

    /**
     * Same value as isNoAdWindowActive, under a name callers use.
     */
    fun isInReadFreeTime(): Boolean = isNoAdWindowActive()

    /**
     * Same value as isNoAdWindowActive, under a name callers use.
     */
    fun isMediaFree(): Boolean = isNoAdWindowActive()

    /**
     * The free-ad entry is hidden while a window is open or when the configured ad-free status is
     * false.
     */
    fun shouldHideFreeAd(): Boolean = isNoAdWindowActive() || !ModuleMediaConfigHelper.isReaderWithoutMediaStatus()

    /**
     * This and the next two entry points all run the same mixed-ad flow.
     */
    fun showReadFreeMedia(sceneId: String) = loadAndShowMixed(sceneId)

    fun freeChaptersAllDay(sceneId: String) = loadAndShowMixed(sceneId)

    fun startFreeAdReward(sceneId: String) = loadAndShowMixed(sceneId)

    /**
     * Inner ads count as enabled when any rule exists, even one whose interval is 0.
     */
    fun isChapterInnerMediaEnabled(): Boolean = ModuleMediaConfigHelper.getReaderInnerMediaRules().isNotEmpty()

    fun getChapterInnerMediaInterval(chapterSequence: Int): Int = getInnerRuleInterval(chapterSequence)

    /**
     * Between-chapter ads count as enabled whenever a reader list-flow position id is configured.
     */
    fun isChapterBetweenMediaEnabled(): Boolean = ModuleMediaConfigHelper.getReaderListFlowPositionId().isNotEmpty()

    fun loadDrawFeedMedia(resultCallback: (MobDrawFeedMedia?) -> Unit) = getDrawFeedForRead(resultCallback)

    fun setSplashMediaListener(resultCallback: (MobSplashMedia?) -> Unit) = getSplashForRead(resultCallback)

    /** 离开阅读页时释放：清空预加载队列并取消进行中的请求 */
    fun release() {
        // Clears the playing flag first, since an ad closed by leaving the page may never fire its
        // close listener.
        playingMedia = false
        reset()
    }
}
