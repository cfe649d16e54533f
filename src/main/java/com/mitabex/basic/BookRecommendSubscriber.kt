/*
 * Turns each CommonResult<RecommendBooks> into either the bare RecommendBooks for the wrapped
 * RequestSubscriber or an error, depending on checkResultAvailable(). Errors and completion from
 * upstream pass straight through.
 */
package com.mitabex.basic

import com.mitabex.basic.bean.CommonResult
import com.mitabex.basic.bean.RecommendBooks
import com.mitabex.basic.net.RequestSubscriber

import io.reactivex.subscribers.ResourceSubscriber

class BookRecommendSubscriber(private val subscriber: RequestSubscriber<RecommendBooks>) : ResourceSubscriber<CommonResult<RecommendBooks>>() {

    override fun onNext(t: CommonResult<RecommendBooks>?) {
        if (t != null && t.checkResultAvailable()) {
            subscriber.onNext(t.data)
        } else {
            // The same message is used for null envelopes and for rejected ones.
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
