/*
 * Holds the reader's persisted display settings as item objects from a separate ParamsHelper named
 * DT_ReaderParams. That helper is lazy but is forced during object initialization, because the
 * items declared after it read it. isDarkBackdropMode is derived on every read from the backdrop
 * mode item rather than stored.
 */
package com.torbebex.basic.utils.params

import com.torbebex.basic.utils.params.helper.ParamsHelper

/**
 * 阅读器参数存储工具
 */
object ReaderParamsUtil {

    val paramsHelper: ParamsHelper by lazy { createReaderParams() }

    /**
     * This name differs from the DT_CommonParams helper in CommonParamsUtil, so the two objects
     * share no helper instance.
     */
    private fun createReaderParams() = ParamsHelper("DT_ReaderParams")

    /** 背景模式为 61 时视为暗色背景 */
    val isDarkBackdropMode: Boolean
        get() = readerSettingBackdropMode.value == 61

    /** 不存在广告元素状态下运行的系统时间-毫秒*/
    var withoutMediaElapsedRealtime = paramsHelper.ParamsLong("without_media_elapsed_realtime", -1)

    /** 阅读器设置头部的提示是否显示 */
    var readingSettingHeaderPrompt = paramsHelper.ParamsInt("reading_setting_header_prompt", 0)

    /** 阅读器的背景模式 */
    var readerSettingBackdropMode = paramsHelper.ParamsInt("reader_setting_backdrop_mode", 51)

    /** 阅读器的日间背景模式 */
    var readerSettingLightBackdropMode = paramsHelper.ParamsInt("reader_setting_light_backdrop_mode", 51)

    /** 阅读器内容间距 */
    var readerSettingContentSpacing = paramsHelper.ParamsFloat("reader_setting_content_spacing", 1.3f)

    /** 阅读器字体大小 */
    var readerSettingContentFontSize = paramsHelper.ParamsInt("reader_setting_content_font_size", 23)

    /** 阅读器动画模式 */
    var readerSettingAnimationMode = paramsHelper.ParamsString("reader_setting_animation_mode", "overlap")

    /** 阅读器字体名称 */
    var readerSettingTypeface = paramsHelper.ParamsString("reader_setting_typeface", "system")

    /** 阅读器屏幕方向 */
    var readerScreenOrientation = paramsHelper.ParamsInt("reader_screen_orientation", 0)

    // 调用方以 getXxx() 取存储项
    @JvmName("readerSettingAnimationModeItem") fun getReaderSettingAnimationMode() = readerSettingAnimationMode
    /**
     * With the default 51, isDarkBackdropMode reads false; it turns true only once this item's
     * value is 61.
     */
    @JvmName("readerSettingBackdropModeItem") fun getReaderSettingBackdropMode() = readerSettingBackdropMode
    @JvmName("readerSettingContentFontSizeItem") fun getReaderSettingContentFontSize() = readerSettingContentFontSize
    @JvmName("readerSettingContentSpacingItem") fun getReaderSettingContentSpacing() = readerSettingContentSpacing
    @JvmName("readerSettingLightBackdropModeItem") fun getReaderSettingLightBackdropMode() = readerSettingLightBackdropMode
    @JvmName("readerSettingTypefaceItem") fun getReaderSettingTypeface() = readerSettingTypeface
    /**
     * This item's default is -1, unlike the 0 used by most items, so a value that was never
     * written reads as -1.
     */
    @JvmName("withoutMediaElapsedRealtimeItem") fun getWithoutMediaElapsedRealtime() = withoutMediaElapsedRealtime
}
