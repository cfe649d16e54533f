/*
 * Shows a bottom bar for bulk removal, with a select-all toggle and a delete button whose label
 * carries the selected count. The popup holds isAllSelected and selectedCount. The owner pushes
 * changes in through updateAllSelected and updateRemoveCount. It hears user taps on
 * onActionListener as "delete" or "select_all".
 */
package com.torbebex.reader.popup

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.torbebex.basic.popup.BasicPopup
import com.mitabex.basic.ext.setOnClick
import com.talrovan.reader.databinding.PopupCommonRemoveBinding

class CommonRemovePopup(
    context: Context,
    val binding: PopupCommonRemoveBinding = PopupCommonRemoveBinding.inflate(
        LayoutInflater.from(context),
        null,
        false
    ),
    width: Int = ViewGroup.LayoutParams.MATCH_PARENT,
    height: Int = ViewGroup.LayoutParams.WRAP_CONTENT
) : BasicPopup(context, binding, width, height) {
    var onActionListener: ((String) -> Unit)? = null

    var isAllSelected: Boolean = false

    var selectedCount: Int = 0

    init {
        binding.container.apply {
            isFocusable = true
            isFocusableInTouchMode = true
        }
        binding.container.requestFocus()
        binding.remove.setOnClick(::onRemoveClick)
        binding.selected.apply {
            // isAllSelected is still false at this point, so the label always starts in its
            // not-all-selected form.
            text = if (isAllSelected)
                "取消全选"
            else
                "全选"
        }
        binding.selected.setOnClick(::onSelectAllClick)
        setBottomView(binding.bottom)
    }

    private fun onRemoveClick(view: View) {
        onActionListener?.invoke("delete")
    }

    /**
     * The flag flips before the listener runs, so the listener reads the new isAllSelected value.
     */
    private fun onSelectAllClick(view: View) {
        updateAllSelected(!isAllSelected)
        onActionListener?.invoke("select_all")
    }

    fun updateAllSelected(selected: Boolean) {
        isAllSelected = selected
        binding.selected.text =
            if (selected) "取消全选"
            else "全选"
    }

    @SuppressLint("SetTextI18n")
    fun updateRemoveCount(count: Int) {
        selectedCount = count
        if (count == 0) {
            binding.remove.text = "删除"
            binding.remove.isEnabled = false
        } else {
            binding.remove.text = "删除（$count）"
            binding.remove.isEnabled = true
        }
    }
}
