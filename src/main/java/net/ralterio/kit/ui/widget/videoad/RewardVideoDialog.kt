/*
 * Pairs a centered confirm dialog with a separate loading dialog. The second button dismisses the
 * prompt and runs confirmCallback; the first only dismisses it. The loading dialog is shown and
 * hidden only through showLoading and hideLoading, apart from the prompt.
 */
package net.ralterio.kit.ui.widget.videoad

import android.app.Activity
import android.view.Gravity

import com.renrezo.base.widget.dialog.MyDialog

import net.ralterio.kit.databinding.DialogCacheRewardVideoBinding
import net.ralterio.kit.ui.widget.dialog.LoadingDialog

class RewardVideoDialog(activity: Activity) {
    val binding = DialogCacheRewardVideoBinding.inflate(activity.layoutInflater)
    private val dialog = MyDialog(activity, binding.root, Gravity.CENTER)
    private val loadingDialog = LoadingDialog(activity)
    var confirmCallback: (() -> Unit)? = null

    init {
        binding.secondButton.setOnClickListener {
            dialog.dismiss()
            confirmCallback?.invoke()
        }
        binding.firstButton.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Sets the body text and relabels the first button, which only dismisses.
     */
    fun setTexts(content: String, cancel: String) {
        binding.textView1.text = content
        binding.firstButton.text = cancel
    }

    fun hideLoading() {
        loadingDialog.dismiss()
    }

    fun show() {
        dialog.show()
    }

    fun showLoading() {
        loadingDialog.show()
    }
}
