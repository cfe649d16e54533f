/*
 * Binds one text page of the reader list. The page content view renders the NovelPageBean, and an
 * exempt entry is shown only when ad-free is not active, the module config enables it and the page
 * allows it. The entry's bottom margin follows whether the reader banner is active. Clicks on the
 * entry go to ReaderMediaManager.handleWithoutMediaAction().
 */
package com.zalratec.calmeno.adapter.reader.holder

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.mitabex.basic.common.CommonResource
import com.mitabex.basic.util.ReaderParamsUtil
import com.renrezo.base.utils.dpToPx
import com.dy.reader.mode.NovelPageBean
import com.talrovan.reader.R
import com.talrovan.reader.databinding.ItemReaderPageBinding
import com.zalratec.calmeno.helper.ReaderBannerHelper
import com.zalratec.calmeno.manager.ReaderMediaManager
import com.zalratec.calmeno.utils.ReaderSettingUtils

import net.ralterio.kit.mob.config.ModuleMediaConfigHelper

class ReaderPagerHolder(val binding: ItemReaderPageBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindData(pageBean: NovelPageBean, actionCallback: (readerAction: String) -> Unit) {
        ReaderSettingUtils.applyBackground(binding.readerBackground)
        binding.readerBackground.setActionCallback { actionCallback.invoke(it) }
        binding.pageContent.bindPage(pageBean)
        // All three conditions must hold. For example, an active ad-free state hides the entry
        // even on a page whose canShowExempt() is true.
        binding.exempt.isVisible = !ReaderMediaManager.isAdFreeActive() &&
                ModuleMediaConfigHelper.isExemptEntryEnabled() && pageBean.canShowExempt()
        if (ReaderParamsUtil.isNightMode()) { // 夜间模式
            binding.label.setTextColor(CommonResource.nightContentColor())
            binding.icon.setImageResource(R.drawable.reader_page_icon_night)
        } else {
            binding.label.setTextColor(CommonResource.dayPageTextColor())
            binding.icon.setImageResource(R.drawable.reader_page_icon_day)
        }

        // The cast requires the exempt view's parent to be a ConstraintLayout. The margin is 90 dp
        // with the banner and 0 without, set on every bind because holders are reused.
        if (ReaderBannerHelper.isBannerActive()) {
            (binding.exempt.layoutParams as ConstraintLayout.LayoutParams).bottomMargin = 90.dpToPx()
        } else {
            (binding.exempt.layoutParams as ConstraintLayout.LayoutParams).bottomMargin = 0.dpToPx()
        }
        binding.exempt.setOnClickListener(this::onExemptClick)
    }

    private fun onExemptClick(view: View) {
        ReaderMediaManager.handleWithoutMediaAction()
    }
}
