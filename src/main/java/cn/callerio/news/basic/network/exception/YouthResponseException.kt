/*
 * Runtime exception carrying an API error code and message, where a null code or any non-zero code
 * counts as an error.
 */
package cn.callerio.news.basic.network.exception

import androidx.annotation.Keep

@Keep
class YouthResponseException(val errorCode: Int?, override val message: String?) : RuntimeException(message) {
    var extra: String? = null

    val isError: Boolean
        get() = errorCode == null || errorCode != 0

    override fun toString(): String {
        return "YouthResponseException(code=$errorCode, message='$message')"
    }
}
