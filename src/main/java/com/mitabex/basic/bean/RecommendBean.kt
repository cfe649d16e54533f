/*
 * A book's id, name, author, image url and desc, each starting empty.
 */
package com.mitabex.basic.bean

import java.io.Serializable

/**
 * 推荐书
 */
class RecommendBean : Serializable {
    var book_id: String = ""
    var name: String = ""
    var author: String = ""
    var img_url: String = ""
    var desc: String = ""
}
