package com.calmeno.novel.dialog

import android.app.Activity
import android.app.AlertDialog
import androidx.core.text.HtmlCompat

/** A confirm dialog: title, a message (simple HTML such as <br>), cancel and confirm. */
object CommonDialog {

    fun showDialog(activity: Activity, title: String, content: String, onCancel: () -> Unit, onConfirm: () -> Unit): AlertDialog =
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_MODE_LEGACY))
            .setNegativeButton("取消") { dialog, _ -> dialog.dismiss(); onCancel() }
            .setPositiveButton("确定") { dialog, _ -> dialog.dismiss(); onConfirm() }
            .show()
}
