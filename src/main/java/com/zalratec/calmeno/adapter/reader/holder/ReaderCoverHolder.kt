/*
 * Binds the cover page of the reader list. It applies the shared background and picks night or day
 * text colours from ReaderParamsUtil.isNightMode(). It forwards background actions to the caller
 * and fills in the book name, the author and two fixed hint strings. No item data is passed in, so
 * each bind shows whatever ReaderStatus.currentBook() returns at that moment.
 */
package com.zalratec.calmeno.adapter.reader.holder

import androidx.recyclerview.widget.RecyclerView

import com.mitabex.basic.common.CommonResource
import com.mitabex.basic.util.ReaderParamsUtil
import com.dy.reader.constants.ReaderConstants
import com.dy.reader.setting.ReaderStatus
import com.talrovan.reader.R
import com.talrovan.reader.databinding.ItemReaderCoverBinding
import com.zalratec.calmeno.utils.ReaderSettingUtils

class ReaderCoverHolder(val binding: ItemReaderCoverBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindData(actionCallback: (readerAction: String) -> Unit) {
        ReaderSettingUtils.applyBackground(binding.readerBackground)
        // In night mode the hint has its own colour while title, author and sub-hint share the
        // cover text colour. In day mode those three share the secondary colour instead.
        if (ReaderParamsUtil.isNightMode()) { // 夜间模式
            binding.hint.setTextColor(CommonResource.nightHintColor())
            binding.bookName.setTextColor(CommonResource.nightCoverTextColor())
            binding.author.setTextColor(CommonResource.nightCoverTextColor())
            binding.subHint.setTextColor(CommonResource.nightCoverTextColor())
        } else {
            binding.hint.setTextColor(CommonResource.dayHintColor())
            binding.bookName.setTextColor(CommonResource.daySecondaryColor())
            binding.author.setTextColor(CommonResource.daySecondaryColor())
            binding.subHint.setTextColor(CommonResource.daySecondaryColor())
        }
        // Actions raised by the background view are passed straight to the adapter's callback as
        // plain strings.
        binding.readerBackground.setActionCallback {
            actionCallback.invoke(it)
        }
        //书籍名称、作者名
        binding.bookName.text = ReaderStatus.currentBook().name
        binding.author.text = ReaderStatus.currentBook().author
        binding.hint.text = ReaderConstants.getAppContext().getString(R.string.reader_cover_hint)
        binding.subHint.text = ReaderConstants.getAppContext().getString(R.string.reader_cover_sub_hint)
    }
}
