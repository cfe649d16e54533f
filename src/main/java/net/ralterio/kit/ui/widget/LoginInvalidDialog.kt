/*
 * Shows a fixed layout in a plain Dialog with style V that neither the back key nor an outside
 * touch can close, so only dismiss hides it. isShowing lets callers check the current state before
 * showing or dismissing.
 */
package net.ralterio.kit.ui.widget

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import net.ralterio.kit.R

@Deprecated(" use BasicCenterDialog better ")
class LoginInvalidDialog(context: Context) {

    private var confirmListener: (() -> Unit)? = null

    private var cancelListener: (() -> Unit)? = null

    private val contentView: View

    private val dialog: Dialog

    init {
        val inflater = LayoutInflater.from(context)
        contentView = inflater.inflate(R.layout.p, null)
        dialog = Dialog(context, R.style.V)
        dialog.setContentView(contentView)
        // Both calls together make the dialog modal: neither touches outside it nor the back key
        // dismiss it.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.window
    }

    fun setCancelListener(cancelListener: () -> Unit) {
        this.cancelListener = cancelListener
    }

    fun setConfirmListener(confirmListener: () -> Unit) {
        this.confirmListener = confirmListener
    }

    fun dismiss() {
        dialog.dismiss()
    }

    fun isShowing(): Boolean {
        return dialog.isShowing
    }

    fun show() {
        dialog.show()
    }
}
