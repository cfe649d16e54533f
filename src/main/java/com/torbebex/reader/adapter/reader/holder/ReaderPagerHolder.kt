/*
 * Binds one text page of a chapter in the reader list and forwards reader gestures to the caller.
 * At the end of a chapter, it can also show a read-free ad entry and an action area, subject to
 * ad, subscription, configuration and teen-mode checks. The action area is lifted higher while a
 * reader banner is showing.
 */
package com.torbebex.reader.adapter.reader.holder

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.torbebex.basic.BasicResource
import com.torbebex.basic.BasicVariable
import com.torbebex.basic.helper.ModuleMediaConfigHelper
import com.torbebex.basic.utils.params.CommonParamsUtil
import com.torbebex.reader.bean.reader.ChapterPager
import com.torbebex.reader.manager.ReaderMediaManager
import com.torbebex.reader.reader.helper.ReaderBannerHelper
import com.torbebex.reader.utils.ReaderSettingUtils
import com.talrovan.reader.databinding.ItemReaderPagerBinding
import net.ralterio.kit.model.AccountViewModel

class ReaderPagerHolder(private val binding: ItemReaderPagerBinding) : RecyclerView.ViewHolder(binding.root) {

    fun getBinding(): ItemReaderPagerBinding {
        return binding
    }

    fun bind(pageBean: ChapterPager, actionCallback: (action: String) -> Unit) {
        ReaderSettingUtils.applySettings(binding.readerLayout)
        binding.readerLayout.setActionCallback { action ->
            actionCallback(action)
        }
        binding.content.setChapter(pageBean)
        // All six conditions must hold: ads not flagged as shown, outside read-free time, the
        // config status on, the last page of a chapter, a non-VIP account and teen mode status 0.
        // For example, a VIP user never sees the entry.
        val show = !BasicVariable.isShowAd && !ReaderMediaManager.isInReadFreeTime() && ModuleMediaConfigHelper.isReaderWithoutMediaStatus() && pageBean.isChapterEnd() && !AccountViewModel.isVip() && CommonParamsUtil.teenModeStatus.getValue() == 0
        binding.exempt.visibility = if (show) View.VISIBLE else View.GONE
        binding.action.visibility = if (show) View.VISIBLE else View.GONE
        // The cast requires the action view to sit in a ConstraintLayout. The margin passed to
        // toPx is 148 while a banner shows and 48 otherwise, keeping the action clear of the
        // banner.
        if (ReaderBannerHelper.isBannerShowing()) {
            (binding.action.layoutParams as ConstraintLayout.LayoutParams).bottomMargin = BasicResource.toPx(148)
        } else {
            (binding.action.layoutParams as ConstraintLayout.LayoutParams).bottomMargin = BasicResource.toPx(48)
        }
        binding.exempt.setOnClickListener {
            onEndAdClick(it)
        }
    }

    private fun onEndAdClick(view: View) {
        // The chapter-end key separates this entry from the "chapter_middle_read_free_ad" used on
        // the draw-feed page.
        ReaderMediaManager.showReadFreeMedia("chapter_end_read_free_ad")
    }
}
