package com.talrovan.reader.view.login

import android.app.Activity
import android.view.Gravity
import com.torbebex.base.CustomDialog
import com.talrovan.reader.databinding.DialogLoadingBinding

/** Loading window of the login screens: not cancellable, with an optional message. */
class LoadingDialog(activity: Activity) {

    private val binding by lazy { DialogLoadingBinding.inflate(activity.layoutInflater) }
    private val dialog by lazy { CustomDialog(activity, binding.root, Gravity.CENTER) }

    fun show(message: String? = null) {
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        binding.tvTip.text = if (message.isNullOrEmpty()) "加载中..." else message
        if (!dialog.isShowing) dialog.show()
    }

    fun dismiss() {
        dialog.dismiss()
    }
}
