/*
 * Shows a withdrawal result popup with the amount and one action button whose role depends on
 * whether a mixed-position media id was supplied. With an id, the button offers a speed-up video:
 * tapping it plays media through showMobMedia, and onAdClosed then clears hasMixedAd and switches
 * the button to the task label, so the next tap takes the task branch. Without an id, a tap
 * dismisses the dialog, opens the task center and finishes the host activity. Opening the popup
 * and each button tap are reported as sensor events.
 */
package com.calmeno.novel.task.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import com.calmeno.novel.manager.NavHelper
import com.mitabex.basic.ext.isNotNullOrEmpty
import com.mitabex.basic.model.YouthMediaConfig
import com.renrezo.base.utils.ResUtils
import com.talrovan.reader.R
import com.talrovan.reader.databinding.DialogWithDrawNewSuccessBinding
import net.ralterio.kit.app.core.sensors.bean.base.SensorElementClickParam
import net.ralterio.kit.app.core.sensors.bean.base.SensorPopWindowParam
import net.ralterio.kit.mob.common.bean.YouthMediaExtra
import net.ralterio.kit.ui.dialog.BaseMobMediaDialog

class WithDrawSuccessDialog(
    context: Context,
    val selectedMoney: String = "",
    val mediaConfig: YouthMediaConfig? = null
) : BaseMobMediaDialog(context) {

    /**
     * Inflated on first access, which happens in onCreate through setContentLayout.
     */
    private val binding by lazy {
        DialogWithDrawNewSuccessBinding.inflate(layoutInflater)
    }

    @SuppressLint("SetTextI18n")
    private fun refreshContent() {
        binding.textMoney.text = selectedMoney

        // Both a non-null config and a non-empty mixedPositionId are required; a config with an
        // empty id shows the task layout, and handleAction later reads the hasMixedAd flag set
        // here.
        if (mediaConfig != null && mediaConfig.mixedPositionId.isNotNullOrEmpty()) {
            hasMixedAd = true
            binding.middleImg.setImageResource(R.drawable.withdraw_speed_up)
            binding.middleImg.visibility = View.VISIBLE
            binding.textAction.text = "看视频加速 秒到账"
            binding.textAction.helper.setTextColorNormal(ResUtils.getColor(R.color.withdraw_speed_up_text))
        } else {
            binding.middleImg.visibility = View.GONE
            binding.textAction.text = "做任务赚更多"
            binding.textAction.helper.setTextColorNormal(ResUtils.getColor(R.color.withdraw_task_text))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        SensorPopWindowParam(
            window_name = "withdraw_state_pop",
            window_title = "提现状态弹窗",
        ).track()

        setContentLayout(binding.root)

        refreshContent()
        binding.imgClose.setOnClickListener(::onCloseClicked)
        binding.textAction.setOnClickListener(::onActionClicked)
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun onActionClicked(view: View) {
        handleAction()
    }

    private fun handleAction(){
        // element_status reports 1 while the speed-up video is offered, and 0 otherwise.
        SensorElementClickParam(
            page_name = "withdraw_state_pop",
            element_name = "withdraw_state_click",
            element_title = binding.textAction.text.toString(),
            element_status = "${if (hasMixedAd) 1 else 0}"
        ).track()
        val config = mediaConfig
        // The id check repeats the one in refreshContent, and the flag goes false after
        // onAdClosed, so a second tap after the video goes to the task center.
        if (hasMixedAd && config != null && config.mixedPositionId.isNotNullOrEmpty()) {
            // Play the mixed-position media; the button resets once it is done
            showMobMedia(
                config.mediaSceneId ?: "",
                config.mixedPositionId,
                true,
                false,
                null,
                ::onAdClosed
            )
        } else {
            // The dialog is dismissed and navigation is started before the host activity finishes,
            // so the user ends on the task center screen.
            dismiss()
            NavHelper.goToTaskCenter(activity)
            activity.finish()
        }
    }

    /**
     * False until refreshContent finds a media id, and reset by onAdClosed.
     */
    private var hasMixedAd = false

    /**
     * Runs whatever isClose holds; the image stays visible but changes to its done variant.
     */
    private fun onAdClosed(isClose: Boolean, extra: YouthMediaExtra?){
        hasMixedAd = false
        binding.middleImg.setImageResource(R.drawable.withdraw_speed_up_done)
        binding.textAction.text = "做任务赚更多"
        binding.textAction.helper.setTextColorNormal(ResUtils.getColor(R.color.withdraw_task_text))
    }

    companion object {
        /**
         * The dialog is built with the Activity as its context and is already showing when it is
         * returned, so the caller can dismiss it.
         */
        fun show(
            activity: Activity,
            selectedMoney: String = "",
            mediaConfig: YouthMediaConfig? = null,
        ): WithDrawSuccessDialog{
            val dialog = WithDrawSuccessDialog(activity, selectedMoney, mediaConfig)
            dialog.show()
            return dialog
        }
    }

}
