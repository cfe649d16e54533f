/*
 * Hosts a login screen. The user must tick a privacy agreement, or confirm it in a prompt dialog,
 * before the login button asks the view model to send an auth request. The outcome arrives through
 * the view model's loginResult observer. onLoginResult turns it into a stored user plus a success
 * toast, or into a failure toast. While a request is pending, the submitting flag blocks close,
 * back and repeat logins. The activity result reports whether UserManager sees a logged-in user.
 */
package com.torbebex.reader.module.weChart

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.torbebex.basic.BasicConstants
import com.torbebex.basic.BasicResource
import com.torbebex.basic.bean.User
import com.torbebex.basic.utils.params.CommonParamsUtil
import com.torbebex.reader.dialog.LoadingDialog
import com.torbebex.reader.dialog.PrivacyPromptDialog
import com.torbebex.reader.viewModel.WeChartViewModel
import com.calmeno.novel.manager.NavHelper
import com.mitabex.basic.config.AppConfigHelper
import com.mitabex.basic.db.repository.LocalDataRepository
import com.mitabex.basic.ext.setOnClick
import com.renrezo.base.BaseActivity
import com.renrezo.base.utils.ToastUtil
import com.talrovan.reader.databinding.ActivityWxEntryBinding
import net.ralterio.kit.utils.user.UserManager

class WXEntryActivity : BaseActivity() {
    private var privacyAgreed = false
    /**
     * True from startLogin until onLoginResult or the not-installed check clears it. While it is
     * true, close and back do nothing.
     */
    private var submitting = false
    private val binding by lazy {
        createBinding()
    }
    private val viewModel by lazy {
        createViewModel()
    }
    private val loadingDialog by lazy {
        createLoadingDialog()
    }

    /**
     * A null user counts as failure. The loading dialog is dismissed and submitting cleared first,
     * so the screen is usable again whatever the outcome.
     */
    private fun onLoginResult(response: User?) {
        loadingDialog.dismiss()
        submitting = false
        if (response != null) {
            handleLoginSuccess(response)
        } else {
            showLoginFailure()
        }
    }

    private fun onCloseClick(view: View) {
        if (!submitting) {
            setLoginResult()
            finish()
        }
    }

    private fun onAgreeToggleClick(view: View) {
        privacyAgreed = !privacyAgreed
        binding.agreeCheck.setSelected(privacyAgreed)
    }

    /**
     * Without agreement, logging in goes through the prompt dialog. Its confirm both records
     * agreement and starts the login, so the user need not tap login again.
     */
    private fun onLoginButtonClick(view: View) {
        if (!privacyAgreed) {
            val dialog = PrivacyPromptDialog(this)
            dialog.callback = ::onPrivacyDialogAction
            dialog.show()
        } else {
            startLogin()
        }
    }

    /**
     * Only the verb "confirm" acts. Any other verb leaves agreement off and starts nothing.
     */
    private fun onPrivacyDialogAction(verb: String) {
        if (verb == "confirm") {
            privacyAgreed = true
            applyAgreeState()
            startLogin()
            CommonParamsUtil.agreePrivacyAgreement.setValue(1)
        }
    }

    private fun onPrivacyLinkClick(view: View) {
        NavHelper.openUrl(this, AppConfigHelper.getInstance().loadPrivacyUrl())
    }

    private fun onPolicyLinkClick(view: View) {
        NavHelper.openUrl(this, AppConfigHelper.getInstance().loadPolicyUrl())
    }

    private fun createViewModel(): WeChartViewModel {
        return ViewModelProvider(this).get(WeChartViewModel::class.java)
    }

    private fun createLoadingDialog(): LoadingDialog {
        return LoadingDialog(this)
    }

    private fun createBinding(): ActivityWxEntryBinding {
        return ActivityWxEntryBinding.inflate(layoutInflater)
    }

    private fun startLogin() {
        // A second call while a request is pending returns without sending, so double taps send
        // only one request.
        if (!submitting) {
            submitting = true
            if (!viewModel.isWeChatInstalled()) {
                ToastUtil.showToast("请安装微信后重试~")
                // Cleared here because no result will arrive to reset it in onLoginResult.
                submitting = false
                return
            }
            loadingDialog.show()
            viewModel.sendAuthRequest()
        }
    }

    private fun showLoginFailure() {
        // Uses the view model's error text when it is non-empty, else a fixed fallback message.
        val failureMessage = viewModel.errorMessage().takeIf { it.isNotEmpty() } ?: "微信登录失败～"
        ToastUtil.showToast(failureMessage)
    }

    private fun handleLoginSuccess(user: User) {
        // The broadcast, UserManager update and local save happen only when checkParamsAvailable
        // passes. The result, success toast and finish happen either way, and the result then
        // follows whatever UserManager reports.
        if (user.checkParamsAvailable()) {
            sendBroadcast(Intent().apply { action = BasicConstants.loginAction })
            UserManager.handleLoginUser(user)
            LocalDataRepository.saveUser(user)
        }
        setLoginResult()
        ToastUtil.showToast("登录成功")
        finish()
    }

    private fun applyAgreeState() {
        binding.agreeCheck.setSelected(privacyAgreed)
    }

    /**
     * Gives RESULT_OK only when UserManager reports a logged-in user, so the caller can tell a
     * completed login from a dismissal.
     */
    private fun setLoginResult() {
        if (UserManager.isUserLogin()) {
            setResult(RESULT_OK)
        } else {
            setResult(RESULT_CANCELED)
        }
    }

    override fun onBackPressed() {
        if (!submitting) {
            setLoginResult()
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Unless the showContainer extra is true, no layout is set and no listeners or observer
        // are attached. In that case onLoginResult never runs for this instance.
        if (intent.getBooleanExtra("showContainer", false)) {
            setContentView(binding.root)
        } else {
            return
        }
        binding.topGuideline.setGuidelineBegin(BasicResource.statusBarHeight)
        binding.close.setOnClickListener(::onCloseClick)
        binding.message.setOnClick(::onAgreeToggleClick)
        binding.login.setOnClickListener(::onLoginButtonClick)
        binding.privacyLink.setOnClickListener(::onPrivacyLinkClick)
        binding.policyLink.setOnClickListener(::onPolicyLinkClick)
        // Results of sendAuthRequest reach onLoginResult through this observer.
        viewModel.loginResult().observe(this, ::onLoginResult)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A null intent is ignored. Otherwise the view model handles it with this activity as
        // context.
        intent?.let {
            viewModel.handleIntent(this, it)
        }
    }

    companion object {
        /**
         * FLAG_ACTIVITY_NEW_TASK lets a non-activity context start this screen. showContainer
         * defaults to true, which onCreate needs in order to build the UI.
         */
        fun start(context: Context, showContainer: Boolean = true) {
            context.startActivity(
                Intent(context, WXEntryActivity::class.java)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("showContainer", showContainer)
            )
        }
    }
}
