/*
 * Relays a raw Gson JsonObject stream to the wrapped RequestSubscriber without parsing or checking
 * it. Every onNext, onError and onComplete is passed on unchanged.
 */
package com.mitabex.basic

import com.mitabex.basic.net.RequestSubscriber
import com.google.gson.JsonObject

import io.reactivex.subscribers.ResourceSubscriber

class LogoutActionSubscriber(private val subscriber: RequestSubscriber<JsonObject>) : ResourceSubscriber<JsonObject>() {

    override fun onError(throwable: Throwable) {
        subscriber.onError(throwable)
    }

    override fun onNext(t: JsonObject?) {
        subscriber.onNext(t)
    }

    override fun onComplete() {
        subscriber.onComplete()
    }
}
