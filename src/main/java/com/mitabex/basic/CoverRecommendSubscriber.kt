/*
 * Forwards CoverRecommendBean items, errors and completion to the wrapped RequestSubscriber one
 * for one, without inspecting the response. As a ResourceSubscriber, it can be cancelled through
 * dispose().
 */
package com.mitabex.basic

import com.mitabex.basic.bean.CoverRecommendBean
import com.mitabex.basic.net.RequestSubscriber

import io.reactivex.subscribers.ResourceSubscriber

class CoverRecommendSubscriber(private val subscriber: RequestSubscriber<CoverRecommendBean>) : ResourceSubscriber<CoverRecommendBean>() {

    override fun onError(throwable: Throwable) {
        subscriber.onError(throwable)
    }

    override fun onNext(t: CoverRecommendBean?) {
        subscriber.onNext(t)
    }

    override fun onComplete() {
        subscriber.onComplete()
    }
}
