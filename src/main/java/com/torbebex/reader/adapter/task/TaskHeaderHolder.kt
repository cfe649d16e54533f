/*
 * Binds the task center header: two bubble tasks, the two wallet amounts, the withdraw prompt with
 * avatars, and the hand-guide animations on the cash and coin buttons. bindTaskHeader calls
 * refreshContent, which reads taskCenter, so taskCenter must be set first; it then calls
 * scheduleHandAnimations, which after one second runs the cash countdown and the coin hint check.
 * Both paths post the hand runnables on the hand views. A button click or a reset removes a
 * pending runnable and hides the hand. The tip counters in CommonParamsUtil cap how often each
 * hint is started.
 */
package com.torbebex.reader.adapter.task

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.view.View
import com.torbebex.basic.BasicAnimations
import com.torbebex.basic.BasicResource.px
import com.torbebex.basic.BasicVariable
import com.torbebex.basic.utils.CommonMethodUtil
import com.torbebex.basic.utils.params.CommonParamsUtil
import com.torbebex.reader.widget.task.TaskHeaderBubbleView
import com.calmeno.novel.ui.home.taskCenter.adapter.holder.TaskCenterBaseHolder
import com.mitabex.basic.ext.setOnClick
import com.mitabex.basic.model.TaskCenter
import com.mitabex.basic.model.TaskCenterItem
import com.renrezo.base.utils.StringUtils
import com.talrovan.reader.databinding.ItemTaskHeaderBinding
import com.orhanobut.logger.Logger
import net.ralterio.kit.app.core.SensorsUtils

/**
 * 任务中心Header视图持有者
 * 
 * 负责处理任务中心Header布局的绑定和交互逻辑，包括：
 * - 气泡任务展示和点击
 * - 现金账户信息显示
 * - 金币账户信息显示
 * - 提现和金币兑换功能
 * - 动画效果处理
 * 
 * @param binding Header布局的ViewBinding对象
 */
class TaskHeaderHolder(val binding: ItemTaskHeaderBinding) :
    TaskCenterBaseHolder(binding) {
    
    /** 日志标签 */
    private val tag: String = TaskHeaderHolder::class.java.simpleName
    
    /** 任务中心数据 */
    var taskCenter: TaskCenter? = null
    
    /** 倒计时计时器 */
    lateinit var countdownTimer: CountDownTimer

    /** 金币手势动画Runnable */
    var coinHandRunnable = Runnable { showCoinHand() }
    
    /** 现金手势动画Runnable */
    var cashHandRunnable = Runnable { showCashHand() }

    /**
     * 绑定气泡任务列表
     * 处理两个气泡任务的显示逻辑
     * 
     * @param bubbleTasks 气泡任务列表
     * @param onItemClick 气泡点击回调
     */
    fun bindBubbles(bubbleTasks: List<TaskCenterItem>?, onItemClick: ((String, TaskCenterItem?, TaskCenterItem?) -> Unit)? = null) {

        // A null or empty list hides both bubbles. Otherwise slots are matched by id "1" and "2",
        // not by position, so a list holding only id "2" fills the second slot and hides the
        // first. Status 2 hides a slot even when its task exists.
        if (bubbleTasks.orEmpty().isNotEmpty()) {
            bubbleTasks?.firstOrNull { it.id == "1" }?.let {
                if ((it.status ?: 0) == 2) {
                    binding.bubbleFirst.visibility = View.GONE
                } else {
                    bindBubble(binding.bubbleFirst, it, onItemClick)
                }
            } ?: kotlin.run {
                binding.bubbleFirst.visibility = View.GONE
            }
            bubbleTasks?.firstOrNull { it.id == "2" }?.let {
                if ((it.status ?: 0) == 2) {
                    binding.bubbleSecond.visibility = View.GONE
                } else {
                    bindBubble(binding.bubbleSecond, it, onItemClick)
                }
            } ?: kotlin.run {
                binding.bubbleSecond.visibility = View.GONE
            }
        } else {
            binding.bubbleFirst.visibility = View.GONE
            binding.bubbleSecond.visibility = View.GONE
        }
    }

    /**
     * 绑定单个气泡任务视图
     * 
     * @param view 气泡视图
     * @param item 任务项
     * @param onItemClick 点击回调
     */
    fun bindBubble(
        view: TaskHeaderBubbleView,
        item: TaskCenterItem,
        onItemClick: ((String, TaskCenterItem?, TaskCenterItem?) -> Unit)?
    ) {
        // A null nextTime counts as 0, so the bubble shows. Any positive wait hides it. Status -1
        // only dims the bubble to half opacity; its click still fires.
        val nextTime = item.nextTime ?: 0
        if (nextTime > 0) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
            view.bindData(item)
            if ((item.status ?: 0) == -1) {
                view.alpha = 0.5f
            } else {
                view.alpha = 1f
            }
            view.setOnClick {
                onItemClick?.invoke("bubble_task", item, null)
            }
        }
    }

    /**
     * 刷新Header内容
     * 更新气泡任务、钱包信息、提现提示等
     * 
     * @param onItemClick 点击事件回调
     */
    fun refreshContent(onItemClick: ((String, TaskCenterItem?, TaskCenterItem?) -> Unit)?) {
        bindBubbles(taskCenter?.bubbleTaskList, onItemClick)
        // Wallet entries are read by index: 0 feeds the first amount and 1 feeds the second. A
        // missing entry passes a null score.
        val mCashAccount = taskCenter?.userWallet?.getOrNull(0)
        val mCoinAccount = taskCenter?.userWallet?.getOrNull(1)
        binding.firstAccountAmount.setAmount(mCashAccount?.score, true)
        binding.secondAccountAmount.setAmount(mCoinAccount?.score, true)
        // INVISIBLE keeps the prompt's layout space when there are no avatars, unlike GONE.
        if (taskCenter?.withdraw_detail_avatar_list.isNullOrEmpty()) {
            binding.withdrawPromptLayout.visibility = View.INVISIBLE
        } else {
            binding.avatarsView.setAvatars(taskCenter?.withdraw_detail_avatar_list ?: arrayListOf())
            binding.withdrawPromptLayout.visibility = View.VISIBLE
            binding.withdrawPromptTitle.text = taskCenter?.withdraw_header_title.orEmpty()
            binding.withdrawPromptMessage.text = taskCenter?.withdraw_header_desc.orEmpty()
        }
    }

    /**
     * 绑定任务Header
     * 初始化Header布局并设置点击事件
     * 
     * @param onItemClick 点击事件回调
     */
    fun bindTaskHeader(onItemClick: ((String, TaskCenterItem?, TaskCenterItem?) -> Unit)?) {
        // Each call posts another delayed check through scheduleHandAnimations. The click handlers
        // are set after the content is bound.
        refreshContent(onItemClick)
        scheduleHandAnimations()
        binding.cashAction.setOnClick {
            onItemClick?.invoke("start_withdraw",null,null)
            // This also removes a cashHandRunnable posted by the countdown's onFinish, so the hand
            // does not reappear after the tap.
            resetCashHand()
            SensorsUtils.trackElementClickEvent(
                "task_page",
                "task_withdrawal_icon",
                "任务页提现"
            )
        }
        binding.coinAction.setOnClick {
            onItemClick?.invoke("coin_exchange",null,null)
            resetCoinHand()
            SensorsUtils.trackElementClickEvent(
                "task_page",
                "task_coin_exchange_for_cash_icon",
                "金币换现金"
            )
        }
    }

    /**
     * 重置现金手势动画
     */
    fun resetCashHand() {
        binding.cashHand.clearAnimation()
        binding.cashHand.visibility = View.GONE
        // The runnable was posted on cashHand itself, which lets this removeCallbacks on the same
        // view cancel it.
        binding.cashHand.removeCallbacks(cashHandRunnable)
    }

    /**
     * 重置金币手势动画
     */
    fun resetCoinHand() {
        binding.coinHand.clearAnimation()
        binding.coinHand.visibility = View.GONE
        binding.coinHand.removeCallbacks(coinHandRunnable)
    }

    /**
     * 显示金币手势动画
     * 引导用户点击金币兑换
     */
    private fun showCoinHand() {
        // In debug builds the coin hand never shows. showCashHand has no such check.
        if (BasicVariable.isDebug) return
        binding.coinHand.translationX = 10.px.toFloat()
        binding.coinHand.visibility = View.VISIBLE
        // The animation's completion callback hides the hand again, so it does not stay on screen
        // after running.
        BasicAnimations.startHandAnimation(
            binding.coinHand,
            6f, 1000L, 10
        ) {
            hideCoinHand()
        }
    }

    /**
     * 隐藏金币手势动画
     */
    private fun hideCoinHand() {
        binding.coinHand.visibility = View.GONE
        binding.coinHand.clearAnimation()

    }

    /**
     * 启动提现按钮倒计时
     * 启动后60秒内不可点击提现按钮
     */
    @SuppressLint("SetTextI18n")
    fun startCashCountdown() {
        // elapsedTime is in milliseconds; it is compared with 60 000 and fed to CountDownTimer.
        // After a minute, neither the countdown nor the cash hand starts from here.
        if (BasicVariable.elapsedTime >= 60 * 1000) {
            Logger.t(tag).e("启动超过60秒不再展示")
            return
        }
        // The cap of 1 means the countdown is shown only once. The counter is raised before the
        // timer starts.
        if (CommonParamsUtil.taskCenterCashActionTipCount.value >= 1) {
            Logger.t(tag).e("提现提示超过次数限制不在展示")
            resetCashHand()
            return
        }
        CommonParamsUtil.taskCenterCashActionTipCount.setValue(CommonParamsUtil.taskCenterCashActionTipCount.value + 1)
        // The button stays unclickable until onFinish re-enables it. Other code that sets
        // clickable while this runs would be overridden there.
        binding.cashAction.isClickable = false
        // The timer runs for the rest of the first minute, ticking every 100 ms. For example,
        // elapsedTime 15000 gives a 45000 ms countdown.
        countdownTimer = object : CountDownTimer(
            (60 * 1000) - BasicVariable.elapsedTime, 100
        ) {
            override fun onTick(millisUntilFinished: Long) {
                binding.cashTips.visibility = View.VISIBLE
                // millisUntilFinished is passed as fractional seconds, for example 45300 ms
                // becomes 45.3.
                binding.cashTips.text = CommonMethodUtil.formatSeconds(
                    millisUntilFinished / 1000.0
                ) + "秒可提现"
                binding.cashAction.alpha = 0.5f
            }

            override fun onFinish() {
                binding.cashTips.visibility = View.GONE
                binding.cashAction.alpha = 1f
                binding.cashAction.isClickable = true
                // The hand is posted only when it is not already showing, to avoid a second run on
                // top of the first.
                if (binding.cashHand.visibility != View.VISIBLE) {
                    binding.cashHand.postDelayed(cashHandRunnable, 1000)
                }
            }
        }
        countdownTimer.start()
    }

    /**
     * 显示金币兑换提示动画
     * 符合条件时显示手势引导用户兑换金币
     */
    fun showCoinExchangeHint() {
        // The check returns early if the hand is already up. The coin hint is capped at three
        // starts.
        if (binding.coinHand.visibility == View.VISIBLE) return
        if (BasicVariable.isDebug) return
        if (CommonParamsUtil.taskCenterCoinActionTipCount.value >= 3) {
            Logger.t(tag).e("兑换提示超过次数限制不在展示")
            resetCoinHand()
            return
        }
        // Index 1 is the same coin account that refreshContent shows as the second amount.
        val coinAccount = taskCenter?.userWallet?.getOrNull(1)
        // The hint needs a wallet entry 1 score of at least 100. A null account or a null or empty
        // score resets the hand instead.
        if (coinAccount == null || coinAccount.score.isNullOrEmpty() || (coinAccount.score?.toInt()
                ?: 0) < 100
        ) {
            Logger.t(tag).e("金币账户信息异常: Amount=${CommonMethodUtil.toDisplayText(coinAccount?.score)}")
            resetCoinHand()
        } else {
            // The counter counts schedulings, not displays. A resetCoinHand before the second
            // passes still uses up one of the three.
            CommonParamsUtil.taskCenterCoinActionTipCount.setValue(CommonParamsUtil.taskCenterCoinActionTipCount.value + 1)
            binding.coinHand.postDelayed(coinHandRunnable, 1000)
        }
    }

    /**
     * 显示现金手势动画
     * 引导用户点击提现按钮
     */
    private fun showCashHand() {
        // Unlike showCoinHand, this path has no debug check, so it runs in all builds.
        binding.cashHand.translationX = 4.px.toFloat()
        binding.cashHand.visibility = View.VISIBLE
        BasicAnimations.startHandAnimation(
            binding.cashHand,
            6f, 1000L, 10
        ) {
            hideCashHand()
        }
    }

    /**
     * 隐藏现金手势动画
     */
    private fun hideCashHand() {
        binding.cashHand.visibility = View.GONE
        binding.cashHand.clearAnimation()
    }

    /**
     * 调度手势动画
     * 延迟1秒后开始提现和兑换提示
     */
    fun scheduleHandAnimations() {
        // This is posted on container, which resetCashHand and resetCoinHand do not clear, so it
        // always runs one second later.
        binding.container.postDelayed({
            startCashCountdown()
            showCoinExchangeHint()
        }, 1000)
    }
}
