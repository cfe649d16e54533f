/*
 * Wraps an integer payment type that is compared with the WX_PAY and ALI_PAY codes.
 */
package com.mitabex.basic.model

data class PayType(val type:Int) {
    companion object{
        const val WX_PAY = 1
        const val ALI_PAY = 2
    }
}
