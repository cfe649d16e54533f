/*
 * Shows a dialog for a trial task that opens with a window animation and a pulsing action button.
 * The factory returns null when there is no Activity. The close button dismisses the dialog. The
 * action button only invokes clickCallback and leaves the dialog open.
 */
package com.calmeno.novel.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.View
import com.torbebex.basic.BasicAnimations
import com.mitabex.basic.ext.setOnClick
import com.mitabex.basic.model.TaskCenterItem
import com.renrezo.base.R
import com.renrezo.base.widget.dialog.BaseDialog
import com.talrovan.reader.databinding.DialogMaterialTrialBinding

class MaterialTrialDialog(
    activity: Activity,
    val taskCenterItem: TaskCenterItem,
    val clickCallback: (() -> Unit)?
) : BaseDialog(activity) {

    companion object {
        fun create(activity: Activity?, taskCenterItem: TaskCenterItem, function: (() -> Unit)?): MaterialTrialDialog? {
            activity ?: return null
            return MaterialTrialDialog(activity, taskCenterItem, function)
        }
    }

    /**
     * Inflated lazily. Its first use is initDialog in onCreate.
     */
    private val binding: DialogMaterialTrialBinding by lazy { DialogMaterialTrialBinding.inflate(layoutInflater) }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onActionClick(view: View) {
        clickCallback?.invoke()
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)
        // Set after initDialog. The window may be null, and then no animation is applied.
        window?.setWindowAnimations(R.style.dialog_window_animation)
        // Scales the action button up to 1.12 times its size to draw attention to it.
        BasicAnimations.startScaleAnimation(binding.action, 1.12f)

        // The item title follows a fixed prefix and falls back to "APP" when null.
        binding.title.text = "追书阅读 | ${taskCenterItem.title?:"APP"}"
        // The string template turns a null description into the text "null".
        binding.desc.text = "${taskCenterItem.desc}"
        binding.close.setOnClick(::onCloseClick)
        binding.action.setOnClick(::onActionClick)
    }


}
