/*
 * Fixed login red-pack amounts and texts, plus an integer countdown of 20.
 */
package com.mitabex.basic.model

class LoginRedPack {

    val dialog_money = "8"

    val income = "181.6"

    //280金币 = 2.80元
    val login_money_desc = "280金币≈2.80元"

    val login_money = "2.8"

    //读书赚钱领20元
    val keep_read_money = "20"

    val countdown = 20
}
