/*
 * Unwraps a BasicResult inside an Rx map: it returns the data, or throws a Throwable naming the
 * result when the check fails or the data is null.
 */
package com.mitabex.basic.net.rx

import com.mitabex.basic.bean.BasicResult
import io.reactivex.functions.Function

class BasicResultMapper<T> : Function<BasicResult<T>, T> {
    @Throws(Exception::class)
    override fun apply(t: BasicResult<T>): T {
        val data = t.data
        if (!t.checkResultAvailable() || data == null) {
            throw Throwable("请求 $t 失败")
        }
        return data
    }
}
