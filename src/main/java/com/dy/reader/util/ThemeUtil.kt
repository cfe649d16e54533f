/*
 * Maps the current read theme mode in ReaderSettings.instance to reader colours and page
 * backgrounds. Each method reads readThemeMode when it is called, and nothing is cached here, so
 * results follow whatever mode the settings hold at that moment. In applyBackground, modes 51 and
 * 511–517 get bitmap backgrounds and every other mode gets a solid colour resource.
 * getBackgroundColor still returns a colour for every mode, so callers that need a colour value
 * rather than a drawable get one even for the bitmap themes. Unmatched modes fall back to the kit
 * default background and to the mode-51 text and divider colours.
 */
package com.dy.reader.util

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View

import com.dy.reader.R
import com.dy.reader.setting.ReaderSettings

import net.ralterio.kit.R as KitR

/**
 * description：主题颜色工具类
 */
object ThemeUtil {

    /**
     * Picks a colour resource id for the current mode and resolves it to a colour int through
     * resources. Mode 51 and any unlisted mode both resolve to the shared kit default, so mode 57
     * returns the same colour as mode 51.
     */
    fun getBackgroundColor(resources: Resources): Int {
        val colorId = when (ReaderSettings.instance.readThemeMode) {
            51 -> KitR.color.reader_bg_default
            52 -> R.color.reader_bg_theme_52
            53 -> R.color.reader_bg_theme_53
            54 -> R.color.reader_bg_theme_54
            55 -> R.color.reader_bg_theme_55
            56 -> R.color.reader_bg_theme_56
            61 -> R.color.reader_bg_theme_61
            511 -> R.color.reader_bg_theme_511
            512 -> R.color.reader_bg_theme_512
            513 -> R.color.reader_bg_theme_513
            514 -> R.color.reader_bg_theme_514
            515 -> R.color.reader_bg_theme_515
            516 -> R.color.reader_bg_theme_516
            517 -> R.color.reader_bg_theme_517
            else -> KitR.color.reader_bg_default
        }

        return resources.getColor(colorId)
    }

    /**
     * Returns the raw resource id rather than a resolved colour, so the caller must resolve it.
     * Unlike getTextColor it also covers modes 57–60. Any mode without a branch, such as 511,
     * keeps the initial mode-51 id.
     */
    val textColorId: Int
        get() {
            var textColor = R.color.reader_text_theme_51
            if (ReaderSettings.instance.readThemeMode == 51) {
                textColor = R.color.reader_text_theme_51
            } else if (ReaderSettings.instance.readThemeMode == 52) {
                textColor = R.color.reader_text_theme_52
            } else if (ReaderSettings.instance.readThemeMode == 53) {
                textColor = R.color.reader_text_theme_53
            } else if (ReaderSettings.instance.readThemeMode == 54) {
                textColor = R.color.reader_text_theme_54
            } else if (ReaderSettings.instance.readThemeMode == 55) {
                textColor = R.color.reader_text_theme_55
            } else if (ReaderSettings.instance.readThemeMode == 56) {
                textColor = R.color.reader_text_theme_56
            } else if (ReaderSettings.instance.readThemeMode == 57) {
                textColor = R.color.reader_text_theme_57
            } else if (ReaderSettings.instance.readThemeMode == 58) {
                textColor = R.color.reader_text_theme_58
            } else if (ReaderSettings.instance.readThemeMode == 59) {
                textColor = R.color.reader_text_theme_59
            } else if (ReaderSettings.instance.readThemeMode == 60) {
                textColor = R.color.reader_text_theme_60
            } else if (ReaderSettings.instance.readThemeMode == 61) {
                textColor = R.color.reader_text_theme_61
            }
            return textColor
        }

    /**
     * 设置阅读页背景
     */
    fun applyBackground(resources: Resources, page: View?) {
        // Only the 511–517 branches assign bitmap; the mode-51 branch builds its drawable inline,
        // and the colour branch never touches it.
        val bitmap: Bitmap?
        when (ReaderSettings.instance.readThemeMode) {
            // Bitmap themes choose between the alternate and the normal bitmap from ReaderSettings
            // on every call, so a change to useAlternateBackground takes effect on the next
            // applyBackground. When page is null, the safe calls skip setting anything.
            51 -> {
                page?.setBackgroundDrawable(BitmapDrawable(
                    if (ReaderSettings.instance.useAlternateBackground) ReaderSettings.instance.theme51AlternateBackground else
                        ReaderSettings.instance.theme51Background))
            }
            511 -> {
                bitmap =
                    if (ReaderSettings.instance.useAlternateBackground) ReaderSettings.instance.theme511AlternateBackground else ReaderSettings.instance.theme511Background
                page?.setBackgroundDrawable(BitmapDrawable(bitmap))
            }
            512 -> {
                bitmap =
                    if (ReaderSettings.instance.useAlternateBackground) ReaderSettings.instance.theme512AlternateBackground else ReaderSettings.instance.theme512Background
                page?.setBackgroundDrawable(BitmapDrawable(bitmap))
            }
            513 -> {
                bitmap =
                    if (ReaderSettings.instance.useAlternateBackground) ReaderSettings.instance.theme513AlternateBackground else ReaderSettings.instance.theme513Background
                page?.setBackgroundDrawable(BitmapDrawable(bitmap))
            }
            514 -> {
                bitmap =
                    if (ReaderSettings.instance.useAlternateBackground) ReaderSettings.instance.theme514AlternateBackground else ReaderSettings.instance.theme514Background
                page?.setBackgroundDrawable(BitmapDrawable(bitmap))
            }
            515 -> {
                bitmap =
                    if (ReaderSettings.instance.useAlternateBackground) ReaderSettings.instance.theme515AlternateBackground else ReaderSettings.instance.theme515Background
                page?.setBackgroundDrawable(BitmapDrawable(bitmap))
            }
            516 -> {
                bitmap =
                    if (ReaderSettings.instance.useAlternateBackground) ReaderSettings.instance.theme516AlternateBackground else ReaderSettings.instance.theme516Background
                page?.setBackgroundDrawable(BitmapDrawable(bitmap))
            }
            517 -> {
                bitmap =
                    if (ReaderSettings.instance.useAlternateBackground) ReaderSettings.instance.theme517AlternateBackground else ReaderSettings.instance.theme517Background
                page?.setBackgroundDrawable(BitmapDrawable(bitmap))
            }
            else -> {
                // 其余主题使用颜色背景
                var backgroundColor = KitR.color.reader_bg_default
                // This chain repeats the background choices of getBackgroundColor for modes 52–56
                // and 61, so both places must be edited together when a colour theme is added. Any
                // other mode reaching here keeps the kit default.
                if (ReaderSettings.instance.readThemeMode == 52) {
                    backgroundColor = R.color.reader_bg_theme_52
                } else if (ReaderSettings.instance.readThemeMode == 53) {
                    backgroundColor = R.color.reader_bg_theme_53
                } else if (ReaderSettings.instance.readThemeMode == 54) {
                    backgroundColor = R.color.reader_bg_theme_54
                } else if (ReaderSettings.instance.readThemeMode == 55) {
                    backgroundColor = R.color.reader_bg_theme_55
                } else if (ReaderSettings.instance.readThemeMode == 56) {
                    backgroundColor = R.color.reader_bg_theme_56
                } else if (ReaderSettings.instance.readThemeMode == 61) {
                    backgroundColor = R.color.reader_bg_theme_61
                }
                // The id is resolved to a colour int first because setBackgroundColor takes a
                // colour value, not a resource id.
                page?.setBackgroundColor(resources.getColor(backgroundColor))
            }
        }
    }

    /**
     * Resolves the text colour for the current mode. Modes 57–60 and 511–517 have no branch here
     * and take the mode-51 colour; for example, mode 513 returns reader_text_theme_51 resolved
     * through resources.
     */
    fun getTextColor(resources: Resources): Int {
        val colorId = when (ReaderSettings.instance.readThemeMode) {
            51 -> R.color.reader_text_theme_51
            52 -> R.color.reader_text_theme_52
            53 -> R.color.reader_text_theme_53
            54 -> R.color.reader_text_theme_54
            55 -> R.color.reader_text_theme_55
            56 -> R.color.reader_text_theme_56
            61 -> R.color.reader_text_theme_61
            else -> R.color.reader_text_theme_51
        }
        return resources.getColor(colorId)
    }

    /**
     * 根据主题获取分割线颜色值
     */
    fun getDividerColor(resources: Resources): Int {
        // Unlike the text colour lookups, this one has its own entry for each of 511–517. Any
        // unlisted mode, such as 57, uses the mode-51 divider.
        val colorId = when (ReaderSettings.instance.readThemeMode) {
            51 -> R.color.reader_divider_theme_51
            52 -> R.color.reader_divider_theme_52
            53 -> R.color.reader_divider_theme_53
            54 -> R.color.reader_divider_theme_54
            55 -> R.color.reader_divider_theme_55
            56 -> R.color.reader_divider_theme_56
            511 -> R.color.reader_divider_theme_511
            512 -> R.color.reader_divider_theme_512
            513 -> R.color.reader_divider_theme_513
            514 -> R.color.reader_divider_theme_514
            515 -> R.color.reader_divider_theme_515
            516 -> R.color.reader_divider_theme_516
            517 -> R.color.reader_divider_theme_517
            61 -> R.color.reader_divider_theme_61
            else -> R.color.reader_divider_theme_51
        }
        return resources.getColor(colorId)
    }
}
