/*
 * Lists bookmarks in a RecyclerView with one BookmarkHolder per row. Each row's tap or long press
 * is forwarded to bookmarkActionListener.
 */
package com.torbebex.reader.adapter.bookmark

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.torbebex.basic.bean.Bookmark
import com.talrovan.reader.databinding.ItemBookmarkBinding

class BookmarkAdapter(bookmarkList: ArrayList<Bookmark>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the caller's list itself, not a copy. Edits to it appear only after the adapter is
     * notified.
     */
    val bookmarks: ArrayList<Bookmark> = bookmarkList
    /**
     * isAction is true for a long press and false for a plain tap. While this is null, row actions
     * are dropped.
     */
    var bookmarkActionListener: ((isAction: Boolean, bookmark: Bookmark) -> Unit)? = null

    override fun getItemCount(): Int {
        return bookmarks.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BookmarkHolder) {
            val bookmark: Bookmark = bookmarks[position]

            // The listener is looked up at click time, not at bind time, so a listener set later
            // still reaches rows that are already bound.
            holder.bind(bookmark) { isAction: Boolean, bookmark ->
                bookmarkActionListener?.invoke(isAction, bookmark)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemBookmarkBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BookmarkHolder(binding)
    }
}
