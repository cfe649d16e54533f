/*
 * Turns integer font codes into Typeface objects by loading font files from the path
 * FontDownLoadService gives for each file name. Loaded faces are kept in a process-wide cache.
 * getFontType maps a stored font name to a FONT_ code, and getTypeface maps that code back to a
 * file name before loading, so the two name lists must stay in step.
 */
package com.dy.reader.util

import android.graphics.Typeface

import com.mitabex.basic.util.sp.PreferencesUtil
import com.dy.reader.service.FontDownLoadService

import java.io.File
import java.util.Hashtable

/**
 * description：电子字库 工具类
 */
object TypefaceUtil {

    /**
     * Keyed by font file name. Only successful loads are stored, so a file that fails to load is
     * tried again on every later call.
     */
    private val fontCache = Hashtable<String, Typeface>()

    const val FONT_DEFAULT = 128
    const val FONT_SONG = 129
    const val FONT_ZHUSHITI = 130
    const val FONT_HEI = 131

    // 加载字体
    private fun loadTypeface(fontName: String): Typeface? {
        var tf: Typeface? = null
        tf = if (fontCache.containsKey(fontName)) {
            fontCache[fontName]
        } else {
            try {
                val dirs = File(FontDownLoadService.getFontFilePath(fontName))
                Typeface.createFromFile(dirs)?.apply {
                    fontCache.put(fontName, this)
                }
            } catch (e: Exception) {
                // On any load failure, the font name is written under the reader_type_face
                // preference and Typeface.DEFAULT is returned without being cached.
                e.printStackTrace()
                PreferencesUtil.instance.saveString("reader_type_face", fontName)
                Typeface.DEFAULT
            }
        }
        return tf
    }

    fun getTypeface(font: Int): Typeface? {
        return when (font) {
            FONT_DEFAULT -> Typeface.DEFAULT
            FONT_SONG -> {
                loadTypeface("siyuan_song_font.otf")
            }
            FONT_ZHUSHITI -> {
                loadTypeface("zhushiti_font.ttf")
            }
            FONT_HEI -> {
                loadTypeface("siyuan_hei_font.otf")
            }
            else -> Typeface.DEFAULT
        }
    }

    /**
     * Any unlisted name maps to FONT_DEFAULT, for which getTypeface returns Typeface.DEFAULT
     * without touching the file system.
     */
    fun getFontType(fontName: String): Int {
        return when (fontName) {
            "font_default" -> {
                FONT_DEFAULT
            }
            "zhushiti_font.ttf" -> {
                FONT_ZHUSHITI
            }
            "siyuan_song_font.otf" -> {
                FONT_SONG
            }
            "siyuan_hei_font.otf" -> {
                FONT_HEI
            }
            else -> FONT_DEFAULT
        }
    }

    fun getFontName(font: Int): String {

        var fontName = ""

        when (font) {
            FONT_ZHUSHITI -> fontName = ""
            FONT_SONG -> fontName = ""
            FONT_HEI -> fontName = ""
        }

        return fontName
    }

}
