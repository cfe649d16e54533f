/*
 * Base for media loaders that show a loading screen or a placeholder dialog while loading.
 * showMediaLoadingView clears loadFinished and routes the loading activity's callback to
 * runCallback. runCallback then sets the flag and invokes callback.
 */
package com.zalratec.calmeno.common.loader

import android.app.Activity
import android.content.Context

import com.blankj.utilcode.util.ActivityUtils

import net.ralterio.kit.mob.ui.dialog.ModulePlaceholderDialog

/**
 * Describe: 加载页面
 */
abstract class ReaderMediaLoaderBase {
    private var placeholderDialog: ModulePlaceholderDialog? = null
    private var loadType: String = ""
    var loadFinished = false

    var callback: (() -> Unit)? = null

    fun updateLoadType(type: String) {
        loadType = type
    }

    fun showPlaceholderDialog(activity: Activity) {
        // The dialog is created once and reused, tied to the first Activity passed in.
        if (placeholderDialog == null) placeholderDialog =
            ModulePlaceholderDialog(activity)
        val dialog = placeholderDialog
        // Showing is skipped when the dialog is already visible or the activity is finishing.
        if (dialog != null && !dialog.isShowing && !activity.isFinishing) {
            placeholderDialog?.show()
        }
    }

    fun dismissPlaceholderDialog() {
        // Dismiss errors are caught and printed so that teardown continues.
        try {
            placeholderDialog?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    open fun runCallback() {
        loadFinished = true
        callback?.invoke()
    }

    fun markLoadFinished() {
        loadFinished = true
    }

    fun showMediaLoadingView(context: Context) {
        loadFinished = false
        // The callback is registered before the check below, so it is refreshed even when no new
        // activity is started.
        ReaderMediaLoadingActivity.setCallback { runCallback() }
        if (ActivityUtils.V(ReaderMediaLoadingActivity::class.java)) {
            return
        }
        ReaderMediaLoadingActivity.start(context, true)
    }


    fun finishMediaLoading() {
        loadFinished = true
        ActivityUtils.f(ReaderMediaLoadingActivity::class.java)
    }


}
