/*
 * Base view model giving subclasses launchOnIO, which starts a coroutine in viewModelScope and
 * runs the block on the IO dispatcher, and a shared RxJava CompositeDisposable that is disposed
 * when the view model is cleared.
 */
package com.mitabex.basic.viewModel

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class BaseViewModel : ViewModel(), LifecycleObserver {
    // 额外添加的 Disposable，在 onCleared 统一处理
    private val disposables = CompositeDisposable()

    fun launchOnIO(black: suspend CoroutineScope.() -> Unit) =
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                this.black()
            }
        }

    fun addDisposable(disposable: Disposable?) {
        // Null is ignored, so a nullable subscription can be passed in directly.
        disposable?.let { disposables.add(it) }
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
