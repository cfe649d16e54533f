/*
 * A response code and a nullable token string.
 */
package com.mitabex.basic.bean

import java.io.Serializable

/**
 * 刷新令牌返回
 */
class RefreshResp : Serializable {
    var code: Int = 0
    var token: String? = null
}
