/*
 * Binds a BookList item into the normal recommendation row. The item is passed back through the
 * click callback, and the row shows the cover, name, long intro and a category label.
 */
package com.torbebex.reader.adapter.books.recommend

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView
import com.torbebex.reader.extensions.loadImage
import com.mitabex.basic.ext.onClick
import com.mitabex.basic.model.BookList
import com.talrovan.reader.databinding.ItemRecommendBookNormalBinding

class RecommendBookNormalHolder(val binding: ItemRecommendBookNormalBinding) : RecyclerView.ViewHolder(binding.root) {

    @SuppressLint("SetTextI18n")
    fun bind(bookList: BookList, clickCallback: (BookList) -> Unit) {
        binding.container.onClick {
            clickCallback.invoke(bookList)
        }

        if (!bookList.cover.isNullOrEmpty()) {
            binding.cover.loadImage(bookList.cover, 6)
        }

        binding.name.text = bookList.book_name
        binding.description.text = bookList.long_intro
        // With no minor category only the major one is shown: major "A" with minor null gives "A
        // ", and both present gives "A | B ".
        if (bookList.minor_cate.isNullOrEmpty()) {
            binding.category.text = "${bookList.major_cate} "
        } else {
            binding.category.text = "${bookList.major_cate} | ${bookList.minor_cate} "
        }
    }
}
