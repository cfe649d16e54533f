/*
 * Decides on launch whether privacy consent is still needed. With the stored flag at 1 it goes
 * straight to startSplashMedia; otherwise a consent dialog runs first, and after a refusal a
 * second prompt. Both dialogs report through a string callback, and only "confirm" counts as
 * agreement. Agreeing stores the flag, so later launches skip both dialogs.
 */
package com.torbebex.reader.module.splash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.renrezo.base.dynamic.DynamicManager
import com.torbebex.basic.utils.params.CommonParamsUtil
import com.torbebex.module.splah.BaseSplashActivity
import com.torbebex.reader.dialog.PrivacyDialog
import com.torbebex.reader.dialog.PrivacyPromptDialog
import com.torbebex.reader.viewModel.SplashViewModel

/**
 * The launcher: asks for privacy consent on the first start, migrates the old database, then
 * hands on to the splash ad page with the launch data.
 */
@Route(path = "/common_book/SplashActivity")
class SplashActivity : BaseSplashActivity() {

    /**
     * Created on first use, so the ViewModel is only obtained once startSplashMedia needs it.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(SplashViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stops here when the base class reports a duplicate launch, so no dialog or second splash
        // page is opened.
        if (duplicateLaunch) return
        if (CommonParamsUtil.agreePrivacyAgreement.value == 1) {
            startSplashMedia()
        } else {
            showPrivacyDialog()
        }
    }

    private fun showPrivacyDialog() {
        PrivacyDialog(this).apply {
            // Any callback value other than "confirm" leads to the second prompt.
            callback = {
                if (it == "confirm") agreePrivacy() else showPrivacyPromptDialog()
            }
        }.show()
    }

    /** A second chance after a refusal; refusing again closes the app. */
    private fun showPrivacyPromptDialog() {
        PrivacyPromptDialog(this).apply {
            callback = {
                if (it == "confirm") agreePrivacy() else finish()
            }
        }.show()
    }

    private fun agreePrivacy() {
        // Stored before moving on so the next launch takes the direct path in onCreate.
        CommonParamsUtil.agreePrivacyAgreement.setValue(1)
        startSplashMedia()
    }

    private fun startSplashMedia() {
        // The migration check and the DynamicManager start are both triggered before the next page
        // is opened.
        viewModel.checkDatabaseMigration()
        DynamicManager().start()
        val intent = Intent(this, SplashMediaActivity::class.java)
        // Forwards the launch URI, so a link that opened the app reaches the splash media page.
        intent.data = this.intent.data
        startActivity(intent)
        // Finishing removes this page from the back stack, so Back from the media page does not
        // return here.
        finish()
    }

    companion object {
        fun startActivity(context: Context) {
            val intent = Intent(context, SplashActivity::class.java)
            // NEW_TASK lets callers pass a non-activity context; CLEAR_TOP closes activities above
            // an existing instance of this page.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            context.startActivity(intent)
        }
    }
}
