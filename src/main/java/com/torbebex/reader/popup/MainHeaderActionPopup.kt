/*
 * Shows a small menu popup with manage and mode entries. Each tap dismisses the popup first and
 * then reports "Manage" or "Mode" to onActionListener. The mode label follows isGridMode, which
 * updateGridMode keeps in step. The popup is focusable but is not closed by outside touches.
 */
package com.torbebex.reader.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.torbebex.basic.BasicResource
import com.torbebex.basic.popup.BasicPopup
import com.mitabex.basic.ext.setOnClick
import com.talrovan.reader.databinding.PopupMainHeaderActionBinding

class MainHeaderActionPopup(
    context: Context,
    val binding: PopupMainHeaderActionBinding = PopupMainHeaderActionBinding.inflate(
        LayoutInflater.from(context),
        null,
        false
    ),
    width: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
    height: Int = ViewGroup.LayoutParams.WRAP_CONTENT
) : BasicPopup(context, binding, width, height) {

    var isGridMode: Boolean = false

    var onActionListener: ((String) -> Unit)? = null

    init {
        popupWindow().apply {
            isFocusable = true
            isOutsideTouchable = false
        }
        binding.shelfManage.setOnClick(::onManageClick)
        binding.shelfMode.setOnClick(::onModeClick)

        // isGridMode is still false here, so the false-branch label shows until updateGridMode is
        // called.
        binding.shelfMode.text = if (isGridMode) "宫格样式" else "列表样式"
    }

    private fun onManageClick(view: View) {
        dismiss()
        onActionListener?.invoke("Manage")
    }

    private fun onModeClick(view: View) {
        dismiss()
        onActionListener?.invoke("Mode")
    }

    fun updateGridMode(grid: Boolean) {
        isGridMode = grid
        binding.shelfMode.text = if (grid) "宫格样式" else "列表样式"
    }

    /**
     * The vertical offset is minus the anchor height plus toPx(20). With an anchor 150 px tall and
     * toPx(20) = 60, the offset is -90. That shifts a drop-down placement up so the popup overlaps
     * the anchor.
     */
    fun showAtBottomOf(view: View) {
        showAsDropDown(view, 0, -(view.height - BasicResource.toPx(20)))
    }
}
