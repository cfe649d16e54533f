/*
 * Relays the LoginResp stream to the wrapped RequestSubscriber signal for signal, with no check of
 * the response. That subscriber sees every item, error and completion as emitted.
 */
package com.mitabex.basic

import com.mitabex.basic.bean.LoginResp
import com.mitabex.basic.net.RequestSubscriber

import io.reactivex.subscribers.ResourceSubscriber

class LoginActionSubscriber(private val subscriber: RequestSubscriber<LoginResp>) : ResourceSubscriber<LoginResp>() {

    override fun onError(throwable: Throwable) {
        subscriber.onError(throwable)
    }

    override fun onNext(t: LoginResp?) {
        subscriber.onNext(t)
    }

    override fun onComplete() {
        subscriber.onComplete()
    }
}
