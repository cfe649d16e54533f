/*
 * Carries one hot word with its book_id and type, plus optional display fields.
 */
package com.mitabex.basic.bean

import java.io.Serializable

/**
 * 搜索热词
 */
class HotWordBean : Serializable {
    var word: String = ""
    var book_id: String = ""
    var type: Int = 0
    // 搜索页热词：关键词、排序、角标（荐/新/热）与文字颜色
    var keyword: String? = null
    var sort: Int = 0
    var superscript: String? = null
    var color: String? = null
}
