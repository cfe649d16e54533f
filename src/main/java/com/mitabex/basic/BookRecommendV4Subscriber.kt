/*
 * Forwards every RecommendBooksEndResp item, error and completion to the wrapped RequestSubscriber
 * unchanged. Unlike the enveloped subscribers, nothing here inspects the response before passing
 * it on.
 */
package com.mitabex.basic

import com.mitabex.basic.bean.RecommendBooksEndResp
import com.mitabex.basic.net.RequestSubscriber

import io.reactivex.subscribers.ResourceSubscriber

class BookRecommendV4Subscriber(private val subscriber: RequestSubscriber<RecommendBooksEndResp>) : ResourceSubscriber<RecommendBooksEndResp>() {

    override fun onError(throwable: Throwable) {
        subscriber.onError(throwable)
    }

    override fun onNext(t: RecommendBooksEndResp?) {
        subscriber.onNext(t)
    }

    override fun onComplete() {
        subscriber.onComplete()
    }
}
