/*
 * Shows a full-screen reward offer with two ways to claim. The multiple button starts the
 * inherited media request, and only on success it dismisses and passes the returned extra to
 * callback. The normal link dismisses and passes null. While a request runs, the dialog's decor
 * view is hidden, and it is shown again if loading is cancelled. Every dismissal goes through
 * dismissDialog, which also destroys the loaders.
 */
package com.torbebex.reader.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Paint
import android.view.View
import com.torbebex.base.CustomDialog
import com.torbebex.basic.BasicResource
import com.mitabex.basic.ext.onClick
import com.mitabex.basic.model.TaskCenterItem
import com.mitabex.basic.util.CtHelper
import com.renrezo.base.utils.RichSpanString
import com.talrovan.reader.databinding.DialogReadWithdrawPromptBinding
import net.ralterio.kit.mob.common.bean.YouthMediaExtra

class ReadWithdrawPromptDialog(activity: Activity) : BasicMobMedia(activity) {

    /**
     * Receives the media extra on the multiple path and null on the plain path, so callers can
     * tell which option was chosen.
     */
    var callback: ((YouthMediaExtra?) -> Unit)? = null

    val binding by lazy {
        DialogReadWithdrawPromptBinding.inflate(activity.layoutInflater)
    }

    private val dialog by lazy {
        CustomDialog(activity, binding.root).apply {
            val attributes = this.window?.attributes
            attributes?.width = -1
            attributes?.height = -1
            this.window?.attributes = attributes
        }
    }

    init {
        binding.close.onClick { dismissDialog() }
    }

    override fun onRequestStarted() {
        super.onRequestStarted()
        // Hides the window content instead of dismissing, so the same dialog can reappear if
        // loading is cancelled.
        dialog.window?.decorView?.visibility = View.GONE
    }

    override fun onMediaLoadCancelled() {
        super.onMediaLoadCancelled()
        dialog.window?.decorView?.visibility = View.VISIBLE
    }

    /**
     * Dismissal and loader cleanup stay paired here so that no path leaves loaders alive after the
     * dialog closes.
     */
    private fun dismissDialog() {
        dialog.dismiss()
        destroyLoaders()
    }

    @SuppressLint("SetTextI18n")
    fun bindTask(taskPlan: TaskCenterItem) {
        binding.title.text = "恭喜您获得奖励"
        binding.amount.text = RichSpanString().apply {
            append("可领取 ")
            append(taskPlan.score) {
                this.textSize(BasicResource.toPx(33.4))
                this.textColor(BasicResource.FFFF3E05)
            }
            append("元")
        }
        binding.withdrawTip.text = RichSpanString().apply {
            append("微信提现")
            append("秒到账") {
                this.textColor(BasicResource.FFFFF44B)
            }
        }
        binding.multiple.onClick {
            // On failure the dialog is not dismissed and callback is not invoked.
            requestMedia(true) { success, extra ->
                if (success) {
                    dismissDialog()
                    callback?.invoke(extra)
                }
            }
        }
        // The normal option appears only when withoutMediaScore parses above 0. For example, 0.3
        // shows it and 0 hides it.
        binding.normal.visibility = if (CtHelper.parseFloat(taskPlan.withoutMediaScore) > 0f) View.VISIBLE else View.GONE
        binding.normal.text = "只要${taskPlan.withoutMediaScore}元"
        // Assigning flags replaces all of the paint's existing flags, so anti-aliasing has to be
        // turned back on in the next line.
        binding.normal.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.normal.paint.isAntiAlias = true
        binding.normal.onClick {
            dismissDialog()
            callback?.invoke(null)
        }
    }

    /**
     * Binds before showing, so the texts and click handlers are in place the first time the dialog
     * appears.
     */
    fun show(taskPlan: TaskCenterItem) {
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        bindTask(taskPlan)
        dialog.show()
    }

    /**
     * 当前对话框是否在前台显示，是返回true
     */
    fun isShowing() = dialog.isShowing
}
