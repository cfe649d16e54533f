/*
 * Nickname, head image url, integer sex and openid, non-null by default.
 */
package com.mitabex.basic.bean.user

import java.io.Serializable

/**
 * 微信用户信息
 */
class WXSimpleInfo : Serializable {
    var nickname: String = ""
    var headimgurl: String = ""
    var sex: Int = 0
    var openid: String = ""
}
