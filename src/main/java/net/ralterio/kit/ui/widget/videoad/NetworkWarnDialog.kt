/*
 * Shows a centered network warning dialog whose title comes from setTitle. The second button
 * dismisses it, saves the check box state and then runs confirmCallback; the first button only
 * dismisses it.
 */
package net.ralterio.kit.ui.widget.videoad

import android.app.Activity
import android.view.Gravity

import com.mitabex.basic.util.sp.PreferencesUtil
import com.renrezo.base.widget.dialog.MyDialog

import net.ralterio.kit.databinding.DialogNetworkWarnBinding

class NetworkWarnDialog(activity: Activity) {
    val binding = DialogNetworkWarnBinding.inflate(activity.layoutInflater)
    private val dialog = MyDialog(activity, binding.root, Gravity.CENTER)
    /**
     * Read when the second button is tapped, so it can be set even after show(); when null,
     * confirming only dismisses the dialog and saves the preference.
     */
    var confirmCallback: (() -> Unit)? = null

    init {
        binding.secondButton.setOnClickListener {
            dialog.dismiss()
            // Remember whether the user chose not to be warned again
            PreferencesUtil.saveBoolean("network_not_warn", binding.checkBox.isChecked)
            confirmCallback?.invoke()
        }
        binding.firstButton.setOnClickListener {
            dialog.dismiss()
        }
    }

    fun setTitle(title: String) {
        binding.textView2.text = title
    }

    fun show() {
        dialog.show()
    }
}
