/*
 * Keeps the reading page's bottom banner state in one process-wide object. attachBanner hands over
 * the view and a loader that reports when it is done. loadBanner runs the loader, and its
 * completion callback marks the banner loaded, shows it and schedules refreshTask. refreshBanner
 * then reloads the banner or hides it, and release clears everything.
 */
package com.torbebex.reader.reader.helper

import android.view.View
import com.torbebex.basic.BasicResource
import com.torbebex.basic.BasicVariable
import com.torbebex.basic.extensions.cancelMainCallback
import com.torbebex.basic.extensions.postDelayedRunnable
import com.torbebex.basic.helper.ModuleMediaConfigHelper
import com.torbebex.reader.reader.ReaderStatus

/**
 * 阅读页底部 Banner：从第 getReaderBannerStartSequence 章起加载，按 getReaderBannerRefreshIntervalMillis
 * 定时刷新。Banner 视图和它的加载方法由阅读页通过 [attachBanner] 交给这里；广告关闭（isShowAd）时不加载。
 * Banner 可见时分页高度要减去 [bannerHeight]。
 */
object ReaderBannerHelper {

    private var bannerView: View? = null
    /**
     * Takes a completion callback; the helper only learns that a load finished when the loader
     * calls it.
     */
    private var bannerLoader: ((done: () -> Unit) -> Unit)? = null
    private var loaded = false
    private var loading = false
    private var showing = false

    private val refreshTask = Runnable { refreshBanner() }

    fun attachBanner(view: View?, loader: ((done: () -> Unit) -> Unit)?) {
        // Cancels any pending refresh, so a timer from a previous banner does not fire against the
        // new one.
        cancelMainCallback(refreshTask)
        bannerView = view
        bannerLoader = loader
        loaded = false
        loading = false
        showing = false
        view?.visibility = View.GONE
    }

    /**
     * Also true while a load is in flight, so callers treat a pending load as loaded.
     */
    fun isBannerLoaded(): Boolean = loaded || loading

    fun isBannerShowing(): Boolean = showing

    fun isBannerVisible(): Boolean = showing && bannerView?.visibility == View.VISIBLE

    fun bannerHeight(): Int = BasicResource.toPx(90)

    private fun canShowBanner(): Boolean {
        // Allowed only when isShowAd() is false, a book is open and the 1-based chapter number
        // reaches the start sequence. Example: group 2 gives 3, which meets a start of 3.
        return !BasicVariable.isShowAd() && ReaderStatus.hasBook &&
                ReaderStatus.position.group + 1 >= ModuleMediaConfigHelper.getReaderBannerStartSequence()
    }

    fun loadBanner() {
        val loader = bannerLoader ?: return
        // A call made while a load is running is dropped, so only one loader runs at a time.
        if (!canShowBanner() || loading) {
            return
        }
        loading = true
        loader {
            loading = false
            loaded = true
            showBanner()
            // Clearing before posting keeps at most one refresh pending.
            cancelMainCallback(refreshTask)
            postDelayedRunnable(ModuleMediaConfigHelper.getReaderBannerRefreshIntervalMillis(), refreshTask)
        }
    }

    fun showBanner() {
        if (!loaded || !canShowBanner()) {
            return
        }
        showing = true
        bannerView?.visibility = View.VISIBLE
    }

    fun hideBanner() {
        showing = false
        bannerView?.visibility = View.GONE
    }

    /** 广告状态变化（如获得免广告时长）或定时到点时重新判断并刷新 */
    fun refreshBanner() {
        cancelMainCallback(refreshTask)
        if (!canShowBanner()) {
            hideBanner()
            return
        }
        // Cleared so showBanner waits for the reload. The banner already on screen stays visible
        // in the meantime.
        loaded = false
        loadBanner()
    }

    fun release() {
        cancelMainCallback(refreshTask)
        // attachBanner also resets every flag and drops the view and loader references.
        attachBanner(null, null)
    }
}
