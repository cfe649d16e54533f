/*
 * Generic API reply envelope with error code, message and payload; success means a code of exactly
 * zero.
 */
package cn.callerio.news.basic.network.bean

import androidx.annotation.Keep

@Keep
class YouthResponse<T>(
        var error_code: Int?,
        var message: String?,
        var items: T
) {
    var extra: String? = null

    val isSuccess: Boolean
        get() = error_code != null && error_code == 0
}
