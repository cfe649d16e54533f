/*
 * Fills one bookmark row with the chapter name, the content, and the insert time formatted by
 * BasicConstants.chineseDateFormat. Text colours follow ReaderParamsUtil.isDarkBackdropMode. Taps
 * and long presses are both reported through one callback, with a flag telling them apart.
 */
package com.torbebex.reader.adapter.bookmark

import androidx.recyclerview.widget.RecyclerView

import com.torbebex.basic.BasicConstants
import com.torbebex.basic.BasicResource
import com.torbebex.basic.bean.Bookmark
import com.torbebex.basic.utils.params.ReaderParamsUtil
import com.talrovan.reader.databinding.ItemBookmarkBinding

class BookmarkHolder(binding: ItemBookmarkBinding) : RecyclerView.ViewHolder(binding.root) {
    val binding: ItemBookmarkBinding = binding
    fun bind(
        bookmark: Bookmark,
        clickCallback: (isAction: Boolean, currentBookmark: Bookmark) -> Unit
    ) {
        // Listeners are replaced on every bind, so a recycled row always reports the bookmark it
        // currently shows.
        itemView.setOnClickListener { clickCallback.invoke(false, bookmark) }
        itemView.setOnLongClickListener {
            clickCallback.invoke(true, bookmark)
            // Returning true consumes the long press, so the plain click listener does not also
            // fire.
            true
        }
        binding.txtChapterName.text = bookmark.chapterName.toString()
        binding.txtChapterContent.text = bookmark.chapterContent.toString()
        binding.txtInsertTime.text = BasicConstants.chineseDateFormat.format(bookmark.insertTime)

        // Both branches set all three colours, so a recycled row never keeps the other mode's
        // colours. A mode change only appears once rows are bound again.
        if (ReaderParamsUtil.isDarkBackdropMode) {
            binding.txtChapterName.setTextColor(BasicResource.argbCCFFFFFF)
            binding.txtChapterContent.setTextColor(BasicResource.argbFF7F7F7F)
            binding.txtInsertTime.setTextColor(BasicResource.argbFF7F7F7F)
        } else {
            binding.txtChapterName.setTextColor(BasicResource.argbFF000000)
            binding.txtChapterContent.setTextColor(BasicResource.argb80000000)
            binding.txtInsertTime.setTextColor(BasicResource.argb80000000)
        }
    }
}
