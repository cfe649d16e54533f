package com.renrezo.base

import android.view.WindowManager
import com.cytavel.kace.AndroidExtensions
import com.cytavel.kace.AndroidExtensionsImpl
import com.torbebex.basic.BasicVariable

/**
 * BaseActivity with the Kace view cache (findViewByIdCached) and the reader brightness reset.
 */
abstract class BaseCacheActivity : BaseActivity(), AndroidExtensions by AndroidExtensionsImpl() {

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
