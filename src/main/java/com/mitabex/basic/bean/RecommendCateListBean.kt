/*
 * A category name with a nullable list of RecommendBean books.
 */
package com.mitabex.basic.bean

import java.io.Serializable

/**
 * 分类推荐
 */
class RecommendCateListBean : Serializable {
    var category: String = ""
    var books: List<RecommendBean>? = null
}
