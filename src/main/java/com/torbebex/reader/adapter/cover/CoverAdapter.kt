/*
 * Builds a mixed grid from CoverItems: section titles, book cards, comment rows and dividers, with
 * itemType choosing the holder. CoverSpanSizeLookup calls getItemViewType on this adapter, so only
 * TYPE_BOOK rows take one of four columns and every other type takes a full row. The three
 * listeners are read when a row is bound, so they should be set before the list is shown.
 */
package com.torbebex.reader.adapter.cover

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torbebex.basic.bean.response.actual.BasalBookDetail
import com.torbebex.basic.bean.response.actual.BookComment
import com.torbebex.reader.adapter.comments.CommentHolder
import com.torbebex.reader.bean.cover.CoverItem
import com.talrovan.reader.databinding.ItemCommentBinding
import com.talrovan.reader.databinding.ItemCoverBookBinding
import com.talrovan.reader.databinding.ItemCoverDividerBinding
import com.talrovan.reader.databinding.ItemCoverTitleBinding

class CoverAdapter(var coverItems: ArrayList<CoverItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        /**
         * TYPE_DIVIDER has no case of its own in onCreateViewHolder; it reaches the divider holder
         * through the else branch, as does any unknown type.
         */
        const val TYPE_BOOK = 128
        const val TYPE_DIVIDER = 129
        const val TYPE_TITLE = 130
        const val TYPE_COMMENT = 131
        const val TYPE_TITLE_ALT = 132
    }
    var bookClickListener: ((BasalBookDetail) -> Unit)? = null
    /**
     * Passed to CommentHolder as its like callback, so it fires after a like toggle on a comment
     * row, not on a plain tap.
     */
    var commentClickListener: ((BookComment) -> Unit)? = null
    var titleActionListener: (() -> Unit)? = null

    override fun getItemCount(): Int {
        return coverItems.size
    }

    override fun getItemViewType(position: Int): Int {
        return coverItems[position].itemType
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Both title types share one holder and layout.
            TYPE_TITLE, TYPE_TITLE_ALT -> CoverTitleHolder(
                ItemCoverTitleBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
            )
            TYPE_BOOK -> CoverBookHolder(ItemCoverBookBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
            TYPE_COMMENT -> CommentHolder(ItemCommentBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
            else -> CoverDividerHolder(
                ItemCoverDividerBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = coverItems[position]
        when (holder) {
            is CoverTitleHolder -> holder.bind(item, titleActionListener)
            is CoverBookHolder -> holder.bind(item, bookClickListener)
            is CommentHolder -> item.comment?.let {
                // item.isLast is passed as showDivider, so the row's divider is visible exactly
                // when isLast is true. Items with a null comment are not bound.
                holder.bind(it, item.isLast, commentClickListener)
            }
            is CoverDividerHolder -> holder.applyTopMargin(coverItems[position])
        }
    }
}
