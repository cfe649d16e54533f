package com.talrovan.reader.presenter.home

import android.content.Context
import com.mitabex.basic.config.WebViewConfig
import com.mitabex.basic.util.sp.PreferencesUtil

/**
 * Home presenter: tab selection from intents, the shelf refresh on shelf broadcasts and the web
 * view host. The view is dropped in onDestroy.
 */
class BaseHomePresenter(private var view: BaseHomeView?) {

    private var created = false

    fun onCreate() {
        created = true
    }

    /** Loads the shelf once the home screen is created. */
    fun initData() {
        if (created) view?.bookShelfUpdateUI()
    }

    /** Takes the web view host that the dynamic parameters stored, if any. */
    fun initConfig() {
        val host = PreferencesUtil.getStringWithDefault("web_view_https_host")
        if (host.isNotEmpty()) WebViewConfig.defaultHost = host
    }

    fun requestWebViewConfig(context: Context) {
        initConfig()
    }

    fun selectPosition(index: Int) {
        view?.changeHomePagerIndex(index)
    }

    /** A shelf refresh or update broadcast reloads the shelf. */
    fun handleHomeAction() {
        view?.bookShelfUpdateUI()
    }

    fun onDestroy() {
        created = false
        view = null
    }
}
