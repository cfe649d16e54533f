/*
 * Binds one daily-task row. It styles the container by whether the item opens or closes a group,
 * styles the action button by status and butType, fills in the icon, title and description, and
 * runs a countdown when a waiting task still has nextTime left. Tapping the action reports
 * "daily_task" with the item through the shared callback. When the countdown ends it reports
 * "refresh_task" with no items. The holder owns one CountDownTimer at a time and cancels the
 * previous one before starting another.
 */
package com.torbebex.reader.adapter.task

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torbebex.basic.BasicAnimations
import com.torbebex.basic.BasicResource
import com.torbebex.basic.utils.CommonMethodUtil
import com.mitabex.basic.ext.orDefault
import com.mitabex.basic.ext.setOnViewClickListener
import com.mitabex.basic.model.TaskCenterItem
import com.talrovan.reader.R
import com.talrovan.reader.databinding.ItemTaskDailyBinding
import net.ralterio.kit.utils.loadUrl

class TaskDailyHolder(val binding: ItemTaskDailyBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Kept so that a restart from a later bind can cancel the earlier timer instead of leaving two
     * timers writing to the same view.
     */
    var countDownTimer: CountDownTimer? = null

    fun bindItem(taskCenterItem: TaskCenterItem, clickListener: ((String, TaskCenterItem?, TaskCenterItem?) -> Unit)?) {
        // Holders are recycled, so any running pulse animation from a previous item is cleared,
        // along with its leftover scale, before restyling.
        BasicAnimations.cancelAnimation(binding.action)
        binding.action.scaleX = 1.0f
        binding.action.scaleY = 1.0f
        
        // 设置item背景和padding
        if (taskCenterItem.listItemHeader && taskCenterItem.listItemFooter) {
            binding.container.setBackgroundResource(R.drawable.zr)
            binding.container.setPadding(BasicResource.toPx(10), BasicResource.toPx(12), BasicResource.toPx(10), BasicResource.toPx(12))
            val params = binding.container.layoutParams as RecyclerView.LayoutParams
            params.topMargin = BasicResource.toPx(6)
            params.bottomMargin = BasicResource.toPx(6)
            binding.container.layoutParams = params
        } else if (taskCenterItem.listItemHeader) {
            binding.container.setBackgroundResource(R.drawable.zt)
            binding.container.setPadding(BasicResource.toPx(10), BasicResource.toPx(16), BasicResource.toPx(10), BasicResource.toPx(12))
            val params = binding.container.layoutParams as RecyclerView.LayoutParams
            params.topMargin = BasicResource.toPx(6)
            params.bottomMargin = BasicResource.toPx(0)
            binding.container.layoutParams = params
        } else if (taskCenterItem.listItemFooter) {
            binding.container.setBackgroundResource(R.drawable.zs)
            binding.container.setPadding(BasicResource.toPx(10), BasicResource.toPx(12), BasicResource.toPx(10), BasicResource.toPx(16))
            val params = binding.container.layoutParams as RecyclerView.LayoutParams
            params.topMargin = BasicResource.toPx(0)
            params.bottomMargin = BasicResource.toPx(6)
            binding.container.layoutParams = params
        } else {
            binding.container.setBackgroundColor(BasicResource.argbFFFFFFFF)
            binding.container.setPadding(BasicResource.toPx(10), BasicResource.toPx(12), BasicResource.toPx(10), BasicResource.toPx(12))
            val params = binding.container.layoutParams as RecyclerView.LayoutParams
            params.topMargin = BasicResource.toPx(0)
            params.bottomMargin = BasicResource.toPx(0)
            binding.container.layoutParams = params
        }

        binding.action.setOnViewClickListener {
            clickListener?.invoke("daily_task", taskCenterItem, null)
        }

        // Alpha is reset to full here because the status branches below only ever lower it, and a
        // recycled view would otherwise stay dimmed.
        binding.action.alpha = 1.0f
        // Calling toString() on a null but gives the text "null" rather than an empty label.
        binding.action.text = taskCenterItem.but.toString()

        // The first matching branch wins. Status 0 gets the highlighted, pulsing style only when
        // butType is 2. Status 1 always highlights and pulses. Status 2 is dimmed to half alpha.
        // Any other status keeps the reset style.
        when {
            taskCenterItem.status == 0 -> {
                if (taskCenterItem.butType == 2) {
                    binding.action.setTextColor(BasicResource.argbFFC20A00)
                    binding.action.setBackgroundResource(R.drawable.dr)
                    BasicAnimations.startScaleAnimation(binding.action, 0.9f)
                } else {
                    binding.action.setTextColor(BasicResource.argbFFF34526)
                    binding.action.setBackgroundResource(R.drawable.yw)
                }
            }

            taskCenterItem.status == 1 -> {
                binding.action.setTextColor(BasicResource.argbFFC20A00)
                binding.action.setBackgroundResource(R.drawable.dr)
                BasicAnimations.startScaleAnimation(binding.action, 0.9f)
            }

            taskCenterItem.status == 2 -> {
                binding.action.alpha = 0.5f
                binding.action.setTextColor(BasicResource.argbFFF34526)
                binding.action.setBackgroundResource(R.drawable.yw)
            }

            taskCenterItem.status == 0 && taskCenterItem.action.isNullOrEmpty() -> {
                binding.action.alpha = 0.5f
                binding.action.setTextColor(BasicResource.argbFFF34526)
                binding.action.setBackgroundResource(R.drawable.yw)
            }

            taskCenterItem.status == 0 && (taskCenterItem.nextTime ?: 0) > 0 -> {
                binding.action.alpha = 0.5f
                binding.action.setTextColor(BasicResource.argbFFF34526)
                binding.action.setBackgroundResource(R.drawable.yw)
            }
        }

        taskCenterItem.icon?.let {
            // Null or empty URLs skip loadUrl entirely.
            if (it.isNotEmpty()) binding.icon.loadUrl(it)
        }
        binding.title.text = orDefault(taskCenterItem.title) { "" }
        binding.desc.text = orDefault(taskCenterItem.desc) { "" }

        // 倒计时
        if (taskCenterItem.status == 0 && taskCenterItem.nextTime?: 0 > 0) {
            // Only a waiting task (status 0) with a positive nextTime reaches this point. For
            // example, nextTime 90 dims the button, shows actionTime and starts a 90-second
            // countdown. A null or zero nextTime takes the else branch and hides actionTime.
            binding.action.alpha = 0.5f
            binding.actionTime.visibility = View.VISIBLE
            startCountDownTimer(binding.actionTime, taskCenterItem.nextTime?: 0, clickListener)
        } else {
            binding.actionTime.visibility = View.GONE
        }
    }

    @SuppressLint("SetTextI18n")
    fun startCountDownTimer(view: TextView, seconds: Int, clickListener: ((String, TaskCenterItem?, TaskCenterItem?) -> Unit)?) {
        // Zero or negative seconds start nothing and leave any existing timer running.
        if (seconds <= 0) return
        countDownTimer?.cancel()
        // The seconds are converted to milliseconds and the timer ticks once a second, so 90
        // becomes 90000 ms.
        countDownTimer = object : CountDownTimer((seconds * 1000).toLong(), 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 89,999 ms remaining shows as 89 seconds. The
                // label is the formatted time followed by a fixed suffix.
                val seconds = millisUntilFinished / 1000
                view.text = "${CommonMethodUtil.formatTime(seconds)}后领取"
            }

            override fun onFinish() {
                // Sends the "refresh_task" key with both items null, leaving the listener to
                // decide how to reload.
                clickListener?.invoke("refresh_task", null, null)
            }
        }
        countDownTimer?.start()
    }
}
