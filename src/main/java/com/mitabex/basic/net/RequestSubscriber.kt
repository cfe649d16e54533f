/*
 * Turns a Flowable subscription into two callbacks: each item goes to requestResult, and an error
 * goes to requestError as its message, or its toString when the message is null.
 */
package com.mitabex.basic.net

import io.reactivex.subscribers.ResourceSubscriber

/**
 * 请求回调：结果经 [requestResult]，异常经 [requestError]（异常信息）
 */
abstract class RequestSubscriber<T> : ResourceSubscriber<T>() {

    abstract fun requestResult(result: T?)

    abstract fun requestError(message: String)

    override fun onNext(t: T?) {
        requestResult(t)
    }

    override fun onError(t: Throwable) {
        requestError(t.message ?: t.toString())
    }

    override fun onComplete() {
    }
}
