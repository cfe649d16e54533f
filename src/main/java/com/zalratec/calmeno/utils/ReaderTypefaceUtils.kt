/*
 * Turns a font key from ReaderSetting into a Typeface, loading downloaded font files from the path
 * TypefaceDownloadService writes them to and caching each loaded face by file name. The system key
 * and unknown keys map straight to Typeface.DEFAULT without touching the cache.
 */
package com.zalratec.calmeno.utils

import android.graphics.Typeface
import com.zalratec.calmeno.ReaderSetting
import com.zalratec.calmeno.service.TypefaceDownloadService
import java.io.File
import java.util.Hashtable

object ReaderTypefaceUtils {
    private val typefaceCache = Hashtable<String, Typeface>()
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
     * A failed load is not cached, so the next call retries the file. It also resets
     * ReaderSetting.fontFamily to the system key, after which getTypefaceName reports the system
     * default.
     */
    private fun loadTypeface(name: String): Typeface? {
        if (!typefaceCache.containsKey(name)) {
            try {
                val typeface = Typeface.createFromFile(File(TypefaceDownloadService.getFontPath(name)))?.apply {
                    typefaceCache[name] = this
                }
                return typeface
            } catch (e: Exception) {
                e.printStackTrace()
                //遇到字体异常，改使用系统字体并还原状态
                ReaderSetting.fontFamily = SYSTEM_TYPE_KEY
                return Typeface.DEFAULT
            }
        } else {
            return typefaceCache[name]
        }
    }

    fun getTypeface(type:String): Typeface? {
        return when (type) {
            MUYAO_TYPE_KEY -> loadTypeface(TypefaceDownloadService.muyaoFontFileName)
            SYSTEM_TYPE_KEY -> Typeface. DEFAULT
            SYHT_TYPE_KEY -> loadTypeface(TypefaceDownloadService.siyuanHeiFontFileName)
            SYST_TYPE_KEY -> loadTypeface(TypefaceDownloadService.siyuanSongFontFileName)
            ZHBTT_TYPE_KEY -> loadTypeface(TypefaceDownloadService.zhuziFontFileName)
            WHZZXSF_TYPE_KEY -> loadTypeface(TypefaceDownloadService.wangHanFontFileName)
            else -> return Typeface. DEFAULT
        }
    }

    /**
     * Reads ReaderSetting.fontFamily rather than taking a key, so it names whichever font is
     * currently selected.
     */
    fun getTypefaceName(): String {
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
