/*
 * Binds the daily reward video card. bindItem fills the header texts and action button, computes
 * the bar progress from the first three sub tasks, then rebuilds one equal-weight child per sub
 * task in llContainer. A remaining-count hint goes on the first unfinished sub task that directly
 * follows a finished one, tracked by extraHintShown across the loop. Status 2 marks a finished sub
 * task and status 0 an unfinished one.
 */
package com.calmeno.novel.ui.home.taskCenter.adapter.holder

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.mitabex.basic.ext.logWarn
import com.mitabex.basic.ext.orDefault
import com.mitabex.basic.ext.toSafeInt
import com.mitabex.basic.model.TaskCenterItem
import com.talrovan.reader.R
import com.talrovan.reader.databinding.ItemDailyRewardVideoTaskItemBinding
import com.talrovan.reader.databinding.ItemTaskCenterDailyRewardVideoTaskBinding
import com.youth.media.gromore.util.toSafeDouble

/**
 * Task center card for the daily reward video task, showing its sub tasks along a progress bar.
 */
class TaskCenterDailyRewardVideoHolder(val binding: ItemTaskCenterDailyRewardVideoTaskBinding) :
    TaskCenterBaseHolder(binding) {
    /**
     * Every child starts with the unchecked and dot icons, and only status 2 swaps in the tick.
     * The hint line is hidden when the passed text is empty.
     */
    private fun bindSubTaskItem(
        binding: ItemDailyRewardVideoTaskItemBinding,
        moreTipText: String,
        item: TaskCenterItem
    ) {
        binding.tvReward.text = item.title.toString()
        binding.tvGold.text = item.topTitle.toString()
        binding.needNumText.text = moreTipText
        binding.needNumText.visibility = if (moreTipText.isNotEmpty()) View.VISIBLE else View.GONE


        binding.checkIcon.setImageResource(R.drawable.check_off)
        binding.statusIcon.setImageResource(R.drawable.img_dot)

        when (item.status) {
            2 -> {
                binding.statusIcon.setImageResource(R.drawable.img_ic_tick)
            }
        }
    }

    /**
     * This is a holder field, reset at the start of each bind of this holder. It limits
     * the count hint to a single sub task.
     */
    var extraHintShown = false

    private fun updateProgress(item: TaskCenterItem) {
        // Bar percent where the first sub task ends; toInt turns it into 14.
        val item1WatchedCount = 14.666666f

        val item0 = item.subTask?.getOrNull(0)
        val item1 = item.subTask?.getOrNull(1)
        val item2 = item.subTask?.getOrNull(2)

        var progress = 0
        try {
            // The first sub task ends near 15%, the second at 50% and the third at 100%
            progress = when {
                // Gives 17 at exactly the first target, otherwise 14 plus a linear share of the
                // next 36 points. For example, targets 5 and 10 with planValue 7 give 14 + 35.33 *
                // 2/5 = 14 + 14 = 28.
                item0?.status == 2 && item1?.status == 0 -> if (item0.value == item.planValue) item1WatchedCount.toInt() + 3 else {
                    item1WatchedCount.toInt() + ((50 - item1WatchedCount) * (item.planValue.toSafeDouble() - item0.value.toSafeDouble()) / (item1.value.toSafeDouble() - item0.value.toSafeDouble())).toInt()
                }
                // Gives 50 at exactly the second target, otherwise 50 plus about 36.67 times the
                // fraction toward the third target. For example, targets 10 and 20 with planValue
                // 15 give 50 + 18.33, which becomes 68.
                item0?.status == 2 && item1?.status == 2 && item2?.status == 0 -> if (item1.value == item.planValue) 50 else {
                    (50 + item1WatchedCount * 2.5 * ((item.planValue.toSafeDouble() - item1.value.toSafeDouble()) / (item2.value.toSafeDouble() - item1.value.toSafeDouble()))).toSafeDouble().toInt()
                }
                else ->  if (item2?.status == 2) 100 else {
                    progress
                }
            }
        } catch (e: Exception) {
            // If a calculation throws, the assignment never happens and the bar shows 0.
            logWarn(e.message ?: "")
        }


        binding.rcvProgress.setProgress(progress)
    }

    fun bindItem(item: TaskCenterItem) {
        getActionWrapper()?.bindAction(binding.root.context, item, binding.actionBtn)
        binding.tvTaskStatus.text = item.title.orDefault("")
        binding.tvReward.text = item.score.orDefault("")
        binding.tvContent.text = item.desc.orDefault("")

        binding.llContainer.removeAllViews()
        extraHintShown = false
        updateProgress(item)
        item.subTask?.forEachIndexed { index, itemData ->
            val itemViewBinding = ItemDailyRewardVideoTaskItemBinding.inflate(
                LayoutInflater.from(binding.root.context),
                null, false
            )
            var s = ""
            if (itemData.status == 0) {
                val preItem = item.subTask?.getOrNull(index - 1)
                // Only the first unfinished sub task after a finished one shows the remaining count
                if (preItem?.status == 2 && !extraHintShown) {
                    // The remaining count is this sub task's target minus planValue; for example,
                    // target 10 with planValue 7 puts 3 into the label.
                    val extraCount = itemData.value.toSafeInt() - item.planValue.toSafeInt()
                    s = "再看${extraCount}次"
                    extraHintShown = true
                }
            }

            bindSubTaskItem(
                itemViewBinding,
                s,
                itemData
            )
            // Weight 1 on every child splits the container width evenly among the sub task views.
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).run {
                weight = 1f
                this
            }
            binding.llContainer.addView(itemViewBinding.root, layoutParams)
        }
    }
}
