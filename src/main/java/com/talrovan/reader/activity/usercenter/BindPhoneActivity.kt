/*
 * Lets a signed-in user attach a mobile number by typing it, requesting an SMS code and submitting
 * that code. State codes from the number field set whether the hint and clear button are visible
 * and whether the fetch and bind buttons are enabled. A complete verify code with a valid number
 * submits by itself. Sending and verifying go through UserManagerV4 callbacks, and each verify
 * result is logged to DyStatService under PROFILE_BINDPHONE with status 1 or 2.
 */
package com.talrovan.reader.activity.usercenter

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.renrezo.base.BaseCacheActivity
import com.renrezo.base.utils.ToastUtil
import com.renrezo.statistics.DyStatService
import com.talrovan.reader.R
import com.talrovan.reader.view.login.FetchCodeTextView
import com.talrovan.reader.view.login.LoadingDialog
import com.talrovan.reader.view.login.MobileNumberEditText
import com.talrovan.reader.view.login.VerifyCodeEditText
import net.ralterio.kit.utils.user.UserManager
import net.ralterio.kit.utils.user.UserManagerV4

/**
 * Description:绑定手机页面
 */
class BindPhoneActivity : BaseCacheActivity() {
    /**
     * Created on first use in smsBind; the same instance is shown and dismissed on every bind
     * attempt.
     */
    private val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(this)
    }

    // Views resolved through the cached view lookup of the base activity
    private val loginHeadBack: ImageView
        get() = findViewByIdCached(this, R.id.d6, ImageView::class.java)

    private val etxt_mobile_number: MobileNumberEditText
        get() = findViewByIdCached(this, R.id.X4, MobileNumberEditText::class.java)

    private val deleteNumberView: ImageView
        get() = findViewByIdCached(this, R.id.f6, ImageView::class.java)

    private val etxt_verify_code: VerifyCodeEditText
        get() = findViewByIdCached(this, R.id.Y4, VerifyCodeEditText::class.java)

    private val fetchCodeTextView: FetchCodeTextView
        get() = findViewByIdCached(this, R.id.Je, FetchCodeTextView::class.java)

    private val tv_bind: TextView
        get() = findViewByIdCached(this, R.id.Ee, TextView::class.java)

    private val inputTipTextView: TextView
        get() = findViewByIdCached(this, R.id.Oe, TextView::class.java)

    private val inputTipImageView: ImageView
        get() = findViewByIdCached(this, R.id.m6, ImageView::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_bind_phone)
        initView()
    }

    /**
     * 隐藏手机键盘
     */
    private fun hideKeyboard(mEditText: EditText) {
        val inputMethodManager = mEditText.context.getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(mEditText.windowToken, 0)
    }

    private fun initView() {
        loginHeadBack.setOnClickListener { finish() }
        // The listener can receive several codes at once, and they are handled in list order, so a
        // later code wins; for example [30, 31] leaves both buttons disabled.
        etxt_mobile_number.setStateListener { state ->
            state.forEach {
                when (it) {
                    10 -> {
                        inputTipTextView.visibility = View.VISIBLE
                        inputTipImageView.visibility = View.VISIBLE
                    }
                    11 -> {
                        inputTipTextView.visibility = View.GONE
                        inputTipImageView.visibility = View.GONE
                    }
                    20 -> deleteNumberView.visibility =
                        View.GONE
                    21 -> deleteNumberView.visibility =
                        View.VISIBLE
                    30 -> {
                        // Code 30 enables nothing by itself: the number must also pass isCorrect,
                        // and the bind button also needs a complete verify code, so a valid number
                        // typed first enables only the fetch button.
                        if (etxt_mobile_number.isCorrect) {
                            fetchCodeTextView.isEnabled = true
                            if (etxt_verify_code.isComplete) {
                                tv_bind.isEnabled = true
                            }
                        }
                    }
                    31 -> {
                        fetchCodeTextView.isEnabled = false
                        tv_bind.isEnabled = false
                    }
                }
            }
        }
        deleteNumberView.setOnClickListener {
            // Clears the number and gives the field focus and the keyboard, so a new number can be
            // typed right away.
            etxt_mobile_number.setText("")
            showKeyboard(etxt_mobile_number)
        }
        etxt_verify_code
                .setOnCompleteListener { isComplete ->
                    val isEnable =
                        if (etxt_mobile_number.isComplete && etxt_mobile_number.isCorrect && isComplete) {
                            true
                        } else {
                            false
                        }
                    tv_bind.isEnabled = isEnable
                    if (isEnable) {
                        hideKeyboard(etxt_verify_code)
                        smsBind()
                    }
                }
        fetchCodeTextView.setOnClickListener {
            val account = etxt_mobile_number.mobileNumber
            // The countdown and the focus move run before the server answers, so they happen even
            // when sending fails; only the toast depends on the result.
            fetchCodeTextView.startCountdown()
            showKeyboard(etxt_verify_code)
            UserManagerV4.instance.sendSmsCode(account) { success, msg ->
                if (success != true) {
                    ToastUtil.showToast(msg)
                } else {
                    ToastUtil.showToast(getString(R.string.Y1))
                }
            }

        }
        tv_bind.setOnClickListener { smsBind() }
    }

    /**
     * 显示手机键盘
     */
    private fun showKeyboard(mEditText: EditText) {
        mEditText.isFocusable = true
        mEditText.requestFocus()
        val inputMethodManager = mEditText.context.getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager
        inputMethodManager.showSoftInput(mEditText, 0)
    }

    private fun smsBind() {
        val account = etxt_mobile_number.mobileNumber
        val smsCode = etxt_verify_code.text.toString()
        loadingDialog.show(getString(R.string.o2))
        UserManagerV4.instance.verifyPhone(account, smsCode) { success, msg ->
            loadingDialog.dismiss()
            // Only an explicit true counts as success: status 1 is logged and the screen closes.
            // Otherwise status 2 is logged and msg is toasted only when it is non-null.
            if (success == true) {
                DyStatService.onEvent("PROFILE_BINDPHONE", mapOf("status" to "1"))
                ToastUtil.showToast(getString(R.string.r))
                finish()
            } else {
                DyStatService.onEvent("PROFILE_BINDPHONE", mapOf("status" to "2"))
                msg?.let { ToastUtil.showToast(msg) }
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Leaving with back is logged with the same status as a rejected code.
        val map = HashMap<String, String>()
        map["status"] = "2"
        DyStatService.onEvent("PROFILE_BINDPHONE", map)
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, not once in onCreate, so the screen closes whenever it comes
        // back to the foreground while both user managers report no login.
        if (!UserManager.isUserLogin() && !UserManagerV4.isLoggedIn()) {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the fetch button's countdown when the screen is destroyed, whether or not one was
        // started.
        fetchCodeTextView.stopCountDown()
    }
}
