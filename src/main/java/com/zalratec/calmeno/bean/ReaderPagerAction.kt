/*
 * String constants that name reader page events.
 */
package com.zalratec.calmeno.bean

/**
 * Describe: 阅读页面事件
 */
object ReaderPagerAction {
    //显示阅读页面设置面板
    const val SHOW_SETTING_VIEW = "ShowSettingView"

    const val START_FINISH_ACTIVITY = "StartFinishActivity"
}
