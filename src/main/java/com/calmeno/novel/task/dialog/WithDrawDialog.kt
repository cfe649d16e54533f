package com.calmeno.novel.task.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import com.mitabex.basic.model.WithdrawResponse
import com.talrovan.reader.databinding.DialogWithDrawBinding

/**
 * Tells why a withdrawal did not go through (e.g. the amount is above the balance), with the
 * server's title, message and button text when it sent them.
 */
class WithDrawDialog(activity: Activity, private val response: WithdrawResponse?) : Dialog(activity) {

    private val binding by lazy { DialogWithDrawBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.firstText.text = response?.title ?: "提现失败"
        binding.secondText.text = response?.desc ?: response?.content ?: "余额不足，继续完成任务赚取更多金币吧"
        binding.button.text = response?.but ?: "我知道了"
        binding.button.setOnClickListener { dismiss() }
        binding.closeImage.setOnClickListener { dismiss() }
    }

    companion object {
        @JvmStatic
        fun show(activity: Activity, response: WithdrawResponse?) {
            if (activity.isFinishing || activity.isDestroyed) return
            WithDrawDialog(activity, response).show()
        }
    }
}
