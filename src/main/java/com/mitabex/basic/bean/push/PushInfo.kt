/*
 * Serializable data class holding push tags, an update time in milliseconds, and a cache flag.
 */
package com.mitabex.basic.bean.push

import java.io.Serializable
import java.util.ArrayList

/**
 * 功能：推送信息
 */
data class PushInfo(
    //标签
    var tags: ArrayList<String>? = null,
    //更新时间
    var updateMillSecs: Long = 0,
    //是否是缓存的数据
    var isFromCache: Boolean = false
) : Serializable {
    companion object {
        /**
         * A fixed key string shared through the companion object, not stored per instance.
         */
        const val KEY = "push_info"
    }
}
