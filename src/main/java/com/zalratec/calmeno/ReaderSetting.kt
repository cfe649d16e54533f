/*
 * Holds reader display settings in a process-wide object whose initial values mostly come from
 * ReaderParamsUtil. Font size, font family, paragraph spacing, line spacing and orientation are
 * persisted only when the value changes. The first three of these also post a FONT_REFRESH event
 * carrying the current reading position. Animation type is stored and read back through
 * ReaderParamsUtil rather than its backing field. A refresh mode change reloads ReaderSettings,
 * recomputes the background color and its normalized channels, then posts a REFRESH_MODE event.
 */
package com.zalratec.calmeno

import android.graphics.Color
import androidx.annotation.ColorInt
import com.mitabex.basic.util.ReaderParamsUtil
import com.dy.reader.event.EventReaderConfig
import com.dy.reader.event.EventSetting
import com.dy.reader.setting.ReaderSettings
import com.dy.reader.setting.ReaderStatus
import com.google.gson.annotations.SerializedName
import com.zalratec.calmeno.bean.ReaderAnimationType
import com.zalratec.calmeno.utils.ReaderSettingUtils
import org.greenrobot.eventbus.EventBus

object ReaderSetting {

    @SerializedName("fontSize")
    var fontSize = ReaderParamsUtil.getFontSize()
        set(value) {
            // Equal values skip both the save and the event, so reassigning the same size posts
            // nothing.
            if (field != value) {
                field = value
                ReaderParamsUtil.saveFontSize(value)
                EventBus.getDefault().post(
                    EventReaderConfig(
                        ReaderSettings.ConfigType.FONT_REFRESH, ReaderStatus.currentPosition()
                    )
                )
            }
        }
    var fontFamily = ReaderParamsUtil.getFontFamily()
        set(value) {
            if (field != value) {
                field = value
                ReaderParamsUtil.saveFontFamily(value)
                EventBus.getDefault().post(
                    EventReaderConfig(
                        ReaderSettings.ConfigType.FONT_REFRESH, ReaderStatus.currentPosition()
                    )
                )
            }
        }

    var paragraphSpacing = ReaderParamsUtil.getParagraphSpacing()
        set(value) {
            if (field != value) {
                field = value
                ReaderParamsUtil.saveParagraphSpacing(value)
                EventBus.getDefault().post(
                    EventReaderConfig(
                        ReaderSettings.ConfigType.FONT_REFRESH, ReaderStatus.currentPosition()
                    )
                )
            }
        }
    /**
     * Line spacing is only persisted; unlike the setters above, it posts no event.
     */
    var lineSpacing = ReaderParamsUtil.getLineSpacing()
        set(value) {
            if (field != value) {
                field = value
                ReaderParamsUtil.saveLineSpacing(value)
            }
        }

    @ColorInt
    var backgroundColor = 0xFF888888.toInt()
        private set


    @Transient
    var backgroundRed = backgroundColor.red() / 255F
        private set
    @Transient
    var backgroundGreen = backgroundColor.green() / 255F
        private set
    @Transient
    var backgroundBlue = backgroundColor.blue() / 255F
        private set

    var animationType: ReaderAnimationType = ReaderAnimationType.OVERLAP
        set(value) {
            // Stored and announced on every assignment, with no equality check.
            field = value
            ReaderParamsUtil.saveAnimationType(value.value)
            EventBus.getDefault()
                .post(
                    EventReaderConfig(
                        ReaderSettings.ConfigType.ANIMATION
                    )
                )
        }
        get() {
            // Each read maps the stored int to the entry with the same value; any unmatched int
            // yields NONE.
            val type = ReaderParamsUtil.getAnimationType()
            return when (type) {
                ReaderAnimationType.AUTO.value -> ReaderAnimationType.AUTO
                ReaderAnimationType.CURL.value -> ReaderAnimationType.CURL
                ReaderAnimationType.OVERLAP.value -> ReaderAnimationType.OVERLAP
                ReaderAnimationType.TRANSLATION.value -> ReaderAnimationType.TRANSLATION
                ReaderAnimationType.LISTEN.value -> ReaderAnimationType.LISTEN
                ReaderAnimationType.LIST.value -> ReaderAnimationType.LIST
                else -> ReaderAnimationType.NONE
            }
        }
    /**
     * Starts at 0 instead of a stored value; only changes are persisted.
     */
    var orientation = 0
        set(value) {
            if (field != value) {
                field = value
                ReaderParamsUtil.saveOrientation(value)
            }
        }

    var pageScale = 1F

    var nightMode = false

    @Transient
    val horizontalMargin = 30

    @Transient
    val verticalMargin = 18

    @Transient
    val bottomMargin = 30

    var enabled = false

    var clickTurnEnabled = true


    val savedPageMode: Int
        get() = ReaderParamsUtil.getSavedPageMode()

    var refreshMode: Int = ReaderParamsUtil.getRefreshMode()
        set(value) {
            // 模式 61 以外时先写入当前刷新模式
            if (refreshMode != 61) {
                ReaderParamsUtil.saveLineSpacing(refreshMode)
            }

            // The background fields are updated before the event is posted, so subscribers see the
            // new color.
            if (field != value) {
                field = value
                ReaderParamsUtil.saveRefreshMode(value)
                refreshBackgroundColor()
                EventBus.getDefault()
                    .post(EventSetting(EventSetting.Type.REFRESH_MODE))
            }
        }

    private fun refreshBackgroundColor() {

        // ReaderSettings is refreshed before the color is read from ReaderSettingUtils.
        ReaderSettings.getInstance().refresh()
        val curColor = ReaderSettingUtils.backgroundColor
        applyBackgroundColor(curColor)
    }


    // 分量取自传入的背景颜色
    private fun applyBackgroundColor(@ColorInt v: Int) {
        // All four fields are set together; for example, a red component of 255 gives
        // backgroundRed 1.0, and 0 gives 0.0.
        backgroundColor = v
        backgroundRed = v.red() / 255F
        backgroundGreen = v.green() / 255F
        backgroundBlue = v.blue() / 255F
    }

}@ColorInt
/**
 * Delegates to android.graphics.Color to take one 0..255 channel from a packed ARGB int.
 */
private fun Int.red(): Int {
    return Color.red(this)
}

@ColorInt
private fun Int.green(): Int {
    return Color.green(this)
}

@ColorInt
private fun Int.blue(): Int {
    return Color.blue(this)
}
