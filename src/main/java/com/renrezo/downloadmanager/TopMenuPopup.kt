/*
 * A drop-down menu of three entries. Each entry closes the popup, then calls the callback its
 * owner set; if that callback is unset, the tap only closes the menu.
 */
package com.renrezo.downloadmanager

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renrezo.downloadmanager.databinding.PopupDownloadManagerHeadMoreBinding
import com.torbebex.basic.popup.BasicPopup

/** The head's more menu: edit, sort by recently read, sort by recently updated. */
class TopMenuPopup(
    context: Context,
    val binding: PopupDownloadManagerHeadMoreBinding = PopupDownloadManagerHeadMoreBinding.inflate(LayoutInflater.from(context)),
) : BasicPopup(context, binding, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) {

    var menuEditCall: (() -> Unit)? = null
    var menuLatelyAddCall: (() -> Unit)? = null
    var menuLatelyReadCall: (() -> Unit)? = null

    init {
        // Focusable, so the popup takes key events such as back while it shows.
        popupWindow().isFocusable = true
        binding.txtEdit.setOnClickListener { dismiss(); menuEditCall?.invoke() }
        // Dismissing first lets a callback open another popup or dialog without this menu still
        // showing over it.
        binding.txtSortRead.setOnClickListener { dismiss(); menuLatelyReadCall?.invoke() }
        binding.txtSortUpdate.setOnClickListener { dismiss(); menuLatelyAddCall?.invoke() }
    }

    fun show(anchor: View) = showAsDropDown(anchor)
}
