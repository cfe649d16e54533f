/*
 * Passes the page's title (null becomes empty) and loading progress to optional listeners. It also
 * runs the page's file picker through the host activity. onShowFileChooser keeps the WebView's
 * callback and starts an activity for result. The host must pass its onActivityResult arguments to
 * handleActivityResult, which answers that callback and clears it, so at most one pending callback
 * is held.
 */
package net.ralterio.kit.mob.ui.widget

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * 落地页的 WebChromeClient：把标题和进度交给页面，网页要选文件时打开系统选择器，结果经
 * [handleActivityResult] 交回网页。
 */
class MobWebChromeClient(private val activity: Activity) : WebChromeClient() {

    companion object {
        /**
         * The host's onActivityResult output is matched on this code, so another request that uses
         * the same value would be taken for the chooser's result.
         */
        const val REQUEST_CODE_FILE_CHOOSER = 2002
    }

    private var titleChanged: ((String) -> Unit)? = null
    private var progressChanged: ((Int) -> Unit)? = null
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    fun setOnTitleChanged(listener: ((String) -> Unit)?) {
        titleChanged = listener
    }

    fun setOnProgressChanged(listener: ((Int) -> Unit)?) {
        progressChanged = listener
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        titleChanged?.invoke(title.orEmpty())
    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        progressChanged?.invoke(newProgress)
    }

    override fun onShowFileChooser(
        webView: WebView?, callback: ValueCallback<Array<Uri>>?, params: FileChooserParams?
    ): Boolean {
        // A chooser still open is answered with nothing before the next one starts.
        filePathCallback?.onReceiveValue(null)
        filePathCallback = callback
        // When the WebView gives no params, a GET_CONTENT picker for images is used instead.
        val intent = params?.createIntent() ?: Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        // If starting the activity throws, for example because no app handles the intent, the kept
        // callback is dropped and false tells the WebView that no chooser was shown.
        return runCatching {
            activity.startActivityForResult(intent, REQUEST_CODE_FILE_CHOOSER)
            true
        }.getOrElse {
            filePathCallback = null
            false
        }
    }

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results for other request codes are left to the host.
        if (requestCode != REQUEST_CODE_FILE_CHOOSER) return
        // parseResult gives null on a cancelled or empty result, so the page's pending request
        // still ends, with no files.
        filePathCallback?.onReceiveValue(FileChooserParams.parseResult(resultCode, data))
        filePathCallback = null
    }
}
