/*
 * Nickname, figureurl_qq_1 and gender, each a nullable string.
 */
package com.mitabex.basic.bean

import java.io.Serializable

/**
 * QQ 用户信息
 */
class QQSimpleInfo : Serializable {
    var nickname: String? = null
    var figureurl_qq_1: String? = null
    var gender: String? = null
}
