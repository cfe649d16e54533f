/*
 * Bridges RequestSubscriber callbacks to another RequestSubscriber: a non-null JsonObject goes to
 * its onNext. A null result or a request error becomes an error with one fixed message, and the
 * incoming error text is dropped.
 */
package com.mitabex.basic

import com.mitabex.basic.net.RequestSubscriber
import com.google.gson.JsonObject

class SubBookSubscriber(private val subscriber: RequestSubscriber<JsonObject>) : RequestSubscriber<JsonObject>() {

    override fun requestResult(json: JsonObject?) {
        if (json != null)
            subscriber.onNext(json)
        else
            subscriber.onError(Throwable("接口请求异常！"))
    }

    override fun requestError(message: String) {
        subscriber.onError(Throwable("接口请求异常！"))
    }
}
