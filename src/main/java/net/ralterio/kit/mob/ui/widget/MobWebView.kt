/*
 * Wraps every client set on it, including the plain WebViewClient from init, in an adapter created
 * by the overridden setWebViewClient. The adapter forwards URL overriding and page start and
 * finish to that client, and then fires the start or finish listener. Listeners can therefore be
 * set before or after a client, and changing the client keeps them.
 */
package net.ralterio.kit.mob.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * 广告落地页用的 WebView：开启 JS 与 DOM 存储，页面开始和结束加载时各回调一次。
 * 调用方另设 webViewClient 时，仍由这里转发开始/结束回调。
 */
@SuppressLint("SetJavaScriptEnabled")
open class MobWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {

    private var pageStarted: (() -> Unit)? = null
    private var pageFinished: (() -> Unit)? = null

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        // This assignment goes through the override below, so the start and finish listeners fire
        // even when no caller sets a client.
        webViewClient = WebViewClient()
    }

    fun setOnWebPageStarted(listener: (() -> Unit)?) {
        pageStarted = listener
    }

    fun setOnWebPageFinished(listener: (() -> Unit)?) {
        pageFinished = listener
    }

    override fun setWebViewClient(client: WebViewClient) {
        super.setWebViewClient(object : WebViewClient() {
            // Only these three callbacks reach client; the adapter keeps WebViewClient's own
            // behaviour for all others.
            override fun shouldOverrideUrlLoading(view: WebView?, request: android.webkit.WebResourceRequest?): Boolean =
                client.shouldOverrideUrlLoading(view, request)

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                client.onPageStarted(view, url, favicon)
                // The caller's client runs first, then the listener.
                pageStarted?.invoke()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                client.onPageFinished(view, url)
                pageFinished?.invoke()
            }
        })
    }
}
