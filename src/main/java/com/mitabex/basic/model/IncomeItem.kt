/*
 * Serializable income record: title, score text, integer type and time text.
 */
package com.mitabex.basic.model

import java.io.Serializable

/**
 * 收入 / 提现记录
 */
class IncomeItem : Serializable {
    var title: String? = null
    var score: String? = null
    var type: Int = 0
    var time: String? = null
}
