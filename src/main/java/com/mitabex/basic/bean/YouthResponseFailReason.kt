/*
 * Pairs a display message with its cause, where errorCode is null unless the cause is a
 * YouthResponseException.
 */
package com.mitabex.basic.bean

import cn.callerio.news.basic.network.exception.YouthResponseException

class YouthResponseFailReason(val message: String, val cause: Throwable) {
    val errorCode: Int? get() = (cause as? YouthResponseException)?.errorCode

    val isApiException: Boolean get() = cause is YouthResponseException
}
