/*
 * Income listing: a mutable list of IncomeItem plus totals, rule and mini.
 */
package com.mitabex.basic.model

class WalleResponse {
    var list: MutableList<IncomeItem>? = null
    var total_income: String? = null
    var total_withdraw: String? = null
    var rule: String? = null
    var mini: String? = null
}
