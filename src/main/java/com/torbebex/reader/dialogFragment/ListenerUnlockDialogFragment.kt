/*
 * Shows a full-screen dialog where the user earns free listening time by watching reward videos,
 * with a row of task cells and a progress bar. The completed-task count and remaining free seconds
 * come from CommonParamsUtil, and the task list comes from
 * ModuleMediaConfigHelper.listenerFreeTasks. onViewCreated wires the buttons and calls
 * refreshTaskStatus, which either shows the finished layout or sets the titles and calls
 * buildTaskItem; that method inflates the cells through bindTaskItem and stores progress for
 * onResume to apply. Each user choice leaves through callback as "Close", "Reward" or "Vip".
 */
package com.torbebex.reader.dialogFragment

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import com.torbebex.basic.BasicAnimations
import com.torbebex.basic.BasicResource
import com.torbebex.basic.helper.ModuleMediaConfigHelper
import com.torbebex.basic.utils.params.CommonParamsUtil
import com.torbebex.reader.base.BaseDialogFragment
import com.mitabex.basic.ext.onClick
import com.mitabex.basic.model.AudioUnlockTask
import com.talrovan.reader.R
import com.talrovan.reader.databinding.DialogListenerUnlockBinding
import com.talrovan.reader.databinding.ItemListenerUnlockNodeBinding
import com.talrovan.reader.databinding.ItemListenerUnlockTaskBinding

/**
 * 听书免费解锁对话框
 *
 *  展示完成解锁任务进度，用户可以点击“看激励视频”按钮来完成解锁任务
 */
class ListenerUnlockDialogFragment : BaseDialogFragment() {
    /**
     *  view binding
     */
    private var binding: DialogListenerUnlockBinding? = null

    /**
     * 完成解锁任务的回调，返回一个事件码
     */
    var callback: ((String) -> Unit)? = null

    /**
     * 自动观看的倒计时
     */
    var countDownTimer: CountDownTimer? = null

    /**
     * 格式化剩余畅听时长
     */
    fun getDuration(): String {
        // Reads the remaining free time in seconds. Zero or a negative value, including the flag
        // stored by refreshTaskStatus, yields all zeros.
        val data = CommonParamsUtil.listenerFreeDuration.get()
        if (data <= 0) {
            return "00:00:00"
        }
        // Splits the seconds into parts, e.g. 3725 gives s=5, m=2 and h=1.
        val s = data % 60
        val m = (data / 60) % 60
        val h = (data / 60) / 60

        // Each part is written as its tens digit then its units digit, so 3725 prints as
        // "01:02:05".
        return "" + h / 10 + h % 10 + ":" + m / 10 + m % 10 + ":" + s / 10 + s % 10
    }

    /**
     * 显示无任务的状态
     */
    fun setZeroTask() {
        // Hides the task cells and shows the finished layout. Both finished controls report
        // "Close".
        binding?.taskLayout?.visibility = View.GONE
        binding?.finishedLayout?.visibility = View.VISIBLE
        binding?.finishedTip?.visibility = View.VISIBLE
        binding?.finishedClose?.onClick {
            callback?.invoke("Close")
        }
        binding?.finishedButton?.onClick {
            callback?.invoke("Close")
        }
    }

    /**
     * 刷新任务状态
     */
    @SuppressLint("SetTextI18n")
    fun refreshTaskStatus() {
        val completedCount: Int = CommonParamsUtil.listenerFreeCompleteCount.get()
        // Switches to the finished layout once the count reaches the number of configured tasks.
        // An empty task list also lands here, since 0 >= 0.
        if (completedCount >= ModuleMediaConfigHelper.listenerFreeTasks.size) {
            CommonParamsUtil.listenerFreeDuration.set(-999) //  设定一个标志
            setZeroTask()
            return
        }
        binding?.taskLayout?.visibility = View.VISIBLE
        binding?.finishedLayout?.visibility = View.GONE
        binding?.finishedTip?.visibility = View.GONE

        val userTaskCount = CommonParamsUtil.listenerFreeCompleteCount.get()
        // 可领取的时长
        var n = 0
        // 剩余次数
        var m = 0
        // n sums the durations in seconds of the first userTaskCount tasks, and m counts the rest.
        // E.g. durations [1800, 1800, 86400] with one task done give n=1800 (shown as 30 minutes)
        // and m=2.
        ModuleMediaConfigHelper.listenerFreeTasks.forEachIndexed { index, item ->
            if (index + 1 <= userTaskCount) {
                n += item.duration
            } else {
                m += 1
            }
        }
        // With nothing done, the bold large line is the title and the remaining time is the
        // subtitle. Otherwise the two styles swap, so the "watch m more" line is emphasized.
        if (userTaskCount == 0) {
            binding?.titleText?.text = "看视频全天免费听"
            binding?.titleText?.textSize = 24.6f
            binding?.titleText?.setTextColor(BasicResource.argbFF222222)
            binding?.titleText?.typeface = Typeface.DEFAULT_BOLD

            binding?.subtitleText?.text = "剩余畅听时长：${getDuration()}"
            binding?.subtitleText?.textSize = 18F
            binding?.subtitleText?.setTextColor(BasicResource.argbFF999999)
            binding?.subtitleText?.typeface = Typeface.DEFAULT
        } else {
            binding?.titleText?.text = "恭喜得${(n  / 60)}分钟免费时长"
            binding?.titleText?.textSize = 18F
            binding?.titleText?.setTextColor(BasicResource.argbFF999999)
            binding?.titleText?.typeface = Typeface.DEFAULT

            binding?.subtitleText?.text = "再看${m}个享全天免费听"
            binding?.subtitleText?.textSize = 24.6f
            binding?.subtitleText?.setTextColor(BasicResource.argbFF222222)
            binding?.subtitleText?.typeface = Typeface.DEFAULT_BOLD
        }

        buildTaskItem(userTaskCount)
        // The VIP button is offered only before the first task is done.
        binding?.vipButton?.visibility =  if (userTaskCount == 0) View.VISIBLE else View.GONE
    }

    /**
     * 传入已经完成的任务个数，初始化任务进度
     */
    fun buildTaskItem(userTaskCount: Int) {
        // Returns early until the view exists, because cells are inflated with requireContext and
        // added to binding containers.
        if (context == null || binding == null) {
            return
        }
        // Clearing both containers lets this run on every refresh without duplicating cells.
        binding?.taskContainer?.removeAllViews()
        binding?.nodeContainer?.removeAllViews()

        // Splits the screen width, minus 40dp, evenly per task. Task and node rows get cells of
        // the same width, so the nodes line up under the tasks.
        val totalWidth = BasicResource.getScreenWidth() - BasicResource.toPx(40)
        val itemWidth = totalWidth / ModuleMediaConfigHelper.listenerFreeTasks.size

        ModuleMediaConfigHelper.listenerFreeTasks.forEachIndexed { index, item ->
            val view = ItemListenerUnlockTaskBinding.inflate(LayoutInflater.from(requireContext()), null, false)
            bindTaskItem(index, item, userTaskCount, view)
            binding?.taskContainer?.addView(view.root, LinearLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT, 1F))

            val nodeView = ItemListenerUnlockNodeBinding.inflate(LayoutInflater.from(requireContext()), null, false)
            binding?.nodeContainer?.addView(nodeView.root, LinearLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT, 1F))
        }

        if (userTaskCount == 0) {
            binding?.guideHand?.let {
                val layoutParams = it.layoutParams as ConstraintLayout.LayoutParams
                // Offsets the guide hand by one cell width minus 40dp so it sits by the first
                // cell, then pulses it. Once a task is done, the hand is hidden and its animation
                // is cancelled.
                layoutParams.marginStart = itemWidth - BasicResource.toPx(40)
                it.layoutParams = layoutParams
            }
            binding?.guideHand?.visibility = View.VISIBLE
            binding?.guideHand?.let { BasicAnimations.startScaleAnimation(view = it, 6F, 1000L) }
        } else {
            binding?.guideHand?.visibility = View.GONE
            binding?.guideHand?.let { BasicAnimations.cancelAnimation(it) }
        }

        // 设定进度，根据完成数反推进度值
        progress =
            if (userTaskCount != 0) ((itemWidth * 100F * (userTaskCount - 0.5f)) / (totalWidth * 1F)).toInt() else 0
    }

    /**
     * 刷新剩余畅听时长
     */
    @SuppressLint("SetTextI18n")
    fun refreshDuration() {
        // Rewrites only the subtitle text and leaves the styling set by refreshTaskStatus.
        binding?.subtitleText?.text = "剩余畅听时长：${getDuration()}"
    }

    /**
     * 绑定一个任务
     *
     * @param position 当前的位置
     * @param task 当前的任务
     * @param completeCount 用户完成的任务个数
     */
    @SuppressLint("SetTextI18n")
    fun bindTaskItem(position: Int, task: AudioUnlockTask, completeCount: Int, itemViewBinding: ItemListenerUnlockTaskBinding) {
        // Resets the colors to white first, so only completed cells turn gray.
        itemViewBinding.durationText.setTextColor(BasicResource.argbFFFFFFFF)
        itemViewBinding.countText.setTextColor(BasicResource.argbFFFFFFFF)

        // Before any task is done, cells are numbered and only the first cell gets a click
        // handler.
        if (completeCount == 0) {
            itemViewBinding.countText.text = "第${position + 1}个"
            if (position == 0) {
                itemViewBinding.backdrop.setBackgroundResource(R.drawable.bg_unlock_task_current)
                // Tapping the current cell acts like the reward button: it stops the countdown,
                // resets the label and reports "Reward".
                itemViewBinding.backdrop.onClick {
                    cancelCountDown()
                    binding?.rewardButton?.text = "去看视频"
                    callback?.invoke("Reward")
                }
            } else {
                itemViewBinding.backdrop.setBackgroundResource(R.drawable.bg_unlock_task_locked)
            }
            // 全天时长显示为今日畅听
            if (task.duration == 86400) {
                itemViewBinding.durationText.text = "今日畅听"
            } else {
                // Shows other durations as whole minutes, e.g. 1800 gives "+30分钟". Leftover
                // seconds are dropped.
                itemViewBinding.durationText.text = "+" + (task.duration) / 60 + "分钟"
            }
        } else {
            // Cells before completeCount are done, the cell at completeCount is the next one, and
            // later cells show how many more videos reach them.
            if (position < completeCount) {
                // 已经完成了
                itemViewBinding.backdrop.setBackgroundResource(R.drawable.bg_unlock_task_done)
                itemViewBinding.durationText.setTextColor(BasicResource.argbFFCDCDCD)
                itemViewBinding.countText.setTextColor(BasicResource.argbFFCDCDCD)
                itemViewBinding.countText.text = "已领取"
            } else if (position == completeCount) {
                // 当前任务
                itemViewBinding.backdrop.setBackgroundResource(R.drawable.bg_unlock_task_current)
                itemViewBinding.backdrop.onClick {
                    cancelCountDown()
                    binding?.rewardButton?.text = "去看视频"
                    callback?.invoke("Reward")
                }
                itemViewBinding.countText.text = "再看1个"
            } else {
                // 没有完成的任务
                itemViewBinding.backdrop.setBackgroundResource(R.drawable.bg_unlock_task_locked)
                // E.g. completeCount 2 and position 4 gives "再看3个".
                itemViewBinding.countText.text = "再看${position + 1 - completeCount}个"
            }
            // 全天时长显示为今日畅听
            if (task.duration == 86400) {
                itemViewBinding.durationText.text = "今日畅听"
            } else {
                itemViewBinding.durationText.text = "+" + (task.duration) / 60 + "分钟"
            }
        }
    }

    /**
     * 取消自动播放倒计时
     */
    fun cancelCountDown() {
        countDownTimer?.cancel()
        // Nulling the field marks the timer as gone, so starting again creates a fresh one.
        countDownTimer = null
    }

    /**
     * 开始自动播放倒计时
     */
    fun startCountDown() {
        // Cancels any previous timer first, so two timers never write to the same button.
        cancelCountDown()

        countDownTimer = object : CountDownTimer(5000L, 1000L) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                // Integer division plus one rounds the seconds up, e.g. 4200 ms left shows 5.
                binding?.rewardButton?.text = "${(millisUntilFinished / 1000) + 1}秒后自动看视频"
            }

            // When time runs out, the dialog reports "Reward" just as if the button had been
            // tapped.
            override fun onFinish() {
                binding?.rewardButton?.text = "去看视频"
                cancelCountDown()
                callback?.invoke("Reward")
            }

        }.also {
            it.start()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate so it applies before the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding stays null until this point, which is why the other methods use safe calls.
        binding = DialogListenerUnlockBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the timer so its onFinish cannot invoke callback after the fragment is destroyed.
        cancelCountDown()
    }

    /**
     * 解锁进度
     * */
    var progress: Int = 0

    override fun onResume() {
        makeFullScreen()
        super.onResume()
        // buildTaskItem computed progress as the midpoint of the last completed cell, as a percent
        // of total width. With 5 tasks, totalWidth 1000 and itemWidth 200, two completed tasks
        // give 200*100*1.5/1000 = 30, shown here as 34. Zero completed tasks stays 0 and shows 4.
        binding?.progressBar?.progress = progress + 4
    }

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every exit path cancels the countdown first, so the timer cannot also fire "Reward"
        // afterwards.
        binding?.closeArea?.setOnClickListener {
            cancelCountDown()
            callback?.invoke("Close")
        }

        binding?.vipButton?.onClick {
            cancelCountDown()
            callback?.invoke("Vip")
        }
        binding?.rewardButton?.onClick {
            cancelCountDown()
            binding?.rewardButton?.text = "去看视频"
            callback?.invoke("Reward")
        }

        // Runs after the handlers are set and the binding exists. It fills the titles, cells and
        // progress before onResume applies the progress.
        refreshTaskStatus()

        // The auto-play countdown starts only when no task has been completed yet.
        if (CommonParamsUtil.listenerFreeCompleteCount.get() == 0) {
            startCountDown()
        }
    }
}
