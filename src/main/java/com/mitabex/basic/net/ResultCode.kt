/*
 * Named integer result codes as compile-time constants, inlined wherever used.
 */
package com.mitabex.basic.net

object ResultCode {
    const val SUCCESS_CODE = 100000
    const val FAILURE_CODE = -1
    const val OK_CODE = 0
    const val CODE_6001 = 6001
    const val CODE_6002 = 6002
    const val CODE_6003 = 6003
    const val CODE_6004 = 6004
}
