/*
 * Maps the current ReaderSetting.refreshMode to the colours the reader draws with. Every getter
 * reads the mode afresh, so a mode change shows on the next read with no cache to clear.
 */
package com.zalratec.calmeno.utils

import android.view.View
import com.mitabex.basic.common.CommonResource
import com.zalratec.calmeno.ReaderSetting

// Mode 61 is the night (black) mode; 51..55 are the day background themes
object ReaderSettingUtils {
    @JvmStatic
    val defaultBackgroundColor: Int
        get() = if (ReaderSetting.refreshMode == 61)
            CommonResource.nightDefaultBackground
        else
            CommonResource.dayDefaultBackground

    /**
     * Any mode outside 51..55 and 61 falls back to the same ivory as 51.
     */
    val backgroundColor: Int
        get() = when (ReaderSetting.refreshMode) {
            61 -> CommonResource.darkColor
            51 -> CommonResource.ivoryBackground
            52 -> CommonResource.khakiBackground
            53 -> CommonResource.avocadoBackground
            54 -> CommonResource.lavenderBackground
            55 -> CommonResource.tealBackground
            else -> CommonResource.ivoryBackground
        }

    /**
     * Day text reuses darkColor, the night background, so mode 53 gives an avocado background with
     * darkColor text.
     */
    val textColor: Int
        get() = if (ReaderSetting.refreshMode == 61)
            CommonResource.nightTextColor
        else CommonResource.darkColor


    fun applyBackground(view: View?) {
        val backgroundColor = backgroundColor
        view?.run {
            setBackgroundColor(backgroundColor)
        }
    }

    fun isNightMode(): Boolean {
        return ReaderSetting.refreshMode == 61
    }
}
