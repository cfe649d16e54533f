package com.renrezo.base

import android.app.Dialog
import android.view.WindowManager
import android.widget.ProgressBar
import com.cytavel.kace.AndroidExtensions
import com.cytavel.kace.AndroidExtensionsImpl
import com.torbebex.basic.BasicVariable

/**
 * BaseActivity with the Kace view cache (findViewByIdCached), a loading indicator and the reader
 * brightness reset.
 */
abstract class BaseCacheActivity : BaseActivity(), AndroidExtensions by AndroidExtensionsImpl() {

    private var loadingDialog: Dialog? = null

    /** Shows a non-cancellable spinner until [hideLoading]. */
    fun showLoading() {
        if (isFinishing) return
        val dialog = loadingDialog ?: Dialog(this).apply {
            setContentView(ProgressBar(this@BaseCacheActivity))
            setCancelable(false)
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        }.also { loadingDialog = it }
        if (!dialog.isShowing) dialog.show()
    }

    fun hideLoading() {
        loadingDialog?.takeIf { it.isShowing }?.dismiss()
    }

    /**
     * When the reader brightness follows the system (stored value -1), the window's own brightness
     * override is dropped so the system brightness applies again.
     */
    fun checkReaderFollowSystemBrightness() {
        if (BasicVariable.getScreenBrightness() < 0) {
            val params = window.attributes
            params.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
            window.attributes = params
        }
    }

    override fun onDestroy() {
        hideLoading()
        super.onDestroy()
    }
}
