/*
 * In init, sets its own WebChromeClient that hands the title and progress to listeners assigned
 * later. Setting webChromeClient again replaces it, and those listeners then stop firing.
 */
package net.ralterio.kit.mob.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * 简单网页视图：在 [MobWebView] 之上把网页标题和加载进度回调出来。
 */
class SimpleWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : MobWebView(context, attrs) {

    private var receivedTitle: ((String) -> Unit)? = null
    private var progressChanged: ((Int) -> Unit)? = null

    init {
        webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                // A null title reaches the listener as the empty string.
                receivedTitle?.invoke(title.orEmpty())
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                progressChanged?.invoke(newProgress)
            }
        }
    }

    fun setOnReceivedTitle(listener: ((String) -> Unit)?) {
        receivedTitle = listener
    }

    fun setOnProgressChanged(listener: ((Int) -> Unit)?) {
        progressChanged = listener
    }
}
