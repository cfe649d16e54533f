/*
 * Token pair, openid, unionid and a long expires_in, all non-null by default.
 */
package com.mitabex.basic.bean.user

import java.io.Serializable

/**
 * 微信授权
 */
class WXAccess : Serializable {
    var access_token: String = ""
    var openid: String = ""
    var expires_in: Long = 0
    var refresh_token: String = ""
    var unionid: String = ""
}
