/*
 * Shows a centered, non-cancelable reward amount that closes on a tap anywhere on its root, or by
 * itself after a delay. Companion helpers build the binding and the CustomDialog lazily, and the
 * dialog's dismiss listener forwards to dismissCallback.
 */
package com.torbebex.reader.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import com.torbebex.base.CustomDialog
import com.torbebex.basic.extensions.postDelayedRunnable
import com.talrovan.reader.databinding.DialogHomeNewUserRewardBinding

class NewUserRewardDialog(context: Context) {

    private val bindingLazy = lazy{ createBinding(context) }

    /**
     * Inside the lazy lambda, this is the enclosing NewUserRewardDialog, so createDialog can read
     * its binding and callback.
     */
    private val dialogLazy = lazy{ createDialog(context, this)  }

    var dismissCallback:(() -> Unit)?=null

    val binding:DialogHomeNewUserRewardBinding
        get() {
            return bindingLazy.value
        }

    private val dialog:CustomDialog
        get() {
            return dialogLazy.value
        }

    init {
        binding.root.setOnClickListener{
            dialog.dismiss()
        }
    }

    fun show(amount: String) {
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        binding.textView.text = amount
        // The auto-dismiss is scheduled with a delay of 2000 before show(), and it still runs if a
        // tap has already dismissed the dialog.
        postDelayedRunnable(2000) {
            dialog.dismiss()
        }
        dialog.show()
    }

    companion object {
        private fun createBinding(context: Context): DialogHomeNewUserRewardBinding {
            return DialogHomeNewUserRewardBinding.inflate(LayoutInflater.from(context))
        }

        private fun createDialog(context: Context, rewardDialog: NewUserRewardDialog): CustomDialog {
            val dialog = CustomDialog(
                context, rewardDialog.binding.root,
                Gravity.CENTER
            )
            dialog.setOnDismissListener {
                // dismissCallback is read when the dialog closes, so it may be assigned after
                // construction.
                rewardDialog.dismissCallback?.invoke()
            }
            return dialog
        }
    }
}
