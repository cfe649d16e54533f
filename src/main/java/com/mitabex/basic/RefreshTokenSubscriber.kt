/*
 * Forwards the RefreshResp stream to the wrapped RequestSubscriber one signal at a time and
 * untouched. No check is made on the response before it is passed on.
 */
package com.mitabex.basic

import com.mitabex.basic.bean.RefreshResp
import com.mitabex.basic.net.RequestSubscriber

import io.reactivex.subscribers.ResourceSubscriber

class RefreshTokenSubscriber(private val subscriber: RequestSubscriber<RefreshResp>) : ResourceSubscriber<RefreshResp>() {
    override fun onError(throwable: Throwable) {
        subscriber.onError(throwable)
    }

    override fun onNext(t: RefreshResp?) {
        subscriber.onNext(t)
    }

    override fun onComplete() {
        subscriber.onComplete()
    }
}
