/*
 * Unwraps a CommonResult to its data inside an RxJava map, throwing when checkResultAvailable() is
 * false or data is null, so the stream errors.
 */
package com.mitabex.basic.net.rx

import com.mitabex.basic.bean.CommonResult
import io.reactivex.functions.Function

class CommonResultMapper<T> : Function<CommonResult<T>, T> {
    @Throws(Exception::class)
    override fun apply(t: CommonResult<T>): T {
        val data = t.data
        if (!t.checkResultAvailable() || data == null) {
            throw Throwable("请求 $t 失败")
        }
        return data
    }
}
