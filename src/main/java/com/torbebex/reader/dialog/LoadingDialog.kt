/*
 * Shows a full-screen loading overlay that cannot be cancelled and shows a message. Its window is
 * set to MATCH_PARENT in both directions, and the init block creates the dialog at construction.
 * show only updates the text when the dialog is already visible, so repeated calls do not stack.
 */
package com.torbebex.reader.dialog

import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup
import com.torbebex.base.CustomDialog
import com.mitabex.basic.ext.orDefault
import com.talrovan.reader.databinding.DialogLoadingBinding

class LoadingDialog(activity: Activity) {

    private val binding by lazy { inflate(activity) }
    private val dialog by lazy { createDialog(activity, binding) }

    init {
        // Reading dialog.window forces the lazy dialog to be built here, at construction time.
        val attributes = dialog.window?.attributes
        attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes?.height = ViewGroup.LayoutParams.MATCH_PARENT
        dialog.window?.attributes = attributes
    }

    companion object {

        private fun inflate(activity: Activity): DialogLoadingBinding {
            return DialogLoadingBinding.inflate(activity.layoutInflater)
        }

        private fun createDialog(activity: Activity,
                                 binding: DialogLoadingBinding
        ): CustomDialog {
            return CustomDialog(activity, binding.root, Gravity.CENTER).apply {
                val attributes = this.window?.attributes
                attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
                attributes?.height = ViewGroup.LayoutParams.MATCH_PARENT
                this.window?.attributes = attributes
            }
        }
    }

    /**
     * A null message falls back to the default loading text.
     */
    fun show(message: String? = null) {
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        binding.tvTip.text = message.orDefault { "加载中..." }
        // The isShowing check lets callers call show again just to change the message.
        if (!dialog.isShowing) {
            dialog.show()
        }
    }
    
    fun dismiss() {
        dialog.dismiss()
    }
}
