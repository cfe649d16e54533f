/*
 * Shows one web page in an X5-backed web view. The start helper stores the URL and an auto-jump
 * flag as intent extras, and the activity reads them back lazily. onCreate sets the binding as the
 * content view, builds the web view with its clients and loads the URL, then wires the close
 * button. The page loads http and https links itself and passes any other scheme to an outside
 * activity. JavaScript alert and confirm dialogs are cancelled without being shown, and back,
 * pause, resume and destroy are forwarded to the web view.
 */
package com.calmeno.novel.ui.xhReadTask

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.view.View
import android.widget.FrameLayout

import com.calmeno.webview.WebViewUtils
import com.calmeno.webview.game.IFileChooserParams
import com.calmeno.webview.game.IJsResult
import com.calmeno.webview.game.IValueCallback
import com.calmeno.webview.game.IWebChromeClient
import com.calmeno.webview.game.IWebView
import com.calmeno.webview.game.IWebViewClient
import com.calmeno.webview.game.WebResourceResponseProxy
import com.calmeno.webview.game.WebViewFactory
import com.renrezo.base.BaseActivity
import com.renrezo.base.utils.ToastUtil
import com.renrezo.base.view.statusbar.ImmersiveBarInfo
import com.talrovan.reader.databinding.ActivityWqWebActivityBinding
import com.tencent.smtt.sdk.WebView

class XhWebViewActivity : BaseActivity() {


    override val immersiveBarInfo: ImmersiveBarInfo?
        get() {
            return super.immersiveBarInfo
        }

    override fun checkSupportSlideBack(): Boolean {
        return false
    }

    companion object {
        const val NEWS_URL_KEY = "NEWS_URL"
        const val AUTO_JUMP_KEY = "AUTO_JUMP"

        /**
         * The activity reads both extras back lazily, and auto-jump defaults to false when the
         * extra is missing.
         */
        fun start(activity: Context, newsUrl: String, autoJump: Boolean) {
            val intent = Intent(activity, XhWebViewActivity::class.java)
            intent.putExtra(NEWS_URL_KEY, newsUrl)
            intent.putExtra(AUTO_JUMP_KEY, autoJump)
            activity.startActivity(intent)
        }
    }

    /**
     * Because the binding is lazy, it is inflated on first access, and setContentView and every
     * later use share that one instance.
     */
    private val binding by lazy {
        inflateBinding()
    }

    private fun inflateBinding(): ActivityWqWebActivityBinding {
        return ActivityWqWebActivityBinding.inflate(layoutInflater)
    }

    /**
     * This is null when the activity starts without the extra, and it goes straight to loadUrl.
     */
    private val newsUrl by lazy {
        readNewsUrlExtra()
    }

    private fun readNewsUrlExtra(): String? {
        return intent.getStringExtra(NEWS_URL_KEY)
    }

    private fun isAutoJumpEnabled(): Boolean {
        return autoJump
    }

    private val autoJump by lazy {
        readAutoJumpExtra()
    }

    private fun readAutoJumpExtra(): Boolean {
        return intent.getBooleanExtra(AUTO_JUMP_KEY, false)
    }

    private fun onCloseClick(view: View) {
        finish()
    }

    /**
     * This stays null until initWebView runs, and the lifecycle overrides use safe calls so they
     * do nothing before then.
     */
    private var webView: IWebView? = null
    private fun initWebView() {
        webView = WebViewFactory(this).createX5WebView()
        // Index 0 puts the web view beneath any views already in the container, and -1 is
        // MATCH_PARENT for both width and height.
        binding.webContainer.addView(webView?.getRealView(), 0, FrameLayout.LayoutParams(-1, -1))

        webView?.apply {
            // isInitialized chooses the helper: the X5 settings helper, which casts the real view
            // to the X5 WebView, or the generic helper.
            if (isInitialized) {
                WebViewUtils.initLightX5WebViewSettings(getRealView() as WebView)
            } else {
                WebViewUtils.initWebViewSettingsAny(this, true)
            }

            // The page and error callbacks are empty. shouldInterceptRequest returns null, so no
            // request is replaced.
            webViewClient = object : IWebViewClient {
                override fun onPageFinished(view: IWebView, url: String?) {

                }

                override fun onPageStarted(view: IWebView, url: String?, bitmap: Bitmap?) {

                }

                override fun onReceivedError(view: IWebView, errorCode: Int, description: String?, failingUrl: String?) {

                }

                override fun shouldInterceptRequest(
                    view: IWebView,
                    url: String?
                ): WebResourceResponseProxy? {
                    return null
                }

                // 非 http(s) 链接交给外部应用处理
                override fun shouldOverrideUrlLoading(view: IWebView, url: String?): Boolean {
                    // Returning false lets the web view load the URL itself, and both a null URL
                    // and an http(s) URL take this path.
                    if (url == null)
                        return false

                    if (url.startsWith("http:") ||
                        url.startsWith("https:")
                    ) return false

                    try {
                        val intent: Intent
                        // android-app:// 与 intent: 两种链接按各自的 scheme 解析
                        if (url.startsWith("android-app://")) {
                            intent = Intent.parseUri(url, Intent.URI_ANDROID_APP_SCHEME)
                        } else {
                            intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                        }
                        // BROWSABLE is added and component and selector are cleared. Only
                        // activities that accept browsable links can then receive the intent, not
                        // a specific component named in the link.
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        intent.component = null
                        intent.selector = null

                        // A null result, for example an intent: link for an app that is not
                        // installed, shows the toast instead of calling startActivity.
                        if (packageManager.resolveActivity(
                                intent,
                                PackageManager.MATCH_DEFAULT_ONLY
                            ) != null
                        ) {
                            startActivity(intent)

                            // Without auto-jump the screen closes after the hand-off, and with it
                            // the page stays open.
                            if (!isAutoJumpEnabled()) {
                                finish()
                            }
                        } else {
                            ToastUtil.showToast("打开外部应用失败，请检查应用是否安装！")
                        }
                    } catch (e: Throwable) {
                        e.printStackTrace()
                        ToastUtil.showToast("打开外部应用失败，请检查应用是否安装！")
                    }
                    // Every non-http path returns true, including failures, so the web view never
                    // tries to load such a scheme itself.
                    return true
                }
            }

            webChromeClient = object : IWebChromeClient {
                @SuppressLint("SetTextI18n")
                override fun onReceivedTitle(view: IWebView, title: String?) {

                }

                override fun onJsAlert(
                    view: IWebView,
                    url: String?,
                    message: String?,
                    result: IJsResult?
                ): Boolean {
                    // Cancelling the result and returning true stops the dialog from showing, and
                    // the page sees the alert as dismissed.
                    result?.cancel()
                    return true
                }

                override fun onJsConfirm(
                    view: IWebView,
                    url: String?,
                    message: String?,
                    result: IJsResult?
                ): Boolean {
                    // Cancelling here makes the page's confirm return false without the user
                    // seeing it.
                    result?.cancel()
                    return true
                }


                override fun onProgressChanged(view: IWebView, newProgress: Int) {

                }

                override fun onShowFileChooser(
                    webView: IWebView,
                    filePathCallback: IValueCallback<Array<Uri>>?,
                    fileChooserParams: IFileChooserParams?
                ): Boolean {
                    // Returning false means no file chooser is opened for the page.
                    return false
                }

                override fun onCreateWindow(
                    view: IWebView,
                    isDialog: Boolean,
                    isUserGesture: Boolean,
                    resultMsg: Message?
                ): Boolean {
                    // Returning false creates no new window for requests that open one.
                    return false
                }

            }
            // The URL is loaded after both clients are set, so the first navigation already goes
            // through them.
            loadUrl(newsUrl)
        }

    }

    private fun initView() {
        binding.closeButton.setOnClickListener(this::onCloseClick)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initWebView()
        initView()
    }

    override fun onBackPressed() {
        // Back steps through the web history first and leaves the activity only when there is no
        // page to go back to.
        if (webView?.canGoBack() == true) {
            webView?.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // The web view is destroyed before super.onDestroy runs.
        webView?.destroy()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        webView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        webView?.onPause()
    }
}
