/*
 * Same shape as CoverRecommendBean: a code and nullable RecommendBean list.
 */
package com.mitabex.basic.bean

import java.io.Serializable

/**
 * 书末推荐
 */
class RecommendBooksEndResp : Serializable {
    var code: Int = 0
    var books: List<RecommendBean>? = null
}
