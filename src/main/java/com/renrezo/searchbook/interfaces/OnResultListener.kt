package com.renrezo.searchbook.interfaces

/**
 * A model's result handed to its presenter or a fragment's result to its owner.
 */
interface OnResultListener<T> {

    fun onSuccess(result: T)
}
