/*
 * Shows a warning dialog with a title, description and button label supplied by the caller, and
 * hides the task-center link in the shared layout. The button runs the given Runnable and then
 * dismisses the dialog, while the close icon only dismisses it.
 */
package com.calmeno.novel.task.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import com.renrezo.base.utils.StringUtils
import com.renrezo.base.widget.dialog.BaseDialog
import com.talrovan.reader.databinding.DialogWithdrawResultBinding

class WithdrawWarnDialog(
    context: Context,
    val title: String,
    val desc: String,
    val button: String,
    val buttonRunnable: Runnable,
) : BaseDialog(context) {

    private val binding by lazy {
        DialogWithdrawResultBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayout(binding.root)
        binding.imgClose.setOnClickListener(::onCloseClicked)
        binding.textTitle.text = title
        // Only the description goes through StringUtils.parseText; the title and button text are
        // set as given.
        binding.textDesc.text = StringUtils.parseText(desc)
        binding.textButton.text = button
        binding.textGoTaskCenter.visibility = View.GONE
        binding.textButton.setOnClickListener(::onActionClicked)
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun onActionClicked(view: View) {
        // The Runnable runs before dismiss, so if it throws, the dialog stays open.
        buttonRunnable.run()
        dismiss()
    }
}
