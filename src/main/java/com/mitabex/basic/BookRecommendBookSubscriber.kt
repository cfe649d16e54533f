/*
 * Relays a BasicResult stream of book-to-book recommendations to a RequestSubscriber. It hands
 * over the data only when checkResultAvailable() accepts the envelope and otherwise signals an
 * error.
 */
package com.mitabex.basic

import com.mitabex.basic.bean.BasicResult
import com.mitabex.basic.bean.CoverRecommendBookBean
import com.mitabex.basic.net.RequestSubscriber

import io.reactivex.subscribers.ResourceSubscriber

class BookRecommendBookSubscriber(private val subscriber: RequestSubscriber<List<CoverRecommendBookBean>>) : ResourceSubscriber<BasicResult<List<CoverRecommendBookBean>>>() {

    override fun onNext(t: BasicResult<List<CoverRecommendBookBean>>?) {
        // A null envelope fails the first test, so checkResultAvailable() is never called on it.
        if (t != null && t.checkResultAvailable()) {
            subscriber.onNext(t.data)
        } else {
            subscriber.onError(Throwable("封面页以书推书接口请求异常！"))
        }
    }

    override fun onError(throwable: Throwable) {
        subscriber.onError(throwable)
    }

    override fun onComplete() {
        subscriber.onComplete()
    }
}
