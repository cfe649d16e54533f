/*
 * Holds two nullable book lists: RecommendBean entries and nested DataBean rows.
 */
package com.mitabex.basic.bean

import java.io.Serializable

/**
 * 搜索推荐书
 */
class SearchRecommendBook : Serializable {
    var books: List<RecommendBean>? = null
    // 搜索页"全站免费/想读就读"两行推荐书
    var data: List<DataBean>? = null

    /**
     * bookName and authorName start empty; the ids and image url may be null.
     */
    class DataBean : Serializable {
        var id: String? = null
        var bookId: String? = null
        var bookChapterId: String? = null
        var bookName: String = ""
        var authorName: String = ""
        var sourceImageUrl: String? = null
    }
}
