/*
 * Callback pair that InternetRepository's deliver feeds from its Rx streams.
 */
package com.mitabex.basic.net

/**
 * 单次请求回调：成功时 [onSuccess]（数据可为空），失败时 [onError]
 */
abstract class Subscriber<T> {

    abstract fun onSuccess(data: T?)

    abstract fun onError(t: Throwable)
}
