package com.talrovan.reader.view

import android.app.Activity
import android.view.Gravity
import android.view.View
import com.talrovan.reader.R
import com.talrovan.reader.databinding.DialogClearCacheBinding
import com.torbebex.base.CustomDialog

/**
 * Asks before the settings screen clears the cache. Confirm runs the listener, which shows the
 * loading state while it clears and dismisses when done; cancel just closes.
 */
class ClearCacheDialog(activity: Activity) {

    private val binding = DialogClearCacheBinding.inflate(activity.layoutInflater)
    private val dialog = CustomDialog(activity, binding.root, Gravity.CENTER)
    private var confirmListener: (() -> Unit)? = null

    init {
        binding.cancel.setOnClickListener { dialog.dismiss() }
        binding.confirm.setOnClickListener { confirmListener?.invoke() }
        dialog.setOnDismissListener { reset() }
    }

    fun setOnConfirmListener(listener: () -> Unit) {
        confirmListener = listener
    }

    fun showLoading() {
        dialog.setCancelable(false)
        binding.message.setText(R.string.clearing_cache)
        binding.progress.visibility = View.VISIBLE
        binding.confirm.visibility = View.GONE
        binding.cancel.visibility = View.GONE
    }

    fun show() {
        dialog.show()
    }

    fun dismiss() {
        dialog.dismiss()
    }

    private fun reset() {
        dialog.setCancelable(true)
        binding.message.setText(R.string.clear_cache_message)
        binding.progress.visibility = View.GONE
        binding.confirm.visibility = View.VISIBLE
        binding.cancel.visibility = View.VISIBLE
    }
}
