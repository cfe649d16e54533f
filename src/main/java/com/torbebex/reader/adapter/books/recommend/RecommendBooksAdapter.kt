/*
 * Shows a list of BookList recommendations and uses one row style for the whole list, chosen by
 * fromType. A fromType of "Listener" gets the white layout, and any other value gets the normal
 * one. Both holder types send clicks through private forwarders to the public onItemClick.
 */
package com.torbebex.reader.adapter.books.recommend

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mitabex.basic.model.BookList
import com.talrovan.reader.databinding.ItemRecommendBookNormalBinding
import com.talrovan.reader.databinding.ItemRecommendBookWhiteBinding

class RecommendBooksAdapter(val context: Context, val bookList: ArrayList<BookList>, val fromType: String) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private fun onWhiteItemClick(chapter: BookList) {
        onItemClick?.invoke(chapter)
    }

    private fun onNormalItemClick(chapter: BookList) {
        onItemClick?.invoke(chapter)
    }

    /**
     * Read at click time, so it can be assigned after binding. While it is null, clicks do
     * nothing.
     */
    var onItemClick: ((BookList) -> Unit)? = null

    override fun getItemCount(): Int = bookList.size

    /**
     * Dispatches on the holder's class because viewType is unused, so every holder in one adapter
     * has the same style.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is RecommendBookWhiteHolder) {
            holder.bind(bookList[position], ::onWhiteItemClick)
        } else if (holder is RecommendBookNormalHolder) {
            holder.bind(bookList[position], ::onNormalItemClick)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // the "Listener" source uses the white item style
        if ("Listener" == fromType) {
            val binding = ItemRecommendBookWhiteBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return RecommendBookWhiteHolder(binding)
        }
        val binding = ItemRecommendBookNormalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RecommendBookNormalHolder(binding)
    }
}
