/*
 * Shows a dialog for an app-install task. The factory returns null when there is no Activity.
 * onCreate fills the item's icon, title, description and coin score into the inflated layout. The
 * close button dismisses the dialog. The action button only invokes clickCallback and leaves the
 * dialog open, so the caller decides when it closes.
 */
package com.calmeno.novel.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.View
import com.torbebex.reader.extensions.loadImage
import com.mitabex.basic.ext.setOnClick
import com.mitabex.basic.model.TaskCenterItem
import com.renrezo.base.widget.dialog.BaseDialog
import com.talrovan.reader.R
import com.talrovan.reader.databinding.DialogMaterialInstallBinding

class MaterialInstallDialog(
    activity: Activity,
    val taskCenterItem: TaskCenterItem,
    val clickCallback: (() -> Unit)?
) : BaseDialog(activity) {

    companion object {
        fun create(activity: Activity?, taskCenterItem: TaskCenterItem, function: (() -> Unit)?): MaterialInstallDialog? {
            activity ?: return null
            return MaterialInstallDialog(activity, taskCenterItem, function)
        }
    }

    /**
     * Inflated lazily on first use, which is initDialog in onCreate, so the layout exists only
     * once the dialog is created.
     */
    private val binding: DialogMaterialInstallBinding by lazy { DialogMaterialInstallBinding.inflate(layoutInflater) }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * Does not dismiss, and does nothing when no callback was given.
     */
    private fun onActionClick(view: View) {
        clickCallback?.invoke()
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)
        binding.close.setOnClick(::onCloseClick)
        binding.icon.loadImage(taskCenterItem.icon, 10, R.drawable.icon_placeholder, R.drawable.icon_placeholder)
        // A null title falls back to "APP".
        binding.title.text = taskCenterItem.title?:"APP"
        binding.desc.text = taskCenterItem.desc
        binding.action.text = "去安装必得${taskCenterItem.score}金币"
        binding.action.setOnClick(::onActionClick)
    }
}
