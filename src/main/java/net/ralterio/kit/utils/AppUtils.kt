package net.ralterio.kit.utils

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.Utils
import com.renrezo.base.utils.ToastUtil
import com.torbebex.basic.utils.CommonMethodUtil

/** The kit's app helpers: count texts, the search word as a pattern, version, network, user data. */
object AppUtils {
    const val DATE_FORMAT = "yyyy-MM-dd HH:mm"

    val dateFormat = "yyyy-MM-dd"

    @JvmStatic
    fun getWordNums(count: Any): String = CommonMethodUtil.formatWordCount(count) + "字"

    @JvmStatic
    fun formatWordCount(count: Long): String = CommonMethodUtil.formatWordCount(count) + "字"

    @JvmStatic
    fun formatCount(count: Any?): String = CommonMethodUtil.formatCount(count)

    @JvmStatic
    fun formatFollowerCount(count: Any?): String = CommonMethodUtil.formatCount(count) + "人在追"

    /** A count text that is no positive number. */
    @JvmStatic
    fun isNumberInvalid(text: String): Boolean = (text.toLongOrNull() ?: 0L) <= 0L

    /** The typed word with the regex characters escaped, usable as pattern and as replacement. */
    @JvmStatic
    fun escapeSearchWord(word: String): String = word.replace(Regex("[\\\\^$.|?*+()\\[\\]{}]")) { "\\" + it.value }

    @JvmStatic
    fun colorToHex(color: Int): String = String.format("#%06X", 0xFFFFFF and color)

    @JvmStatic
    fun getVersionName(): String = com.blankj.utilcode.util.AppUtils.getAppVersionName()

    @JvmStatic
    fun getConfigSuffix(): String = Utils.getApp().packageName

    @JvmStatic
    fun checkNetwork(context: Context) {
        if (!NetworkUtils.isConnected()) ToastUtil.showToast("网络不可用，请检查网络设置")
    }

    /** Lets go of the views of finished screens that the input method manager still holds. */
    @JvmStatic
    fun releaseContext(context: Context) {
        val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        for (name in arrayOf("mCurRootView", "mServedView", "mNextServedView")) runCatching {
            InputMethodManager::class.java.getDeclaredField(name).apply { isAccessible = true }.set(manager, null)
        }
    }

    /** Removes what the signed-out account left on the device: databases, files and cache. */
    @JvmStatic
    fun clearUserData(context: Context) {
        context.databaseList().forEach { context.deleteDatabase(it) }
        context.filesDir.deleteRecursively()
        context.cacheDir.deleteRecursively()
    }
}
