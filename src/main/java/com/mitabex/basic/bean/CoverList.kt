/*
 * One page of string entries with the page number and total.
 */
package com.mitabex.basic.bean

import java.io.Serializable

/**
 * 封面列表
 */
class CoverList : Serializable {
    var list: List<String>? = null
    var page: Int = 0
    var total: Int = 0
}
