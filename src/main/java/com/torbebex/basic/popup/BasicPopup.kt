package com.torbebex.basic.popup

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.PopupWindow
import androidx.viewbinding.ViewBinding

/**
 * Base of the app's popups: a PopupWindow around a binding's root, with a transparent background.
 */
open class BasicPopup(
    val context: Context,
    binding: ViewBinding,
    width: Int,
    height: Int
) {
    private val popupWindow: PopupWindow = PopupWindow(binding.root, width, height).apply {
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun popupWindow(): PopupWindow = popupWindow

    /** Pads [view] by the navigation bar height, so a bottom bar stays above the system buttons. */
    fun setBottomView(view: View) {
        val res = context.resources
        val id = res.getIdentifier("navigation_bar_height", "dimen", "android")
        val navigationBarHeight = if (id > 0) res.getDimensionPixelSize(id) else 0
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom + navigationBarHeight)
    }

    fun showAsDropDown(anchor: View, xoff: Int = 0, yoff: Int = 0) {
        popupWindow.showAsDropDown(anchor, xoff, yoff)
    }

    fun showPopup(parent: View, gravity: Int, x: Int, y: Int) {
        popupWindow.showAtLocation(parent, gravity, x, y)
    }

    fun isShowing(): Boolean = popupWindow.isShowing

    open fun dismiss() {
        if (popupWindow.isShowing) popupWindow.dismiss()
    }

    fun dismissPopup() = dismiss()
}
