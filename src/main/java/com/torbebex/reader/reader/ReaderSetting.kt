/*
 * Holds reader preferences as one object whose properties load from ReaderParamsUtil stores at
 * first use. When set to a new value, they write back and notify BasicVariable.eventHandler by
 * event name; font size, spacing and typeface all send "reader_font_size_changed" with the current
 * ReaderStatus.position. backgroundColor keeps three 0–1 channel ratios in step. When eventHandler
 * is null, values still persist but no event is sent.
 */
package com.torbebex.reader.reader

import android.graphics.Color
import androidx.annotation.ColorInt
import com.torbebex.basic.BasicVariable
import com.torbebex.basic.utils.params.ReaderParamsUtil
import com.torbebex.reader.bean.ReaderAnimationType
import com.torbebex.reader.utils.ReaderSettingUtils
import com.google.gson.annotations.SerializedName

/**
 * 阅读器设置类
 */
object ReaderSetting {

    val instance: ReaderSetting
        get() = this
    /**
     * 字号范围
     */
    @Transient
    val minFontSize: Int = 18

    @Transient
    val maxFontSize: Int = 26

    /**
     * Reads always come from BasicVariable.getScreenBrightness(), while the setter compares
     * against the last value it stored itself. So setting the level the screen already shows still
     * calls updateScreenBrightness unless this setter stored that value before.
     */
    var systemBrightness: Int = 0
        get() = BasicVariable.getScreenBrightness()
        set(brightness) {
            if (field != brightness) {
                field = brightness
                BasicVariable.updateScreenBrightness(brightness)
            }
        }

    /**
     * Persisted under the JSON name "fontSize"; assigning the current value writes nothing and
     * sends no event.
     */
    @SerializedName("fontSize")
    var fontSizeIndex: Int = ReaderParamsUtil.getReaderSettingContentFontSize().get()
        set(value) {
            if (field != value) {
                field = value
                ReaderParamsUtil.getReaderSettingContentFontSize().set(value)
                BasicVariable.eventHandler?.invoke(
                    "reader_font_size_changed",
                    hashMapOf<String, Any>("position" to ReaderStatus.position)
                )
            }
        }

    var fontScale: Float = ReaderParamsUtil.getReaderSettingContentSpacing().get()
        set(value) {
            if (field != value) {
                field = value
                ReaderParamsUtil.getReaderSettingContentSpacing().set(value)
                BasicVariable.eventHandler?.invoke(
                    "reader_font_size_changed",
                    hashMapOf<String, Any>("position" to ReaderStatus.position)
                )
            }
        }

    var backdropMode: Int = ReaderParamsUtil.getReaderSettingBackdropMode().get()
        set(value) {
            // 61 为夜间背景，非夜间时记录当前背景
            if (field != 61) {
                // This runs before the change check below, so even a same-value assignment
                // re-saves the current non-night backdrop.
                ReaderParamsUtil.getReaderSettingLightBackdropMode().set(field)
            }

            if (field != value) {
                val nowIsNightMode = field == 61
                val willNightMode = value == 61
                // True only when the change crosses the night boundary: 3 to 61 or 61 to 3 gives
                // true, 3 to 5 gives false. It is left untouched when the value does not change.
                nightModeEnabled = nowIsNightMode != willNightMode

                field = value
                ReaderParamsUtil.getReaderSettingBackdropMode().set(value)
                // Refreshes backgroundColor after the new mode is stored and before either event
                // is sent.
                refreshBackgroundColor()
                if (nightModeEnabled) {
                    BasicVariable.eventHandler?.invoke("night_mode_changed", hashMapOf())
                }
                BasicVariable.eventHandler?.invoke("backdrop_mode_changed", hashMapOf())
            }
        }

    /**
     * Starts from, and writes to, the same stored entry that backdropMode uses to remember the
     * last light backdrop, so the two share one saved value.
     */
    var textColor: Int = ReaderParamsUtil.getReaderSettingLightBackdropMode().get()
        set(value) {
            if (field != value) {
                field = value
                ReaderParamsUtil.getReaderSettingLightBackdropMode().set(value)
            }
        }

    var nightModeEnabled: Boolean = false

    var scrollRatio: Float = 0.6f

    var fontFamily: String = ReaderParamsUtil.getReaderSettingTypeface().get()
        set(value) {
            if (field != value) {
                field = value
                ReaderParamsUtil.getReaderSettingTypeface().set(value)
                BasicVariable.eventHandler?.invoke(
                    "reader_font_size_changed",
                    hashMapOf<String, Any>("position" to ReaderStatus.position)
                )
            }
        }

    // 读取时以已保存的配置为准
    var animationType: ReaderAnimationType = ReaderAnimationType.OVERLAP
        get() = with(ReaderParamsUtil.getReaderSettingAnimationMode().get()) {
            // The getter ignores the backing field and maps the stored int on each read; any
            // unmatched value reads as NONE.
            when (this) {
                ReaderAnimationType.CURL.value -> ReaderAnimationType.CURL
                ReaderAnimationType.LIST.value -> ReaderAnimationType.LIST
                ReaderAnimationType.AUTO.value -> ReaderAnimationType.AUTO
                ReaderAnimationType.LISTEN.value -> ReaderAnimationType.LISTEN
                ReaderAnimationType.OVERLAP.value -> ReaderAnimationType.OVERLAP
                ReaderAnimationType.TRANSLATION.value -> ReaderAnimationType.TRANSLATION
                else -> ReaderAnimationType.NONE
            }
        }
        set(value) {
            // Unlike the other setters, this persists and sends "animation_mode_changed" even when
            // the value is unchanged.
            field = value
            ReaderParamsUtil.getReaderSettingAnimationMode().set(value.value)
            BasicVariable.eventHandler?.invoke("animation_mode_changed", hashMapOf())
        }

    var pageTurnEnabled: Boolean = false


    var animationEnabled: Boolean = true


    @ColorInt
    var backgroundColor: Int = Color.GRAY
        set(value) {
            // Each channel is scaled to 0–1: the default Color.GRAY, 0xFF888888, gives 136 / 255 ≈
            // 0.533 for every ratio.
            field = value
            redRatio = Color.red(value) / 255.0f
            greenRatio = Color.green(value) / 255.0f
            blueRatio = Color.blue(value) / 255.0f
        }

    /**
     * The ratios start from Color.GRAY to match backgroundColor's default, and only the
     * backgroundColor setter updates them.
     */
    @Transient
    var redRatio
        : Float = Color.red(Color.GRAY) / 255.0f
        private set

    @Transient
    var greenRatio
        : Float = Color.green(Color.GRAY) / 255.0f
        private set

    @Transient
    var blueRatio
        : Float = Color.blue(Color.GRAY) / 255.0f
        private set


    fun refreshBackgroundColor() {
        backgroundColor = ReaderSettingUtils.readerBackgroundColor()
    }

}
