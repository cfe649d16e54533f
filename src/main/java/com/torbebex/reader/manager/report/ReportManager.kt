package com.torbebex.reader.manager.report

import com.google.gson.JsonObject
import com.mitabex.basic.net.api.service.ApiService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 事件上报：每个事件带一段JSON属性发往服务端，失败时不重试也不打扰用户。
 */
object ReportManager {

    fun report(event: String, properties: String) {
        CoroutineScope(Dispatchers.IO).launch {
            runCatching { ApiService.getInstance().reportEvent(event, properties) }
                .onFailure { it.printStackTrace() }
        }
    }

    fun reportEvent(event: String, properties: String) = report(event, properties)

    /** 开屏自定义广告的展示/点击 */
    fun reportSplashMedia(action: String, mediaName: String?) =
        report("splashMedia", properties("action" to action, "media_name" to mediaName))

    /** 书籍点击（来源：推荐位等） */
    fun reportBookClick(bookId: String, source: String) =
        report("bookClick", properties("book_id" to bookId, "source" to source))

    /** 青少年模式下记录解锁的使用时长（分钟，999为不限） */
    fun recordYouthModelTime(bookId: String, minutes: Int, type: String) =
        report("youthModelTime", properties("book_id" to bookId, "minutes" to minutes, "type" to type))

    private fun properties(vararg pairs: Pair<String, Any?>): String = JsonObject().apply {
        pairs.forEach { (key, value) -> if (value is Number) addProperty(key, value) else addProperty(key, value?.toString()) }
    }.toString()
}
