/*
 * Builds a centered dialog with a title, a message, a checkbox and two buttons from a view
 * binding, and hands the root view to MyDialog. Callers set texts and the three callbacks, then
 * call show. The confirm button runs its callback before dismissing, the second button dismisses
 * first and then runs its callback, and checkbox changes are forwarded without closing the dialog.
 */
package net.ralterio.kit.ui.widget.dialog

import android.app.Activity
import android.view.Gravity
import android.view.View
import com.renrezo.base.widget.dialog.MyDialog
import net.ralterio.kit.databinding.DialogCenterBasicWithCheckBinding

class BasicCenterWithCheckDialog(val activity: Activity) {

    val binding = DialogCenterBasicWithCheckBinding.inflate(activity.getLayoutInflater())
    private val dialog: MyDialog

    init {
        dialog = MyDialog(activity, binding.root, Gravity.CENTER)
        // Outside taps are ignored while the back key may still cancel; cancelling that way runs
        // no callback here, since only the second button calls cancelCallback.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(true)
        binding.firstButton.setOnClickListener(View.OnClickListener { onConfirmClick(it) })
        binding.secondButton.setOnClickListener(View.OnClickListener { onCancelClick(it) })
        binding.checkBox.setOnCheckedChangeListener({ buttonView, isChecked -> onCheckedChanged(isChecked) })
    }

    /**
     * These are read only when a click or check happens, so they can be assigned after
     * construction; a null callback is skipped.
     */
    var confirmCallback: (() -> Unit)? = null
    var cancelCallback: (() -> Unit)? = null
    var checkedChangeCallback: ((checked: Boolean) -> Unit)? = null



    private fun onConfirmClick(v: View?) {
        confirmCallback?.invoke()
        dialog.dismiss()
    }


    private fun onCancelClick(v: View?) {
        dialog.dismiss()
        cancelCallback?.invoke()
    }

    private fun onCheckedChanged(isChecked: Boolean) {
        checkedChangeCallback?.invoke(
            isChecked
        )
    }


    fun setConfirmText(confirmText: String) {
        binding.firstButton.setText(confirmText)
    }

    fun setCheckText(checkText: String) {
        binding.checkBox.setText(checkText)
    }

    fun setCancelText(cancelText: String) {
        binding.secondButton.setText(cancelText)
    }

    fun setContentText(contentText: String) {
        binding.textView1.setText(contentText)
    }

    fun setTitle(title: String) {
        binding.textView2.setText(title)
    }

    fun show() {
        // No dialog is opened for an activity that is already closing; the call simply returns.
        if (activity.isFinishing) return
        dialog.show()
    }

    fun dismiss() {
        dialog.dismiss()
    }

    val isShowing: Boolean
        get() = dialog.isShowing

    fun setCancelable(cancelable: Boolean) {
        dialog.setCancelable(cancelable)
    }

    fun setCanceledOnTouchOutside(cancel: Boolean) {
        dialog.setCanceledOnTouchOutside(cancel)
    }

    fun setCheckTextRes(resId: Int) {
        binding.checkBox.setText(activity.resources.getString(resId))
    }

    fun setContentTextRes(resId: Int) {
        binding.textView1.setText(activity.resources.getString(resId))
    }

}
