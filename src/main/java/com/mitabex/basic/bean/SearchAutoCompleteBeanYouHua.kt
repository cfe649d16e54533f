/*
 * Keyword strings plus RecommendBean books, each list nullable.
 */
package com.mitabex.basic.bean

import java.io.Serializable

/**
 * 搜索联想词（书名与作者）
 */
class SearchAutoCompleteBeanYouHua : Serializable {
    var keywords: List<String>? = null
    var books: List<RecommendBean>? = null
}
