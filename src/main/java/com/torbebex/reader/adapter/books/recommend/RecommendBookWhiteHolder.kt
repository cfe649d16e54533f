/*
 * Binds a BookList item into the white recommendation row. It works like the normal row except for
 * its layout and its category line.
 */
package com.torbebex.reader.adapter.books.recommend

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView
import com.torbebex.reader.extensions.loadImage
import com.mitabex.basic.ext.onClick
import com.mitabex.basic.model.BookList
import com.talrovan.reader.databinding.ItemRecommendBookWhiteBinding

class RecommendBookWhiteHolder(val binding: ItemRecommendBookWhiteBinding) : RecyclerView.ViewHolder(binding.root) {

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
        // Unlike the normal row, the separator and minor_cate are always included, because there
        // is no empty check on the minor category.
        binding.category.text = "${bookList.major_cate} | ${bookList.minor_cate} "
    }
}
