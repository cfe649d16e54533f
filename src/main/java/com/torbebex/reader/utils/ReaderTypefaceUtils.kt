/*
 * Turns a stored font key into a Typeface. The system key or an empty key gives Typeface.DEFAULT.
 * Other keys map to a downloaded file name, which is loaded and cached under that name.
 * getTypefaceName maps the same keys to display names.
 */
package com.torbebex.reader.utils

import android.graphics.Typeface
import com.torbebex.reader.reader.ReaderSetting
import com.torbebex.reader.service.TypefaceDownloadService
import java.io.File
import java.util.Hashtable

/**
 * ReaderSetting.fontFamily 保存字体键：系统字体为 "system"，其余键对应 TypefaceDownloadService 下载的字体文件
 * （未知的键按文件名处理）。字体文件不可用时还原为系统字体。
 */
object ReaderTypefaceUtils {

    //系统默认
    const val SYSTEM_TYPE_KEY = "system"
    //沐瑶软笔体
    const val MUYAO_TYPE_KEY = "MYRBSXT"
    //王汉宗行书繁体
    const val WHZZXSF_TYPE_KEY = "WHZZXSF"
    //字魂扁桃体
    const val ZHBTT_TYPE_KEY = "ZHBTT"
    //思源宋体 - CN - Bold
    const val SYST_TYPE_KEY = "SYST"
    //思源黑体 - CN - Medium
    const val SYHT_TYPE_KEY = "SYHT"

    /**
     * Keyed by file name, so each font file is read at most once per process unless loading fails.
     */
    private val typefaceCache = Hashtable<String, Typeface>()

    fun fileNameOf(fontFamily: String): String = when (fontFamily) {
        MUYAO_TYPE_KEY -> TypefaceDownloadService.TYPEFACE_FILE_NAME_1
        // This key maps to a literal file name instead of a TypefaceDownloadService constant.
        WHZZXSF_TYPE_KEY -> "王汉宗中行书繁.ttf"
        ZHBTT_TYPE_KEY -> TypefaceDownloadService.TYPEFACE_FILE_NAME_2
        SYST_TYPE_KEY -> TypefaceDownloadService.TYPEFACE_FILE_NAME_3
        SYHT_TYPE_KEY -> TypefaceDownloadService.TYPEFACE_FILE_NAME_4
        else -> fontFamily
    }

    fun getTypeface(fontFamily: String): Typeface? {
        if (fontFamily == SYSTEM_TYPE_KEY || fontFamily.isEmpty()) {
            return Typeface.DEFAULT
        }
        val fileName = fileNameOf(fontFamily)
        // A cached typeface is returned without checking that its file still exists.
        typefaceCache[fileName]?.let { return it }
        return try {
            val file = File(TypefaceDownloadService.getFilePath(fileName))
            // A missing file is thrown into the catch, so it takes the same fallback as an
            // unreadable file.
            if (!file.exists()) throw IllegalStateException("字体文件不存在: $fileName")
            Typeface.createFromFile(file).also { typefaceCache[fileName] = it }
        } catch (e: Exception) {
            e.printStackTrace()
            // 字体文件不可用时还原为系统字体
            ReaderSetting.fontFamily = SYSTEM_TYPE_KEY
            Typeface.DEFAULT
        }
    }

    /** The chosen typeface's display name (settings panel). */
    fun getTypefaceName(): String {
        // Any key not listed, including the system key and plain file names, gets the system
        // default name.
        when (ReaderSetting.fontFamily) {
            MUYAO_TYPE_KEY -> return "沐瑶软笔手写体"
            SYHT_TYPE_KEY -> return "思源黑体"
            SYST_TYPE_KEY -> return "思源宋体"
            ZHBTT_TYPE_KEY -> return "字魂扁桃体"
            WHZZXSF_TYPE_KEY -> return "王汉宗中行书繁"
            else -> {
                return "系统默认"
            }
        }
    }
}
