/*
 * A code and optional message for answers with no payload.
 */
package com.mitabex.basic.bean

import java.io.Serializable

/**
 * 无数据返回
 */
class NoBodyEntity : Serializable {
    var code: Int = 0
    var msg: String? = null
}
