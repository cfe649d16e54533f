/*
 * A code and message with an optional uid and token.
 */
package com.mitabex.basic.bean

import java.io.Serializable

/**
 * 旧版登录返回
 */
class LoginResp : Serializable {
    var code: Int = 0
    var msg: String? = null
    var uid: String? = null
    var token: String? = null
}
