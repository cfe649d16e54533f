/*
 * Unwraps a BasicResult stream of same-author books for a RequestSubscriber. Accepted envelopes
 * deliver their list, and null or rejected ones produce an error with a fixed message. Terminal
 * signals are relayed unchanged.
 */
package com.mitabex.basic

import com.mitabex.basic.bean.BasicResult
import com.mitabex.basic.bean.CoverRecommendBookBean
import com.mitabex.basic.net.RequestSubscriber

import io.reactivex.subscribers.ResourceSubscriber

class SameAuthorBookSubscriber(private val subscriber: RequestSubscriber<List<CoverRecommendBookBean>>) : ResourceSubscriber<BasicResult<List<CoverRecommendBookBean>>>() {

    override fun onNext(t: BasicResult<List<CoverRecommendBookBean>>?) {
        if (t != null && t.checkResultAvailable()) {
            subscriber.onNext(t.data)
        } else {
            // The envelope's own status is not passed along, only this message.
            subscriber.onError(Throwable("封面页作者其他作品推荐请求异常！"))
        }
    }

    override fun onError(throwable: Throwable) {
        subscriber.onError(throwable)
    }

    override fun onComplete() {
        subscriber.onComplete()
    }
}
