/*
 * Same as BasicResultMapper, but for BasicResultV4. A failed check or null data throws a Throwable
 * that names the result.
 */
package com.mitabex.basic.net.rx

import com.mitabex.basic.bean.user.BasicResultV4
import io.reactivex.functions.Function

class UserResultMapper<T> : Function<BasicResultV4<T>, T> {
    @Throws(Exception::class)
    override fun apply(t: BasicResultV4<T>): T {
        val data = t.data
        if (!t.checkResultAvailable() || data == null) {
            throw Throwable("请求 $t 失败")
        }
        return data
    }
}
