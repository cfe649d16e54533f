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

    /** The older callers' names for uid, nickname and avatar (no fields of their own). */
    val account_id: String get() = uid
    val name: String get() = nickname
    var avatar_url: String
        get() = avatar
        set(value) { avatar = value }
}
