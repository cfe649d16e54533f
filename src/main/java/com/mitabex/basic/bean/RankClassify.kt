/*
 * An id and name pair, both empty by default.
 */
package com.mitabex.basic.bean

import java.io.Serializable

/**
 * 排行分类
 */
class RankClassify : Serializable {
    var id: String = ""
    var name: String = ""
}
