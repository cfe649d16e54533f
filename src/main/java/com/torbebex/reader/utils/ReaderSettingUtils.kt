/*
 * Maps the stored backdrop mode to page colours and applies them to views and to the shared text
 * paint used for drawing pages. Only mode 61 switches the text to the night colour.
 */
package com.torbebex.reader.utils

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.torbebex.reader.reader.ReaderConstants
import com.torbebex.reader.reader.ReaderSetting

/**
 * 阅读背景与文字颜色：51..55 为日间背景，61 为夜间背景，其他值按 51 处理。
 */
object ReaderSettingUtils {

    fun isNightMode(): Boolean = ReaderSetting.backdropMode == 61

    /**
     * Example: mode 53 gives FFCCE8CF, while an unknown mode such as 57 gets the default FFF5F0E6.
     */
    fun readerBackgroundColor(): Int = when (ReaderSetting.backdropMode) {
        61 -> Color.parseColor("#FF1A1A1A")
        52 -> Color.parseColor("#FFE6DBBF")
        53 -> Color.parseColor("#FFCCE8CF")
        54 -> Color.parseColor("#FFDCE2F1")
        55 -> Color.parseColor("#FFF6E1E1")
        else -> Color.parseColor("#FFF5F0E6")
    }

    fun getTextColor(): Int = if (isNightMode()) Color.parseColor("#FF6B6B6B") else Color.parseColor("#FF333333")

    /** 页面背景色，并让页面画笔使用当前文字颜色 */
    fun applySettings(view: View?) {
        // The paint change shows on the next page draw, not on pages already drawn.
        ReaderConstants.textPaint.color = getTextColor()
        view?.setBackgroundColor(readerBackgroundColor())
    }

    /**
     * Behaves exactly like applySettings.
     */
    fun applySetting(view: View?) = applySettings(view)

    /**
     * Sets the background only; the text paint and text views keep their colour.
     */
    fun applyTheme(view: View?) {
        view?.setBackgroundColor(readerBackgroundColor())
    }

    /** 背景色，并把其中的文字改为当前文字颜色 */
    fun applyReaderStyle(view: View?) {
        view ?: return
        view.setBackgroundColor(readerBackgroundColor())
        applyTextColor(view)
    }

    fun setupActionView(view: View?) {
        view ?: return
        applyTextColor(view)
    }

    private fun applyTextColor(view: View) {
        // Recurses through all descendants. Views that are neither a TextView nor a ViewGroup are
        // left as they are.
        when (view) {
            is TextView -> view.setTextColor(getTextColor())
            is ViewGroup -> for (i in 0 until view.childCount) applyTextColor(view.getChildAt(i))
        }
    }
}
