/*
 * Binds a task-center card shown inside the reader. Texts come from a TaskCenterItem and colours
 * follow night or day mode. The two reward buttons report clicks to the caller as "Double" or
 * "Normal", together with the adapter position and the item. A non-null status marks the reward as
 * taken: the buttons are dimmed and made unclickable, and both handlers check status again, so a
 * taken reward shows a toast instead of reaching the callback.
 */
package com.zalratec.calmeno.adapter.reader.holder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.mitabex.basic.common.CommonResource
import com.mitabex.basic.ext.setOnClick
import com.mitabex.basic.model.TaskCenterItem
import com.mitabex.basic.util.ReaderParamsUtil
import com.renrezo.base.utils.StringUtils
import com.renrezo.base.utils.ToastUtil
import com.talrovan.reader.databinding.ItemReaderTaskBinding
import com.zalratec.calmeno.utils.ReaderSettingUtils

class ReaderTaskHolder(val binding: ItemReaderTaskBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Forwards the click with type "Double" only while the item has no status; otherwise only a
     * toast is shown.
     */
    private fun onDoubleClick(
        taskCenterItem: TaskCenterItem,
        clickCallback: (position: Int, clickType: String, taskCenterItem: TaskCenterItem) -> Unit,
        position: Int,
        view: View
    ) {
        if (taskCenterItem.status != null) {
            ToastUtil.show("奖励已领取～")
        } else {
            clickCallback.invoke(position, "Double", taskCenterItem)
        }
    }

    /**
     * Same check as onDoubleClick, but reports the type "Normal", so the caller tells the two
     * buttons apart by this string alone.
     */
    private fun onNormalClick(
        taskCenterItem: TaskCenterItem,
        clickCallback: (position: Int, clickType: String, taskCenterItem: TaskCenterItem) -> Unit,
        position: Int,
        view: View
    ) {
        if (taskCenterItem.status != null) {
            ToastUtil.show("奖励已领取～")
        } else {
            clickCallback.invoke(position, "Normal", taskCenterItem)
        }
    }

    fun bindData(
        position: Int,
        taskCenterItem: TaskCenterItem,
        clickCallback: (position: Int, clickType: String, taskCenterItem: TaskCenterItem) -> Unit,
        actionCallback: (readerAction: String) -> Unit
    ) {
        ReaderSettingUtils.applyBackground(binding.readerBackground)
        binding.readerBackground.setActionCallback {
            actionCallback.invoke(it)
        }

        if (ReaderParamsUtil.isNightMode()) {
            binding.content.setTextColor(CommonResource.nightContentColor())
            binding.bottomDesc.setTextColor(CommonResource.nightSecondaryColor())
            binding.title.setTextColor(CommonResource.nightSecondaryColor())
            binding.desc.setTextColor(CommonResource.nightContentColor())
        } else {
            binding.content.setTextColor(CommonResource.dayContentColor())
            binding.bottomDesc.setTextColor(CommonResource.daySecondaryColor())
            binding.title.setTextColor(CommonResource.dayTitleColor())
            binding.desc.setTextColor(CommonResource.dayTitleColor())
        }

        // Each text goes through StringUtils.safeText and toString() before being set. but1 labels
        // the doubling button and but2 the normal one.
        binding.title.text = StringUtils.safeText(taskCenterItem.title).toString()  //标题
        binding.desc.text = StringUtils.safeText(taskCenterItem.desc).toString()
        binding.content.text = StringUtils.safeText(taskCenterItem.content).toString()
        binding.doubling.text = StringUtils.safeText(taskCenterItem.but1).toString()
        binding.normal.text = StringUtils.safeText(taskCenterItem.but2).toString()
        binding.bottomDesc.text = StringUtils.safeText(taskCenterItem.bottomDesc).toString()

        //            任务状态
        if (taskCenterItem.status != null) {
            binding.normal.isClickable = false
            binding.doubling.isClickable = false
            binding.normal.alpha = 0.6f
            binding.doubling.alpha = 0.6f
        } else {
            binding.normal.isClickable = true
            binding.doubling.isClickable = true
            binding.normal.alpha = 1.0f
            binding.doubling.alpha = 1.0f
        }

        // Listeners are replaced on every bind so they capture this item and position rather than
        // those from an earlier bind.
        binding.doubling.setOnClick {
            onDoubleClick(taskCenterItem, clickCallback, position, it)
        }

        binding.normal.setOnClick {
            onNormalClick(taskCenterItem, clickCallback, position, it)
        }
    }
}
