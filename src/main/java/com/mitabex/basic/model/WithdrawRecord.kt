package com.mitabex.basic.model

/** One past withdrawal of the signed-in user: channel name, amount in yuan, state. */
data class WithdrawRecord(
    val name: String? = null,
    val money: String? = null,
    val state: String? = null
)
