/*
 * Titled, mutable group of withdrawal items; items starts empty rather than null.
 */
package com.mitabex.basic.model

class WithdrawTypeItem {
    var item_type = 0
    var title: String? = null
    var items: MutableList<WithdrawItemConfig> = mutableListOf()
    var draw_type = ""
}
