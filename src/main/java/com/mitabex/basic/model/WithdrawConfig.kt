/*
 * Withdrawal settings whose properties match the JSON keys by name; every setter is private, so
 * app code only reads them; red_payment and mini_payment hold separate option lists.
 */
package com.mitabex.basic.model

class WithdrawConfig {
    var status: Int? = null
        private set
    var red: String? = null
        private set
    var mini: String? = null
        private set
    var wechat: RedPacketPayType? = null
        private set
    var red_payment: List<NewWithDrawItem>? = null
        private set
    var mini_payment: List<NewWithDrawItem>? = null
        private set
    var balance_url: String? = null
        private set
    var rule_url: String? = null
        private set
}
