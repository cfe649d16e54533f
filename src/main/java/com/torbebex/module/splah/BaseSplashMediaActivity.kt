/*
 * Base for full-screen splash screens whose timing is driven by messages. onCreate builds a
 * SplashHandler on the main looper, and messages sent to it call the overridable onSplashTimeout
 * or onSplashDone hooks. onDestroy empties the handler's queue so that no hook fires after the
 * activity is destroyed. Once attached to a window, the activity lays out edge to edge behind
 * transparent status and navigation bars, ignores Back and closes without animation.
 */
package com.torbebex.module.splah

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.KeyEvent

import com.renrezo.base.BaseActivity

abstract class BaseSplashMediaActivity : BaseActivity() {
    /**
     * Assigned only in onCreate, so any access before that throws. This is why onDestroy checks
     * isInitialized.
     */
    lateinit var splashHandler: SplashHandler

    override fun checkSupportSlideBack(): Boolean {
        return false;
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        window.decorView.systemUiVisibility = fullScreenUiVisibility()
        window.navigationBarColor = Color.TRANSPARENT
        window.statusBarColor = Color.TRANSPARENT
        /*全面屏适配*/
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode = 1
            // Changing the LayoutParams object alone has no effect; it takes effect only when
            // assigned back to the window.
            window.attributes = lp
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        splashHandler = SplashHandler(this)
    }

    override fun onBackPressed() {
        // Back is ignored on the splash screen
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (this::splashHandler.isInitialized) {
            // A null token removes every pending message and callback, including the splash
            // timers.
            splashHandler.removeCallbacksAndMessages(null)
        }
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    override fun shouldShowNightShadow(): Boolean = false

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            true
        } else super.onKeyDown(keyCode, event)
    }

    class SplashHandler(splashMediaActivity: BaseSplashMediaActivity) :
        Handler(Looper.getMainLooper()) {
        var activity: BaseSplashMediaActivity = splashMediaActivity

        override fun handleMessage(message: Message) {
            // A what of 128 calls onSplashTimeout, 129 and 130 both call onSplashDone, and any
            // other value is ignored.
            when (message.what) {
                128 -> this.activity.onSplashTimeout()
                129, 130 -> this.activity.onSplashDone()
            }
        }
    }

    /**
     * These are empty defaults; subclasses override only the hooks they need.
     */
    open fun onSplashTimeout() {
    }

    open fun onSplashDone() {
    }
}
