/*
 * Carries the inputs of one withdrawal request; is_bind_alipay and localExtraScore stay mutable so
 * callers can change them after construction.
 */
package com.mitabex.basic.model

import com.mitabex.basic.ext.toAmount
import com.mitabex.basic.ext.toStringOrEmpty
import com.mitabex.basic.router.NavInfo

data class WithdrawParams(
    val score: Int,
    val type: Int,
    val username: String,
    val read_num: Int?,
    var is_bind_alipay: Int,
    val draw_type: Int,
    val withdraw_list: String? = null,
    val jump: NavInfo? = null,
    var localExtraScore: String?,
) {
    /**
     * Passes the throwable's message on, using an empty string when the message is null.
     */
    fun trackWithdrawFail(throwable: Throwable) = trackWithdrawFail(throwable.message.orEmpty())
    fun trackWithdrawFail(message: String) {
    }

    fun trackWithdrawSuccess() {
    }

    /**
     * Divides the toAmount value by 10000 as a float, so a result of 25000 gives 2.5.
     */
    val formatMoney: String
        get() = (score.toAmount() / 10000f).toStringOrEmpty()
}
