/*
 * A bottom bar whose delete button calls deleteCall. The owner sets that callback and sends the
 * selection count through setSelectedCount.
 */
package com.renrezo.downloadmanager

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renrezo.downloadmanager.databinding.PopupDownloadManagerEditorBinding
import com.torbebex.basic.popup.BasicPopup

/** The edit mode's bottom bar: deletes the selected caches and shows how many are selected. */
class RemoveMenuPopup(
    context: Context,
    val binding: PopupDownloadManagerEditorBinding = PopupDownloadManagerEditorBinding.inflate(LayoutInflater.from(context)),
) : BasicPopup(context, binding, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {

    var deleteCall: (() -> Unit)? = null

    init {
        binding.btnDelete.setOnClickListener { deleteCall?.invoke() }
        // Starting at zero keeps the button disabled and labelled "删除" until a count arrives.
        setSelectedCount(0)
    }

    fun show(parent: View) = showPopup(parent, Gravity.BOTTOM, 0, 0)

    fun setSelectedCount(count: Int) {
        // Example: 3 selected shows "删除(3)" and enables the button. A count of 0 or below disables
        // it.
        binding.btnDelete.text = if (count > 0) "删除($count)" else "删除"
        binding.btnDelete.isEnabled = count > 0
    }
}
