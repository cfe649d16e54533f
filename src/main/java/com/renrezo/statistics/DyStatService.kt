package com.renrezo.statistics

import android.util.Log
import com.blankj.utilcode.util.Utils
import com.renrezo.statistics.dao.bean.LocalLog
import com.renrezo.statistics.dao.database.LocalLogDataBase
import org.json.JSONObject

/** The app's statistics: events and errors are kept in the local log database until they are out of date. */
object DyStatService {
    private const val KEEP_MILLIS = 7 * 24 * 60 * 60 * 1000L
    private var loginUserId = ""

    private val logDao get() = LocalLogDataBase.getInstance(Utils.getApp()).logDao()

    @JvmStatic
    fun setLoginUserId(userId: String) {
        loginUserId = userId
    }

    @JvmStatic
    @JvmOverloads
    fun onEvent(name: String, params: Map<String, Any?>? = null) {
        val content = JSONObject(params.orEmpty()).put("event", name).put("user", loginUserId)
        logDao.insert(LocalLog("event", content.toString()))
    }

    @JvmStatic
    fun onError(error: Throwable) {
        logDao.insert(LocalLog("error", JSONObject().put("error", Log.getStackTraceString(error)).put("user", loginUserId).toString()))
    }

    /** Drops the entries older than a week. */
    @JvmStatic
    fun clearInvalidData() = logDao.deleteOutOfDate(System.currentTimeMillis() - KEEP_MILLIS)
}

fun String.onEvent() = DyStatService.onEvent(this)
