/*
 * Gives splash presenters shared startup helpers that apply the saved book-list sort type and
 * start a DynamicManager, leaving subclasses to call them when needed.
 */
package com.renrezo.base.module.presenter

import com.mitabex.basic.AppCons
import com.mitabex.basic.util.sp.PreferencesUtil
import com.renrezo.base.dynamic.DynamicManager
import com.renrezo.base.module.connector.BaseSplashInterface
import com.renrezo.base.utils.startLocation

abstract class BaseSplashPresenter(var view: BaseSplashInterface.ViewInterface?) : BaseSplashInterface.PresenterInterface {

    private fun requestLocation() {
        startLocation()
    }

    protected fun applyBookListSortType() {
        // Uses 0 as the default when no stored "booklist_sort_type" value exists.
        AppCons.setBookListSortType(PreferencesUtil.instance.getIntOrDefault("booklist_sort_type", 0))
    }

    protected fun initDynamicManager() {
        // Each call creates a fresh DynamicManager and keeps no reference to it.
        DynamicManager().start()

    }

}
