/*
 * Carries a success flag, error text, untyped params and a DynamicParams map.
 */
package com.mitabex.basic.bean.dynamic

import java.io.Serializable

class DynamicResult : Serializable {
    var success = false
    var error_log: String? = null
    var params: Any? = null
    var map: DynamicParams? = null
}
