/*
 * Shows a popup with delete and clean actions that fills the screen by default. Taps on those
 * buttons are reported to onActionListener as "Delete" or "Clean", and a tap on the content area
 * dismisses the popup. The window is made focusable and outside-touchable before the handlers are
 * wired.
 */
package com.torbebex.reader.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.torbebex.basic.popup.BasicPopup
import com.mitabex.basic.ext.setOnClick
import com.talrovan.reader.databinding.PopupBookmarkDeleteBinding

class BookmarkDeletePopup(
    context: Context,
    val binding: PopupBookmarkDeleteBinding = PopupBookmarkDeleteBinding.inflate(
        LayoutInflater.from(context),
        null,
        false
    ),
    width: Int = ViewGroup.LayoutParams.MATCH_PARENT,
    height: Int = ViewGroup.LayoutParams.MATCH_PARENT
) : BasicPopup(context, binding, width, height) {
    init {
        popupWindow().apply {
            isFocusable = true
            isOutsideTouchable = true
        }
        binding.content.requestFocus()
        binding.delete.setOnClick(::onDeleteClick)
        binding.clean.setOnClick(::onCleanClick)
        binding.content.setOnClick(::onContentClick)
    }

    /**
     * The popup stays open after reporting, so the listener decides whether to dismiss it.
     */
    private fun onDeleteClick(view: View) {
        onActionListener?.invoke("Delete")
    }

    private fun onCleanClick(view: View) {
        onActionListener?.invoke("Clean")
    }

    private fun onContentClick(view: View) {
        dismiss()
    }

    /**
     * Null until a caller sets it, and until then the button taps report nothing.
     */
    var onActionListener: ((String) -> Unit)? = null
}
