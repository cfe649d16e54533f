package com.mitabex.basic.model

/** A payment order from the server: pay_info is handed to the payment SDK; paid is the server's word. */
class PayOrder {
    var order_id: String? = null
    var pay_info: String? = null
    var paid: Boolean = false
}
