/*
 * Fills the book cover page: it sets up the action view, picks slogan and text colors for dark or
 * light backdrop mode, forwards actions to the adapter's callback, and shows the current book's
 * name and author with two fixed captions.
 */
package com.torbebex.reader.adapter.reader.holder

import androidx.recyclerview.widget.RecyclerView
import com.torbebex.basic.BasicResource
import com.torbebex.basic.utils.params.ReaderParamsUtil
import com.torbebex.reader.reader.ReaderStatus
import com.torbebex.reader.utils.ReaderSettingUtils
import com.talrovan.reader.databinding.ItemReaderCoverBinding

class ReaderCoverHolder(val binding: ItemReaderCoverBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Reads global state on every call, so a rebind after the backdrop mode or the current book
     * changes shows the new values.
     */
    fun bindCover(actionCallback: (action: String) -> Unit){
        ReaderSettingUtils.setupActionView(this.binding.coverActionView)
        // The slogan gets its own color pair, while the title, author and subtitle share one text
        // color per mode.
        if (ReaderParamsUtil.isDarkBackdropMode) {
            this.binding.tvSlogan.setTextColor(BasicResource.darkSloganColor())
            this.binding.tvBookName.setTextColor(BasicResource.darkTextColor())
            this.binding.tvAuthor.setTextColor(BasicResource.darkTextColor())
            this.binding.tvSubtitle.setTextColor(BasicResource.darkTextColor())
        } else {
            this.binding.tvSlogan.setTextColor(BasicResource.lightSloganColor())
            this.binding.tvBookName.setTextColor(BasicResource.lightTextColor())
            this.binding.tvAuthor.setTextColor(BasicResource.lightTextColor())
            this.binding.tvSubtitle.setTextColor(BasicResource.lightTextColor())
        }
        // The listener is replaced on each bind, so only the latest callback receives actions.
        this.binding.coverActionView.setOnActionListener {
            actionCallback(it)
        }
        // Name and author come from the shared ReaderStatus.book, not from the adapter's page
        // list.
        this.binding.tvBookName.text = ReaderStatus.book.name
        this.binding.tvAuthor.text = ReaderStatus.book.author
        this.binding.tvSlogan.text = "全本小说免费看"
        this.binding.tvSubtitle.text = "追书阅读免费版"
    }

}
