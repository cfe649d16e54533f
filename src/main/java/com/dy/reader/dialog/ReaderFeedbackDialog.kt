/*
 * A dialog lets the user pick one of seven feedback error types and passes that type number to a
 * submit callback. Each of seven checkbox click handlers stores its number, 1 to 7, in
 * selectedType, unchecks the previously clicked box and remembers the new one. Submit passes the
 * stored number on, or shows a toast asking for an error type when none is chosen; cancel runs its
 * callback and clears the choice. Both paths dismiss the dialog.
 */
package com.dy.reader.dialog

import android.view.ViewGroup
import android.widget.CheckBox
import com.renrezo.base.utils.ToastUtil
import com.renrezo.base.widget.dialog.MyDialog
import com.dy.reader.R
import com.dy.reader.activity.ReaderActivity
import com.dy.reader.databinding.DialogReaderFeedbackBinding
import com.dy.reader.setting.ReaderSettings

class ReaderFeedbackDialog(readerActivity: ReaderActivity) {

    private val binding = DialogReaderFeedbackBinding.c(readerActivity.layoutInflater)
    private val dialog = MyDialog(readerActivity, binding.root)

    /**
     * -1 means no type is chosen; onSubmitListener checks for it and onCancelListener restores it.
     */
    private var selectedType = -1
    private var selectedCheckBox: CheckBox? = null
    private var submitListener: ((type: Int) -> Unit)? = null
    private var cancelListener: (() -> Unit)? = null

    private fun onSubmitListener() {
        val seletedType = selectedType
        if (seletedType == -1) {
            ToastUtil.l("请选择错误类型！")
        } else {
            submitListener?.invoke(seletedType)
        }
        // The dialog is dismissed after the toast as well, so the user must reopen it to pick a
        // type.
        dismiss()
    }

    private fun onCancelListener() {
        cancelListener?.invoke()
        selectedCheckBox = null
        selectedType = -1
        dismiss()
    }

    init {
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)

        // When ReaderSettings.d().h0() is true, binding.m gets the fixed pixel height from
        // R.dimen.c; otherwise it sizes to its content.
        if (ReaderSettings.d().h0()) {
            val height = readerActivity.resources.getDimensionPixelOffset(R.dimen.c)
            binding.m.layoutParams.height = height
        } else {
            binding.m.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }

        binding.g.setOnClickListener {
            selectedType = 1
            selectedCheckBox?.isChecked = false
            // Clicking the same box twice runs the uncheck on that box itself, leaving it
            // unchecked while selectedType stays 1.
            selectedCheckBox = it as CheckBox?
        }
        binding.i.setOnClickListener {
            selectedType = 2
            selectedCheckBox?.isChecked = false
            selectedCheckBox = it as CheckBox?
        }
        binding.f.setOnClickListener {
            selectedType = 3
            selectedCheckBox?.isChecked = false
            selectedCheckBox = it as CheckBox?
        }
        binding.h.setOnClickListener {
            selectedType = 4
            selectedCheckBox?.isChecked = false
            selectedCheckBox = it as CheckBox?
        }
        binding.e.setOnClickListener {
            selectedType = 5
            selectedCheckBox?.isChecked = false
            selectedCheckBox = it as CheckBox?
        }
        binding.j.setOnClickListener {
            selectedType = 6
            selectedCheckBox?.isChecked = false
            selectedCheckBox = it as CheckBox?
        }
        binding.d.setOnClickListener {
            selectedType = 7
            selectedCheckBox?.isChecked = false
            selectedCheckBox = it as CheckBox?
        }
        binding.c.setOnClickListener { onSubmitListener() }
        binding.b.setOnClickListener { onCancelListener() }
    }

    fun setSubmitListener(listener: (type: Int) -> Unit) {
        this.submitListener = listener
    }

    fun setCancelListener(listener: () -> Unit) {
        this.cancelListener = listener
    }

    fun dismiss() {
        dialog.dismiss()
    }

    fun getBinding(): DialogReaderFeedbackBinding = binding

    fun show() {
        dialog.show()
    }
}
