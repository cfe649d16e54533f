/*
 * Unwraps a BasicResultV4 stream of category-list results. When checkResultAvailable() accepts an
 * envelope, its ArrayList goes to the wrapped RequestSubscriber; otherwise an error with a fixed
 * message is sent. Upstream errors and completion are forwarded directly.
 */
package com.mitabex.basic

import com.mitabex.basic.bean.RecommendCateListBean
import com.mitabex.basic.bean.user.BasicResultV4
import com.mitabex.basic.net.RequestSubscriber

import io.reactivex.subscribers.ResourceSubscriber

import java.util.ArrayList

class RecommendCateListSubscriber(private val subscriber: RequestSubscriber<ArrayList<RecommendCateListBean>>) : ResourceSubscriber<BasicResultV4<ArrayList<RecommendCateListBean>>>() {

    override fun onNext(t: BasicResultV4<ArrayList<RecommendCateListBean>>?) {
        // Null is tested first, so checkResultAvailable() is only called on a real envelope.
        if (t != null && t.checkResultAvailable()) {
            subscriber.onNext(t.data)
        } else {
            subscriber.onError(Throwable("获取精选推荐分类标签书籍接口请求异常！"))
        }
    }

    override fun onError(throwable: Throwable) {
        subscriber.onError(throwable)
    }

    override fun onComplete() {
        subscriber.onComplete()
    }
}
