/*
 * A response code with an optional list of recommended books.
 */
package com.mitabex.basic.bean

import java.io.Serializable

/**
 * 封面页推荐
 */
class CoverRecommendBean : Serializable {
    var code: Int = 0
    var books: List<RecommendBean>? = null
}
