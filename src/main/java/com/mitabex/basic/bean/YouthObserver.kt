/*
 * Base Observer type that youthSubscribe extends anonymously, limited to non-null items.
 */
package com.mitabex.basic.bean

import io.reactivex.Observer

abstract class YouthObserver<T : Any> : Observer<T>
