/*
 * Holds a server response code, generic payload and message; callers test the code and payload
 * before reading data.
 */
package com.mitabex.basic.bean

import java.io.Serializable

/**
 * 通用返回，使用范型
 */
class CommonResult<T> : Serializable {


    public var respCode: Int = 0

    public var data: T? = null

    public var message: String? = null

    /**
     * A zero code with null data still returns false.
     */
    fun checkResultAvailable() = respCode == 0 && data != null

    fun checkPrivateKeyExpire() = respCode == 6003

    override fun toString(): String {
        return "BasicResult(code=${respCode}, data=${data}, msg=${message})"
    }


}
