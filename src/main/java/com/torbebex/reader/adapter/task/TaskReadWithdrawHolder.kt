/*
 * Binds one read-and-withdraw task card in a RecyclerView. It shapes the card by its place in the
 * group and styles the main button by task status. It also builds a horizontal row of plan
 * sub-items, points a floating tip at the relevant plan, and shows a saved-money line with a
 * withdraw entry. bind is the entry point: it calls bindPlanItem for each sub-task as it inflates
 * the rows, then calls updateFloatTip once every row exists. The subTasks field keeps the last
 * bound list so handlePlanClick can find the first ready plan on a later tap. All clicks leave
 * through one listener as a string key plus an optional task and plan.
 */
package com.torbebex.reader.adapter.task

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.torbebex.basic.BasicAnimations
import com.torbebex.basic.BasicResource
import com.torbebex.basic.utils.CommonMethodUtil
import com.calmeno.novel.ui.home.taskCenter.adapter.holder.TaskCenterBaseHolder
import com.mitabex.basic.ext.orDefault
import com.mitabex.basic.ext.setOnSafeClickListener
import com.mitabex.basic.model.TaskCenterItem
import com.mitabex.basic.util.CtHelper
import com.renrezo.base.utils.RichSpanString
import com.renrezo.base.utils.appendSpan
import com.renrezo.base.utils.textColor
import com.renrezo.base.utils.textStyle
import com.renrezo.base.utils.ToastUtil
import com.talrovan.reader.R
import com.talrovan.reader.databinding.ItemTaskReadWithdrawBinding
import com.talrovan.reader.databinding.ViewTaskReadWithdrawPlanBinding

class TaskReadWithdrawHolder(
    val binding: ItemTaskReadWithdrawBinding
) : TaskCenterBaseHolder(binding) {
    // 当前任务的子任务列表
    var subTasks: List<TaskCenterItem>? = null

    /**
     * Holders are recycled, so every visual property set here is reset or set on each pass rather
     * than only when a condition holds.
     */
    fun bind(taskCenterItem: TaskCenterItem, onTaskClickListener: ((String, TaskCenterItem?, TaskCenterItem?) -> Unit)?) {
        // 重置动画与样式
        binding.action.clearAnimation()
        // A pulse started for a previous item would otherwise keep running on this reused button,
        // and a stopped pulse can leave the scale below 1, hence the explicit reset.
        BasicAnimations.cancelAnimation(binding.action)
        binding.action.scaleX = 1f
        binding.action.scaleY = 1f

        // Picks the card shape by group position: header and footer together make a standalone
        // card with 6dp margins above and below; header alone gets a rounded top and extra top
        // padding; footer alone gets a rounded bottom; middle items use a flat color with no
        // margins so neighbours read as one card.
        if (taskCenterItem.listItemHeader && taskCenterItem.listItemFooter) {
            binding.container.setBackgroundResource(R.drawable.bg_task_card_single)
            binding.container.setPadding(
                BasicResource.toPx(10),
                BasicResource.toPx(12),
                BasicResource.toPx(10),
                BasicResource.toPx(12)
            )
            (binding.container.layoutParams as RecyclerView.LayoutParams).also {
                it.topMargin = BasicResource.toPx(6)
                it.bottomMargin = BasicResource.toPx(6)
            }.let { binding.container.layoutParams = it }
        } else if (taskCenterItem.listItemHeader) {
            binding.container.setBackgroundResource(R.drawable.bg_task_card_top)
            binding.container.setPadding(
                BasicResource.toPx(10),
                BasicResource.toPx(16),
                BasicResource.toPx(10),
                BasicResource.toPx(12)
            )
            (binding.container.layoutParams as RecyclerView.LayoutParams).also {
                it.topMargin = BasicResource.toPx(6)
                it.bottomMargin = BasicResource.toPx(0)
            }.let { binding.container.layoutParams = it }
        } else if (taskCenterItem.listItemFooter) {
            binding.container.setBackgroundResource(R.drawable.bg_task_card_bottom)
            binding.container.setPadding(
                BasicResource.toPx(10),
                BasicResource.toPx(12),
                BasicResource.toPx(10),
                BasicResource.toPx(16)
            )
            (binding.container.layoutParams as RecyclerView.LayoutParams).also {
                it.topMargin = BasicResource.toPx(0)
                it.bottomMargin = BasicResource.toPx(6)
            }.let { binding.container.layoutParams = it }
        } else {
            binding.container.setBackgroundColor(BasicResource.cardBackgroundColor())
            binding.container.setPadding(
                BasicResource.toPx(10),
                BasicResource.toPx(12),
                BasicResource.toPx(10),
                BasicResource.toPx(12)
            )
            (binding.container.layoutParams as RecyclerView.LayoutParams).also {
                it.topMargin = BasicResource.toPx(0)
                it.bottomMargin = BasicResource.toPx(0)
            }.let { binding.container.layoutParams = it }
        }

        // Reset before the status branches because three of them dim the button to half opacity.
        binding.action.alpha = 1f
        binding.action.text = taskCenterItem.but.toString()
        // Branch order matters: status 0 with no positive nextTime is caught first and
        // highlighted, so the later status-0 branches only see items whose nextTime is positive. A
        // null nextTime counts as 0 here and in every later use.
        when {
            (taskCenterItem.status == 0 && (taskCenterItem.nextTime ?: 0) <= 0) -> {
                // Only butType 2 gets the active, pulsing look while the task is available; other
                // types stay in the normal style at full opacity.
                if (taskCenterItem.butType == 2) {
                    binding.action.setTextColor(BasicResource.activeButtonTextColor())
                    binding.action.setBackgroundResource(R.drawable.bg_task_button_active)
                    BasicAnimations.startScaleAnimation(binding.action, 0.9f, 1200)
                } else {
                    binding.action.setTextColor(BasicResource.accentColor())
                    binding.action.setBackgroundResource(R.drawable.bg_task_button_normal)
                }
            }

            (taskCenterItem.status == 1) -> {
                binding.action.setTextColor(BasicResource.activeButtonTextColor())
                binding.action.setBackgroundResource(R.drawable.bg_task_button_active)
                BasicAnimations.startScaleAnimation(binding.action, 0.9f, 1200)
            }

            (taskCenterItem.status == 2) -> {
                binding.action.alpha = 0.5f
                binding.action.setTextColor(BasicResource.accentColor())
                binding.action.setBackgroundResource(R.drawable.bg_task_button_normal)
            }

            (taskCenterItem.status == 0 && taskCenterItem.action.isNullOrEmpty()) -> {
                binding.action.alpha = 0.5f
                binding.action.setTextColor(BasicResource.accentColor())
                binding.action.setBackgroundResource(R.drawable.bg_task_button_normal)
            }

            (taskCenterItem.status == 0 && (taskCenterItem.nextTime ?: 0) > 0) -> {
                binding.action.alpha = 0.5f
                binding.action.setTextColor(BasicResource.accentColor())
                binding.action.setBackgroundResource(R.drawable.bg_task_button_normal)
            }
        }
        binding.title.text = taskCenterItem.title.orDefault("")
        binding.score.text = taskCenterItem.score.orDefault("")
        binding.desc.text = taskCenterItem.desc.orDefault("")

        // 二级 item
        var geTaskPlan: TaskCenterItem? = null
        // Recycled holders still hold the rows of the previous item. Clearing first means child
        // index i of planList is sub-task i, which updateFloatTip relies on.
        binding.planList.removeAllViews()
        subTasks = taskCenterItem.subTask
        var selectedIndex = -1
        var progressIndex = -1
        var progressItem: TaskCenterItem? = null
        taskCenterItem.subTask?.forEachIndexed { index, taskPlan ->
            val planView = ViewTaskReadWithdrawPlanBinding.inflate(
                LayoutInflater.from(binding.root.context),
                binding.planList,
                true
            )
            bindPlanItem(taskCenterItem, taskPlan, planView, index, onTaskClickListener)
            // Only the first sub-task with status 1 becomes the selected plan. It is also the plan
            // passed along when the main button is clicked.
            if (taskPlan.status == 1 && selectedIndex == -1) {
                geTaskPlan = taskPlan
                selectedIndex = index
            } else if (taskPlan.status == 0) {
                // Only the first status-0 sub-task gets a progress bar; later unreached plans keep
                // the bar hidden by bindPlanItem.
                if (progressIndex == -1) {
                    planView.progress.visibility = View.VISIBLE
                    val currentValue = CtHelper.parseInt(taskPlan.value)
                    val prevValue = taskCenterItem.subTask?.getOrNull(index - 1)?.value ?: "0"
                    val prevValueInt = CtHelper.parseInt(prevValue).coerceAtLeast(1)
                    // Example: previous value "30", current "60", nextTime 10 gives duration 30
                    // and durationSub 20, so the bar is visible at (20 / 30 * 100).toInt() = 66.
                    // For the first plan with value "30", duration is 30 - 1 = 29.
                    val duration = currentValue - prevValueInt
                    // 进度是否显示
                    val durationSub = duration - (taskCenterItem.nextTime ?: 0)
                    planView.progress.visibility = if (durationSub > 0) View.VISIBLE else View.GONE
                    planView.progress.setProgress(((duration - (taskCenterItem.nextTime
                        ?: 0)) * 1f / duration * 100).toInt())
                    progressIndex = index
                    progressItem = taskPlan
                }
            }
        }

        // geTaskPlan is read when the click happens. After the loop it is the first ready plan, or
        // null if none was found.
        binding.action.setOnSafeClickListener {
            onTaskClickListener?.invoke("read_withdraw_task", taskCenterItem, geTaskPlan)
        }
        // Hidden first so a tip from a previously bound item does not survive when there is no
        // progress item or its tip is empty.
        binding.tip.visibility = View.GONE
        progressItem?.let { p ->
            if (p.tip.isNotEmpty()) {
                binding.tip.text = p.tip
                binding.tip.visibility = View.VISIBLE
            } else {
                binding.tip.visibility = View.GONE
            }
        }

        if (progressIndex == -1) progressIndex = -1
        if (selectedIndex == -1) selectedIndex = -1
        // This visibility is provisional: updateFloatTip hides the tip again when the first plan
        // is unreached or the last is claimed.
        if (selectedIndex != -1) {
            binding.floatTip.visibility = View.VISIBLE
        } else {
            binding.floatTip.visibility = View.GONE
        }
        updateFloatTip(
            taskCenterItem.subTask?.firstOrNull(),
            taskCenterItem.subTask?.lastOrNull(),
            selectedIndex,
            progressIndex
        )

        // The line is shown only for a non-empty amount other than the literal "0". It reads
        // "Saved X yuan, withdraw from 0.1 yuan", with the amount in the accent color and text
        // style 1.
        if (taskCenterItem.miniMoney.isNotEmpty() && taskCenterItem.miniMoney != "0") {
            binding.miniMoney.text = RichSpanString.Companion.build {
                append("已存 ")
                appendSpan(taskCenterItem.miniMoney + "元") {
                    textColor(BasicResource.accentColor())
                    textStyle(1)
                }
                append("，满0.1元可提现")
            }
            binding.miniMoneyLayout.visibility = View.VISIBLE
        } else {
            binding.miniMoneyLayout.visibility = View.GONE
        }

        // Withdraw requests go out with no task or plan, so the listener must handle
        // "start_withdraw" without items.
        binding.cash.setOnSafeClickListener {
            onTaskClickListener?.invoke("start_withdraw", null, null)
        }
    }


    /**
     * Places the floating arrow over the target plan and scrolls the row. Nothing happens when the
     * sub-task list is null or empty.
     */
    @SuppressLint("SetTextI18n")
    private fun updateFloatTip(
        firstItem: TaskCenterItem?,
        itemLast: TaskCenterItem?,
        selectedIndex: Int,
        progressIndex: Int,
    ) {
        firstItem ?: return
        itemLast ?: return
        // An unreached first plan means nothing has been earned yet, so the row starts at the left
        // and the tip is hidden.
        if (firstItem.status == 0) {
            // 第一项尚未达成，滚动到最前
            binding.planScroll.scrollTo(0, 0)
            binding.floatTip.visibility = View.GONE
            return
        }
        if (itemLast.status == 2) {
            // 最后一项已领取，滚动到最后
            binding.planScroll.post {
                binding.planScroll.fullScroll(View.FOCUS_RIGHT)
            }
            binding.floatTip.visibility = View.GONE
            return
        }
        // Prefers the ready plan over the in-progress one. If both are -1, getChildAt returns null
        // and nothing is moved.
        val targetIndex = if (selectedIndex == -1) progressIndex else selectedIndex
        // Posted because child positions and widths are only valid after layout. Before layout
        // they are 0, which the fallback to 1 keeps from being used as a zero width.
        binding.planList.post {
            val arrowWidth = binding.floatTip.width.takeIf { it != 0 } ?: 1
            val itemParentWidth = binding.planList.width.takeIf { it != 0 } ?: 1
            binding.planList.getChildAt(targetIndex)?.let { child ->
                var statusLeft = child.left
                // Rows starting within 50dp of the left edge keep the arrow at child.left. Near
                // the right end, where less than 50dp of the row is left, the arrow's right edge
                // is aligned with the child's right edge.
                if (statusLeft >= BasicResource.toPx(50)) {
                    if (itemParentWidth - statusLeft < BasicResource.toPx(50)) {
                        statusLeft = child.right - arrowWidth
                    } else {
                        // Otherwise the arrow is centred over a 50dp slot starting at child.left.
                        // Example: with 50dp = 150px and an arrow 80px wide, child.left 300
                        // becomes 300 - (80 - 150) / 2 = 335.
                        statusLeft -= (arrowWidth - BasicResource.toPx(50)) / 2
                    }
                }
                binding.floatTip.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    this.marginStart = statusLeft
                }
                // A child at left 0 is already in view, so no scroll is started.
                if (child.left != 0) {
                    binding.planScroll.smoothScrollTo(child.left, 0)
                }
            }
        }
    }

    // 单个子项绑定点击
    private fun bindPlanItem(
        item: TaskCenterItem,
        taskPlan: TaskCenterItem,
        planView: ViewTaskReadWithdrawPlanBinding,
        index: Int,
        onTaskClickListener: ((String, TaskCenterItem?, TaskCenterItem?) -> Unit)?
    ) {
        // Label and score colors are set to the plain color first; only the status 1 branch
        // overrides them with the selected colors.
        planView.planLabel.setTextColor(BasicResource.planTextColor())
        planView.planScore.text = taskPlan.score
        planView.planScore.setTextColor(BasicResource.planTextColor())
        planView.progress.visibility = View.GONE
        // Every row is clickable whatever its status; handlePlanClick decides between a toast and
        // the listener.
        planView.container.setOnSafeClickListener {
            handlePlanClick(item, taskPlan, index, onTaskClickListener)
        }
        planView.planTitle.typeface = Typeface.DEFAULT
        // Status 0 is unreached, 1 is ready to claim, 2 is shown as claimed with text "已领取", and
        // any other value is shown as expired with "已过期". Claimed and expired rows are dimmed to
        // 0.3.
        when (taskPlan.status) {
            0 -> {
                planView.planContent.alpha = 1f
                planView.planIcon.setImageResource(R.drawable.ic_withdraw_plan_normal)
                planView.planTitle.text = taskPlan.title
                planView.planTitle.setTextColor(BasicResource.planTitleColor())
            }

            1 -> {
                planView.planContent.alpha = 1f
                planView.planIcon.setImageResource(R.drawable.ic_withdraw_plan_selected)
                planView.planLabel.setTextColor(BasicResource.planSelectedTextColor())
                planView.planScore.setTextColor(BasicResource.planSelectedTextColor())
                planView.planTitle.text = taskPlan.title
                planView.planTitle.setTextColor(BasicResource.planSelectedTitleColor())
            }

            2 -> {
                planView.planContent.alpha = 0.3f
                planView.planIcon.setImageResource(R.drawable.ic_withdraw_plan_normal)
                planView.planTitle.text = "已领取"
                planView.planTitle.setTextColor(BasicResource.planTitleColor())
            }

            else -> {
                // 过期
                planView.planContent.alpha = 0.3f
                planView.planIcon.setImageResource(R.drawable.ic_withdraw_plan_normal)
                planView.planTitle.text = "已过期"
                planView.planTitle.setTextColor(BasicResource.planTitleColor())
            }
        }
    }

    fun handlePlanClick(
        taskCenterItem: TaskCenterItem,
        taskPlan: TaskCenterItem,
        index: Int,
        onTaskClickListener: ((String, TaskCenterItem?, TaskCenterItem?) -> Unit)?
    ) {
        // For status 0 the toast reads "watch X more to claim", with X formatted from the parent
        // task's nextTime, not from this plan.
        when (taskPlan.status) {
            0 -> {
                ToastUtil.show("再看${CommonMethodUtil.formatDuration(taskCenterItem.nextTime ?: 0)}领～")
            }

            // Reports the first ready plan of the bound list rather than the tapped one, falling
            // back to the tapped plan only if subTasks has none. This matches what the main button
            // sends.
            1 -> {
                onTaskClickListener?.invoke(
                    "read_withdraw_task",
                    taskCenterItem,
                    this.subTasks?.firstOrNull { it.status == 1 }
                        ?: taskPlan
                )
            }

            // Claimed plans show "reward already claimed"; any other status shows "task expired".
            2 -> {
                ToastUtil.show("奖励已领取～")
            }

            else -> ToastUtil.show("任务已过期～")
        }
    }
}
