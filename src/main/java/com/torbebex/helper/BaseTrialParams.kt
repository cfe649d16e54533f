/*
 * Tracks one reward trial. startTrial arms it, and Activity resume and pause events toggle class
 * names in a cache. When the cache empties after holding a name, the time since startTrial decides
 * between the reward callback and a shortfall toast. A second path covers leaving the app:
 * markAppExit flags an active trial, and checkTrialOnResume later settles it the same way. Either
 * settlement ends the trial until startTrial is called again.
 */
package com.torbebex.helper

import android.app.Activity
import com.renrezo.base.utils.ToastUtil
import com.orhanobut.logger.Logger

class BaseTrialParams(val reduceTrialTime: Boolean = false) {

    private val TAG = BaseTrialParams::class.java.simpleName

    /**
     * 试玩时长，默认15秒
     */
    private var trialSeconds: Int = 15

    /**
     * 是否进入过多Activity跳转
     */
    private var activityEntered = false

    /**
     * Activity 完成顺序穿插缓存
     */
    private val activityCache = hashSetOf<String>()

    /**
     * Activity启动体验检测
     */
    @Volatile
    private var promotionCheckStarted = false

    /**
     * 进入试玩时间
     */
    private var trialStartTime: Long = 0L

    /**
     * 记录用户是否在应用中观看过，是否退出了，试玩未结束
     */
    private var pendingExitCheck = false

    // 奖励回调
    private var rewardCallback: (() -> Unit)? = null

    /**
     * 清理回调
     */
    fun clearRewardCallback() {
        rewardCallback = null
    }

    fun onActivityChanged(activityShortName: String) {
        if (promotionCheckStarted) {
            // 移除或添加试玩Activity

            if (activityCache.contains(activityShortName)) {
                activityCache.remove(activityShortName)
            } else {
                activityCache.add(activityShortName)
            }

            // Activity是否进入过多跳转
            if (activityCache.isNotEmpty()) {
                activityEntered = true
            }

            Logger.t(TAG)
                .d("处理Activity状态变化: Activity=$activityShortName, StartPromotionCheck=$promotionCheckStarted, ActivityCache=${activityCache.size}")

            // Settles only when the cache is back to empty after it has held at least one name.
            if (activityCache.isEmpty() && activityEntered) {
                val duration = System.currentTimeMillis() - trialStartTime
                val seconds = (duration / 1000L).toInt()
                // The comparison is strictly greater: with trialSeconds 15, 15 elapsed seconds
                // fail and 16 pass.
                if (seconds > trialSeconds) {
                    rewardCallback?.invoke()
                    Logger.t(TAG)
                        .i("非跳出类广告点击的页面展示达到奖励要求: ${System.currentTimeMillis() - trialStartTime}")
                } else {
                    if (reduceTrialTime) {
                        // Example with reduceTrialTime: 10 seconds against 15 leaves 5 required
                        // next time. 15 seconds against 15 leaves 0, which lets startTrial load
                        // its duration.
                        trialSeconds -= seconds
                    }
                    ToastUtil.showToast("试玩时长不足，无法获得奖励")
                }
                promotionCheckStarted = false
            }
        }
    }

    fun onActivityResumed(activity: Activity) {
        onActivityChanged(activity.javaClass.name)
    }

    fun onActivityPaused(activity: Activity) {
        onActivityChanged(activity.javaClass.name)
    }

    /**
     * 应用再次启动时，试玩未结束且曾退出应用，检测停留时间是否足够获得奖励
     */
    fun checkTrialOnResume() {
        if (promotionCheckStarted) {
            // Set only by markAppExit during an active trial. Clearing it here means one exit is
            // settled only once.
            if (pendingExitCheck) {
                pendingExitCheck = false
                val duration = System.currentTimeMillis() - trialStartTime
                val seconds = (duration / 1000L).toInt()
                if (seconds > trialSeconds) {
                    rewardCallback?.invoke()
                    Logger.t(TAG)
                        .i("跳出类广告点击的页面展示达到奖励要求: ${System.currentTimeMillis() - trialStartTime}")
                } else {
                    if (reduceTrialTime) {
                        trialSeconds -= seconds
                    }
                    ToastUtil.showToast("试玩时长不足，无法获得奖励")
                }
                promotionCheckStarted = false
            }
        }
    }

    /**
     * 标记应用在试玩过程中退出
     */
    fun markAppExit() {
        Logger.t(TAG).d("处理应用Exit状态: CheckStatus=$promotionCheckStarted")
        if (promotionCheckStarted) {
            pendingExitCheck = true
        }
    }

    /**
     * 开始处理 试玩监测
     */
    fun startTrial(duration: Int, callback: (() -> Unit)? = null) {
        activityCache.clear()
        activityEntered = false
        pendingExitCheck = false
        // duration is applied only when the remaining requirement is zero or below. Otherwise the
        // earlier value, or the default 15 seconds, stays.
        if (trialSeconds <= 0) {
            trialSeconds = duration
        }
        promotionCheckStarted = true
        trialStartTime = System.currentTimeMillis()
        rewardCallback = callback
    }

}
