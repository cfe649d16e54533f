/*
 * Keeps one server-supplied module media configuration in memory, saves it as JSON and answers
 * every module's questions from it, with fixed fallbacks when the whole config or a field is
 * missing. initialize starts a fetch on an IO coroutine and posts a runnable to the main thread
 * that fetches again and re-posts itself every 300 seconds. A successful fetch replaces
 * mediaConfig and writes the same object to CommonParamsUtil, and loadConfigFromCache restores
 * that saved copy only while memory is still empty. Getters read mediaConfig each time they are
 * called, so they return fallback values until a fetch or cache load has filled it. Most ad
 * position getters switch to the compliant ids when compliantStatus is 1.
 */
package com.torbebex.basic.helper

import com.blankj.utilcode.util.ThreadUtils
import com.torbebex.basic.utils.params.CommonParamsUtil
import com.mitabex.basic.ext.orDefault
import com.mitabex.basic.model.AudioUnlockTask
import com.mitabex.basic.model.ModuleMediaConfig
import com.mitabex.basic.model.ReaderInnerMediaRule
import com.mitabex.basic.model.SplashConfigBean
import com.mitabex.basic.model.YLHRewardTaskConfig
import com.mitabex.basic.net.api.service.ApiService
import com.mitabex.basic.util.YouthJsonUtils
import com.mitabex.basic.util.toJson
import com.orhanobut.logger.Logger
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 模块多媒体配置助手
 *
 * 职责：
 * - 管理各模块的多媒体广告配置（Module-specific media ad config）
 * - 提供默认配置和动态配置获取
 * - 将配置缓存到本地
 *
 * 使用说明：
 * 1. 调用 [initialize] 请求配置并开启定时刷新
 * 2. 使用 [getXxx] 方法获取各模块配置
 * 3. 配置会自动缓存到本地
 */
object ModuleMediaConfigHelper {

    /**
     * Returns the object itself, so callers can reach the same singleton through `instance` as
     * well as directly.
     */
    val instance: ModuleMediaConfigHelper
        get() = this

    /** 调试日志 TAG */
    private val TAG = ModuleMediaConfigHelper::class.java.simpleName

    /** 配置缓存实体 */
    private var mediaConfig: ModuleMediaConfig? = null

    /** 配置请求 Runnable（用于定时刷新） */
    private val configRequestRunnable = Runnable {
        // The fetch runs on its own coroutine, so the next tick is scheduled right away and does
        // not wait for the network call.
        CoroutineScope(Dispatchers.IO).launch { requestModuleMediaConfig() }
        // Re-posting from inside the runnable is what keeps the refresh cycle running: each run
        // queues the next one 300 seconds later.
        scheduleConfigRequest()
    }

    // ========== 初始化方法 ==========

    /**
     * 初始化配置助手。
     *
     * 功能：
     * 1. 立即请求远程配置
     * 2. 安排定时刷新配置
     *
     * @see requestModuleMediaConfig
     */
    @JvmStatic
    fun initialize() {
        // The first fetch starts at once, and scheduleConfigRequest only queues the next fetch,
        // which then keeps the cycle going.
        CoroutineScope(Dispatchers.IO).launch { requestModuleMediaConfig() }
        scheduleConfigRequest()
    }

    /**
     * 立即请求模块多媒体广告位配置
     *
     * 请求策略：
     * 1. 尝试从网络获取最新配置
     * 2. 请求成功则更新内存缓存和本地持久化
     * 3. 记录日志便于排查问题
     */
    private suspend fun requestModuleMediaConfig() {
        // runCatching turns any exception from the API call or from serialization into a failure
        // result, so the refresh loop survives a bad request.
        val config = kotlin.runCatching {
            val response = ApiService.getInstance().getModuleMediaConfig()
            // If the response is missing or not available, the earlier config stays in memory and
            // in storage, and the block yields null.
            if (response != null && response.checkResultAvailable()) {
                response.data?.also {
                    // 更新内存缓存
                    mediaConfig = it
                    // 同时存入本地缓存
                    val configString = it.toJson()
                    // A null from toJson is saved as an empty string, which loadConfigFromCache
                    // treats as no saved config.
                    CommonParamsUtil.moduleMediaConfig.setValue(configString ?: "")
                }
                // A response that is available but carries null data also yields null and leaves
                // the cache unchanged.
                response.data
            } else {
                null
            }
        }

        // Only thrown exceptions reach here. An unavailable response counts as success with a null
        // value.
        config.onFailure {
            it.printStackTrace()
            Logger.t(TAG).e("Media config request failed: ${it.message}")
        }

        // This also logs when the result is null, so a "success" line in the log does not prove
        // that a config was stored.
        config.onSuccess {
            Logger.t(TAG).d("Media config request success: ${it?.toJson()}")
        }
    }

    /**
     * 从本地缓存中读取配置
     *
     * 加载逻辑：
     * 1. 检查内存缓存是否存在
     * 2. 内存缓存不存在时，从本地参数读取JSON字符串
     * 3. 反序列化为ModuleMediaConfig对象
     */
    fun loadConfigFromCache() {
        // The saved copy is read only when memory is empty, so an older saved config never
        // replaces a fresher fetched one. Getters do not call this, so a caller must call it to
        // get values before the first fetch finishes.
        if (mediaConfig == null) {
            val configJson = CommonParamsUtil.moduleMediaConfig.value
            // Blank stored text, for example the empty string saved after a failed toJson, leaves
            // mediaConfig null.
            if (configJson.isNotBlank()) {
                mediaConfig = YouthJsonUtils.fromJson(configJson, ModuleMediaConfig::class.java)
            }
        }
    }

    // ========== 配置访问方法 ==========

    // ---------- 开屏模块 ----------

    fun getSplashPositionId(): String {
        // When a config exists, the `also` block always returns, either the compliant id when
        // compliantStatus is 1 or splashPosition, and each null id becomes "".
        if (mediaConfig != null) {
            mediaConfig?.also {
                if (it.compliantStatus == 1) {
                    return it.compliantSplashPosition ?: ""
                }
                return it.splashPosition ?: ""
            }
        }
        // Reached only when mediaConfig is null, so this always returns "".
        return mediaConfig?.splashPosition ?: ""
    }

    /** 开屏请求超时，最小值为 2000 */
    fun getSplashRequestTimeout(): Long {
        val time = mediaConfig?.splashRequestTimeout ?: 0L
        // Values are raised to at least 2000: a missing field gives 0, then 2000; 1500 gives 2000;
        // 3000 stays 3000.
        if (time < 2000) {
            return 2000
        }
        return time
    }

    /**
     * 开屏是否允许区域点击
     *
     * @return 是否允许，默认允许
     */
    fun isSplashRegionClick(): Boolean {
        // A missing config or field counts as 1, so region click is allowed by default.
        return (mediaConfig?.splashRegionClick ?: 1) == 1
    }

    /** 开屏默认显示时长，固定为 5 */
    fun getSplashDefaultDuration(): Int = 5

    /**
     * 开屏是否全屏
     *
     * @return 是否全屏，默认否
     */
    fun isSplashFullScreen(): Boolean {
        // A missing value counts as 0, so full screen is off unless the server sends 1.
        return (mediaConfig?.splashFullScreen ?: 0) == 1
    }

    /** 推广渠道是否为空 */
    fun isPromoteChannelEmpty(): Boolean {
        // Also true when no config is loaded yet.
        return mediaConfig?.promoteChannel.isNullOrEmpty()
    }

    // ---------- 阅读器模块 ----------

    /**
     * 获取阅读器聚合广告位ID
     *
     * 合规渠道使用compliantMixedPosition，
     * 非合规渠道使用readerMixedPositionId
     *
     * @return 广告位ID，未配置时返回默认广告位ID
     */
    fun getMixedPositionId(): String {
        // Compliant mode uses compliantMixedPosition (fallback "521"). Otherwise
        // readerMixedPositionId is used (fallback "492"). With no config the line after this block
        // returns "492".
        mediaConfig?.also {
            if (it.compliantStatus == 1) {
                return it.compliantMixedPosition ?: "521"
            }
            return it.readerMixedPositionId ?: "492"
        }

        return mediaConfig?.readerMixedPositionId ?: "492"
    }

    /**
     * 获取阅读器列表流广告位ID
     *
     * @return 广告位ID
     */
    fun getReaderListFlowPositionId(): String {
        // Same compliant switch as getMixedPositionId, with fallbacks "520" for compliant mode and
        // "491" otherwise.
        mediaConfig?.also {
            if (it.compliantStatus == 1) {
                return it.compliantListFlowPosition ?: "520"
            }
            return it.readerListFlowPositionId ?: "491"
        }
        return mediaConfig?.readerListFlowPositionId ?: "491"
    }

    /**
     * 获取阅读器任务奖励次数
     * @return 奖励次数
     */
    fun getReaderTaskRewardCount(): Int = mediaConfig?.readerTaskRewardCount ?: 3

    /**
     * 获取阅读器任务奖励间隔（毫秒）
     * @return 间隔毫秒
     */
    fun getReaderTaskRewardIntervalMillis(): Long =
        (mediaConfig?.readerTaskRewardInterval ?: 10) * 60 * 1000L

    /**
     * 获取阅读器无媒体状态时间
     * @return 时间（毫秒）
     */
    fun getReaderWithoutMediaTimeMillis(): Long =
        (mediaConfig?.readerWithoutMediaTime ?: 10) * 60 * 1000L

    /**
     * 获取阅读器内嵌媒体VIP比例
     * @return VIP比例
     */
    fun getReaderInnerMediaVipRatio(): Int = mediaConfig?.readerInnerMediaVipRatio ?: 50

    /**
     * 获取阅读器解锁奖励是否需要验证
     * @return 是否需要验证
     */
    fun isReaderUnlockRewardVerify(): Boolean = (mediaConfig?.readerUnlockRewardVerify ?: 1) == 1

    /**
     * 获取阅读器解锁序列间隔
     * @return 间隔值
     */
    fun getReaderUnlockSequenceInterval(): Int = mediaConfig?.readerUnlockSequenceInterval ?: 10

    /**
     * 获取阅读器解锁起始序列
     * @return 起始序列
     */
    fun getReaderUnlockStartSequence(): Int = mediaConfig?.readerUnlockStartSequence ?: 20

    /**
     * 获取阅读器横幅刷新间隔（毫秒）
     * @return 间隔毫秒
     */
    fun getReaderBannerRefreshIntervalMillis(): Long =
        (mediaConfig?.readerBannerRefreshInterval ?: 60L) * 1000

    /**
     * 获取阅读器横幅起始序列
     * @return 起始序列
     */
    fun getReaderBannerStartSequence(): Int = mediaConfig?.readerBannerStartSequence ?: 2

    /**
     * 获取阅读器内嵌媒体倒计时
     * @return 倒计时
     */
    fun getReaderInnerMediaCountdown(): Int = mediaConfig?.readerInnerMediaCountdown ?: 3

    /**
     * 获取阅读器内嵌媒体规则列表
     * @return 规则列表
     */
    fun getReaderInnerMediaRules(): ArrayList<ReaderInnerMediaRule> =
        mediaConfig?.readerInnerMediaRules ?: arrayListOf()

    /**
     * 获取阅读器入场起始序列
     * @return 起始序列
     */
    fun getReaderEnterStartSequence(): Int = mediaConfig?.readerEnterStartSequence ?: 3

    /**
     * 获取阅读器是否无媒体状态
     * @return 是否无媒体状态
     */
    fun isReaderWithoutMediaStatus(): Boolean = (mediaConfig?.readerWithoutMediaStatus ?: 1) == 1

    /**
     * 获取解锁聚合广告位ID，未配置时使用阅读器聚合广告位ID
     * @return 广告位ID
     */
    fun getMixedPositionIdForUnlock(): String {
        // In compliant mode the unlock id never uses unlockMixedPositionId and returns
        // compliantMixedPosition (fallback "521").
        mediaConfig?.also {
            if (it.compliantStatus == 1) {
                return it.compliantMixedPosition ?: "521"
            }
        }
        // Otherwise the unlock-specific id goes through orDefault, and getMixedPositionId supplies
        // the fallback, so a missing unlock id ends in the reader mixed id.
        return orDefault(mediaConfig?.unlockMixedPositionId) {
            getMixedPositionId()
        }
    }

    // ---------- 章节模块 ----------

    fun getChapterInnerVideoMediaInterval() = mediaConfig?.chapterInnerVideoMediaInterval ?: 0

    fun getChapterInnerVideoMediaCount() = mediaConfig?.chapterInnerVideoMediaCount ?: 0

    /**
     * Unlike getSplashPositionId, non-compliant mode reads chapterSplashPosition rather than
     * splashPosition.
     */
    fun getChapterSplashPosition(): String {
        mediaConfig?.also {
            if (it.compliantStatus == 1) {
                return it.compliantSplashPosition ?: ""
            }
        }
        return mediaConfig?.chapterSplashPosition ?: ""
    }

    fun getChapterInnerSplashInterval() = mediaConfig?.chapterInnerSplashInterval ?: 0

    fun getChapterInnerSplashCount() = mediaConfig?.chapterInnerSplashCount ?: 0

    fun getChapterInnerSplashDisplayCount() = mediaConfig?.chapterInnerSplashDisplayCount ?: 3

    /**
     * Shares compliantListFlowPosition with the reader list flow in compliant mode and otherwise
     * uses bannerListFlowPositionId (fallback "773").
     */
    fun getBannerListFlowPositionId(): String {
        mediaConfig?.also {
            if (it.compliantStatus == 1) {
                return it.compliantListFlowPosition ?: "520"
            }
            return it.bannerListFlowPositionId ?: "773"
        }
        return mediaConfig?.bannerListFlowPositionId ?: "773"
    }

    // ---------- 定制列表模块 ----------

    fun getInnerListFlowPositionId() = mediaConfig?.innerListFlowPositionId ?: "774"

    // ---------- 通用模块 ----------

    fun getDrawFeedPositionId(): String {
        mediaConfig?.also {
            if (it.compliantStatus == 1) {
                // Compliant mode returns an empty id here, not a compliant alternative.
                return ""
            }
            return it.drawFeedPositionId ?: "775"
        }
        return mediaConfig?.drawFeedPositionId ?: "775"
    }

    fun getReportUsedDurationInterval() = mediaConfig?.reportUsedDurationInterval ?: 30

    // ---------- 任务中心模块 ----------

    fun getTaskCenterYLHRewardTaskConfig() = mediaConfig?.taskCenterYLHRewardTaskConfig

    fun getRewardVideoNeedViewingDuration() = mediaConfig?.rewardVideoNeedViewingDuration ?: 5

    fun getRewardVideoNonuseCallbackTimes() = mediaConfig?.rewardVideoNonuseCallbackTimes ?: 10

    /**
     * These getters have no fallback and return null until a config is loaded.
     */
    fun getTaskListFlowRefreshInterval() = mediaConfig?.taskListFlowRefreshInterval

    fun getTaskMaterialPackages() = mediaConfig?.taskMaterialPackages

    fun getListFlowPositionId(): String {
        mediaConfig?.also {
            if (it.compliantStatus == 1) {
                return it.compliantListFlowPosition ?: "520"
            }
            return it.innerListFlowPositionId ?: "774"
        }
        return mediaConfig?.innerListFlowPositionId ?: "774"
    }

    fun getTargetedYLHRewardTaskConfig() = mediaConfig?.targetedYLHRewardTaskConfig

    fun getTaskListFlowShowInterval() = mediaConfig?.taskListFlowShowInterval

    // ---------- 听书模块 ----------

    fun getListenerBackstageDuration() = mediaConfig?.listenerBackstageDuration ?: 0

    fun getListenerFreeDuration() = mediaConfig?.listenerFreeDuration ?: 900

    /**
     * A new three-entry default list is built on each call, so changes a caller makes to it do not
     * carry over.
     */
    fun getListenerFreeTasks() = mediaConfig?.listenerFreeTasks ?: arrayListOf(
        AudioUnlockTask(1800), AudioUnlockTask(1800), AudioUnlockTask(86400)
    )

    fun getSplashConfig(): SplashConfigBean? = mediaConfig?.splashConfig

    // ---------- 共享配置 ----------

    fun getCommonYLHRewardTaskConfig() = mediaConfig?.commonYLHRewardTaskConfig

    fun getCommonDialogMaxDoubleLimit() = mediaConfig?.commonDialogMaxDoubleLimit ?: 3

    /**
     * 安排配置请求（使用定时任务）
     *
     * 延迟5分钟后执行配置请求
     */
    private fun scheduleConfigRequest() {
        // The delay is 300 × 1000 = 300,000 ms. The runnable is posted to the main thread, and it
        // only starts a coroutine from there.
        ThreadUtils.runOnUiThreadDelayed(configRequestRunnable, 300 * 1000L)
    }

    // 属性形式的读取（调用方两种写法都有）
    @get:JvmName("listenerFreeTasksValue") val listenerFreeTasks get() = getListenerFreeTasks()
    /**
     * JvmName renames each property getter. Without it, a getter such as getMixedPositionId()
     * would clash on the JVM with the function of the same signature.
     */
    @get:JvmName("mixedPositionIdValue") val mixedPositionId get() = getMixedPositionId()
    /**
     * This property name differs from the function it wraps, getListenerBackstageDuration.
     */
    @get:JvmName("mediaLimitListenerBackstageDurationValue") val mediaLimitListenerBackstageDuration get() = getListenerBackstageDuration()
    @get:JvmName("taskListFlowShowIntervalValue") val taskListFlowShowInterval get() = getTaskListFlowShowInterval()
    @get:JvmName("taskListFlowRefreshIntervalValue") val taskListFlowRefreshInterval get() = getTaskListFlowRefreshInterval()
    @get:JvmName("taskCenterYLHRewardTaskConfigValue") val taskCenterYLHRewardTaskConfig get() = getTaskCenterYLHRewardTaskConfig()
    @get:JvmName("targetedYLHRewardTaskConfigValue") val targetedYLHRewardTaskConfig get() = getTargetedYLHRewardTaskConfig()
    @get:JvmName("commonYLHRewardTaskConfigValue") val commonYLHRewardTaskConfig get() = getCommonYLHRewardTaskConfig()
    @get:JvmName("readerListFlowPositionIdValue") val readerListFlowPositionId get() = getReaderListFlowPositionId()
    @get:JvmName("splashRequestTimeoutValue") val splashRequestTimeout get() = getSplashRequestTimeout()
    @get:JvmName("splashPositionIdValue") val splashPositionId get() = getSplashPositionId()
    @get:JvmName("rewardVideoNonuseCallbackTimesValue") val rewardVideoNonuseCallbackTimes get() = getRewardVideoNonuseCallbackTimes()
    @get:JvmName("rewardVideoNeedViewingDurationValue") val rewardVideoNeedViewingDuration get() = getRewardVideoNeedViewingDuration()
    @get:JvmName("innerListFlowPositionIdValue") val innerListFlowPositionId get() = getInnerListFlowPositionId()
    @get:JvmName("splashConfigValue") val splashConfig get() = getSplashConfig()
}
