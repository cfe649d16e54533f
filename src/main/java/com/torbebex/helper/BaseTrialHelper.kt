/*
 * Keeps trial trackers keyed by media id. Activity resume and pause, app-foreground and app-exit
 * events are forwarded to every registered BaseTrialParams.
 */
package com.torbebex.helper

import android.app.Activity

/**
 * @Describe: 广告点击跳出后，返回当前页面或者下载应用跳出后，返回当前页面，返回客户端按照事件回传进行处理
 *
 */
object BaseTrialHelper {

    /**
     * One tracker per media id, so putting the same id again replaces the earlier tracker.
     */
    private var trialParamsMap: HashMap<String, BaseTrialParams> = HashMap()

    fun onActivityResumed(activity: Activity) {
        trialParamsMap.values.forEach { params ->
            params.onActivityResumed(activity)
        }
    }

    fun onActivityPaused(activity: Activity) {
        trialParamsMap.values.forEach { params ->
            params.onActivityPaused(activity)
        }
    }

    /**
     * 处理未结束应用再次启动
     */
    fun onAppForeground(){
        trialParamsMap.values.forEach { params ->
            params.checkTrialOnResume()
        }
    }

    /**
     * 标记应用在试玩过程中退出
     */
    fun onAppExit(){
        trialParamsMap.values.forEach { params -> params.markAppExit() }
    }

    fun putParams(mediaId: String,params: BaseTrialParams?) {
        // Null trackers are skipped, so the forwarding loops only see real trackers.
        if (params == null)return
        trialParamsMap[mediaId] = params
    }

    fun removeParams(mediaId: String) {
        trialParamsMap.remove(mediaId)
    }
}
