/*
 * A login screen that runs a silent WeChat login once the user accepts the user policy, either
 * through the agreement toggle or the agreement dialog. `flagLoginEnd` marks whether a login is in
 * flight: `loginThird` clears it before the request, and both callbacks restore it after
 * dismissing the loading dialog and logging the result. Back navigation closes the screen only
 * while that flag is set, after `setLoginResult` has chosen the activity result from the user
 * manager's login state.
 */
package com.talrovan.reader.activity

import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.calmeno.novel.dialog.WxLoginAgreementDialog
import com.calmeno.novel.manager.NavHelper
import com.mitabex.basic.bean.user.LoginRespV4
import com.mitabex.basic.config.AppConfigHelper
import com.renrezo.base.BaseActivity
import com.renrezo.base.utils.ToastUtil
import com.renrezo.statistics.DyStatService
import com.talrovan.reader.R
import com.talrovan.reader.databinding.ActLoginBinding
import com.talrovan.reader.view.login.LoadingDialog
import net.ralterio.kit.utils.user.UserManagerV4

@Route(path = "/common_book/LoginActivity")
class LoginActivity : BaseActivity() {
    private val binding: ActLoginBinding by lazy { ActLoginBinding.inflate(layoutInflater) }
    private val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }

    /**
     * True while no login request is pending; it blocks both repeated login taps and back
     * navigation until a callback resets it.
     */
    private var flagLoginEnd = true
    /**
     * Starts false, so the first login tap shows the agreement dialog, which gets `loginThird` as
     * its callback.
     */
    private var isAgreeUserPolicy = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.agreeLayout.setOnClickListener {
            isAgreeUserPolicy = !isAgreeUserPolicy
            binding.agreeIcon.isSelected = isAgreeUserPolicy
        }
        binding.wxLoginButton.setOnClickListener {
            if (!isAgreeUserPolicy) {
                WxLoginAgreementDialog(this).show({ loginThird() }, null)
            } else {
                loginThird()
            }
        }
        binding.backButton.setOnClickListener {
            // The screen stays open during a pending login, but the back event is logged either
            // way.
            if (flagLoginEnd) {
                setLoginResult()
                finish()
            }
            DyStatService.onEvent("LOGIN_BACK")
        }
        binding.userAgreementText.setOnClickListener {
            NavHelper.openUrl(this, AppConfigHelper.getConfig().yhxy_url)
        }
        binding.privacyPolicyText.setOnClickListener {
            NavHelper.openUrl(this, AppConfigHelper.getConfig().yszc_url)
        }

    }

    /**
     * 第三方登录
     */
    private fun loginThird() {
        // A second tap during a request is ignored, yet the `LOGIN_OTHERLOGIN` event below is
        // still logged for every call.
        if (flagLoginEnd) {
            flagLoginEnd = false
            loadingDialog.show()
            UserManagerV4.instance
                .loginWithPlatformSilently(
                    this,
                    UserManagerV4.Platform.WECHAT,
                    {
                        flagLoginEnd = true
                        setLoginResult()
                        // "1" matches the type sent with the `LOGIN_OTHERLOGIN` event, so start
                        // and result events can be paired.
                        uploadLoginSuccessLog("1")
                        ToastUtil.showToast(getString(R.string.login_success))
                        loadingDialog.dismiss()
                        finish()
                    },
                    {
                        uploadLoginErrorLog("1", it)
                        loadingDialog.dismiss()
                        flagLoginEnd = true
                        ToastUtil.showToast(it)
                    }
                )
        }

        DyStatService.onEvent("LOGIN_OTHERLOGIN", mapOf("type" to "1"))
    }

    override fun checkSupportSlideBack(): Boolean {
        return false
    }


    /**
     * The result reflects whether a user is logged in at this moment, not how the screen was
     * closed; an empty account id is recorded if the current user is null.
     */
    private fun setLoginResult() {
        val userManager = UserManagerV4.instance
        if (userManager.isLoggedIn()) {
            //已登录
            val loginRespV4: LoginRespV4? = userManager.getCurrentUser()
            DyStatService.setLoginUserId(loginRespV4?.account_id ?: "")
            setResult(RESULT_OK)
        } else {
            //未登录
            setResult(RESULT_CANCELED)
        }
    }

    private fun uploadLoginErrorLog(t: String, error: String) {
        val map: MutableMap<String, String> = HashMap()
        map["status"] = "2"
        map["reason"] = error
        map["type"] = t
        DyStatService.onEvent("LOGIN_LOGINRESULT", map)
    }

    private fun uploadLoginSuccessLog(t: String) {
        val map: MutableMap<String, String> = HashMap()
        map["status"] = "1"
        map["type"] = t
        DyStatService.onEvent("LOGIN_LOGINRESULT", map)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Hands every activity result to the user manager's QQ handler after the default handling.
        UserManagerV4.instance.onQqActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {

        if (flagLoginEnd) {
            setLoginResult()
            finish()
        }
        DyStatService.onEvent("SYSTEM_BACK", mapOf("type" to "2"))
    }
}
