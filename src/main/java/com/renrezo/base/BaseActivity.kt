package com.renrezo.base

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.gyf.immersionbar.ImmersionBar
import com.renrezo.base.helper.swipe.SwipeBackHelper
import com.renrezo.base.view.statusbar.ImmersiveBarInfo
import com.torbebex.basic.BasicVariable
import com.torbebex.reader.dialog.LoadingDialog

/**
 * Base of the app's screens: the immersive status bar from [getImmersiveBarInfo], swipe-right to go
 * back while [checkSupportSlideBack] allows it, and a dimming shadow in night mode while
 * [shouldShowNightShadow] allows it.
 */
abstract class BaseActivity : AppCompatActivity(), SwipeBackHelper.SlideBackManager {

    private var swipeBackHelper: SwipeBackHelper? = null

    private var nightShadowView: View? = null

    private val loadingDialog by lazy { LoadingDialog(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getImmersiveBarInfo()?.let {
            ImmersionBar.with(this).fitsSystemWindows(it.isFits).statusBarDarkFont(it.isDarkFont)
                .statusBarColor(it.statusBarColor).init()
        }
    }

    override fun onResume() {
        super.onResume()
        if (shouldShowNightShadow()) initNightShadowView(window.decorView as? ViewGroup, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        swipeBackHelper?.release()
        swipeBackHelper = null
    }

    fun showLoading(message: String? = null) = loadingDialog.show(message)

    fun hideLoading() = loadingDialog.dismiss()

    /** The status bar of this screen; null leaves the window as the theme has it. */
    open fun getImmersiveBarInfo(): ImmersiveBarInfo? = ImmersiveBarInfo()

    override fun loadSlideActivity(): Activity = this

    override fun checkSupportSlideBack(): Boolean = true

    open fun shouldShowNightShadow(): Boolean = true

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (checkSupportSlideBack()) {
            val helper = swipeBackHelper ?: SwipeBackHelper(this, null).also { swipeBackHelper = it }
            if (helper.onTouchEvent(ev)) return true
        }
        return super.dispatchTouchEvent(ev)
    }

    /** Adds (night mode) or removes (day mode) the dimming layer over [parent]. */
    fun initNightShadowView(parent: ViewGroup?, animate: Boolean) {
        val shadow = nightShadowView
        if (!BasicVariable.nightMode) {
            (shadow?.parent as? ViewGroup)?.removeView(shadow)
            nightShadowView = null
            return
        }
        if (parent == null || shadow?.parent === parent) return
        (shadow?.parent as? ViewGroup)?.removeView(shadow)
        nightShadowView = View(this).apply {
            setBackgroundColor(Color.argb(0x66, 0, 0, 0))
            isClickable = false
            isFocusable = false
            if (animate) {
                alpha = 0f
                animate().alpha(1f).setDuration(200).start()
            }
        }
        parent.addView(nightShadowView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    /** Full screen flags for splash and loading pages: content under hidden system bars. */
    fun fullScreenUiVisibility(): Int = immersiveUiFlags() or View.SYSTEM_UI_FLAG_FULLSCREEN

    companion object {
        /** Content laid out under the status and navigation bars, which hide until swiped in. */
        @Suppress("DEPRECATION")
        fun immersiveUiFlags(): Int = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }
}
