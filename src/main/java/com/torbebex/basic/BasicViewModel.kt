/*
 * ViewModel base that gathers RxJava subscriptions in one CompositeDisposable and disposes all of
 * them in onCleared. Subclasses register them through insertDisposable, which ignores null.
 */
package com.torbebex.basic

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

open class BasicViewModel : ViewModel(), LifecycleObserver {

    val compositeDisposable = CompositeDisposable()

    fun insertDisposable(disposable: Disposable?) {
        disposable?.let {
            compositeDisposable.add(it)
        }
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }

}
