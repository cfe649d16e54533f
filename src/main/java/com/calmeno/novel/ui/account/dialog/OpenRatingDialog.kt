/*
 * Shows a review prompt that displays suggested review text and a coin reward, copies that text to
 * the clipboard and opens an app market page for rating. The rate click stores a timestamp in
 * lastClickTime. submitCallback compares against that timestamp and requests the reward from
 * ApiService only after more than eight seconds. A response with data closes the dialog and shows
 * a reward dialog; any other outcome shows a message and keeps it open. Creating the dialog also
 * stores a shown flag through SPUtils.
 */
package com.calmeno.novel.ui.account.dialog

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.calmeno.novel.dialog.ToastDialogUtils
import com.calmeno.novel.manager.NavHelper
import com.mitabex.basic.bean.user.BasicResultV5
import com.mitabex.basic.model.CommonReward
import com.mitabex.basic.model.PositiveReviewPopup
import com.mitabex.basic.net.api.service.ApiService
import com.mitabex.basic.net.rx.SchedulerHelper
import com.mitabex.basic.util.CopyUtils
import com.mitabex.basic.util.appRating.MarketUtils
import com.mitabex.basic.util.sp.SPUtils
import com.renrezo.base.utils.ResUtils
import com.renrezo.base.utils.RichSpanString
import com.renrezo.base.utils.RichSpanned
import com.renrezo.base.utils.ToastUtil
import com.renrezo.base.widget.dialog.BaseDialog
import com.talrovan.reader.R
import com.talrovan.reader.databinding.DialogOpenRatingBinding
import io.reactivex.rxkotlin.subscribeBy

class OpenRatingDialog(activity: Activity, val popup: PositiveReviewPopup? = null) : BaseDialog(activity) {

    private val binding: DialogOpenRatingBinding by lazy { createBinding() }
    private fun createBinding(): DialogOpenRatingBinding = DialogOpenRatingBinding.inflate(layoutInflater)

    /**
     * 关闭按钮
     */
    private fun onCloseClicked(it: View) {
        dismiss()
    }

    /**
     * 一键复制好评内容
     */
    private fun onCopyReviewClicked(it: View) {
        // Copies whatever the content view holds, which onCreate filled from popup.review_content
        // or left empty.
        CopyUtils.copyText(binding.reviewContent.text.toString(), ResUtils.getString(R.string.copy_success))
    }

    /**
     * 去好评
     */
    private fun onRateClicked(it: View) {
        // elapsedRealtime counts from boot and ignores wall-clock changes; setting it here makes
        // the eight-second wait count from this click, and a repeat click restarts it.
        lastClickTime = SystemClock.elapsedRealtime()
        CopyUtils.copyText(binding.reviewContent.text.toString(), ResUtils.getString(R.string.copy_success))
        // The text is copied first so it is already on the clipboard when the market page opens.
        MarketUtils.openMarket(activity, "com.dt.zsyd")
    }

    /**
     * Stays 0 until the rate button is clicked, so before any click the check compares against the
     * whole time since boot.
     */
    var lastClickTime: Long = 0L

    /**
     * 距离去好评超过8秒才领取奖励
     */
    val submitCallback: () -> Unit = {
        val currentTime = SystemClock.elapsedRealtime()
        if (currentTime - lastClickTime > 8000) {
            // Example: a rate click at 10,000 ms and a submit at 15,000 ms gives 5,000 and shows
            // the reminder; a submit at 19,000 ms gives 9,000 and requests the reward; exactly
            // 8,000 still counts as too early.
            requestReward()
        } else {
            ToastUtils.aw("请认真完成，提交评价哦~")
        }
    }

    /**
     * 吐槽点击
     */
    private fun onNeedVentClicked(it: View) {
        // Does nothing when popup or its need_vent entry is null.
        popup?.need_vent?.let { info ->
            NavHelper.handleTaskItem(activity, info)
        }
    }

    /**
     * 上报结果
     */
    private fun onRewardResult(result: BasicResultV5<CommonReward>) {
        val data: CommonReward? = result.data

        // A present data payload counts as success; a null one shows the server message, or the
        // generic failure text when that is also null.
        if (data != null) {
            dismiss()
            ToastDialogUtils.showReward("恭喜获得", data.score)
        } else {
            ToastUtil.showToast(result.msg ?: ResUtils.getString(R.string.request_failed))
        }
    }

    private fun onRewardError(throwable: Throwable) {
        // Errors show the throwable's message, with the same generic fallback when it has none.
        ToastUtil.showToast(throwable.message ?: ResUtils.getString(R.string.request_failed))
    }

    private fun requestReward() {
        // Without a popup the reward action sent is an empty string.
        ApiService.getInstance().requestReviewReward(popup?.reward_action ?: "").compose(SchedulerHelper.applySchedulers()).subscribeBy(
            onNext = ::onRewardResult,
            onError = ::onRewardError
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)

        binding.closeButton.setOnClickListener {
            onCloseClicked(it)
        }

        binding.reviewContent.text = popup?.review_content ?: ""

        // Example: a popup with score 50 renders the prefix followed by "50金币" in the highlight
        // color; with no popup the number shown is 0.
        binding.rewardText.setText(RichSpanString().apply {
            // 设置第一段文本
            append("五星好评送")
            // 设置第二段文本
            appendSpan(RichSpanned.create("${popup?.score ?: 0}金币")
                .foregroundColor(Color.parseColor("#FFFFFF00")))
        })


        binding.copyButton.setOnClickListener { onCopyReviewClicked(it) }

        binding.rateButton.setOnClickListener { onRateClicked(it) }

        binding.ventButton.setOnClickListener { onNeedVentClicked(it) }
        // Written on every creation, whether or not the user rates or claims the reward.
        SPUtils.ratingDialogShown().setValue(true)
    }

    companion object {
        fun newInstance(activity: Activity, popup: PositiveReviewPopup?): OpenRatingDialog {
            val dialog = OpenRatingDialog(activity, popup)
            // show triggers onCreate, so the shown flag is stored during this call.
            dialog.show()
            return dialog
        }
    }
}
