/*
 * Serializable from/to string pair, valid only when both are non-empty.
 */
package com.mitabex.basic.bean

import android.text.TextUtils
import java.io.Serializable

class FakeBook:Serializable{
    var from  = ""
    var to  = ""

    fun checkValueValid():Boolean{
        // Both fields start empty, so a new instance fails until both are set.
        return !TextUtils.isEmpty(from) && !TextUtils.isEmpty(to)
    }
}
