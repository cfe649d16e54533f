package com.mitabex.basic.util

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

/**
 * Event bus over Rx that keeps the last event of each type: a subscriber to a type gets the last
 * event posted before it subscribed, then the later ones.
 */
class RxStickyBus private constructor() {

    private val subjects = HashMap<Class<*>, Subject<Any>>()

    @Synchronized
    private fun subject(type: Class<*>): Subject<Any> =
        subjects.getOrPut(type) { BehaviorSubject.create<Any>().toSerialized() }

    fun post(event: Any) = subject(event.javaClass).onNext(event)

    fun <T> toObservable(type: Class<T>): Observable<T> = subject(type).ofType(type)

    companion object {
        private val bus by lazy { RxStickyBus() }

        @JvmStatic
        fun getDefault(): RxStickyBus = bus

        @JvmStatic
        fun getInstance(): RxStickyBus = bus
    }
}
