/*
 * Shows a book's comments in a RecyclerView, using each BookComment's itemType to pick the row:
 * 129 gives the rating header, 128 gives a comment row, and any other value gives a placeholder.
 * Both listeners are read when a row is bound, so rows bound before a listener is assigned keep a
 * null callback until they are bound again.
 */
package com.torbebex.reader.adapter.comments

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torbebex.basic.bean.response.actual.BookComment
import com.torbebex.reader.adapter.books.PlaceHolder
import com.talrovan.reader.databinding.ItemCommentBinding
import com.talrovan.reader.databinding.ItemCommentHeaderBinding
import com.talrovan.reader.databinding.ItemPlaceBinding

class CommentsAdapter(val context: Context, commentList: ArrayList<BookComment>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the caller's own list rather than a copy, so the caller's later edits appear here once
     * RecyclerView is notified.
     */
    val comments: ArrayList<BookComment>

    /**
     * Receives 1 or 0 from the header's filter radio group.
     */
    var headerFilterListener: ((Int) -> Unit)? = null

    /**
     * Called after a like toggle, with the comment already updated.
     */
    var commentLikeListener: ((BookComment) -> Unit)? = null

    init {
        comments = commentList
    }

    override fun getItemCount(): Int {
        return comments.size
    }

    /**
     * These values must match the cases in onCreateViewHolder, or the row falls back to the
     * placeholder.
     */
    override fun getItemViewType(position: Int): Int {
        return comments[position].itemType
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val comment = comments[position]
        // Placeholder holders match neither branch and are left unbound.
        when (viewHolder) {
            is CommentHeaderHolder -> viewHolder.bind(comment, headerFilterListener)
            // The last comment is shown without a divider
            is CommentHolder -> viewHolder.bind(comment, position != comments.size - 1, commentLikeListener)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            129 -> CommentHeaderHolder(
                ItemCommentHeaderBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
            )
            128 -> CommentHolder(
                ItemCommentBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
            )
            else -> PlaceHolder(
                ItemPlaceBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
            )
        }
    }
}
