/*
 * A full-screen dialog shown after a withdrawal, displaying the chosen amount and one action
 * button whose behavior depends on the withdrawal response. The host must call setSelectedAmount
 * and setWithdrawResponse before the view is created, because onViewCreated reads both once to
 * choose the state and button text. Depending on that state, the action button asks for a calendar
 * reminder, plays a reward video, or dismisses and opens the task page. After a reminder or video
 * result the state falls back to "Normal", so the next tap goes to the task page.
 */
package com.torbebex.reader.dialogFragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.torbebex.basic.BasicResource
import com.torbebex.basic.utils.params.CommonParamsUtil
import com.torbebex.reader.base.BaseDialogFragment
import com.calmeno.novel.manager.NavHelper
import com.mitabex.basic.ext.isNotNull
import com.mitabex.basic.ext.setClickListener
import com.mitabex.basic.model.WithdrawResponse
import com.mitabex.basic.net.api.service.ApiService
import com.mitabex.basic.util.toJson
import com.renrezo.base.utils.ToastUtil
import com.talrovan.reader.R
import com.talrovan.reader.databinding.DialogWithdrawSuccessBinding
import net.ralterio.kit.app.core.sensors.bean.base.SensorElementClickParam
import net.ralterio.kit.app.core.sensors.bean.base.SensorPopWindowParam
import net.ralterio.kit.mob.common.bean.YouthMediaExtra
import net.ralterio.kit.utils.calendarutil.CommonCalendarManager

class WithdrawSuccessDialog : BaseDialogFragment() {

    /**
     * Sent as switch_status, 1 or 0, in the click tracking event.
     */
    @Volatile
    private var isChecked: Boolean = false
    /**
     * Null until onCreateView inflates the layout, so every access goes through a safe call.
     */
    private var binding: DialogWithdrawSuccessBinding? = null
    private var withdrawResponse: WithdrawResponse? = null
    private var selectedAmount: String = ""

    // Decides what the action button does: "Remind", "RewardVideo" or "Normal"
    private var state: String = "Normal"

    /**
     * The host receives "Close" from either close control and "Remind" after a successful
     * reminder, with a null extra in both cases.
     */
    var callback: ((String, YouthMediaExtra?) -> Unit)? = null

    fun setSelectedAmount(selectedAmount: String) {
        this.selectedAmount = selectedAmount
    }

    fun setWithdrawResponse(withdrawResponse: WithdrawResponse) {
        this.withdrawResponse = withdrawResponse
    }

    private fun onCalendarRemindResult(status: Boolean, show: Boolean) {
        if (status) {
            ToastUtil.showToast("已开启签到提醒~")
            CommonParamsUtil.signRemindStatus.setValue(1)
            // The host is told only when a prompt exists and its status is not 2. With status 2,
            // the toast still shows and the remind flag is still stored to 1, but no callback
            // fires.
            if (withdrawResponse?.dialogPrompt != null && withdrawResponse?.dialogPrompt?.status != 2) {
                callback?.invoke("Remind", null)
            }
        } else {
            ToastUtil.showToast("开启签到提醒失败～")
        }

        // The state resets on success and on failure alike, so a later tap navigates instead of
        // asking for the reminder again.
        state = "Normal"
        binding?.tvAction?.text = "做任务赚更多"
    }

    private fun onRewardVideoResult(showVideo: Boolean, mediaExtra: YouthMediaExtra?) {
        if (showVideo) {
            // Reports the watched video with the order id and the media extra serialized to JSON.
            // subscribe() with no handlers discards the result.
            ApiService.getInstance()
                .reportRewardVideo(
                    order_id = withdrawResponse?.order_id,
                    third_info = mediaExtra.toJson()
                ).subscribe()
        }

        // The state resets whether or not the video was shown.
        state = "Normal"
        binding?.ivActionTag?.setImageResource(R.drawable.no)
        binding?.tvAction?.text = "做任务赚更多"
    }

    private val onCloseIconClick: View.OnClickListener = View.OnClickListener {
        callback?.invoke("Close", null)
    }

    private val onCloseTextClick: View.OnClickListener = View.OnClickListener {
        callback?.invoke("Close", null)
    }

    private val onActionButtonClick = View.OnClickListener {
        handleAction()
    }

    private fun handleAction() {
        // The event records the button label before the action runs, so it reflects the state at
        // the moment of the tap.
        SensorElementClickParam(
            "withdraw_state_pop",
            "withdraw_state_click",
            switch_name = binding?.tvAction?.text.toString(),
            switch_status = (if (isChecked) 1 else 0).toString()
        ).track()
        if (state == "Remind") {
            CommonCalendarManager.sendCalendarRemind(
                requireContext(),
                withdrawResponse?.dialogPrompt?.param ?: ""
            ) { status, show ->
                onCalendarRemindResult(status, show)
            }
        } else if (state == "RewardVideo") {
            showRewardVideo()
        } else {
            // Dismisses first, then opens the task page, then finishes the host activity.
            dismissSafely()

            NavHelper.navigateToTaskPage(requireContext())

            activity?.finish()
        }
    }

    private fun showRewardVideo() {
        // Falls back to an empty scene id when the response has no media config.
        val mediaSceneId = withdrawResponse?.youthMediaConfig?.mediaSceneId ?: ""
        handleRequestMixedMedia(
            activity = requireActivity(),
            closeBookList = true,
            mediaSceneId = mediaSceneId,
            callback = { status, extra -> onRewardVideoResult(status, extra) })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.m)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogWithdrawSuccessBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onResume() {
        // Full-screen mode is applied before the base class resumes.
        makeFullScreen()
        super.onResume()
    }

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SensorPopWindowParam(
            popup_code = "withdraw_state_pop",
            popup_name = "提现状态弹窗",
            duration = ""
        ).track()
        // Both close listeners receive the fragment's root view rather than the clicked view.
        binding?.ivClose?.setClickListener { _ -> onCloseIconClick.onClick(view) }

        binding?.tvClose?.setClickListener { _ -> onCloseTextClick.onClick(view) }

        binding?.tvAmount?.text = selectedAmount

        // firstStatus true selects "Remind" even when a media config is present.
        if (withdrawResponse?.firstStatus == true) {
            binding?.let {
                it.ivActionTag.visibility = View.GONE
                it.layoutPrompt.visibility = View.VISIBLE
                it.tvPromptTitle.text = withdrawResponse?.dialogPrompt?.title
                it.tvPromptContent.text = withdrawResponse?.dialogPrompt?.content
            }
            state = "Remind"
            binding?.tvAction?.text = "提醒我明天来领钱"
        } else {
            binding?.ivActionTag?.visibility = View.VISIBLE
            binding?.layoutPrompt?.visibility = View.GONE
            val mixedPositionId = withdrawResponse?.youthMediaConfig?.mixedPositionId
            // The reward video is offered only when both the config and its mixedPositionId are
            // present; otherwise the state stays "Normal".
            if (withdrawResponse?.youthMediaConfig != null && mixedPositionId.isNotNull()) {
                state = "RewardVideo"
                binding?.ivActionTag?.setImageResource(R.drawable.nn)
                binding?.ivActionTag?.visibility = View.VISIBLE
                binding?.tvAction?.text = "看视频加速 秒到账"
            } else {
                state = "Normal"
                binding?.ivActionTag?.visibility = View.GONE
                binding?.tvAction?.text = "做任务赚更多"
                binding?.let {
                    // With no tag image shown, the spacer is shrunk to the height returned by
                    // BasicResource.toPx(1.0).
                    val layoutParams = it.viewSpacer.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.height = BasicResource.toPx(1.0)
                    it.viewSpacer.layoutParams = layoutParams
                }
            }
        }

        // The action listener is attached last, once state and label have been chosen.
        binding?.tvAction?.setClickListener { _ -> onActionButtonClick.onClick(view) }
    }

}
