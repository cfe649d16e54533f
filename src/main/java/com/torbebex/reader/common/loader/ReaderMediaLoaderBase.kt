/*
 * Drives a full-screen loading activity and a placeholder dialog for media requests, tracking
 * whether the current request was cancelled. The constructor flag picks which of two loading
 * activities is used. showMediaLoadingView clears the cancel flag, and every close, hide or
 * destroy path sets it again. The dialog is created lazily and reused until destroy drops it.
 */
package com.torbebex.reader.common.loader

import android.app.Activity
import android.content.Context

import com.blankj.utilcode.util.ActivityUtils

import net.ralterio.kit.mob.ui.dialog.ModulePlaceholderDialog

/**
 * When fromReader is true, ReaderMediaLoadingActivity is shown and finished; otherwise
 * TaskMediaLoadingActivity is.
 */
abstract class ReaderMediaLoaderBase(private val fromReader: Boolean) {
    var mediaLoadCancelCallback: (() -> Unit)? = null
    /**
     * Only showMediaLoadingView resets this to false; every close, hide and destroy path sets it
     * to true.
     */
    internal var mediaRequestCanceled  = false
    private var modulePlaceholderDialog: ModulePlaceholderDialog? = null
    private var mediaRequestType : String = ""


    /**
     * Runs when the user taps the activity's close view; it marks the request cancelled before
     * notifying the callback.
     */
    open fun invokeLoadingViewClose(){
        mediaRequestCanceled  = true
        mediaLoadCancelCallback?.invoke()
    }
    /**
     * Nulls the callback so a later close tap does nothing, then dismisses and drops the dialog;
     * the next showMediaPlaceholderDialog builds a new one.
     */
    fun destroy(){
        mediaRequestCanceled = true
        mediaLoadCancelCallback = null
        dismissMediaPlaceholderDialog()
        modulePlaceholderDialog = null
    }

    fun handleCancelMediaRequest(){
        mediaRequestCanceled = true
    }

    fun changeMediaRequestType(type:String){
        mediaRequestType = type
    }

    fun hideMediaLoadingView(){
        mediaRequestCanceled = true
        if (fromReader){
            ActivityUtils.finishActivity(ReaderMediaLoadingActivity::class.java)
        } else {
            ActivityUtils.finishActivity(TaskMediaLoadingActivity::class.java)
        }
    }

    fun showMediaLoadingView(context: Context){
        mediaRequestCanceled = false
        if (fromReader){
             // The static callback is re-registered before the stack check, so an already open
             // activity reports its close to this loader.
             ReaderMediaLoadingActivity.closeCallback = { invokeLoadingViewClose() }
            // Returns if the activity is already on the stack, so repeated calls never start a
            // second copy.
            if(ActivityUtils.isActivityExistsInStack(ReaderMediaLoadingActivity::class.java)) return
            ReaderMediaLoadingActivity.start2(context,true)
        } else {
            TaskMediaLoadingActivity.closeCallback = { invokeLoadingViewClose() }
            if(ActivityUtils.isActivityExistsInStack(TaskMediaLoadingActivity::class.java)) return
            TaskMediaLoadingActivity.start3(context,true)
        }
    }

    fun dismissMediaPlaceholderDialog(){
        try {
            modulePlaceholderDialog?.run {
                dismiss()
            }
        } catch (e: Exception) {
                e.printStackTrace()
        }
    }
    fun showMediaPlaceholderDialog(activity: Activity){

        // The dialog keeps the first Activity it was built with, even if a later call passes a
        // different one.
        if (modulePlaceholderDialog == null) {
            modulePlaceholderDialog = ModulePlaceholderDialog(activity)
        }

        modulePlaceholderDialog?.run {
            // Skips showing when the dialog is already visible or the host activity is finishing.
            if (!isShowing && !activity.isFinishing) {
                show()
            }
        }
    }
}
