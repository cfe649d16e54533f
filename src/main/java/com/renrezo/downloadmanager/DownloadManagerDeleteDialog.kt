package com.renrezo.downloadmanager

import android.app.Activity
import com.renrezo.base.widget.dialog.MyDialog

/** The progress dialog shown while the chosen caches are deleted. */
class DownloadManagerDeleteDialog(private val activity: Activity) {

    private val dialog by lazy {
        MyDialog(activity, R.layout.dialog_download_manager_clear).apply { setCancelable(false) }
    }

    fun showDialog() {
        if (!activity.isFinishing) dialog.show()
    }

    fun dismissDialog() {
        if (dialog.isShowing) dialog.dismiss()
    }
}
