/*
 * Shows one page in a web view built by a factory, loading the URL passed in the launch intent.
 * start puts the URL and an auto-jump flag into extras, and lazy properties read them back.
 * onCreate builds the web view, adds it to the container, picks one of two settings paths,
 * attaches both clients and then loads the page. Links that are not web links are turned into
 * intents for other apps, and the flag decides whether this screen closes after such a hand-off.
 * Back presses, pause, resume and destroy are passed on to the web view.
 */
package com.calmeno.novel.ui.wqReadTask

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Message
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

class WQWebViewActivity : BaseActivity() {

    /**
     * Nullable because it is only created in initWebView during onCreate, so the lifecycle methods
     * reach it through safe calls.
     */
    private var webView: IWebView? = null

    companion object {
        private const val newsUrlKey = "NEWS_URL"
        private const val autoJumpKey = "AUTO_JUMP"

        /**
         * Both extras are read back lazily by newsUrl and autoJump below, so they must be set here
         * before the activity starts.
         */
        fun start(activity: Context, newsUrl: String, autoJump: Boolean) {
            val intent = Intent(activity, WQWebViewActivity::class.java)
            intent.putExtra(newsUrlKey, newsUrl)
            intent.putExtra(autoJumpKey, autoJump)
            activity.startActivity(intent)
        }
    }

    private val binding by lazy { ActivityWqWebActivityBinding.inflate(layoutInflater) }
    /**
     * Null if the extra was never set, and passed to loadUrl as is.
     */
    private val newsUrl by lazy { intent.getStringExtra(newsUrlKey) }
    /**
     * Defaults to false when absent, which makes the activity finish after handing a link to an
     * external app.
     */
    private val autoJump by lazy { intent.getBooleanExtra(autoJumpKey,false) }

    override fun getImmersiveBarInfo(): ImmersiveBarInfo? {
        return ImmersiveBarInfo()
    }

    override fun checkSupportSlideBack(): Boolean = false

    /**
     * Steps back through the web view's history first; the activity only closes when there is no
     * earlier page.
     */
    override fun onBackPressed() {
        if (webView?.canGoBack() == true){
            webView?.goBack()
        }
        else super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Runs after setContentView, so binding.webContainer is already part of the shown layout
        // when the web view is added.
        initWebView()
        initView()
    }

    private fun initWebView(){
        webView = WebViewFactory(this).createWebView()
        // Index 0 places the web view under any children the container already has.
        binding.webContainer.addView(webView?.getRealView(),0, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        ))
        webView?.let { webView ->
            if(webView.isInitialized()){
                WebViewUtils.initLightX5WebViewSettings(webView.getRealView() as WebView)
            } else{
                WebViewUtils.initWebViewSettingsAny(webView,true)
            }
            webView.setWebViewClient(object : IWebViewClient{
                override fun onPageStarted(view: IWebView, url: String?, favicon: Bitmap?) {}
                override fun onPageFinished(view: IWebView, url: String?) {}
                override fun shouldInterceptRequest(view: IWebView, url: String?): WebResourceResponseProxy? = null
                override fun onReceivedError(view: IWebView, errorCode: Int, description: String?, failingUrl: String?) {}

                // Links that are not http(s) are handed to an external app
                override fun shouldOverrideUrlLoading(view: IWebView, url: String?): Boolean {
                    when{
                        // A null URL is left to the web view.
                        url == null -> return false
                        // http and https give null here, leave the when and reach return false, so
                        // the web view loads them itself.
                        url.startsWith("http:") ||
                                url.startsWith("https:") -> null
                        else ->{
                            runCatching {
                                val intent: Intent = if (url.startsWith("android-app://")) {
                                    Intent.parseUri(url, Intent.URI_ANDROID_APP_SCHEME)
                                } else {
                                    Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                                }
                                // The browsable category together with a cleared component and
                                // selector limits the match to activities that accept browser
                                // links for this data.
                                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                                intent.component = null
                                intent.selector = null
                                val packageManager: PackageManager = packageManager
                                // Checked first, so a missing handler leads to a toast rather than
                                // a failed startActivity.
                                val info = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
                                if (info != null) {
                                    startActivity(intent)
                                    // When autoJump is false the screen closes after the hand-off;
                                    // when true it stays open behind the other app.
                                    if (!autoJump) finish()
                                } else {
                                    ToastUtil.showToast("打开外部应用失败，请检查应用是否安装！")
                                }
                            }.onFailure {
                                it.printStackTrace()
                                ToastUtil.showToast("打开外部应用失败，请检查应用是否安装！")
                            }
                            // Returned for every non-web URL, whether the launch worked or not, so
                            // the web view never tries to load that scheme itself.
                            return true
                        }
                    }
                    return false
                }
            })
            webView.setWebChromeClient(object : IWebChromeClient{
                override fun onProgressChanged(view: IWebView, newProgress: Int) {}

                @SuppressLint("SetTextI18n")
                override fun onReceivedTitle(view: IWebView, title: String?) {}

                override fun onShowFileChooser(
                    view: IWebView,
                    callback: IValueCallback<Array<Uri>>?,
                    params: IFileChooserParams?
                ): Boolean {
                    return false
                }

                override fun onCreateWindow(
                    view: IWebView,
                    isDialog: Boolean,
                    hasGesture: Boolean,
                    msg: Message?
                ): Boolean = false

                override fun onJsAlert(
                    view: IWebView,
                    url: String?,
                    message: String?,
                    result: IJsResult?
                ): Boolean {
                    // Cancelled and reported as handled, so page alerts are dropped without a
                    // dialog from this client.
                    result?.cancel()
                    return true
                }

                override fun onJsConfirm(
                    view: IWebView,
                    url: String?,
                    message: String?,
                    result: IJsResult?
                ): Boolean {
                    // Confirms are treated the same way: the pending result is cancelled instead
                    // of asking the user.
                    result?.cancel()
                    return true
                }
            })
            // Runs last, after both clients are set, so the first navigation already goes through
            // the link handling above.
            webView.loadUrl(newsUrl)
        }
    }

    private fun initView(){
        // Closes at once, unlike the back key, which first steps back through page history.
        binding.back.setOnClickListener {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        webView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        webView?.onPause()
    }

    override fun onDestroy() {
        // Destroyed before super.onDestroy, while the activity is still alive.
        webView?.destroy()
        super.onDestroy()
    }
}
