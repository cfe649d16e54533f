/*
 * Open, so other beans can extend it; all five string fields are nullable.
 */
package com.mitabex.basic.bean.common

import java.io.Serializable

/**
 * 书城通用书籍
 */
open class CommonBook : Serializable {
    var book_id: String? = null
    var name: String? = null
    var author: String? = null
    var img_url: String? = null
    var desc: String? = null
}
