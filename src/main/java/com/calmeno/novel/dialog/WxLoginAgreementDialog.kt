package com.calmeno.novel.dialog

import android.app.Activity
import android.view.Gravity
import com.talrovan.reader.databinding.DialogWxLoginAgreementBinding
import com.torbebex.base.CustomDialog

/**
 * Asked before a WeChat login when the agreement is not ticked: confirm agrees and goes on with
 * the login, cancel leaves it. Either choice closes the dialog.
 */
class WxLoginAgreementDialog(activity: Activity) {

    private val binding by lazy { DialogWxLoginAgreementBinding.inflate(activity.layoutInflater) }
    private val dialog by lazy { CustomDialog(activity, binding.root, Gravity.CENTER) }

    fun show(onConfirm: (() -> Unit)?, onCancel: (() -> Unit)?) {
        binding.confirm.setOnClickListener {
            dialog.dismiss()
            onConfirm?.invoke()
        }
        binding.cancel.setOnClickListener {
            dialog.dismiss()
            onCancel?.invoke()
        }
        dialog.show()
    }
}
