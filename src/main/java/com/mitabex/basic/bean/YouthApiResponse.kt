/*
 * Subscribes to an Observable of YouthResponse with optional callbacks instead of a full Observer.
 * Each item goes to onSuccess. An error is logged and wrapped in a YouthResponseFailReason, using
 * the exception's own message for YouthResponseException and a generic retry text otherwise.
 * onComplete then runs too, so it fires whether the stream ends normally or with an error.
 */
package com.mitabex.basic.bean

import cn.callerio.news.basic.network.bean.YouthResponse
import cn.callerio.news.basic.network.exception.YouthResponseException

import com.mitabex.basic.ext.c

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

fun <T : Any> Observable<out YouthResponse<T>>.youthSubscribe(
    onStart: YouthObserverStart? = null,
    onSuccess: YouthObserverSuccess<T>? = null,
    onFail: YouthObserverError? = null,
    onComplete: YouthObserverComplete? = null
) {
    // The Disposable is only handed out through onStart, since this function returns nothing to
    // cancel with.
    return subscribe(object : YouthObserver<YouthResponse<T>>() {

        override fun onSubscribe(d: Disposable) {
            onStart?.invoke(d)
        }

        override fun onNext(response: YouthResponse<T>) {
            onSuccess?.invoke(response)
        }

        override fun onError(throwable: Throwable) {
            c("YouthApiException", throwable)
            if (throwable is YouthResponseException) {
                onFail?.invoke(
                    YouthResponseFailReason(
                        throwable.message ?: "", throwable
                    )
                )
            } else {
                onFail?.invoke(
                    YouthResponseFailReason("请求失败，请重试", throwable)
                )
            }
            onComplete?.invoke()
        }

        override fun onComplete() {
            onComplete?.invoke()
        }
    })
}
