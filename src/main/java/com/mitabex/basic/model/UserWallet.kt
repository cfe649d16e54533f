/*
 * Serializable account holder keeping title, score and money as text.
 */
package com.mitabex.basic.model

import java.io.Serializable

/**
 * 用户账户（金币 / 现金）
 */
class UserWallet : Serializable {
    var title: String? = null
    var score: String? = null
    var money: String? = null
}
