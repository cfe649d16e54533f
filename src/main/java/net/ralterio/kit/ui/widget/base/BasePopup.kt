/*
 * Wraps a PopupWindow around a view inflated from a layout resource, so callers can show it below
 * an anchor view or at a gravity inside a parent, and later dismiss it. The view and window are
 * built together in the constructor and exposed to subclasses, which may override the drop-down
 * and dismiss calls.
 */
package net.ralterio.kit.ui.widget.base

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow

open class BasePopup {
    protected val contentView: View
    protected val popupWindow: PopupWindow


    var context : Context;
    var layoutRes : Int;
    var width : Int;
    var height : Int;


    constructor(
        context: Context,
        layoutRes : Int,
        width: Int,
        height: Int
    ) {
        this.context = context;
        this.layoutRes = layoutRes;
        this.width = width;
        this.height = height;

        // A null root means the layout's own root layout params are not applied; the size comes
        // only from width and height below.
        contentView = LayoutInflater.from(context).inflate(layoutRes, null)
        popupWindow = PopupWindow(contentView)

        popupWindow.setBackgroundDrawable(ColorDrawable(0))
        // Width and height are copied once here, so assigning the public fields later does not
        // resize the window.
        popupWindow.width = width
        popupWindow.height = height
    }


    fun setDismissListener(onDismissListener: PopupWindow.OnDismissListener) {
        popupWindow.setOnDismissListener(onDismissListener)
    }

    open fun showAsDropDown(view : View, xOffOffset: Int = 0, yOffOffset: Int = 0) {
        popupWindow.showAsDropDown(view, xOffOffset, yOffOffset)
    }

    fun showAtLocation(parent : View,gravity: Int = Gravity.BOTTOM, xOffOffset: Int = 0, yOffOffset: Int = 0) {
        popupWindow.showAtLocation(parent, gravity, xOffOffset, yOffOffset)
    }

    //隐藏
    open fun dismiss() {
        popupWindow.dismiss()
    }
}
