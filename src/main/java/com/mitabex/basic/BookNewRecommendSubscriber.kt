/*
 * Unwraps a BasicResult stream so the wrapped RequestSubscriber receives only the list. Null or
 * rejected envelopes become an error, and terminal signals are relayed as they are.
 */
package com.mitabex.basic

import com.mitabex.basic.bean.BasicResult
import com.mitabex.basic.bean.CoverCatalogRecommendBean
import com.mitabex.basic.net.RequestSubscriber

import io.reactivex.subscribers.ResourceSubscriber

class BookNewRecommendSubscriber(private val subscriber: RequestSubscriber<List<CoverCatalogRecommendBean>>) : ResourceSubscriber<BasicResult<List<CoverCatalogRecommendBean>>>() {

    override fun onNext(t: BasicResult<List<CoverCatalogRecommendBean>>?) {
        if (t != null && t.checkResultAvailable()) {
            subscriber.onNext(t.data)
        } else {
            // Upstream is not cancelled here, so a later onComplete still reaches the target after
            // this error.
            subscriber.onError(Throwable("推荐接口请求异常！"))
        }
    }

    override fun onError(throwable: Throwable) {
        subscriber.onError(throwable)
    }

    override fun onComplete() {
        subscriber.onComplete()
    }
}
