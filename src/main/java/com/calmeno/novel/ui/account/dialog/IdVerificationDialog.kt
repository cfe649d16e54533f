/*
 * Shows a dialog that collects a name, phone number and ID card number and sends them to
 * AccountViewModel.submitIdName for verification. Every edit in any of the three inputs re-runs
 * the form check, which sets the submit button's look and clickability and the error tip. On a
 * submit click, the dialog passes the three strings along with two callbacks. Success dismisses
 * the dialog, shows a toast and invokes the caller's callback; failure only shows a toast and
 * leaves the dialog open for correction.
 */
package com.calmeno.novel.ui.account.dialog

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.calmeno.novel.widget.SimpleTextWatcher
import com.mitabex.basic.bean.HttpDialogRewardInfo
import com.mitabex.basic.ext.isNotNull
import com.mitabex.basic.ext.toStringOrEmpty
import com.renrezo.base.utils.StringUtilsExt
import com.renrezo.base.widget.dialog.BaseDialog
import com.talrovan.reader.databinding.DialogIdVerificationBinding
import net.ralterio.kit.model.AccountViewModel

class IdVerificationDialog(
    activity: Activity,
    val title: String,
    val accountViewModel: AccountViewModel,
    val callback: () -> Unit
) : BaseDialog(activity) {

    /**
     * Inflated lazily on first access in onCreate via initDialog, so the views exist before any
     * listener reads them.
     */
    private val binding: DialogIdVerificationBinding by lazy { createBinding() }
    private fun createBinding(): DialogIdVerificationBinding =
        DialogIdVerificationBinding.inflate(layoutInflater)

    /**
     * 输入变化, 提交校验
     */
    private fun onInputChanged() {
        updateSubmitButton()
    }

    /**
     * 关闭按钮
     */
    private fun onCloseClicked(it: View) {
        dismiss()
    }

    /**
     * 提交按钮
     */
    private fun onSubmitClicked(it: View) {
        // Reads the fields at click time; results come back through method references into
        // onVerifySuccess or onVerifyError.
        accountViewModel.submitIdName(
            binding.nameInput.text.toStringOrEmpty(),
            binding.phoneInput.text.toStringOrEmpty(),
            binding.idCardInput.text.toStringOrEmpty(),
            ::onVerifySuccess,
            ::onVerifyError
        )
    }

    /**
     * 认证成功
     */
    private fun onVerifySuccess(it: HttpDialogRewardInfo) {
        // Dismisses before invoking the caller's callback, so the callback runs once this dialog
        // is closed.
        dismiss()
        ToastUtils.aw("认证通过")
        callback()
    }

    /**
     * 认证失败
     */
    private fun onVerifyError(it: Throwable) {
        // A null or empty error message falls back to a fixed mismatch text, so a failure still
        // produces a toast.
        if (it.message.isNullOrEmpty()) {
            ToastUtils.aw("姓名与身份证号不匹配，请重新填写")
        } else {
            ToastUtils.aw(it.message)
        }
    }

    /**
     * 更新提交按钮状态
     */
    private fun updateSubmitButton() {
        val name = binding.nameInput.text.toStringOrEmpty()
        val phone = binding.phoneInput.text.toStringOrEmpty()
        val card = binding.idCardInput.text.toStringOrEmpty()
        // Example: a one-letter name such as "A" fails the length test even with a valid phone and
        // card, while a two-letter name can pass.
        val enabled = name.isNotNull() && name.length > 1 && StringUtilsExt.isIdCard(card) && StringUtilsExt.isPhone(phone)
        // INVISIBLE keeps the tip's layout space, so toggling it does not shift the form.
        binding.errorTip.visibility = if (enabled) View.INVISIBLE else View.VISIBLE
        binding.submitButton.apply {
            isClickable = enabled
            isSelected = enabled
            setTextColor(Color.parseColor(if (enabled) "#fFFFFFFF" else "#FF999999"))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)

        if (title.isNotNull()) {
            binding.titleText.text = title
        }

        binding.closeButton.setOnClickListener {
            onCloseClicked(it)
        }

        // All three watchers funnel into onInputChanged, so the button reflects the whole form
        // after any edit; until the first edit the layout's defaults apply.
        binding.nameInput.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                super.afterTextChanged(s)
                onInputChanged()
            }
        })

        binding.phoneInput.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                super.afterTextChanged(s)
                onInputChanged()
            }
        })

        binding.idCardInput.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                super.afterTextChanged(s)
                onInputChanged()
            }
        })

        binding.submitButton.setOnClickListener {
            onSubmitClicked(it)
        }
    }

    companion object {
        fun newInstance(
            activity: Activity,
            title: String,
            accountViewModel: AccountViewModel,
            callback: () -> Unit
        ): IdVerificationDialog {
            // show triggers onCreate and the binding setup before the dialog is returned to the
            // caller.
            val dialog = IdVerificationDialog(activity, title, accountViewModel, callback)
            dialog.show()
            return dialog
        }
    }
}
