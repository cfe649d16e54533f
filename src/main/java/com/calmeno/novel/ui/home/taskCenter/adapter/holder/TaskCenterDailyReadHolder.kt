/*
 * Binds the daily reading card. bindItem fills the header texts and action button, rebuilds one
 * fixed-width child view per sub task inside llContainer, and then calls updateProgress and
 * showCurrentTaskMark. Both of those read the children by index, so they must run after the
 * rebuild. updateProgress sets the bar and the scroll position from sub task statuses, measuring
 * screen positions in a posted callback once layout has run. showCurrentTaskMark reveals the dot
 * on the first sub task with status 0.
 */
package com.calmeno.novel.ui.home.taskCenter.adapter.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.mitabex.basic.ext.isNotNullOrEmpty
import com.mitabex.basic.ext.logError
import com.mitabex.basic.ext.orDefault
import com.mitabex.basic.model.TaskCenterItem
import com.renrezo.base.utils.ResUtils
import com.renrezo.base.utils.dpToPx
import com.talrovan.reader.R
import com.talrovan.reader.databinding.ItemDailyReadTaskItemBinding
import com.talrovan.reader.databinding.ItemTaskCenterDailyReadTaskBinding
import net.ralterio.kit.utils.loadImage

/**
 * Task center card for the daily reading task, showing its sub tasks along a progress bar.
 */
class TaskCenterDailyReadHolder(val binding: ItemTaskCenterDailyReadTaskBinding) :
    TaskCenterBaseHolder(binding) {

    /**
     * Sets default icons, background and title color first, then the status branch overrides them:
     * 0 recolors the reward text; 1 replaces it with a fixed label and swaps the background and
     * title color; 2 and 3 swap the status icon. Any other status keeps the defaults.
     */
    private fun bindSubTaskItem(binding: ItemDailyReadTaskItemBinding, item: TaskCenterItem) {
        binding.reward.text = item.title.toString()
        binding.title.text = item.score.toString()

        binding.checkIcon.setImageResource(if (item.status == 0) R.drawable.check_on else R.drawable.check_off)
        binding.statusIcon.setImageResource(R.drawable.img_dot)
        binding.progressContainer.setBackgroundResource(R.drawable.shape_item_task_center_sub_item_bg)
        binding.title.setTextColor(ResUtils.getColor(R.color.color_task_text_normal))

        when (item.status) {
            0 -> binding.reward.setTextColor(ResUtils.getColor(R.color.color_task_text_current))
            1 -> {
                binding.reward.text = "待领取"
                binding.progressContainer.setBackgroundResource(R.drawable.shape_item_task_center_sub_unfulfilled)
                binding.title.setTextColor(ResUtils.getColor(R.color.color_task_text_claimable))
            }
            2 -> binding.statusIcon.setImageResource(R.drawable.img_ic_tick)
            3 -> binding.statusIcon.setImageResource(R.drawable.img_ic_expire)
        }
    }

    private fun updateProgress(item: TaskCenterItem) {
        val firstItem = item.subTask?.getOrNull(0)
        val lastItem = item.subTask?.lastOrNull()

        // Ends as the index of the last sub task with status 2, or 0 when none has it; for
        // example, statuses 2, 2, 0, 0 give 1.
        var finishItemIndex = 0
        item.subTask?.forEachIndexed { index, subTask ->
            if (subTask.status == 2) {
                finishItemIndex = index
            }
        }

        // With no sub tasks or an unstarted first one, the bar is empty and scrolls to the start.
        // A finished last sub task fills the bar and scrolls fully right, posted so it runs after
        // layout.
        if (firstItem == null || firstItem.status == 0) {
            binding.rcvProgress.setProgress(0)
            binding.dailyReadTaskHSV.scrollTo(0, 0)
        } else if (lastItem?.status == 2) {
            binding.rcvProgress.setProgress(100)
            binding.dailyReadTaskHSV.post {
                binding.dailyReadTaskHSV.fullScroll(View.FOCUS_RIGHT)
            }
        } else {
            // The scroll view's screen position, taken now, is the origin that the finished item's
            // x is measured from.
            val hsvParentLocation = intArrayOf(0, 0)
            binding.dailyReadTaskHSV.getLocationOnScreen(hsvParentLocation)
            // Measure after layout so the last finished item's position is known
            binding.llContainer.post {
                val finishItem = binding.llContainer.getChildAt(finishItemIndex)
                var rcvProgressWidth = binding.llContainer.width
                // Keeps the division below from dividing by zero while the container is still
                // unmeasured.
                if (rcvProgressWidth == 0) {
                    rcvProgressWidth = 1
                }
                val finishItemLocation = intArrayOf(0, 0)
                finishItem.getLocationOnScreen(finishItemLocation)
                var itemX = finishItemLocation[0]
                // Past the first item, the marker point moves 6 dp right at even indexes and 8 dp
                // at odd ones.
                itemX += if (finishItemIndex > 0) {
                    dpToPx(if (finishItemIndex % 2 == 0) 6 else 8)
                } else {
                    0
                }
                val finishItemX = itemX - hsvParentLocation[0]
                // Progress is the item offset as a percent of the container width; for example,
                // 264 px in a 1320 px container gives 20. The scroll then puts the item about one
                // item width from the left edge.
                binding.rcvProgress.setProgress(((finishItemX * 1f / rcvProgressWidth) * 100).toInt())
                binding.dailyReadTaskHSV.scrollTo(finishItemX - finishItem.width, 0)
            }
        }
    }

    private fun showCurrentTaskMark(item: TaskCenterItem) {
        try {
            var progressItemIndex = 0
            // Breaks out at the first sub task with status 0; if there is none, the index stays 0.
            // When no child exists at that index, the lookup below throws, and the catch logs it
            // instead of failing the bind.
            run loop@{
                item.subTask?.forEachIndexed { index, subTask ->
                    if (subTask.status == 0) {
                        progressItemIndex = index
                        return@loop
                    }
                }
            }
            binding.llContainer.getChildAt(progressItemIndex).run {
                findViewById<View>(R.id.v_current_progress_dot).visibility = View.VISIBLE
            }
        } catch (e: Throwable) {
            logError(e.message ?: "")
        }
    }

    fun bindItem(item: TaskCenterItem) {
        getActionWrapper()?.bindAction(binding.root.context, item, binding.actionBtn)
        if (item.icon.isNotNullOrEmpty()) {
            binding.taskIcon.loadImage(item.icon!!)
        }
        binding.tvName.text = item.title.orDefault("")
        binding.tvReward.text = item.score.orDefault("")
        binding.tvContent.text = item.desc.orDefault("")

        // Drops children from an earlier bind so that binding again does not append duplicates.
        binding.llContainer.removeAllViews()
        item.subTask?.forEachIndexed { index, itemData ->
            val itemViewBinding = ItemDailyReadTaskItemBinding.inflate(
                LayoutInflater.from(binding.root.context),
                null, false
            )

            // Each child is 50 dp wide, and every child after the first gets a 16 dp start margin.
            val layoutParams: ViewGroup.MarginLayoutParams =
                LinearLayout.LayoutParams(dpToPx(50), ViewGroup.LayoutParams.WRAP_CONTENT)
            itemViewBinding.root.layoutParams = layoutParams
            if (index != 0) {
                layoutParams.marginStart = dpToPx(16)
            }

            bindSubTaskItem(
                itemViewBinding,
                itemData
            )
            binding.llContainer.addView(
                itemViewBinding.root, layoutParams
            )
        }
        binding.tvBottomTip.text = "${item.bottomDesc}"
        // Runs only after all children are added, because both calls look them up by index.
        updateProgress(item)
        showCurrentTaskMark(item)
    }
}
