/*
 * Wraps a centered notification prompt dialog built from an inflated binding, and logs an
 * analytics event on show and on each button tap. Tapping the image closes the dialog, and tapping
 * the text runs openNowCallback, which the caller sets. Once registered with a lifecycle, it
 * closes itself on resume if notifications are now enabled.
 */
package com.talrovan.reader.widget

import android.app.Activity
import android.view.Gravity

import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.renrezo.base.widget.dialog.MyDialog
import com.renrezo.statistics.onEvent
import com.talrovan.reader.databinding.DialogPushSettingBinding

class PushSettingDialog(val activity: Activity) : LifecycleObserver {

    val binding = DialogPushSettingBinding.inflate(activity.layoutInflater)
    private val dialog = MyDialog(activity,
        binding.root,
        Gravity.CENTER).apply { setCanceledOnTouchOutside(false)
        setCancelable(true)}

    var openNowCallback: (() -> Unit)? = null

    init {
        binding.run {
            firstImage.setOnClickListener {
                dialog.dismiss()
                "MAIN_POPUPCLOSE".onEvent()
            }
            firstText.setOnClickListener{
                // The dialog stays open here; the resume check closes it after notifications are
                // enabled.
                openNowCallback?.invoke()
                "MAIN_POPUPNOWOPEN".onEvent()
            }
        }
    }

    // Closes the dialog once the user has enabled notifications and returned to the screen
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun dismiss() {
        if (NotificationManagerCompat.from(activity).areNotificationsEnabled() && dialog.isShowing) {
            dialog.dismiss()
        }
    }

    fun show() {
        dialog.show()
        "MAIN_PUSHEXPOSE".onEvent()
    }

}
