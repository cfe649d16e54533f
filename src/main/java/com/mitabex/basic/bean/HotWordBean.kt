package com.mitabex.basic.bean

import java.io.Serializable

/**
 * 搜索热词
 */
class HotWordBean : Serializable {
    var word: String = ""
    var book_id: String = ""
    var type: Int = 0
}
