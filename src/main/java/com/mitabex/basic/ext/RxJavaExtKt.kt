/*
 * Returns true for a null Disposable as well as a disposed one.
 */
@file:JvmName("RxJavaExtKt")

package com.mitabex.basic.ext

import io.reactivex.disposables.Disposable

fun Disposable?.isDisposedOrNull() =
    this == null || isDisposed
