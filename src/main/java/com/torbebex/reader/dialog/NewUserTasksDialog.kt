/*
 * Shows a bottom-anchored dialog listing new-user tasks horizontally, with received and pending
 * totals above the list. show() makes the dialog non-cancelable, runs bind() and then displays it.
 * bind() fills the totals, stores the first pending task's index in selectedIndex, installs a
 * fresh adapter and posts a scroll. Each row styles itself by its task's status and pulses if it
 * is the selected row. A tap on a pending task goes to taskClickListener only when its action is
 * non-empty and the task before it is no longer pending.
 */
package com.torbebex.reader.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torbebex.base.CustomDialog
import com.torbebex.basic.BasicAnimations
import com.torbebex.basic.BasicResource
import com.torbebex.basic.bean.response.actual.NewUserTask
import com.torbebex.basic.bean.response.actual.NewUserTaskConfig
import com.renrezo.base.utils.RichSpanString
import com.renrezo.base.utils.RichSpanned
import com.renrezo.base.utils.ToastUtil
import com.talrovan.reader.R
import com.talrovan.reader.databinding.DialogNewUserTasksBinding
import com.talrovan.reader.databinding.ItemNewUserTaskBinding

class NewUserTasksDialog(val context: Context) {

    private val bindingLazy = lazy { createBinding(this) }
    private val dialogLazy = lazy { createDialog(this) }
    var taskClickListener: ((NewUserTask) -> Unit)? = null
    /**
     * Holds the index of the first task with status 0. It is -1 before bind() and when no task is
     * pending; rows compare their position to it while binding.
     */
    private var selectedIndex = -1

    val binding: DialogNewUserTasksBinding
        get() = bindingLazy.value

    private val dialog: CustomDialog
        get() = dialogLazy.value

    companion object {
        private fun createBinding(dialog: NewUserTasksDialog): DialogNewUserTasksBinding {
            return DialogNewUserTasksBinding.inflate(
                LayoutInflater.from(dialog.context)
            )
        }

        private fun createDialog(dialog: NewUserTasksDialog): CustomDialog {
            return CustomDialog(dialog.context, dialog.binding.root, Gravity.BOTTOM)
        }

        // Scrolls the list by the width of all items up to the last non-pending task
        private fun scrollToSelected(
            taskConfig: NewUserTaskConfig,
            dialog: NewUserTasksDialog
        ) {
            // Uses the last task whose status is not 0, not the field selectedIndex. For statuses
            // [1, 1, 0, 0] this gives 1, a scroll of toPx(12) + toPx(128). With no such task it
            // gives -1, making the distance toPx(12) - toPx(128).
            val selectedIndex = taskConfig.taskList.indexOfLast { it.status != 0 }
            dialog.binding.recyclerView.smoothScrollBy(
                BasicResource.toPx(12) + BasicResource.toPx(128) * selectedIndex,
                0
            )
        }
    }

    init {
        binding.close.setOnClickListener {
            dialog.dismiss()
        }
    }

    fun dismiss() {
        dialog.dismiss()
    }

    /**
     * Each call replaces the adapter, so the rows rebind against the new list and the new
     * selectedIndex.
     */
    fun bind(taskConfig: NewUserTaskConfig) {
        binding.receivedAmount.text = RichSpanString().apply {
            append("已领取 ")
            appendSpanned(
                RichSpanned("${taskConfig.receivedAmount}元")
                    .foregroundColor(BasicResource.argbFFFA0615)
            )
        }
        binding.pendingAmount.text = RichSpanString().apply {
            append("待领取 ")
            appendSpanned(
                RichSpanned("${taskConfig.claimedAmount}元")
                    .foregroundColor(BasicResource.argbFFFF8700)
            )
        }
        // Set before the adapter is attached, so the first bind of each row already sees it; for
        // statuses [1, 0, 0] it is 1.
        selectedIndex = taskConfig.taskList.indexOfFirst { it.status == 0 }

        binding.recyclerView.apply {
            setHasFixedSize(true)
            adapter = NewUserTaskAdapter(taskConfig.taskList)
            layoutManager = LinearLayoutManager(this@NewUserTasksDialog.context, LinearLayoutManager.HORIZONTAL, false)
        }

        // Posted to the view's queue so the scroll runs after this call returns, once the adapter
        // and layout manager set above are in place.
        binding.recyclerView.post {
            scrollToSelected(
                taskConfig,
                this
            )
        }
    }

    fun show(newUserTaskConfig: NewUserTaskConfig) {
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        // bind() runs before show(), so the list and totals are filled when the dialog appears.
        bind(newUserTaskConfig)
        dialog.show()
    }

    val isShowing: Boolean
        get() = dialog.isShowing

    inner class NewUserTaskAdapter(var taskList: List<NewUserTask>) :
        RecyclerView.Adapter<NewUserTaskAdapter.NewUserTaskHolder>() {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): NewUserTaskHolder {
            val binding =
                ItemNewUserTaskBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return NewUserTaskHolder(binding)
        }

        override fun getItemCount(): Int {
            return taskList.size
        }

        override fun onBindViewHolder(
            holder: NewUserTaskHolder,
            position: Int
        ) {
            holder.bind(taskList[position], position, taskClickListener)
        }

        inner class NewUserTaskHolder(val binding: ItemNewUserTaskBinding) :
            RecyclerView.ViewHolder(binding.root) {

            fun bind(
                task: NewUserTask,
                position: Int,
                listener: ((NewUserTask) -> Unit)?
            ) {
                binding.money.text = task.money.toString()
                binding.rewardMoney.text = task.money.toString()
                // Status 0 marks a pending task, shown at full opacity with its own title and an
                // action label chosen by action. Any other status is shown faded as a claimed cash
                // reward.
                if (task.status == 0) {
                    binding.root.alpha = 1f
                    binding.title.text = task.title
                    binding.title.setTextColor(BasicResource.argbFFFFEBC3)
                    if (task.action == "choose_book_read") {
                        binding.actionText.text = "去完成"
                    } else {
                        binding.actionText.text = "立即领取"
                    }

                    binding.pendingGroup.visibility = View.VISIBLE
                    binding.receivedGroup.visibility = View.GONE
                    binding.actionBackground.setBackgroundResource(R.drawable.bg_new_user_task_pending)
                } else {
                    binding.root.alpha = 0.5f
                    binding.title.text = "现金奖励"
                    binding.title.setTextColor(BasicResource.argbFFFA0615)
                    binding.actionText.text = "已领取"

                    binding.pendingGroup.visibility = View.GONE
                    binding.receivedGroup.visibility = View.VISIBLE
                    binding.actionBackground.setBackgroundResource(R.drawable.bg_new_user_task_received)
                }

                // The previous task is captured at bind time; position 0 gives null, so the first
                // row is never blocked.
                val previewTask = taskList.getOrNull(position - 1)
                binding.root.setOnClickListener {
                    // Tasks must be claimed in order
                    if (previewTask != null && previewTask.status == 0) {
                        ToastUtil.showToast("请先领取上一个任务")
                        return@setOnClickListener
                    }
                    // A claimed row, or a pending one with an empty action, does nothing. With
                    // statuses [1, 0, 0], tapping row 2 shows the toast because row 1 is still
                    // pending, and tapping row 0 does nothing.
                    if (task.status == 0) {
                        if (task.action.isNotEmpty()) {
                            listener?.invoke(task)
                        }
                    }
                }
                // Only the row at selectedIndex gets the scale animation on actionBackground.
                if (position == selectedIndex) {
                    BasicAnimations.startScaleAnimation(binding.actionBackground, 0.86f)
                }

            }
        }
    }
}
