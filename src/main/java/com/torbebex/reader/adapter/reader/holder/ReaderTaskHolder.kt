/*
 * Binds a reader page that shows a task-center reward card together with the shared reader bottom
 * bar. bind colours the texts for a dark or light backdrop and fills them from the TaskCenterItem.
 * A non-null status marks the reward as already claimed. Taps on the two reward buttons go back
 * through clickCallback with the bound position and a trigger name, while bottom bar actions go to
 * actionCallback.
 */
package com.torbebex.reader.adapter.reader.holder

import androidx.recyclerview.widget.RecyclerView
import com.torbebex.basic.BasicResource
import com.torbebex.basic.utils.params.ReaderParamsUtil
import com.torbebex.reader.utils.ReaderSettingUtils
import com.mitabex.basic.ext.onClick
import com.mitabex.basic.model.TaskCenterItem
import com.renrezo.base.utils.StringUtils
import com.renrezo.base.utils.ToastUtil
import com.talrovan.reader.R
import com.talrovan.reader.databinding.ItemReaderTaskBinding

class ReaderTaskHolder(val binding: ItemReaderTaskBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(position: Int, taskCenterItem: TaskCenterItem, clickCallback: (position: Int, triggerType: String, item: TaskCenterItem) -> Unit, actionCallback: (actionType: String) -> Unit) {
        ReaderSettingUtils.applyReaderStyle(binding.readerBottomView)
        binding.readerBottomView.setOnActionListener {
            actionCallback.invoke(it)
        }

        // Both branches set every text colour and the button background, so a reused holder never
        // keeps the other mode's look.
        if (ReaderParamsUtil.isDarkBackdropMode) {
            binding.tvRedCatTitle.setTextColor(BasicResource.argbFF7F7F7F)
            binding.tvTitle.setTextColor(BasicResource.argbFFC4C4C4)
            binding.tvRedDesc.setTextColor(BasicResource.argbFF7F7F7F)
            binding.tvContent.setTextColor(BasicResource.argbFFC4C4C4)
            binding.tvLevelDesc.setTextColor(BasicResource.argbFF7F7F7F)
            binding.normal.setTextColor(BasicResource.argbFF7F7F7F)
            binding.normal.setBackgroundResource(R.drawable.wz)
        }else {
            binding.tvRedCatTitle.setTextColor(BasicResource.argbFF333333)
            binding.tvTitle.setTextColor(BasicResource.argbFF000000)
            binding.tvRedDesc.setTextColor(BasicResource.argbFF666666)
            binding.tvContent.setTextColor(BasicResource.argbFF000000)
            binding.tvLevelDesc.setTextColor(BasicResource.argb4D000000)
            binding.normal.setTextColor(BasicResource.argb99000000)
            binding.normal.setBackgroundResource(R.drawable.wy)
        }

        binding.tvTitle.text = taskCenterItem.title

        var desc = taskCenterItem.desc
        // In dark mode, two hex colour codes inside the HTML description are swapped for dark-mode
        // values before parsing. A null desc stays null.
        if (ReaderParamsUtil.isDarkBackdropMode) {
            desc = desc?.replace("#FF3B05", "#FED670")
            desc = desc?.replace("#666666", "#7F7F7F")
        }
        binding.tvRedDesc.text = StringUtils.parseHtml(desc)

        binding.tvContent.text = taskCenterItem.content
        // but1 is parsed as HTML, while but2 is set as plain text.
        binding.doubling.text = StringUtils.parseHtml(taskCenterItem.but1)
        binding.normal.text = taskCenterItem.but2
        binding.tvLevelDesc.text = taskCenterItem.bottomDesc

        // Any non-null status counts as claimed, so both buttons are dimmed to 0.6 alpha and made
        // non-clickable. A null status restores them, which matters when the holder is reused.
        if (taskCenterItem.status != null) {
            binding.normal.isClickable = false
            binding.doubling.isClickable = false
            binding.normal.alpha = 0.6f
            binding.doubling.alpha = 0.6f
        } else {
            binding.normal.isClickable = true
            binding.doubling.isClickable = true
            binding.normal.alpha = 1f
            binding.doubling.alpha = 1f
        }

        // The handler checks status again and shows a "reward already claimed" toast instead of
        // calling back if a tap still arrives.
        binding.doubling.onClick {
            if (taskCenterItem.status != null) {
                ToastUtil.showToast("奖励已领取～")
            }else{
                // This button sends "Double" and the other sends "Normal", each with the position
                // passed to this bind call.
                clickCallback.invoke(position, "Double", taskCenterItem)
            }
        }

        binding.normal.onClick {
            if (taskCenterItem.status != null) {
                ToastUtil.showToast("奖励已领取～")
            }else{
                clickCallback.invoke(position, "Normal", taskCenterItem)
            }
        }
    }

}
