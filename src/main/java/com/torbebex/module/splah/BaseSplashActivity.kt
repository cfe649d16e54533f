/*
 * Base for splash screens that removes the title bar, closes itself when the launcher starts the
 * app while its task already exists, swallows Back, and finishes without a transition animation.
 */
package com.torbebex.module.splah

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.Window

import com.renrezo.base.BaseActivity

abstract class BaseSplashActivity : BaseActivity() {
    /**
     * Set to true in onCreate when this instance was closed as a repeat launcher start. It can be
     * read once super.onCreate returns, to skip further setup.
     */
    var duplicateLaunch: Boolean = false

    override fun checkSupportSlideBack(): Boolean {
        return false;
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A window feature must be requested before any content is added, so this call comes
        // before super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        // A launcher MAIN intent reaching an activity that is not the task root means the app's
        // task is already running. finish() does not stop execution, so the flag is still set
        // afterwards.
        if (!isTaskRoot && intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN == intent.action) {
            finish()
            duplicateLaunch = true
        }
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
}
