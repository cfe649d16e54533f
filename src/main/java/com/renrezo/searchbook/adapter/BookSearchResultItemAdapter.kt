/*
 * Binds a list of BookList search results to RecyclerView rows. onCreateViewHolder inflates one
 * ItemBookSearchResultBinding per row. onBindViewHolder hands the item at the position to
 * InnerItemHolder.bind, which fills the cover, name, intro, score and status and wires the row
 * click to the optional listener.
 */
package com.renrezo.searchbook.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mitabex.basic.ext.formatScore
import com.mitabex.basic.model.BookList
import com.renrezo.base.utils.dip2px
import com.renrezo.searchbook.databinding.ItemBookSearchResultBinding
import net.ralterio.kit.utils.AppUtils
import net.ralterio.kit.utils.OnItemClickListener
import com.renrezo.searchbook.R
import net.ralterio.kit.utils.loadRoundImage

/**
 * cateList is a var that getItemCount and onBindViewHolder read directly, so replacing or editing
 * it needs a matching notify call from the caller.
 */
class BookSearchResultItemAdapter(var cateList: ArrayList<BookList>,
                                  val itemClickListener: OnItemClickListener<BookList>? = null
) :
        RecyclerView.Adapter<BookSearchResultItemAdapter.InnerItemHolder>() {

    override fun onBindViewHolder(holder: InnerItemHolder, position: Int) {
        holder.bind(cateList[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InnerItemHolder {
        val binding = ItemBookSearchResultBinding.inflate(LayoutInflater.from(parent.context)
                , parent, false)
        return InnerItemHolder(binding)
    }

    override fun getItemCount(): Int {
        return cateList.size
    }

    inner class InnerItemHolder(val binding: ItemBookSearchResultBinding) :
            RecyclerView.ViewHolder(binding.root) {
        fun bind(book: BookList, position: Int) {

            binding.bookCover.loadRoundImage(book.cover.orEmpty(), dip2px(10), R.drawable.book_cover_default)
            binding.bookName.text = book.book_name.toString()
            // Intro falls back to long_intro and then to an empty string, so a reused row never
            // keeps the previous book's text.
            var bookshortContent = book.intro ?: book.long_intro ?: ""

            binding.bookIntro.text = bookshortContent

            // A null score gives an empty label; otherwise formatScore decides the text.
            binding.bookScore.text = book.book_score?.let {
                it.formatScore()
            } ?: ""
            // Shows one of two fixed labels, a bar, then the formatted read count. The first label
            // is used only when is_serial is exactly true, and null counts as the second. A
            // missing read count is passed as 0.
            binding.bookStatus.text = "${if (book.is_serial == true) "连载中" else "完结"} | ${
                AppUtils.formatCount(book.read_num
                        ?: 0L)
            }"

            // The click reports the book and the position captured at this bind.
            binding.root.setOnClickListener {
                itemClickListener?.onItemClick(book, position)
            }
        }

    }

}
