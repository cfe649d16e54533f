/*
 * Holds a count, an optional reward_action and a need_video integer.
 */
package com.mitabex.basic.bean

import java.io.Serializable

/**
 * 章节缓存任务配置
 */
class CacheTaskConfig : Serializable {
    var count: Int = 0
    var reward_action: String? = null
    var need_video: Int = 0
}
