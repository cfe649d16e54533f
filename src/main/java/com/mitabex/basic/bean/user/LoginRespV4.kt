package com.mitabex.basic.bean.user

import java.io.Serializable

/**
 * 登录返回
 */
class LoginRespV4 : Serializable {
    var uid: String = ""
    var nickname: String = ""
    var avatar: String = ""
    var token: String = ""
    var gender: Int = 0
}
