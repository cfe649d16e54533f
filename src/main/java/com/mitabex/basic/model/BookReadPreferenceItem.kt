/*
 * Stores a reading preference with integer flags; the two checks treat only the value 1 as true,
 * so 0, 2 or any other value reads as false.
 */
package com.mitabex.basic.model

import androidx.annotation.Keep

@Keep
class BookReadPreferenceItem {
    var is_all: Int = 0
    var is_choose: Int = 0
    var read_preference_name: String = ""

    fun isAllRight(): Boolean {
        return is_all == 1
    }

    fun isSelect(): Boolean {
        return is_choose == 1
    }
}
