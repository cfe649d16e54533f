package com.renrezo.base

/**
 * A presenter living between its view's onCreate and onDestroy.
 */
interface BasePresenter {

    fun onCreate()

    fun onDestroy()
}
