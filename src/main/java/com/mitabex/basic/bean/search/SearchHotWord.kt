/*
 * A word with integer wordType and sort, defaulting to zero.
 */
package com.mitabex.basic.bean.search

import java.io.Serializable

/**
 * 搜索热词
 */
class SearchHotWord : Serializable {
    var word: String = ""
    var wordType: Int = 0
    var sort: Int = 0
}
