/*
 * Unwraps a CommonResult stream for a RequestSubscriber that wants only the list. Envelopes that
 * pass checkResultAvailable() hand over their data, and any other envelope becomes an error.
 * Upstream errors and completion pass through unchanged.
 */
package com.mitabex.basic

import com.mitabex.basic.bean.CommonResult
import com.mitabex.basic.bean.RecommendBean
import com.mitabex.basic.net.RequestSubscriber

import io.reactivex.subscribers.ResourceSubscriber

import java.util.ArrayList

class AuthorOtherBookRecommendSubscriber(private val subscriber: RequestSubscriber<ArrayList<RecommendBean>>) : ResourceSubscriber<CommonResult<ArrayList<RecommendBean>>>() {

    override fun onNext(t: CommonResult<ArrayList<RecommendBean>>?) {
        if (t != null && t.checkResultAvailable()) {
            subscriber.onNext(t.data)
        } else {
            // The target gets a fixed message, not the rejected envelope.
            subscriber.onError(Throwable("作者其他作品推荐接口请求异常！"))
        }
    }

    override fun onError(throwable: Throwable) {
        subscriber.onError(throwable)
    }

    override fun onComplete() {
        subscriber.onComplete()
    }
}
