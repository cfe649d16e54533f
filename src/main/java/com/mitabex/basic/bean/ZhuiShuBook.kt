/*
 * An _id, title, author and cover, all empty by default.
 */
package com.mitabex.basic.bean

import java.io.Serializable

/**
 * 追书搜索结果
 */
class ZhuiShuBook : Serializable {
    var _id: String = ""
    var title: String = ""
    var author: String = ""
    var cover: String = ""
}
