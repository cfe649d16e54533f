/*
 * Wraps a given view or an inflated layout in a dialog. Its window is transparent, so only the
 * content's own background shows, and the window is placed at the given gravity.
 */
package com.renrezo.base.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

/** A plain dialog holding [contentView] (or a layout), placed at [gravity] across the window's width. */
class MyDialog(activity: Activity, contentView: View, gravity: Int = Gravity.CENTER) : Dialog(activity) {

    /**
     * The layout is inflated with a null root, so the attributes on its root, such as
     * layout_width, are dropped. The window's MATCH_PARENT width and WRAP_CONTENT height size it
     * instead.
     */
    constructor(activity: Activity, layoutRes: Int) :
        this(activity, activity.layoutInflater.inflate(layoutRes, null, false))

    init {
        setContentView(contentView)
        window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setGravity(gravity)
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
