/*
 * Hosts one web page in a full-screen WebView, picked by a URL and an integer page type that the
 * companion's start or open pass as intent extras. onCreate connects a chrome client that reports
 * title changes and file results. It also connects page-start and page-finish hooks that hide the
 * loading overlay, and a WebViewClient that keeps http and https links inside the view while it
 * hands other schemes to an external app. The page type chooses between a plain GET load and a
 * POST of the current user's fields, and it decides whether the activity finishes after launching
 * an external app. Back presses walk the WebView history first, and pause, resume and destroy are
 * passed on to the WebView.
 */
package net.ralterio.kit.mob.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.renrezo.base.utils.ToastUtil
import com.cytavel.kace.AndroidExtensions
import com.cytavel.kace.AndroidExtensionsImpl

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import net.ralterio.kit.R
import net.ralterio.kit.mob.ui.widget.MobWebChromeClient
import net.ralterio.kit.mob.ui.widget.MobWebView
import net.ralterio.kit.utils.user.UserManager

/**
 * WebView 容器 Activity，支持普通网页加载、POST 提交用户信息、
 * 非 HTTP(S) scheme 唤起第三方 App。
 */
class MobWebViewActivity : AppCompatActivity(), AndroidExtensions by AndroidExtensionsImpl() {

    private var textViewTitle: TextView? = null

    private var webView: MobWebView? = null

    private var loadingLayout: RelativeLayout? = null

    /**
     * Set in onCreate before any listener or activity result can reach it, and onActivityResult
     * relies on that.
     */
    private lateinit var mobWebChromeClient: MobWebChromeClient

    private fun closeActivity(view: View) {
        finish()
    }

    private fun setTitleText(title: String) {
        textViewTitle?.text = title
    }

    /**
     * Hides the overlay after 3 seconds even if the finished hook never fires. Each page start
     * launches another timer, and lifecycleScope cancels pending timers when the activity is
     * destroyed.
     */
    private fun scheduleHideLoading() {
        lifecycleScope.launch {
            delay(3000)
            loadingLayout?.visibility = View.INVISIBLE
        }
    }

    private fun hideLoading() {
        loadingLayout?.visibility = View.INVISIBLE
    }

    private fun onProgress(progress: Int) {
        // 不处理加载进度
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes the result on so the chrome client can hand a picked file back to the page.
        mobWebChromeClient.handleActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        if (webView?.canGoBack() == true) {
            webView?.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.Y)
        // May be null. It is checked only at the end of onCreate, after all views and clients are
        // wired.
        val url = intent.getStringExtra(EXTRA_URL)
        val pageType = intent.getIntExtra(EXTRA_PAGE_TYPE, 0)
        window.decorView.setBackgroundColor(Color.WHITE)
        val imageViewBack = findViewById<ImageView>(R.id.c0)
        imageViewBack?.setOnClickListener(::closeActivity)
        textViewTitle = findViewById(R.id.k2)
        webView = findViewById(R.id.O2)
        loadingLayout = findViewById(R.id.D1)
        // Creates the client even when the WebView is not found, so the lateinit field is always
        // set. In that case the client is simply not attached.
        mobWebChromeClient = MobWebChromeClient(this).let { client ->
            webView?.webChromeClient = client
            client
        }
        window.statusBarColor = Color.WHITE
        // The OR keeps the existing flags and adds light-status-bar, so icons are drawn dark on
        // the white bar.
        window.decorView.systemUiVisibility =
            window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        mobWebChromeClient.setOnTitleChanged(::setTitleText)
        mobWebChromeClient.setOnProgressChanged(::onProgress)
        webView?.setOnWebPageStarted(::scheduleHideLoading)
        webView?.setOnWebPageFinished(::hideLoading)
        webView?.webViewClient = object : WebViewClient() {
            @SuppressLint("UnsafeIntentLaunch")
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // A null request returns false, which lets the WebView handle the navigation
                // itself.
                val url = request?.url?.toString() ?: return false
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    return false
                }
                // Any exception here, from a parse error to a failed startActivity, ends in the
                // same toast. The method returns true for every non-http scheme, so the WebView
                // never tries to load one itself.
                runCatching {
                    val intent = Intent.parseUri(
                        url, if (url.startsWith("android-app://")) {
                            Intent.URI_ANDROID_APP_SCHEME
                        } else {
                            Intent.URI_INTENT_SCHEME
                        }
                    )
                    // The browsable category limits matches to activities that accept browser
                    // links. Clearing component and selector makes the system resolve the target
                    // instead of using a class named inside the URI.
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    intent.component = null
                    intent.selector = null
                    // Used only when no activity resolves the intent.
                    val fallbackUrl = intent.getStringExtra("browser_fallback_url")
                    val resolveActivity =
                        packageManager.resolveActivity(
                            intent,
                            PackageManager.MATCH_DEFAULT_ONLY
                        )
                    if (resolveActivity != null) {
                        startActivity(intent)
                        // With page type 2 the WebView closes once the external app has been
                        // started.
                        if (pageType == PAGE_TYPE_CLOSE_ON_LAUNCH) {
                            finish()
                        }
                    } else if (!fallbackUrl.isNullOrEmpty()) {
                        view?.loadUrl(fallbackUrl)
                    } else {
                        ToastUtil.showToast("打开外部应用失败，请检查应用是否安装！")
                    }
                }.onFailure {
                    it.printStackTrace()
                    ToastUtil.showToast("打开外部应用失败，请检查应用是否安装！")
                }
                return true
            }
        }
        if (url == null) {
            finish()
            return
        }
        when (pageType) {
            PAGE_TYPE_USER_POST -> {
                // Fields missing from the user, or a null user, give empty values. For nickname a,
                // avatar b and uid c the body is "nickname=a&avatar=$b&openid=$c".
                val accountInfo = buildString {
                    append("nickname=")
                    append(UserManager.getUser()?.nickname ?: "")
                    append("&avatar=")
                    append("$")
                    append(UserManager.getUser()?.avatar ?: "")
                    append("&openid=")
                    append("$")
                    append(UserManager.getUser()?.uid ?: "")
                }
                webView?.postUrl(url, accountInfo.toByteArray())
            }

            else -> {
                webView?.loadUrl(url)
            }
        }
    }

    override fun onDestroy() {
        // Destroys the WebView before the activity itself is torn down.
        webView?.destroy()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        webView?.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Checks only the first result. An empty array, as when the request is cancelled, also
        // shows the toast.
        if (requestCode == 2001) {
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                ToastUtil.showToast("请授予存储权限以选择图片")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        webView?.onResume()
    }

    companion object {
        /**
         * Keys shared by start, which writes them, and onCreate, which reads them.
         */
        private const val EXTRA_URL = "Youth_Url"
        private const val EXTRA_PAGE_TYPE = "PAGE_TYPE"

        const val PAGE_TYPE_USER_POST = 1
        const val PAGE_TYPE_CLOSE_ON_LAUNCH = 2

        fun start(context: Context, url: String, pageType: Int = 0) {
            context.startActivity(
                Intent(context, MobWebViewActivity::class.java).apply {
                    putExtras(
                        Bundle().apply {
                            putString(EXTRA_URL, url)
                            putInt(EXTRA_PAGE_TYPE, pageType)
                        }
                    )
                    // The flag lets start be called from a non-activity context such as the
                    // application.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
            )
        }

        fun open(context: Context, url: String, pageType: Int = 0) = start(context, url, pageType)
    }
}
