package com.torbebex.reader.adapter.task

import androidx.recyclerview.widget.RecyclerView
import com.mitabex.basic.model.TaskCenterItem
import com.talrovan.reader.databinding.ItemTaskReadTimeBinding

/**
 * The reading-time task row: title, description, a bar of the steps done (sub tasks with a
 * non-zero status) and the button; a step waiting for its reward (status 1) is handed to the
 * click listener with the task.
 */
class TaskReadTimeHolder(val binding: ItemTaskReadTimeBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: TaskCenterItem, clickListener: ((String, TaskCenterItem?, TaskCenterItem?) -> Unit)?) {
        val steps = item.subTask.orEmpty()
        val done = steps.count { (it.status ?: 0) != 0 }
        val claimable = steps.firstOrNull { it.status == 1 }
        binding.title.text = item.title ?: ""
        binding.desc.text = item.desc ?: if (steps.isEmpty()) "" else "已完成 $done/${steps.size}"
        binding.progress.progress = if (steps.isEmpty()) 0 else done * 100 / steps.size
        binding.action.text = when {
            claimable != null -> "领取"
            steps.isNotEmpty() && done == steps.size -> "已完成"
            else -> item.but ?: "去阅读"
        }
        binding.action.alpha = if (claimable == null && steps.isNotEmpty() && done == steps.size) 0.5f else 1f
        binding.action.setOnClickListener {
            clickListener?.invoke("daily_task", item, claimable)
        }
    }
}
