/*
 * Shows a bottom delete confirmation with a checkbox for cloud deletion. show resets it to the
 * input state with the box unchecked. Tapping delete switches it to a loading view that ignores
 * back and outside touches, then passes "delete" and the checkbox state to confirmCallback. The
 * caller must call dismiss afterwards; cancel simply closes it.
 */
package com.torbebex.reader.dialog

import android.app.Activity
import android.view.Gravity
import android.view.View
import com.torbebex.base.CustomDialog
import com.talrovan.reader.databinding.DialogBookshelfDeleteBinding

class BookshelfDeleteDialog(activity: Activity) {

    /**
     * The init block touches binding at construction, while dialog is created on its first use.
     */
    private val binding by lazy { inflate(activity) }
    private val dialog by lazy { createDialog(activity, binding) }

    /**
     * Set this before show; if it is null, a delete tap leaves the dialog stuck in loading until
     * dismiss is called.
     */
    var confirmCallback: ((String, Boolean) -> Unit)? = null

    init {
        binding.tvDel.setOnClickListener {
            onDeleteClick(binding)
        }
        binding.tvCancelDel.setOnClickListener {
            onCancelClick(binding)
        }
    }

    private fun onDeleteClick(binding: DialogBookshelfDeleteBinding) {
        setLoadingState()
        confirmCallback?.invoke("delete", binding.ckDelCloud.isChecked)
    }

    private fun onCancelClick(binding: DialogBookshelfDeleteBinding) {
        dialog.dismiss()
    }

    companion object {

        private fun inflate(activity: Activity): DialogBookshelfDeleteBinding {
            return DialogBookshelfDeleteBinding.inflate(activity.layoutInflater)
        }

        private fun createDialog(activity: Activity,
                                binding: DialogBookshelfDeleteBinding
        ): CustomDialog {
            return CustomDialog(activity, binding.root, Gravity.BOTTOM)
        }
    }

    /**
     * Resets visibility, the checkbox and cancelability on every call, so a reused instance never
     * reopens in loading state.
     */
    fun show() {
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        binding.llContainer.visibility = View.VISIBLE
        binding.llLoading.visibility = View.INVISIBLE
        binding.ckDelCloud.isChecked = false
        dialog.show()
    }
    
    /**
     * Blocking cancel here keeps the user from closing the dialog while the caller's delete is in
     * progress.
     */
    private fun setLoadingState() {
        binding.llContainer.visibility = View.INVISIBLE
        binding.llLoading.visibility = View.VISIBLE
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
    }

    fun dismiss() {
        dialog.dismiss()
    }
}
