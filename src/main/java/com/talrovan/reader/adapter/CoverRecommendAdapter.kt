/*
 * Fills a grid of recommended books from RecommendBean items, loading each cover with Glide and
 * showing the name and author. books is a var, and nothing here calls notify after it is replaced,
 * so the caller has to.
 */
package com.talrovan.reader.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.mitabex.basic.bean.RecommendBean
import com.talrovan.reader.R
import com.talrovan.reader.databinding.ItemCoverRecommendGridBinding

/** The cover page's recommended books in a grid; a tap goes to [listener] with the book's position. */
class CoverRecommendAdapter(
    var books: List<RecommendBean>,
    private val listener: RecommendItemClickListener?
) : RecyclerView.Adapter<CoverRecommendAdapter.Holder>() {

    /**
     * Only the tapped view and the position are passed, not the RecommendBean.
     */
    interface RecommendItemClickListener {
        fun onItemClick(view: View?, position: Int)
    }

    class Holder(val binding: ItemCoverRecommendGridBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemCoverRecommendGridBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val book = books[position]
        Glide.with(holder.binding.cover).load(book.img_url).placeholder(R.drawable.o4).into(holder.binding.cover)
        holder.binding.title.text = book.name
        holder.binding.subtitle.text = book.author
        /**
         * The position is read when the tap happens, so it follows later moves. It can be
         * RecyclerView.NO_POSITION if the holder is no longer bound, and with a null listener taps
         * do nothing.
         */
        holder.itemView.setOnClickListener { listener?.onItemClick(it, holder.bindingAdapterPosition) }
    }

    override fun getItemCount() = books.size
}
