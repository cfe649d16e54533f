/*
 * Named callback type that receives the Disposable when a subscription starts.
 */
package com.mitabex.basic.bean

import io.reactivex.disposables.Disposable

interface YouthObserverStart : (Disposable) -> Unit
