/*
 * A serializable bean of three nullable strings, all null until set.
 */
package com.mitabex.basic.router

import java.io.Serializable

/**
 * 跳转信息：服务端下发的跳转动作与地址
 */
open class NavInfo : Serializable {
    var action: String? = null
    var url: String? = null
    var jump_type: String? = null
}
