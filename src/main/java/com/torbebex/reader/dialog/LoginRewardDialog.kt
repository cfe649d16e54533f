/*
 * Shows a centered, non-cancelable login reward dialog whose binding and CustomDialog are built
 * lazily. The init block fills the description from the app config's loginRedPack and wires close
 * and confirm; confirm dismisses before opening the login reward screen. Unless the activity is
 * finishing, show() sets the amount, schedules the hand hint one second later and displays the
 * dialog.
 */
package com.torbebex.reader.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.torbebex.base.CustomDialog
import com.torbebex.basic.BasicAnimations
import com.calmeno.novel.manager.NavHelper
import com.mitabex.basic.config.AppConfigHelper
import com.renrezo.base.utils.StringUtils
import com.talrovan.reader.databinding.DialogLoginRewardBinding

class LoginRewardDialog(val activity: Activity) {

    private val bindingLazy = lazy { createBinding() }
    private val dialogLazy = lazy { createDialog() }
    var listener: ((String) -> Unit)? = null

    val binding: DialogLoginRewardBinding
        get() = bindingLazy.value

    private val dialog: CustomDialog
        get() = dialogLazy.value

    private fun createBinding(): DialogLoginRewardBinding {
        return DialogLoginRewardBinding.inflate(
            LayoutInflater.from(activity)
        )
    }

    private fun createDialog(): CustomDialog {
        return CustomDialog(activity, binding.root, Gravity.CENTER)
    }

    init {
        binding.close.setOnClickListener {
            dialog.dismiss()
        }
        binding.confirm.setOnClickListener {
            dialog.dismiss()
            NavHelper.openLoginReward(activity)
        }
        val redPack = AppConfigHelper.getAppConfig().loginRedPack
        // The config text is parsed as HTML and flattened to plain text; when redPack is null,
        // null is what gets passed to fromHtml.
        binding.moneyDesc.text = StringUtils.fromHtml(redPack?.login_money_desc).toString()
        binding.rateTip.text = "汇率受每日广告收益影响浮动"
    }

    @SuppressLint("SetTextI18n")
    fun show(money: String?,dismissListener: (() -> Unit)? = null) {
        // For a finishing activity everything here is skipped, so no hand animation or dismiss
        // listener is set up either.
        if (activity.isFinishing) return
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        // A null amount shows the fallback "2.8".
        binding.money.text = money?:"2.8"
        binding.hand.postDelayed(::startAnimation, 1000)
        dialog.setOnDismissListener { dismissListener?.invoke() }
        dialog.show()
    }

    private fun startAnimation() {
        binding.hand.visibility = View.VISIBLE
        BasicAnimations.startHandAnimation(binding.hand, 12f, 1000, 10) {
            resetAnimation()
        }
    }

    private fun resetAnimation() {
        binding.hand.visibility = View.GONE
        binding.hand.animation = null
    }

    val isShowing: Boolean
        get() {
            // Returns false for a finishing activity without touching dialog; otherwise this
            // getter builds the dialog if show() has not run yet.
            if(activity.isFinishing) return false
            return dialog.isShowing
        }
}
