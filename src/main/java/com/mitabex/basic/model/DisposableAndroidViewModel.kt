/*
 * Base ViewModel that collects Rx subscriptions so onCleared disposes them all.
 */
package com.mitabex.basic.model

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

open class DisposableAndroidViewModel : ViewModel() {

    val compositeDisposable = CompositeDisposable()

    fun addDisposable(d: Disposable) {
        compositeDisposable.add(d)
    }

    override fun onCleared() {
        super.onCleared()
        unSubscribe()
    }

    /**
     * clear() disposes the held subscriptions yet leaves the container open for later
     * addDisposable calls.
     */
    fun unSubscribe() {
        //取消所有rxjava订阅
        compositeDisposable.clear()
    }
}
