/*
 * Serializable wrapper for a book result with a generic payload, a status code, a message and
 * flags.
 */
package com.mitabex.basic.bean

import java.io.Serializable

class BasicBookResult<T> : Serializable {
    var code: String = ""
    var ok: Boolean = false
    var shouldReset: Boolean = false
    var books: T? = null
    var msg: String? = null

    /**
     * True only when ok is set and books is non-null.
     */
    fun checkResultAvailable(): Boolean {
        return ok && books != null
    }

    override fun toString(): String {
        return "BasicBookResult(code=$code, ok=$ok, shouldReset=$shouldReset, books=$books, msg=$msg)"
    }


}
