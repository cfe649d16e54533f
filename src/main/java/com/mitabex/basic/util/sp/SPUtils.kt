/*
 * Holds the app's persisted settings, device identifiers, daily counters and flags in one
 * singleton backed by a repository opened under the name "SP2Util". Most entries are vals created
 * once with a fixed key and an optional default. Functions such as getReadChapterCount instead
 * build a new wrapper on each call, so a key can carry a variable part. Three daily counters reset
 * themselves while the object initializes, so their date entries must be declared above them.
 */
package com.mitabex.basic.util.sp

import cn.callerio.news.basic.storage.YouthStorageContainer
import cn.callerio.news.basic.storage.YouthStorageMMKVRepository

/**
 * The vals below are created in declaration order the first time SPUtils is used.
 */
object SPUtils : YouthStorageContainer(YouthStorageMMKVRepository("SP2Util")) {
    val deviceId = YouthSpString("DEVICE_ID")

    /**
     * This getter has no backing field, so it asks the repository again on every read.
     */
    val isReady: Boolean
        get() = storageRepository().isReady()

    /** Empties this store (a logout that drops the user's data). */
    fun clear() = storageRepository().clear()


    val deviceUid = YouthSpString("DEVICE_UID")

    val deviceAppTrackId = YouthSpString("DEVICE_APP_TRACK_ID")
    val deviceOaid = YouthSpString("DEVICE_OAID")
    val deviceAndroidId = YouthSpString("DEVICE_ANDROID_ID")

    val deviceImei = YouthSpString("DEVICE_IMEI")

    val isFirstAppStart = YouthSpBoolean("isFirstAppStart")

    val zhuShuChapterSdkLogin = YouthSpBoolean("zhuShuChapterSdkLogin")

    val appConfig = YouthSpString("APP_CONFIG")

    val moduleMediaConfigCache = YouthSpString("MODULE_MEDIA_CONFIG_CACHE")

    /**
     * 追书推荐地址URL
     */
    val zhuiShuRecommendApiHost = YouthSpString("ZHUI_SHU_RECOMMEND_API_HOST")

    /**
     * 追书书城地址URL
     */
    val zhuiShuBookApiHost = YouthSpString("ZHUI_SHU_BOOK_API_HOST")

    val mUserAgreementAgreed: YouthSpBoolean = YouthSpBoolean("user_agresss_user_agreement")

    val newUserReclaimRed: YouthSpBoolean = YouthSpBoolean("newUserReclaimRed", false)//召回阅读红包红点
    val bookShelfListMode: YouthSpBoolean = YouthSpBoolean("book_shelf_list_mode", false)
    val readingGuideTag: YouthSpBoolean = YouthSpBoolean("reading_guide_tag", false)

    /**
     * 个人中心登陆获得红包弹窗
     */
    val taskCenterLoginRedDialogTodayCount = YouthSpTodayCount("task_center_login_red_dialog_today_count")


    /**
     * The key includes the book id, so each book keeps its own count. For example, bookId "42"
     * reads "42_read_chapter_count" and starts at 0 when nothing is stored.
     */
    fun getReadChapterCount(bookId: String) = YouthSpInt("${bookId}_read_chapter_count", 0)

    val readTodayFirstPostSettings = YouthSpLong("read_today_first_post_settings", 0L)
    val readerConfig = YouthSpString("reader_config", "{}")
    val screenMode = YouthSpInt("screen_mode", 1)
    val novelFontSize = YouthSpInt("novel_font_size", 3)
    val novelReadTaskCurrentProgress = YouthSpInt("novel_read_task_current_progress", 0)
    val permissionCount = YouthSpInt("PERMISSION_COUNT", 3)

    //个性化推荐
    val personalizedRecommendationStatus = YouthSpBoolean("personalized_recommendation_status", true)

    val signCalendarRemind = YouthSpBoolean("sign_calendar_remind", false)//签到提醒
    val newUserCalendarRemind = YouthSpBoolean("new_user_calendar_remind", false)//新手签到提醒

    // 连续登陆弹窗
    val continuousLoginRewardDialogTodayCount = YouthSpTodayCount("continuous_login_reward_dialog_today_count")

    val taskCenterSignTodayCount = YouthSpTodayCount("task_center_sign_today_count")


    val splashAdShowTime = YouthSpLong("splash_ad_show_time", 0L)

    val splashAdShowCount = YouthSpInt("splash_ad_show_count", 0)

    val bookShelfInsertRecommendBook = YouthSpBoolean("book_shelf_insert_recommend_book", false)

    val lastWatchRewardVideoTime = YouthSpLong("last_watch_reward_video_time", 0L)

    val adFreeTaskElapsed = YouthSpLong("adFreeTaskElapsed", 0L)

    val adFreeTaskElapsedSecond = YouthSpLong("adFreeTaskElapsed", 0L)

    val simpleMobRoi10NewUserShowed = YouthSpBoolean("simple_mob_roi10_new_user_showed", false)


    val taskCenterType = YouthSpInt("task_center_type")


    // 新手签到
    val newTaskHomeCheckInDate = YouthSpDate("NEW_TASK_HOME_CHECK_IN_DATE")
    // 记录日期不是当天时清零计数，再刷新日期
    val newTaskHomeCheckInCount = YouthSpInt("NEW_TASK_HOME_CHECK_IN_COUNT", 0).run {
        if (!newTaskHomeCheckInDate.isToday()) {
            clear()
        }
        newTaskHomeCheckInDate.updateDate()
        this
    }
    val newTaskHomeRedDialog = YouthSpBoolean("NEW_TASK_HOME_RED_DIALOG", false)

    //提现提示错误语
    val newTaskWithdrawTipDate = YouthSpDate("NEW_TASK_WITHDRAW_TIP_DATE")
    /**
     * Same reset rule as the check-in count, driven by newTaskWithdrawTipDate.
     */
    val newTaskWithdrawTipCount = YouthSpInt("NEW_TASK_WITHDRAW_TIP_COUNT", 0).run {
        if (!newTaskWithdrawTipDate.isToday()) {
            clear()
        }
        newTaskWithdrawTipDate.updateDate()
        this
    }

    //金币提示错误语
    val newTaskMoneyTipDate = YouthSpDate("NEW_TASK_MONEY_TIP_DATE")
    /**
     * Same reset rule again, driven by newTaskMoneyTipDate.
     */
    val newTaskMoneyTipCount = YouthSpInt("NEW_TASK_MONEY_TIP_COUNT", 0).run {
        if (!newTaskMoneyTipDate.isToday()) {
            clear()
        }
        newTaskMoneyTipDate.updateDate()
        this
    }
    val withdrawCountDownTimer = YouthSpFloat("withdraw_count_down_timer", 6000f)
    val rewardTimePercent = YouthSpFloat("REWARD_TIME_PERCENT")
    val completeRoi10TaskDate = YouthSpDate("complete_roi10_task_date")
    val isShowWithdrawGuide = YouthSpBoolean("IS_SHOW_WITHDRAW_GUIDE")
    val newUser10YuanTaskFirstPromptCount = YouthSpTodayCount("new_user_10_yuan_task_first_prompt_count")

    /** 当前登录用户 uid */
    private val userSp = YouthSpString("USER_UID", "")

    /**
     * Gives callers the single private uid wrapper, the same instance on every call.
     */
    fun getUserSp() = userSp

    /** 开放平台（追书）登录状态 */
    private val openApiLoginSp = YouthSpBoolean("OPEN_API_LOGIN", false)

    fun getOpenApiLoginSp() = openApiLoginSp

    val storagePermissionCount = YouthSpInt("STORAGE_PERMISSION_COUNT", 0)
    val showWithdrawGuide = YouthSpBoolean("SHOW_WITHDRAW_GUIDE", false)

    /**
     * Unlike the vals, each call makes a new wrapper over the same key, so callers share the
     * stored value but not the object.
     */
    fun recommendBooksInserted() = YouthSpBoolean("recommend_books_inserted", false)

    fun ratingDialogShown() = YouthSpBoolean("rating_dialog_shown", false)

    fun preferenceSetFlag() = YouthSpBoolean("preference_set_flag", false)

    /** 阅读偏好选中的分类（逗号分隔） */
    fun preferenceCategories() = YouthSpString("preference_categories", "")

    fun newUserRedPageOpened() = YouthSpBoolean("new_user_red_page_opened", false)

    /** 今日广告点击次数 */
    fun getMediaClickCount() = YouthSpTodayCount("media_click_count")

    fun getLastMediaClickTime() = YouthSpLong("last_media_click_time", 0L)

    fun getInstance() = this

    /**
     * The val deviceUid already compiles to a JVM getter named getDeviceUid, so without this
     * rename the two would clash; Java sees this one as deviceUidItem.
     */
    @JvmName("deviceUidItem") fun getDeviceUid() = deviceUid

    /**
     * Renamed for the same JVM getter clash with newTaskHomeCheckInCount.
     */
    @JvmName("newTaskHomeCheckInCountItem") fun getNewTaskHomeCheckInCount() = newTaskHomeCheckInCount

    /**
     * Renamed for the same JVM getter clash with zhuShuChapterSdkLogin.
     */
    @JvmName("zhuShuChapterSdkLoginItem") fun getZhuShuChapterSdkLogin() = zhuShuChapterSdkLogin

    /** 新人红包全部领完 */
    fun markRedPacketsFinished() = YouthSpBoolean("red_packets_finished", false).setValue(true)
}
