/*
 * Feeds a RecyclerView of task-center rows, choosing a holder class from each item's listItemType
 * and binding it with the shared clickListener. Header, read-withdraw and reward holders are
 * remembered through weak references as they are bound, so callers can later reach their views or
 * trigger releaseTask without the adapter keeping recycled views alive. Those lookups return null
 * until the matching row has been bound at least once. rewardText is derived once, from the first
 * bound read-withdraw item.
 */
package com.torbebex.reader.adapter.task

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mitabex.basic.model.TaskCenter
import com.mitabex.basic.model.TaskCenterItem
import com.talrovan.reader.R
import com.talrovan.reader.databinding.ItemTaskDailyBinding
import com.talrovan.reader.databinding.ItemTaskHeaderBinding
import com.talrovan.reader.databinding.ItemTaskMaterialJobBinding
import com.talrovan.reader.databinding.ItemTaskReadTimeBinding
import com.talrovan.reader.databinding.ItemTaskReadWithdrawBinding
import com.talrovan.reader.databinding.ItemTaskYlhRewardTaskDailyBinding
import java.lang.ref.WeakReference

class TaskCenterNewAdapter(var items: MutableList<TaskCenterItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Callback shared by every holder: the first argument is an action key such as "daily_task" or
     * "refresh_task", followed by up to two items, either of which may be null.
     */
    var clickListener: ((String, TaskCenterItem?, TaskCenterItem?) -> Unit)? = null
    /**
     * Handed only to the header holder, on each bind; set it before the header row binds or the
     * header reads the earlier value.
     */
    var taskCenter: TaskCenter? = null
    var headerHolder: WeakReference<TaskHeaderHolder>? = null
    var readWithdrawHolder: WeakReference<TaskReadWithdrawHolder>? = null
    var ylhRewardHolder: WeakReference<TaskYLHRewardTaskHolder>? = null
    var rewardText: String? = null

    /**
     * Does nothing when no reward row has been bound yet or its holder has been garbage-collected.
     */
    fun refreshYlhReward() {
        ylhRewardHolder?.get()?.releaseTask()
    }

    /**
     * The item picks its own layout, so its listItemType is expected to match one of the
     * VIEW_TYPE_ constants in the companion object.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return item.listItemType
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            VIEW_TYPE_HEADER -> {
                val binding = ItemTaskHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                TaskHeaderHolder(binding)
            }
            VIEW_TYPE_READ_TIME -> {
                val binding = ItemTaskReadTimeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                TaskReadTimeHolder(binding)
            }
            VIEW_TYPE_READ_WITHDRAW -> {
                val binding = ItemTaskReadWithdrawBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                TaskReadWithdrawHolder(binding)
            }
            VIEW_TYPE_MATERIAL_JOB -> {
                val binding = ItemTaskMaterialJobBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                TaskMaterialJobHolder(binding)
            }
            VIEW_TYPE_YLH_REWARD -> {
                val binding = ItemTaskYlhRewardTaskDailyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                TaskYLHRewardTaskHolder(binding)
            }
            else -> {
                // Any type not matched above falls back to the daily layout, VIEW_TYPE_DAILY (133)
                // included, so an unknown listItemType still renders as a daily task.
                val binding = ItemTaskDailyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                TaskDailyHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is TaskHeaderHolder -> {
                // Assigned before binding so that bindTaskHeader reads the current taskCenter.
                holder.taskCenter = taskCenter
                holder.bindTaskHeader(clickListener)
                // Only the first bound header is remembered; later binds of another header holder
                // leave the stored reference unchanged.
                if (headerHolder == null) {
                    headerHolder = WeakReference(holder)
                }
            }
            is TaskReadTimeHolder -> {
                holder.bind(items[position], clickListener)
            }
            is TaskReadWithdrawHolder -> {
                holder.bind(items[position], clickListener)
                if (readWithdrawHolder == null) {
                    readWithdrawHolder = WeakReference(holder)
                    // rewardText is computed only here, on the first withdraw bind. An action
                    // other than the two known keys gives null, which getRewardLabel then returns.
                    val action = items[position].rewardAction
                    rewardText = if (action == "read_chapter_reward") {
                        "看书"
                    } else if(action == "audio_chapter_reward") {
                        "听书"
                    } else {
                        null
                    }
                }
            }
            is TaskYLHRewardTaskHolder -> {
                holder.bind(items[position])
                // Unlike the header and withdraw references, this one is replaced on every bind,
                // so refreshYlhReward targets the most recently bound reward holder.
                ylhRewardHolder = WeakReference(holder)
            }
            is TaskMaterialJobHolder -> {
                holder.bindItem(items[position], clickListener)
            }
            is TaskDailyHolder -> {
                holder.bindItem(items[position], clickListener)
            }
        }
    }

    /**
     * Returns null if the header has not been bound, has been collected, or has no view with id
     * R.id.ha.
     */
    fun findHeaderActionView(): View? {
        return headerHolder?.get()?.itemView?.findViewById<View>(R.id.ha)
    }

    fun getReadWithdrawView(): View? {
        return readWithdrawHolder?.get()?.itemView
    }

    fun getRewardLabel(): String? {
        return rewardText
    }

    companion object {
        /**
         * These must match the listItemType values carried by TaskCenterItem; 133 has no branch of
         * its own in onCreateViewHolder and relies on the else fallback.
         */
        const val VIEW_TYPE_HEADER = 130
        const val VIEW_TYPE_READ_TIME = 131
        const val VIEW_TYPE_READ_WITHDRAW = 132
        const val VIEW_TYPE_DAILY = 133
        const val VIEW_TYPE_YLH_REWARD = 134
        const val VIEW_TYPE_MATERIAL_JOB = 135
    }
}
