package com.mitabex.basic.bean

import java.io.Serializable

/**
 * 搜索推荐书
 */
class SearchRecommendBook : Serializable {
    var books: List<RecommendBean>? = null
}
