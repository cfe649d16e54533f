/*
 * Collects string event keys, fixed settings, package-derived broadcast action names and shared
 * formatter and digest instances. The package name is read from BasicApplication when this object
 * is first touched, so any access before the application attaches its base context fails.
 * Formatters and the digest are built lazily on first use, while the new* functions return fresh
 * instances.
 */
package com.torbebex.basic

import android.icu.text.DecimalFormat
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Locale

object BasicConstants {

    const val nightModeChanged = "night_mode_changed" // 夜间模式改变

    const val animationModeChanged = "animation_mode_changed"

    const val backdropModeChanged = "backdrop_mode_changed" // 背景模式改变

    const val readerPositionChanged = "reader_position_changed" // 设置阅读位置

    const val readerFontSizeChanged = "reader_font_size_changed" // 设置字体大小

    const val openCategoryMark = "open_category_mark" // 打开目录标识

    const val drawerLockModeChanged = "drawer_lock_mode_changed" // 侧滑锁定

    const val readerInsertBookshelf = "reader_insert_bookshelf" // 阅读器添加书架

    const val readerRemoveBookshelf = "reader_remove_bookshelf" // 阅读器移除书架

    const val readerBrightnessChanged = "reader_brightness_changed" // 阅读器亮度改变

    const val showReaderSetting = "show_reader_setting" // 显示阅读设置

    const val startFinish = "start_finish"

    const val readerNextPager = "reader_next_pager" // 翻到下一页

    const val readerPreviousPager = "reader_previous_pager" // 翻到上一页

    const val closeCatalogMark = "close_catalog_mark" // 关闭侧边目录标识

    const val startWithdraw = "start_withdraw"

    const val startVipCenter = "start_vip_center" // 跳转VIP中心

    const val coinExchange = "coin_exchange" // 金币兑换

    const val bubbleTask = "bubble_task" // 气泡任务

    const val dailyTask = "daily_task" // 日常任务

    const val readWithdrawTask = "read_withdraw_task" // 阅读提现任务

    const val refreshTask = "refresh_task" // 刷新任务

    const val settingVisibleChanged = "setting_visible_changed"

    const val startListener = "start_listener" // 开始监听

    const val wechatAppId = "YOUR_WECHAT_APP_ID"

    const val appKey = "YOUR_APP_KEY"

    const val channelId = "YOUR_CHANNEL_ID"

    const val dimRatio = 0.55F

    const val localTag = "Local"

    const val startBookstore = "start_bookstore" // 开始跳转到书城

    const val showShelfEditor = "show_shelf_editor" // 显示书架编辑

    const val hideShelfEditor = "hide_shelf_editor" // 隐藏书架编辑

    const val refreshShelfEditor = "refresh_shelf_editor" // 刷新书架编辑

    const val selectReadHistory = "select_read_history" // 选择阅读历史

    const val hideHistoryEditor = "hide_history_editor" // 隐藏历史编辑

    const val refreshHistoryEditor = "refresh_history_editor" // 刷新历史编辑

    const val insertBookshelf = "insert_bookshelf" // 插入书架

    const val deleteBookshelf = "delete_bookshelf" // 删除书架

    const val startReader = "start_reader" // 开始阅读

    const val selectAll = "select_all" // 全选

    const val delete = "delete" // 删除

    const val confirm = "confirm" // 确定

    const val cancel = "cancel" // 取消

    const val startCover = "start_cover"

    /**
     * Throws if BasicApplication has not attached yet, which makes initialization of the whole
     * object fail.
     */
    val packageName: String = BasicApplication.getInstance().packageName

    /**
     * E.g. package com.example gives com.example_ACTION_USER_LOGIN.
     */
    val loginAction = packageName + "_ACTION_USER_LOGIN"

    val logoutAction = packageName + "_ACTION_USER_LOGOUT"

    /**
     * SimpleDateFormat and MessageDigest keep internal state and are not thread-safe, so these
     * shared instances suit one thread; elsewhere use the matching new* function.
     */
    val chineseDateFormat: SimpleDateFormat by lazy { newChineseDateFormat() }

    val isoMillisFormat: SimpleDateFormat by lazy { newIsoMillisFormat() }

    val isoFormat: SimpleDateFormat by lazy { newIsoFormat() }

    val decimalFormat: DecimalFormat by lazy { newDecimalFormat() }

    val md5Digest: MessageDigest by lazy { newMd5Digest() }

    /**
     * Four-digit year, then two-digit month and day, each followed by its Chinese unit character.
     */
    fun newChineseDateFormat() = SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA)

    /**
     * The Z is a quoted literal, so times are written in the default time zone, not converted to
     * UTC.
     */
    fun newIsoMillisFormat() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.CHINA)

    fun newIsoFormat() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.CHINA)

    /**
     * Keeps at most two decimals and drops trailing zeros: 3.14159 gives 3.14, 2.50 gives 2.5, 4.0
     * gives 4.
     */
    fun newDecimalFormat() = DecimalFormat("#.##")

    fun newMd5Digest(): MessageDigest = MessageDigest.getInstance("MD5")
}
