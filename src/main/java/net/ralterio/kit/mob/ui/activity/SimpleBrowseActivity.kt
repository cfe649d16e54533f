/*
 * Shows one web page with a close button, a title taken from the page and a loading view that is
 * hidden when a page finishes. Callers open it through start(), which puts the address into an
 * intent extra. onCreate reads the extra back and finishes at once if it is absent. Back presses
 * step through the web view's history before closing, and pause, resume and destroy are passed on
 * to the web view.
 */
package net.ralterio.kit.mob.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.talrovan.reader.R
import net.ralterio.kit.mob.ui.widget.SimpleWebView

/**
 * 简易浏览器页面
 */
class SimpleBrowseActivity : AppCompatActivity() {

    private var titleView: TextView? = null
    private var webView: SimpleWebView? = null
    private var loadingView: RelativeLayout? = null

    companion object {
        /**
         * Extra key shared by start() and onCreate.
         */
        const val WEB_URL = "Youth_Url"

        /**
         * 打开
         * @param context 上下文对象
         * @param url 网页地址
         */
        fun start(context: Context, url: String) {
            val intent = Intent(context, SimpleBrowseActivity::class.java)
            intent.putExtra(WEB_URL, url)
            context.startActivity(intent)
        }

    }

    override fun onBackPressed() {
        // The web view's history is consumed first, and only an empty history closes the screen.
        if (webView?.canGoBack() == true) {
            webView?.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.w)
        findViewById<ImageView>(R.id.rs)?.setOnClickListener {
            finish()
        }
        titleView = findViewById(R.id.Q0)
        webView = findViewById(R.id.r2)
        loadingView = findViewById(R.id.aeq)

        window.statusBarColor = Color.WHITE
        // The extra flag is OR-ed into the existing visibility bits, so flags already set stay
        // set.
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or 0x00002000

        webView?.setOnReceivedTitle {
            titleView?.text = it
        }

        webView?.setOnProgressChanged {

        }

        webView?.setOnWebPageStarted {

        }

        webView?.setOnWebPageFinished {
            loadingView?.visibility = View.INVISIBLE
        }

        // getStringExtra yields null when start() was bypassed and no address was passed, and the
        // screen then closes at once.
        val webUrl = intent.getStringExtra(WEB_URL)
        if (webUrl == null) {
            finish()
        } else {
            webView?.loadUrl(webUrl)
        }
    }

    override fun onDestroy() {
        webView?.destroy()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        webView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        webView?.onResume()
    }

}
