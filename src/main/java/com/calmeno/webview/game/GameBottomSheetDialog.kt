/*
 * Builds a Material bottom sheet from a layout and shows it as soon as it is constructed. Two rows
 * run the refresh or feedback callback and then close the sheet, and a text view only closes it.
 * The sheet opens fully expanded with the collapsed state skipped, and callers can also close it
 * through dismiss().
 */
package com.calmeno.webview.game

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.talrovan.reader.R

class GameBottomSheetDialog(val context:FragmentActivity?, val refreshCallback:() -> Unit, val feedbackCallback:() -> Unit) {
    private val bottomSheetDialog: BottomSheetDialog

    companion object {
        @JvmStatic
        fun create(activity:FragmentActivity?, refreshCallback:() -> Unit, feedbackCallback:() -> Unit):GameBottomSheetDialog {
            return GameBottomSheetDialog(activity, refreshCallback, feedbackCallback)
        }
    }

    init {
        // The activity must be non-null, because a null one makes the !! throw
        // NullPointerException before anything is shown.
        bottomSheetDialog = BottomSheetDialog(context!!)
        val dialogView = LayoutInflater.from(context).inflate(R.layout.bb, null)
        val tvRefresh = dialogView.findViewById<LinearLayout>(R.id.tb)
        tvRefresh.setOnClickListener { this.onRefreshClick(it) }

        val tvFeedback = dialogView.findViewById<LinearLayout>(R.id.ta)
        tvFeedback.setOnClickListener { this.onFeedbackClick(it) }

        val tvClose = dialogView.findViewById<TextView>(R.id.U0)
        tvClose.setOnClickListener { this.onCloseClick(it) }

        bottomSheetDialog.setContentView(dialogView)

        (dialogView.parent as View).layoutParams.also {
            // After setContentView, the inflated view's parent is the sheet container inside the
            // dialog's CoordinatorLayout, so its params carry the BottomSheetBehavior.
            val layoutParams = it as CoordinatorLayout.LayoutParams
            val behavior = layoutParams.behavior
            if (behavior != null && behavior is BottomSheetBehavior<*>) {
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                // With collapsing skipped, dragging the sheet down hides it instead of stopping at
                // the peek height.
                behavior.skipCollapsed = true
            }
        }

        // Any exception from show() is caught and dropped, so the constructor still returns an
        // instance.
        try {
            bottomSheetDialog.show()
        } catch (e: Exception) {
        }
    }

    private fun onRefreshClick(view: View?) {
        // The callback runs before the sheet is dismissed, while the dialog is still showing.
        refreshCallback.invoke()
        dismiss()
    }

    private fun onFeedbackClick(view: View?) {
        feedbackCallback.invoke()
        dismiss()
    }

    private fun onCloseClick(view: View?) {
        dismiss()
    }

    fun dismiss() {
        bottomSheetDialog.dismiss()
    }
}
