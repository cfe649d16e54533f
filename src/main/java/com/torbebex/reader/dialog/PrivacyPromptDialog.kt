/*
 * Shows a centered dialog that cannot be cancelled by back or an outside touch. Its confirm and
 * cancel buttons send "confirm" or "cancel" to callback and then dismiss it, the same flow as the
 * privacy consent dialog but with no text set here.
 */
package com.torbebex.reader.dialog

import android.app.Activity
import android.view.Gravity
import com.torbebex.base.CustomDialog
import com.talrovan.reader.databinding.DialogPrivacyPrmptBinding

class PrivacyPromptDialog(activity: Activity) {

    val binding by lazy {
        DialogPrivacyPrmptBinding.inflate(activity.layoutInflater)
    }

    private val dialog by lazy {
        CustomDialog(activity, binding.root, Gravity.CENTER)
    }

    /**
     * Null means a tap only dismisses.
     */
    var callback: ((String) -> Unit)? = null

    init {
        binding.confirm.setOnClickListener {
            callback?.invoke("confirm")
            dialog.dismiss()
        }
        binding.cancel.setOnClickListener {
            callback?.invoke("cancel")
            dialog.dismiss()
        }
    }

    fun show() {
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

}
