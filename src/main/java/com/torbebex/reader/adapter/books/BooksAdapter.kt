/*
 * Shows a mixed list of BookDetail rows in which each item's itemType picks the row layout: author
 * book, author header, category book, or a placeholder for any other value. getItemViewType passes
 * itemType to onCreateViewHolder, which inflates the matching binding. onBindViewHolder then
 * dispatches on the holder's class and routes book clicks to chapterClickListener.
 */
package com.torbebex.reader.adapter.books

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.torbebex.basic.bean.response.actual.BookDetail
import com.torbebex.reader.adapter.books.author.AuthorBookHolder
import com.torbebex.reader.adapter.books.author.AuthorHeaderHolder
import com.torbebex.reader.adapter.books.category.CategoryBookHolder
import com.talrovan.reader.databinding.ItemAuthorBookBinding
import com.talrovan.reader.databinding.ItemAuthorHeaderBinding
import com.talrovan.reader.databinding.ItemCategoryBookBinding
import com.talrovan.reader.databinding.ItemPlaceBinding

class BooksAdapter(context: Context, bookDetailList: ArrayList<BookDetail>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Used only when binding CategoryBookHolder rows.
     */
    val context: Context = context
    val bookDetails: ArrayList<BookDetail> = bookDetailList
    var chapterClickListener: ((bookInfo: BookDetail) -> Unit)? = null

    override fun getItemCount(): Int {
        return bookDetails.size
    }

    override fun getItemViewType(position: Int): Int {
        // The values here must match the literal view types 130, 131 and 132 tested in
        // onCreateViewHolder.
        return bookDetails[position].itemType
    }

    /**
     * A PlaceHolder matches none of these branches, so it is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AuthorHeaderHolder) {
            // The header is given the item count minus one; for example, a list with one header
            // and four book rows passes 4.
            holder.bind(bookDetails[position], bookDetails.size - 1)
        } else if (holder is AuthorBookHolder) {
            // A null listener drops book clicks, and it is read at click time rather than bind
            // time.
            holder.bind(bookDetails[position]) { chapter: BookDetail ->
                chapterClickListener?.invoke(chapter);
            }
        } else if (holder is CategoryBookHolder) {
            holder.bind(this.context, bookDetails[position]) { chapter: BookDetail ->
                chapterClickListener?.invoke(chapter);
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 130) {
            val bookBinding =
                ItemAuthorBookBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return AuthorBookHolder(bookBinding)
        } else if (viewType == 131) {
            val headerBinding =
                ItemAuthorHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return AuthorHeaderHolder(headerBinding)
        } else if (viewType == 132) {
            val categoryBookBinding =
                ItemCategoryBookBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return CategoryBookHolder(categoryBookBinding)
        } else {
            val placeBinding =
                ItemPlaceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return PlaceHolder(placeBinding)
        }
    }
}
