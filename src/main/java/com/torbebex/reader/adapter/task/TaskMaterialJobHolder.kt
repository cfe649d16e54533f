/*
 * Binds one daily task row in the RecyclerView. The row's background, padding and margins depend
 * on its header and footer flags, and the action button's color, background, opacity and pulse
 * depend on status, nextTime, butType and action. It also sets the title, description and icon. A
 * tap on the button reports "daily_task" with the item. Holders are reused, so bindItem first
 * clears the animation, scale and opacity left by an earlier item.
 */
package com.torbebex.reader.adapter.task

import androidx.recyclerview.widget.RecyclerView
import com.torbebex.basic.BasicAnimations.cancelAnimation
import com.torbebex.basic.BasicAnimations.startScaleAnimation
import com.torbebex.basic.BasicResource
import com.torbebex.basic.BasicResource.px
import com.torbebex.reader.extensions.loadImage
import com.mitabex.basic.ext.orDefault
import com.mitabex.basic.ext.setOnClick
import com.mitabex.basic.model.TaskCenterItem
import com.talrovan.reader.R
import com.talrovan.reader.databinding.ItemTaskMaterialJobBinding

/**
 * 任务中心日常任务布局持有者
 * 
 * 负责处理每日任务项的绑定和交互逻辑：
 * - 任务标题和描述显示
 * - 任务状态按钮的UI设置
 * - 点击事件处理
 * - 动画效果控制
 * 
 * @param binding 任务项布局的ViewBinding对象
 */
class TaskMaterialJobHolder(val binding: ItemTaskMaterialJobBinding) :
    RecyclerView.ViewHolder(binding.root) {
    
    /**
     * 绑定任务中心项目数据
     * 根据任务状态设置按钮样式和交互
     * 
     * @param taskCenterItem 任务中心项目数据
     * @param onItemClick 点击事件回调
     */
    fun bindItem(
        taskCenterItem: TaskCenterItem,
        onItemClick: ((String, TaskCenterItem?, TaskCenterItem?) -> Unit)?
    ) {
        // A recycled holder may still be pulsing from the previous item. Cancelling and restoring
        // scale 1 avoids a shrunken or animating button on a row that should be static.
        cancelAnimation(binding.action)
        binding.action.scaleX = 1f
        binding.action.scaleY = 1f

        //是否是分组或是最后一组
        if (taskCenterItem.listItemHeader && taskCenterItem.listItemFooter) {
            binding.container.setBackgroundResource(R.drawable.zr)
            binding.container.setPadding(10.px, 12.px, 10.px, 12.px)
            (binding.container.layoutParams as RecyclerView.LayoutParams).let {
                it.topMargin = 6.px
                it.bottomMargin = 6.px
                binding.container.layoutParams = it
            }
        } else if (taskCenterItem.listItemHeader) {
            binding.container.setBackgroundResource(R.drawable.zt)
            binding.container.setPadding(10.px, 16.px, 10.px, 12.px)
            (binding.container.layoutParams as RecyclerView.LayoutParams).let {
                it.topMargin = 6.px
                it.bottomMargin = 0.px
                binding.container.layoutParams = it
            }
        } else if (taskCenterItem.listItemFooter) {
            binding.container.setBackgroundResource(R.drawable.zs)
            binding.container.setPadding(10.px, 12.px, 10.px, 16.px)
            (binding.container.layoutParams as RecyclerView.LayoutParams).let {
                it.topMargin = 0.px
                it.bottomMargin = 6.px
                binding.container.layoutParams = it
            }
        } else {
            binding.container.setBackgroundColor(BasicResource.argbFFFFFFFF)
            binding.container.setPadding(10.px, 12.px, 10.px, 12.px)
            (binding.container.layoutParams as RecyclerView.LayoutParams).let {
                it.topMargin = 0.px
                it.bottomMargin = 0.px
                binding.container.layoutParams = it
            }
        }

        binding.action.setOnClick {
            onItemClick?.invoke("daily_task", taskCenterItem, null)
        }

        // The three dimmed branches set 0.5, so the opacity must go back to full first on reused
        // rows.
        binding.action.alpha = 1f
        binding.action.text = "${taskCenterItem.but}"
        // The first match wins. Status 0 with a null or non-positive nextTime always takes the
        // first branch, so the later status-0 branches only run when nextTime > 0. The
        // empty-action branch comes before the nextTime branch, but both give the same dimmed
        // look. Other status values match no branch and keep the colors last set on this view.
        when {
            taskCenterItem.status == 0 && (taskCenterItem.nextTime ?: 0) <= 0 -> {
                when (taskCenterItem.butType) {
                    // butType 2 gets the same highlighted style and pulse as status 1.
                    2 -> {
                        binding.action.setTextColor(BasicResource.argbFFC20A00)
                        binding.action.setBackgroundResource(R.drawable.dr)
                        startScaleAnimation(binding.action, .9f, 1200L)
                    }

                    else -> {
                        binding.action.setTextColor(BasicResource.argbFFF34526)
                        binding.action.setBackgroundResource(R.drawable.yw)
                    }
                }
            }

            taskCenterItem.status == 1 -> {
                binding.action.setTextColor(BasicResource.argbFFC20A00)
                binding.action.setBackgroundResource(R.drawable.dr)
                startScaleAnimation(binding.action, .9f, 1200L)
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

            taskCenterItem.status == 0 && (taskCenterItem.nextTime
                ?: 0) > 0 -> {
                binding.action.alpha = 0.5f
                binding.action.setTextColor(BasicResource.argbFFF34526)
                binding.action.setBackgroundResource(R.drawable.yw)
            }
        }
        binding.action.text = "${taskCenterItem.but}"
        binding.title.text = taskCenterItem.title.orDefault("")
        binding.desc.text = taskCenterItem.desc.orDefault("")
        binding.icon.loadImage(taskCenterItem.icon.orEmpty(), 10, R.drawable.zv, R.drawable.zv)
        // The listener is set again with the same callback after the texts and icon are bound.
        binding.action.setOnClick {
            onItemClick?.invoke("daily_task", taskCenterItem, null)
        }
    }
}
