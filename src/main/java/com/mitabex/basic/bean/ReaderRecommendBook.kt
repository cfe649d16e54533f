/*
 * A book's id, name, author and image url, all empty by default.
 */
package com.mitabex.basic.bean

import java.io.Serializable

/**
 * 阅读页推荐书
 */
class ReaderRecommendBook : Serializable {
    var book_id: String = ""
    var name: String = ""
    var author: String = ""
    var img_url: String = ""
}
