/*
 * Feeds recommended books to a RecyclerView, where each row shows the name, the author and a cover
 * loaded by Glide. onBindViewHolder stores the bound book and position on the holder. The click
 * listener, set once in the holder's init, reads those fields at click time. A reused holder
 * therefore reports its latest bind along with the adapter's itemType.
 */
package com.renrezo.searchbook.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.mitabex.basic.bean.SearchRecommendBook
import net.ralterio.kit.R

/**
 * 推荐书籍 列表.
 */
class RecommendAdapter(
    val books: List<SearchRecommendBook.DataBean>,
    private val itemClickListener: RecommendAdapter.RecommendItemClickListener,
    var itemType: Int
) : RecyclerView.Adapter<RecommendAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: RecommendAdapter.ViewHolder, position: Int) {
        val book = books[position]
        holder.book = book
        holder.bookPosition = position
        holder.bookNameText.text = book.bookName
        holder.authorText.text = book.authorName
        // A null or empty URL loads the default cover directly. Otherwise the same drawable serves
        // as the placeholder while loading and as the fallback on error.
        if (!TextUtils.isEmpty(book.sourceImageUrl)) {
            Glide.with(holder.cover).load(
                    book.sourceImageUrl)
                    .apply(RequestOptions().placeholder(R.drawable.book_cover_default)
                            .error(R.drawable.book_cover_default))
                    .into(holder.cover)
        } else {
            Glide.with(holder.cover).load(R.drawable.book_cover_default).into(holder.cover)
        }
    }

    /**
     * viewType is ignored. Every holder gets the same listener and the itemType the adapter held
     * when the holder was created, so a later change to itemType only affects holders created
     * afterwards.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendAdapter.ViewHolder {
        // The shared static context is set here and used to inflate the row.
        anet.channel.util.Utils.context = parent.context
        return ViewHolder(LayoutInflater.from(anet.channel.util.Utils.context).inflate(
                com.renrezo.searchbook.R.layout.item_recommend_book, parent, false), itemClickListener, itemType)
    }

    /**
     * Both branches return books.size; an empty list gives 0 either way.
     */
    override fun getItemCount(): Int {
        return if (books.isEmpty()) {
            0
        } else {
            books.size
        }
    }

    interface RecommendItemClickListener {
        fun onItemClick(view: View, position: Int, book: SearchRecommendBook.DataBean, itemType: Int)
    }

    class ViewHolder(itemView: View, recommendItemClickListener: RecommendItemClickListener?, itemType: Int) :
            RecyclerView.ViewHolder(itemView) {
        val cover: ImageView
        val bookNameText: TextView
        val authorText: TextView
        /**
         * Stays null until the first bind; a click before then is dropped by the null check in the
         * listener.
         */
        var book: SearchRecommendBook.DataBean? = null
        var bookPosition: Int = 0

        init {
            cover = itemView.findViewById<ImageView>(com.renrezo.searchbook.R.id.iv_book_cover)!!
            bookNameText = itemView.findViewById<TextView>(com.renrezo.searchbook.R.id.tv_book_name)!!
            authorText = itemView.findViewById<TextView>(com.renrezo.searchbook.R.id.tv_author_name)!!

            itemView.setOnClickListener {
                if (book != null && recommendItemClickListener != null) {
                    recommendItemClickListener.onItemClick(
                            it,
                            bookPosition,
                            book!!, itemType
                    )
                }
            }
        }

    }
}
