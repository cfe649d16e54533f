/*
 * Shows toasts on the thread whose Looper created this Handler: postMessage may be called from any
 * thread and queues a message with what 1, and handleMessage shows it as a string resource when
 * the payload is an Int or as text when it is a String.
 */
package com.renrezo.statistics.utils

import android.os.Handler
import android.os.Message
import android.widget.Toast
import androidx.annotation.StringRes
import com.blankj.utilcode.util.Utils

class ToastUtil : Handler() {

    /**
     * One Toast is reused, so a new message replaces the text of the current toast instead of
     * stacking another.
     */
    private var mToast: Toast? = null

    val TOAST_MAG_WHAT = 1

    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        when (msg.what) {
            TOAST_MAG_WHAT -> {
                // Payloads of other types are ignored.
                msg.obj?.let {
                    when (it) {
                        is Int -> showToastMessage(it)
                        is String -> showToastMessage(it)
                    }
                }
            }
        }
    }

    fun postMessage(message: String) {
        this.sendMessage(this.obtainMessage(TOAST_MAG_WHAT, message))
    }

    fun postMessage(@StringRes message: Int) {
        this.sendMessage(this.obtainMessage(TOAST_MAG_WHAT, message))
    }

    private fun showToastMessage(@StringRes resId: Int) {
        if (mToast == null) {
            mToast = Toast.makeText(Utils.getApp(), resId, Toast.LENGTH_SHORT)
            mToast!!.show()
        } else {
            mToast!!.setText(resId)
            mToast!!.duration = Toast.LENGTH_SHORT
            mToast!!.show()
        }
    }

    private fun showToastMessage(message: String) {
        if (mToast == null) {
            mToast = Toast.makeText(Utils.getApp(), message, Toast.LENGTH_SHORT)
            mToast!!.show()
        } else {
            mToast!!.setText(message)
            mToast!!.duration = Toast.LENGTH_SHORT
            mToast!!.show()
        }
    }
}
