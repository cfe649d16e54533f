/*
 * Shows a full-screen reward dialog with the earned score and plays a reward sound. Half a second
 * later it vibrates and slides in a banner with the amount from above the status bar. show binds
 * the reward before displaying, and bindReward schedules showWithdrawAmount, so the banner runs
 * after the dialog is up. Both the close and action buttons only dismiss.
 */
package com.torbebex.reader.dialog

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Vibrator
import android.view.View
import android.view.animation.LinearInterpolator
import com.torbebex.base.CustomDialog
import com.torbebex.basic.BasicResource
import com.torbebex.basic.extensions.postDelayedRunnable
import com.mitabex.basic.ext.onClick
import com.mitabex.basic.ext.toHtml
import com.mitabex.basic.model.CommonReward
import com.renrezo.base.utils.AndroidSound
import com.talrovan.reader.R
import com.talrovan.reader.databinding.DialogReadWithdrawAwardBinding

class ReadWithdrawAwardDialog(val activity: Activity) {

    val binding by lazy {
        DialogReadWithdrawAwardBinding.inflate(activity.layoutInflater)
    }

    private val dialog by lazy {
        // A width and height of -1 is MATCH_PARENT, so the dialog window fills the screen.
        CustomDialog(activity, binding.root).apply {
            val attributes = this.window?.attributes
            attributes?.width = -1
            attributes?.height = -1
            this.window?.attributes = attributes
        }
    }

    init {
        binding.close.setOnClickListener { dialog.dismiss() }
    }

    @SuppressLint("SetTextI18n")
    fun bindReward(rewardResult: CommonReward) {
        binding.title.text = "任务完成 获得奖励"
        binding.amount.text = rewardResult.score
        binding.action.text = "开心收下"
        binding.action.onClick {
            dialog.dismiss()
        }
        //点中奖音效
        AndroidSound.getInstance().playSound(R.raw.reward_sound)
        // The 500 ms delay puts the banner after the sound. A null score becomes an empty string,
        // so the banner shows no number before the unit.
        postDelayedRunnable(500L) {
            showWithdrawAmount(rewardResult.score.orEmpty())
        }
    }

    fun show(commonReward: CommonReward) {
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        bindReward(commonReward)
        dialog.show()
    }

    /**
     * 展示提现通知
     */
    fun showWithdrawAmount(amount: String) {
        val vibrator = activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        if (vibrator.hasVibrator()) {
            vibrator.vibrate(800)
        }
        binding.notificationText.text = "<font color='#13B546'>${amount}元</font>已入账小额现金账户".toHtml()
        // The banner is hidden first, then moved off-screen inside post, after layout. This keeps
        // it from briefly showing at its resting position.
        binding.notification.visibility = View.GONE
        binding.notification.post {
            // The distance above the resting position is the status bar height plus toPx(84).
            val offset = BasicResource.statusBarHeight + BasicResource.toPx(84)
            binding.notification.translationY = -offset.toFloat()
            binding.notification.visibility = View.VISIBLE
            // Thirteen keyframes over 6000 ms with linear timing give twelve 500 ms segments. The
            // banner slides in during the first, holds at 0 for ten (5000 ms), and slides back out
            // during the last.
            ObjectAnimator.ofFloat(
                binding.notification, View.TRANSLATION_Y, -offset.toFloat(), 0f, 0f, 0f,
                0f, 0f, 0f, 0f, 0f, 0f, 0f, -offset.toFloat()
            ).apply {
                repeatCount = 0
                duration = 6000
                interpolator = LinearInterpolator()
                start()
            }
        }
    }

    /**
     * 当前对话框是否在前台显示，是返回true
     */
    fun isShowing() = dialog.isShowing
}
