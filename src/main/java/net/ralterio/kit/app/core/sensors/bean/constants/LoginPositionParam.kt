/*
 * Holds the login position labels as compile-time constants, so each use site copies the text in
 * and modules that read them need rebuilding when a label changes.
 */
package net.ralterio.kit.app.core.sensors.bean.constants

/**
 * All nineteen values are different strings, so a label alone picks out one position.
 */
object LoginPositionParam {

    // 登录位置
    const val NEW_USER_RED_POPUP = "新用户红包弹窗"
    const val HOME_RED_PACKET_FLOAT = "首页领红包悬浮窗"
    const val HOME_TOP_RIGHT_ICON = "首页右上角icon"
    const val ARTICLE_BOTTOM_BUTTON = "文章下方button"
    const val ARTICLE_DETAIL_OTHER_POSITION = "文章详情页其余位置"
    const val ARTICLE_DETAIL_FLOAT = "文章详情页悬浮窗"
    const val VIDEO_DETAIL_FLOAT = "视频详情页悬浮窗"
    const val VIDEO_RED_PACKET_FLOAT = "视频页领红包悬浮窗"
    const val VIDEO_BOTTOM_BUTTON = "视频下方button"
    const val VIDEO_DETAIL_OTHER_POSITION = "视频详情页其余位置"
    const val WITHDRAW_BUTTON = "去提现button"
    const val SIGN_IN_BUTTON = "签到button"
    const val TASK_GOLD_AREA = "任务金刚区"
    const val DAILY_TASK_POSITION = "每日任务位"
    const val ADVANCED_TASK_POSITION = "进阶任务位"
    const val TASK_OTHER_POSITION = "任务其余位置"
    const val LOGIN_RED_PACKET = "登录领红包"
    const val MY_GOLD_AREA = "我的金刚区"
    const val MY_OTHER_POSITION = "我的其余位置"
}
