/*
 * Shows a seven-day check-in dialog. The companion's showDialog fetches check-in data behind a
 * loading dialog and, on a usable result, opens the dialog, whose onCreate tracks the popup and
 * draws the day tiles from that data. Tapping the sign button requests the reward and switches the
 * button to the unclickable tomorrow state at once. A usable response then marks today as signed,
 * redraws the tiles, and plays vibration, sound and a sliding notification. When the dialog opens
 * already signed, a looping pulse animation starts after a delay, and dismiss cancels it.
 */
package unnamed

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Vibrator
import android.view.View
import android.view.animation.LinearInterpolator
import com.mitabex.basic.bean.CheckInData
import com.mitabex.basic.bean.SignDataBean
import com.mitabex.basic.bean.user.BasicResultV5
import com.mitabex.basic.ext.logd
import com.mitabex.basic.ext.toHtml
import com.mitabex.basic.model.CommonReward
import com.mitabex.basic.net.api.service.ApiService
import com.mitabex.basic.net.rx.SchedulerHelper
import com.mitabex.basic.util.RxStickyBus
import com.mitabex.basic.util.sp.SPUtils
import com.renrezo.base.event.TaskCenterRewardRefreshEvent
import com.renrezo.base.utils.AndroidSound
import com.renrezo.base.utils.AnimUtils
import com.renrezo.base.utils.ResUtils
import com.renrezo.base.utils.ToastUtil
import com.renrezo.base.utils.dp
import com.renrezo.base.widget.dialog.BaseDialog
import com.renrezo.base.widget.dialog.LoadingDialog
import com.talrovan.reader.R
import com.talrovan.reader.databinding.DialogCheckInBinding
import io.reactivex.rxkotlin.subscribeBy
import net.ralterio.kit.app.core.sensors.bean.base.SensorElementClickParam
import net.ralterio.kit.app.core.sensors.bean.base.SensorPopWindowParam
import net.ralterio.kit.bean.event.TaskCenterRefreshEvent
import org.greenrobot.eventbus.EventBus

/**
 * checkInData is changed in place by the tile loop and by the success handler, so each call to
 * updateSignViews redraws from its current state.
 */
class CheckInDialog(context: Context, val checkInData: CheckInData) : BaseDialog(context) {

    /**
     * Inflated on first access, which happens in onCreate through initRootView; every later view
     * access reuses the same binding.
     */
    private val binding: DialogCheckInBinding by lazy {
        DialogCheckInBinding.inflate(
            layoutInflater
        )
    }

    var pulseAnimator: ValueAnimator? = null
    /**
     * Kept as one instance so dismiss can remove the exact runnable that onCreate posted before it
     * fires.
     */
    var startAnimationTask: Runnable = Runnable { startPulseAnimation() }

    /**
     * Assigned only inside the tile loop, for the entry whose is_today is 1. If no entry has that
     * value it stays uninitialised, and the success handler's write to it throws.
     */
    private lateinit var todaySignData: SignDataBean
    private var alreadySigned = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SensorPopWindowParam(
            pv_position = "new_user_sign_pop",
            pop_window_name = "签到弹窗"
        ).track()

        initRootView(binding.root)

        binding.continueView.setOnClickListener { onContinueTomorrowClick(it) }
        // After show, the companion sets its own dismiss listener, which replaces this one; that
        // is why the companion's listener calls onDismissRefresh as well.
        setOnDismissListener { onDismissRefresh(it) }
        binding.closeButton.setOnClickListener { onCloseClick(it) }

        updateSignViews()

        // alreadySigned is set inside updateSignViews, so this check must come after that call;
        // the pulse starts 500 ms later.
        if (alreadySigned) {
            binding.pulseView.postDelayed(startAnimationTask, 500)
        }
    }

    private fun onDismissRefresh(di: DialogInterface?) {
        EventBus.getDefault().post(TaskCenterRefreshEvent())
    }

    private fun onSignSettled() {
    }

    private fun updateSignViews() {
        alreadySigned = checkInData.is_sign == 2

        binding.maxRewardText.text = checkInData.max_reward

        // The seven lists below are indexed together by day, and the loop reads
        // checkInData.sign[i] for each index, so sign must hold at least seven entries.
        val dayViews = arrayListOf(binding.dayLayout1, binding.dayLayout2, binding.dayLayout3, binding.dayLayout4, binding.dayLayout5, binding.dayLayout6, binding.dayLayout7)
        val dayLabels = arrayListOf(binding.dayLabel1, binding.dayLabel2, binding.dayLabel3, binding.dayLabel4, binding.dayLabel5, binding.dayLabel6, binding.dayLabel7)
        val dayDates = arrayListOf(binding.dayDate1, binding.dayDate2, binding.dayDate3, binding.dayDate4, binding.dayDate5, binding.dayDate6, binding.dayDate7)

        val rewardTextViews = arrayListOf(binding.dayReward1, binding.dayReward2, binding.dayReward3, binding.dayReward4, binding.dayReward5, binding.dayReward6, binding.dayReward7)
        val viewRewardTextViews = arrayListOf(binding.dayRewardLabel1, binding.dayRewardLabel2, binding.dayRewardLabel3, binding.dayRewardLabel4, binding.dayRewardLabel5, binding.dayRewardLabel6, binding.dayRewardLabel7)

        val signedLottieViews = arrayListOf(binding.daySignedMark1, binding.daySignedMark2, binding.daySignedMark3, binding.daySignedMark4, binding.daySignedMark5, binding.daySignedMark6, binding.daySignedMark7)

        for (i in 0 until dayViews.size) {
            val day = checkInData.sign[i]

            val whiteTextView = dayLabels[i]
            whiteTextView.text = "第${i + 1}天"
            // Alpha, the signed mark and the label text are reset on each pass because this method
            // runs again on the same views after a successful sign-in.
            dayViews[i].alpha = 1.0f
            // 默认隐藏
            signedLottieViews[i].visibility = View.GONE

            val reward = day.show_reward
            rewardTextViews[i].text = reward

            // 今日、明日领取
            if (day.is_today == 1) {
                todaySignData = day

                // Example: if index 2 is today and already completed, sign[3].is_today becomes 2.
                // Because the loop runs forward, index 3 is drawn in this same pass with the
                // tomorrow label, and the change stays in checkInData for later redraws.
                if (day.status == 2 && i + 1 < checkInData.sign.size) {
                    checkInData.sign[i + 1].is_today = 2
                }
            }

            when {
                // 已完成
                day.status == 2 -> {
                    // status 2 is checked first, so a completed today tile is dimmed to 0.3 and
                    // shows its signed mark instead of the today label.
                    dayViews[i].setBackgroundResource(R.drawable.v1)
                    dayViews[i].alpha = 0.3f
                    signedLottieViews[i].visibility = View.VISIBLE

                    val colorDate = context.resources.getColor(R.color.H1)
                    dayDates[i].setTextColor(colorDate)

                    val colorReward = context.resources.getColor(R.color.G1)
                    rewardTextViews[i].setTextColor(colorReward)
                    viewRewardTextViews[i].setTextColor(colorReward)
                }
                // 今日、明日
                day.is_today == 1 || day.is_today == 2 -> {
                    dayViews[i].setBackgroundResource(R.drawable.w1)
                    if (day.is_today == 1) {
                        whiteTextView.text = "今日领取"
                    } else if (day.is_today == 2) {
                        whiteTextView.text = "明日领取"
                    }
                    val colorDate = context.resources.getColor(R.color.J1)
                    dayDates[i].setTextColor(colorDate)

                    val colorReward = context.resources.getColor(R.color.I1)
                    rewardTextViews[i].setTextColor(colorReward)
                    viewRewardTextViews[i].setTextColor(colorReward)
                }
                // 未到领取的块
                else -> {
                    dayViews[i].setBackgroundResource(R.drawable.v1)
                    val colorDate = context.resources.getColor(R.color.H1)
                    dayDates[i].setTextColor(colorDate)

                    val colorReward = context.resources.getColor(R.color.G1)
                    rewardTextViews[i].setTextColor(colorReward)
                    viewRewardTextViews[i].setTextColor(colorReward)
                }
            }
        }

        // After a successful sign-in the redraw lands here, so the button stays in the tomorrow
        // state and no click listener is bound again.
        if (alreadySigned) {
            showTomorrowState()
        } else {
            // 签到按钮
            binding.signButton.text = "立即领今日打款"
            binding.signButton.setOnClickListener { onSignButtonClick(it) }
        }
    }

    private fun onSignButtonClick(view: View) {
        requestSignReward()
    }

    private fun requestSignReward() {
        // A null rewardAction is sent as an empty string. Errors are only logged, and the
        // subscription is added to the dialog's composite disposable.
        val result = ApiService.getInstance()
            .signReward(checkInData.rewardAction ?: "")
            .compose(SchedulerHelper.ioMainFlowableTransformerAlt())
            .subscribeBy(onError = this::onRewardError, onNext = this::onRewardSuccess)

        compositeDisposable().addAll(result)

        SensorElementClickParam(
            "new_user_sign_pop",
            "new_user_sign_withdrawal_now",
            "立即领今日打款"
        ).track()

        // The button becomes unclickable before the response arrives, so further taps do not send
        // a second request.
        showTomorrowState()
    }

    private fun onRewardError(throwable: Throwable) {
        logd(throwable.message.toString())
    }

    private fun onRewardSuccess(v: BasicResultV5) {
        // Only a usable result changes state. Setting is_sign and today's status to 2 makes the
        // redraw treat the dialog as signed and today's tile as completed.
        if (v.checkResultAvailable()) {
            checkInData.is_sign = 2
            todaySignData.status = 2
            updateSignViews()

            // A missing data object or a null score is shown as 0.
            val score: String = (v.data as CommonReward?)?.score ?: "0"
            showRewardSuccess(score)

            onSignSettled()
        }
    }

    private fun onContinueTomorrowClick(view: View) {
        // Before the user has signed in, taps on this view do nothing.
        if (alreadySigned) {
            // 埋点签到完成弹窗点击明天继续
            SensorElementClickParam(
                "new_user_sign_pop",
                "new_user_sign_success_continue_tomorrow",
                "明天继续"
            ).track()

            dismiss()
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun showTomorrowState() {
        binding.signButton.text = "明天继续领钱"
        binding.signButton.isClickable = false
    }

    /**
     * 领取成功后 震动、播放音效并显示到账提示
     */
    private fun showRewardSuccess(s: String) {
        (context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).apply {
            // Vibrates for 800 ms, and only on devices that report a vibrator.
            if (hasVibrator()) {
                vibrate(800)
            }
        }
        AndroidSound.getInstance().play()

        val result = "<font color='#FF4D3F'>$s元</font>现金收款成功, 可提现至微信".toHtml()
        binding.notificationText.text = result
        // INVISIBLE, unlike GONE, keeps the view in layout so it gets measured. The posted task
        // runs after that layout pass, so measuredHeight is known by then.
        binding.notification.visibility = View.INVISIBLE

        binding.notification.post { animateNotification() }
    }

    /**
     * 到账提示 动画
     */
    private fun animateNotification() {
        // The offset is the view's height plus the status bar height plus 4 dp, which places the
        // view fully above the top edge before it slides in.
        val distanceY = binding.notification.measuredHeight + ResUtils.getStatusBarHeight() + 4.dp()
        binding.notification.translationY = -distanceY.toFloat()
        binding.notification.visibility = View.VISIBLE

        // Thirteen keyframes over 6000 ms with linear timing make twelve 500 ms segments. The view
        // slides down in the first segment, holds at 0 for the next ten (5000 ms), and slides back
        // up in the last.
        val animationY = ObjectAnimator.ofFloat(
            binding.notification,
            View.TRANSLATION_Y,
            -distanceY.toFloat(),
            0.0f,
            0.0f,
            0.0f,
            0.0f,
            0.0f,
            0.0f,
            0.0f,
            0.0f,
            0.0f,
            0.0f,
            -distanceY.toFloat()
        )
        animationY.repeatCount = 0
        animationY.duration = 6000
        animationY.interpolator = LinearInterpolator()

        animationY.start()

        animators.add(animationY)
    }

    private fun startPulseAnimation() {
        // The delayed task can fire after the host activity has started finishing; in that case
        // nothing is shown.
        if (activity.isFinishing) return
        binding.pulseView.visibility = View.VISIBLE

        pulseAnimator = AnimUtils.startLoopAnimation(binding.pulseView, 15, true)
    }

    override fun dismiss() {
        // Cancelling the pulse and removing the pending start task keeps the animation from
        // running, or starting late, on a dismissed dialog.
        super.dismiss()
        pulseAnimator?.let {
            it.cancel()
            pulseAnimator = null
        }
        binding.pulseView.removeCallbacks(startAnimationTask)
    }

    companion object {

        fun showDialog(activity: Activity, forceRefresh: Boolean = false) {

            // The stored count is set to 1 before the request, whether or not the request
            // succeeds.
            SPUtils.getNewTaskHomeCheckInCount().value = 1


            // The loading dialog is dismissed on both the success path and the error path.
            val loading = LoadingDialog(activity).apply {
                showLoading()
            }

            ApiService.getInstance().fetchCheckInData()
                .compose(SchedulerHelper.ioMainFlowableTransformerAlt())
                .subscribeBy(onError = { onLoadError(loading, it) }) { v ->
                    onLoadSuccess(loading, activity, v)
                }

        }


        /**
         * Used together with onDismissRefresh, so a dismissal sends refresh events on two separate
         * buses.
         */
        private fun onDismissRewardRefresh(di: DialogInterface?) {
            RxStickyBus.getDefault().post(TaskCenterRewardRefreshEvent())
        }

        private fun onLoadSuccess(
            loading: LoadingDialog,
            activity: Activity,
            v: BasicResultV5
        ) {
            loading.dismiss()
            // data is cast to CheckInData without a type check. An unusable result shows the same
            // toast as a network error.
            if (v.checkResultAvailable()) {
                CheckInDialog(activity, v.data as CheckInData)
                    .apply {
                        show()
                        // Set after show(), so it replaces the listener that onCreate installed
                        // and posts both refresh events.
                        setOnDismissListener { d ->
                            onDismissRefresh(d)
                            onDismissRewardRefresh(d)
                        }
                    }
            } else {
                ToastUtil.showToast(R.string.s3)
            }
        }

        private fun onLoadError(loading: LoadingDialog, throwable: Throwable) {
            loading.dismiss()
            ToastUtil.showToast(R.string.s3)
            // The error is logged after the loading dialog closes and the toast is shown.
            logd(throwable.message.toString())
        }
    }
}
