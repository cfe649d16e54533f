/*
 * Serializable reading-task entry: title, integer status, score text and reward action.
 */
package com.mitabex.basic.model

import java.io.Serializable

/**
 * 阅读任务
 */
class BookReadTask : Serializable {
    var rewardAction: String? = null
    var status: Int = 0
    var title: String? = null
    var score: String? = null
}
