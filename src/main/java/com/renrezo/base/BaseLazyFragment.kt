package com.renrezo.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * A fragment that loads its data once, the first time it is shown (resumed and not hidden); with
 * lazy loading off it loads as soon as its view exists.
 */
abstract class BaseLazyFragment : BaseFragment() {

    private var lazyDataLoaded = false

    abstract fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View

    abstract fun loadLazyData()

    open fun setLazyEnabled(enabled: Boolean) {}

    open fun isLazyEnabled(): Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        lazyDataLoaded = false
        return createContentView(inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isLazyEnabled()) loadLazyDataOnce()
    }

    override fun onResume() {
        super.onResume()
        if (!isHidden) loadLazyDataOnce()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && isResumed) loadLazyDataOnce()
    }

    private fun loadLazyDataOnce() {
        if (lazyDataLoaded) return
        lazyDataLoaded = true
        loadLazyData()
    }
}
