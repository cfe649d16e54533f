/*
 * A title, image and url, each starting as an empty string.
 */
package com.mitabex.basic.bean

import java.io.Serializable

/**
 * 搜索页运营位
 */
class SearchOperations : Serializable {
    var title: String = ""
    var image: String = ""
    var url: String = ""
}
