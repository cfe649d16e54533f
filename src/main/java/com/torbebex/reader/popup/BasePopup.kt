/*
 * Wraps a PopupWindow around a layout inflated from layoutRes, sized from the given width and
 * height with a transparent background. The show, dismiss, listener and isShowing methods forward
 * straight to that window. showAsDropDown and dismiss are open so subclasses can extend them.
 */
package com.torbebex.reader.popup

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow

open class BasePopup(
    var context: Context,
    var layoutRes: Int,
    var width: Int,
    var height: Int
) {
    /**
     * The layout is inflated with a null parent, so the root's own layout params are not applied.
     * The window size comes from width and height instead.
     */
    val contentView: View = LayoutInflater.from(context).inflate(layoutRes, null)
    val popupWindow: PopupWindow = PopupWindow(contentView)

    init {
        popupWindow.apply {
            setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
            setWidth(width)
            setHeight(height)
        }
    }

    open fun showAsDropDown(anchor: View, xoff: Int = 0, yoff: Int = 0) {
        popupWindow.showAsDropDown(anchor, xoff, yoff)
    }

    fun showAtLocation(parent: View, gravity: Int = Gravity.BOTTOM, xoff: Int = 0, yoff: Int = 0) {
        popupWindow.showAtLocation(parent, gravity, xoff, yoff)
    }

    open fun dismiss() {
        popupWindow.dismiss()
    }

    fun setOnDismissListener(listener: PopupWindow.OnDismissListener) {
        popupWindow.setOnDismissListener(listener)
    }

    fun isShowing(): Boolean {
        return popupWindow.isShowing
    }
}
