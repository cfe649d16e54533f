/*
 * Gathers app-wide persisted settings and counters in one singleton, each exposed as an item
 * object built from one shared ParamsHelper named DT_CommonParams. Each stored item is made by
 * calling a typed factory on that helper (ParamsInt, ParamsTodayInt, ParamsLong, ParamsFloat,
 * ParamsString) with a string key and a default. All items are built in declaration order while
 * the object initializes, which forces the lazy helper first. A few getXxx() functions hand the
 * same item objects to callers under renamed JVM names.
 */
package com.torbebex.basic.utils.params

import com.torbebex.basic.helper.ModuleMediaConfigHelper
import com.torbebex.basic.utils.params.helper.ParamsHelper

/**
 * 公共参数存储工具
 */
object CommonParamsUtil {

    /**
     * Returns the object itself, so code written against instance and code naming CommonParamsUtil
     * directly reach the same item objects.
     */
    val instance: CommonParamsUtil
        get() = this

    /**
     * The lazy delegate defers nothing past object initialization: the item properties below read
     * paramsHelper while the object is being initialized, so the helper is created then, before
     * the first item.
     */
    val paramsHelper: ParamsHelper by lazy { createCommonParams() }

    /**
     * Every item in this object comes from the one helper built here with this name;
     * ReaderParamsUtil builds its own helper with a different name.
     */
    private fun createCommonParams() = ParamsHelper("DT_CommonParams")

    /** 闪屏推荐信息的显示状态 */
    var splashRecommendStatus = paramsHelper.ParamsInt("splash_recommend_status", 0)

    /** 闪屏配置信息的显示次数 */
    var splashConfigShowCount = paramsHelper.ParamsTodayInt("splash_config_show_count", 0)

    /**
     * Stored under key initialed_bookshelf with default 0, and read and written through the same
     * item API as its documented neighbours.
     */
    var initialedBookshelf = paramsHelper.ParamsInt("initialed_bookshelf", 0)

    /** 书架显示模型状态 */
    var bookshelfListModeStatus = paramsHelper.ParamsInt("bookshelf_list_mode_status", 0)

    /** 隐私协议授权状态*/
    var agreePrivacyAgreement = paramsHelper.ParamsInt("agree_privacy_agreement", 0)

    /** 阅读器是否显示过引导视图 */
    var readerShowedGuideView = paramsHelper.ParamsInt("reader_showed_guide_view", 0)

    /** 阅读器是否显示过任务提示 */
    var readerShowedTaskPrompt = paramsHelper.ParamsInt("reader_showed_task_prompt", 0)

    /** 阅读器任务完成计数 */
    var readerTaskRewardCount = paramsHelper.ParamsTodayInt("reader_task_reward_count", 0)

    /** 阅读器任务领取上一次时间*/
    var readerTaskRewardTime = paramsHelper.ParamsLong("reader_task_reward_time", 0L)

    /** 阅读器任务存储进度 */
    var readerTaskStorageProgress = paramsHelper.ParamsTodayInt("reader_task_storage_progress", 0)

    /** 阅读器金币浮窗关闭计数 */
    var readerFloatWindowCloseCount = paramsHelper.ParamsTodayInt("reader_float_window_close_count", 0)

    /** 听书金币浮窗关闭计数 */
    var listenerFloatWindowCloseCount = paramsHelper.ParamsTodayInt("listener_float_window_close_count", 0)

    /** 已显示过提现引导视图次数 */
    val showedWithdrawGuide = paramsHelper.ParamsInt("showed_withdraw_guide", 0)

    /** 签到提醒开关 */
    val signRemindStatus = paramsHelper.ParamsInt("sign_remind_status", 0)

    /** 任务中心签到状态 */
    var taskCenterSignStatus = paramsHelper.ParamsTodayInt("task_center_sign_status", 0)

    /** 任务中心签到界面显示次数 */
    var taskCenterSignShowCount = paramsHelper.ParamsTodayInt("task_center_sign_show_count", 0)

    /** 任务中心现金活动提示计数 */
    var taskCenterCashActionTipCount = paramsHelper.ParamsTodayInt("task_center_cash_action_tip_count", 0)

    /** 任务中心金币活动提示计数 */
    var taskCenterCoinActionTipCount = paramsHelper.ParamsTodayInt("task_center_coin_action_tip_count", 0)

    /** 任务中心引导页显示次数 */
    var taskCenterGuideCount = paramsHelper.ParamsInt("task_center_guide_count", 0)

    /** 书城登录提示显示次数 */
    var bookStoreLoginPromptShowCount = paramsHelper.ParamsTodayInt("book_store_login_prompt_show_count", 0)

    /** 任务浮窗视图-账户信息浮窗显示次数 */
    val floatTaskWindowAccountShowCount = paramsHelper.ParamsTodayInt("float_task_window_account_show_count", 0)

    /** 特色功能模式-纯净模式 */
    val featurePureMode = paramsHelper.ParamsInt("feature_pure_mode", 0)

    /** 特色功能模式-审核专用模式 */
    val featureReviewMode = paramsHelper.ParamsInt("feature_review_mode", 0)

    /** 多媒体配置信息 */
    val moduleMediaConfig = paramsHelper.ParamsString("module_media_config", "")

    /** 引擎语音速率比例 */
    val engineVoiceSpeedRatio = paramsHelper.ParamsFloat("engine_voice_speed_ratio", 1.0f)

    /** 引擎语音音流名称 */
    val engineVoiceStreamName = paramsHelper.ParamsString("engine_voice_stream_name", "BV102_24k_streaming")

    /** 听书任务存储进度 */
    var listenerTaskStorageProgress = paramsHelper.ParamsInt("listener_task_storage_progress", 0)

    /** 听书免费时长 */
    var listenerFreeDuration = paramsHelper.ParamsTodayInt("listener_free_duration", ModuleMediaConfigHelper.getListenerFreeDuration())

    /** 听书免费完成计数 */
    var listenerFreeCompleteCount = paramsHelper.ParamsTodayInt("listener_free_complete_count", 0)

    /** 普通优量汇奖励视频任务提示计数 */
    var commonYlhRewardTaskDialogCount = paramsHelper.ParamsTodayInt("common_ylh_reward_task_dialog_count", 0)

    /** 普通优量汇奖励视频任务提示上一次显示时间 */
    var commonYlhRewardTaskLastShowTime = paramsHelper.ParamsLong("common_ylh_reward_task_last_show_time", 0L)

    /** 定向优量汇奖励视频任务提示计数 */
    var targetedYlhRewardTaskDialogCount = paramsHelper.ParamsTodayInt("targeted_ylh_reward_task_dialog_count", 0)

    /** 定向优量汇奖励视频任务提示上一次显示时间 */
    var targetedYlhRewardTaskLastShowTime = paramsHelper.ParamsLong("targeted_ylh_reward_task_last_show_time", 0L)

    /** 激励视频播放未使用次数 */
    var rewardVideoNonuseCallbackTimes = paramsHelper.ParamsInt("reward_video_nonuse_callback_times", 0)

    /** 任务中心的信息流优量汇广告当日展示记录 */
    var taskCenterListFlowShowTimeYlh = paramsHelper.ParamsTodayInt("task_center_list_flow_show_time_ylh", 0)

    /** 青少年模式的显示状态 */
    var teenModeStatus = paramsHelper.ParamsInt("teen_mode_status", 0)

    /** 青少年模式密码 */
    var teenModePassword = paramsHelper.ParamsString("teen_mode_password", "")

    /** 抖音商城奖励时长比例 */
    var dyShopRewardTimePercent = paramsHelper.ParamsFloat("DY_SHOP_REWARD_TIME_PERCENT", 0f)

    /** 章节内开屏今日展示次数 */
    var chapterInnerSplashDisplayCount = paramsHelper.ParamsTodayInt("chapter_inner_splash_display_count", 0)

    /** 章节内广告展示次数 */
    var chapterMediaDisplayCount = paramsHelper.ParamsTodayInt("chapter_media_display_count", 0)

    // 调用方以 getXxx() 取存储项
    @JvmName("chapterInnerSplashDisplayCountItem") fun getChapterInnerSplashDisplayCount() = chapterInnerSplashDisplayCount
    @JvmName("listenerFreeDurationItem") fun getListenerFreeDuration() = listenerFreeDuration
    /**
     * Returns the item object rather than a number; its current value is read through it, the way
     * isDarkBackdropMode in ReaderParamsUtil reads .value.
     */
    @JvmName("listenerTaskStorageProgressItem") fun getListenerTaskStorageProgress() = listenerTaskStorageProgress
    /**
     * splashConfigShowCount is built by ParamsTodayInt, so this returns that item type rather than
     * the one ParamsInt builds.
     */
    @JvmName("splashConfigShowCountItem") fun getSplashConfigShowCount() = splashConfigShowCount
    @JvmName("taskCenterListFlowShowTimeYlhItem") fun getTaskCenterListFlowShowTimeYlh() = taskCenterListFlowShowTimeYlh
    @JvmName("teenModeStatusItem") fun getTeenModeStatus() = teenModeStatus
}
