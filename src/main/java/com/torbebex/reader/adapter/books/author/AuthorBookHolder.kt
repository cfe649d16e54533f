/*
 * Binds one BookDetail into an author book row. Clicking the container hands the same BookDetail
 * back to the caller's callback. The text views get the name, the description, a combined category
 * line and a formatted score.
 */
package com.torbebex.reader.adapter.books.author

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView
import com.torbebex.basic.bean.response.actual.BookDetail
import com.torbebex.basic.utils.CommonMethodUtil
import com.torbebex.reader.extensions.loadImage
import com.mitabex.basic.ext.onClick
import com.talrovan.reader.databinding.ItemAuthorBookBinding

class AuthorBookHolder(val binding: ItemAuthorBookBinding) : RecyclerView.ViewHolder(binding.root) {

    @SuppressLint("SetTextI18n")
    fun bind(bookDetail: BookDetail, clickCallback: ((BookDetail) -> Unit)) {
        binding.container.onClick {
            clickCallback.invoke(bookDetail)
        }
        // An empty cover URL skips loading, so the image view is left untouched.
        if (bookDetail.cover.isNotEmpty()) {
            binding.cover.loadImage(bookDetail.cover, 6)
        }
        binding.name.text = bookDetail.name
        binding.description.text = bookDetail.description
        // Joins three parts with full-width bars: the major category, one of two status labels
        // chosen by serial, and the read count formatted by formatCount with a reader suffix.
        binding.category.text = "${bookDetail.majorCategory}｜${if (bookDetail.serial) "连载中" else "已完结"}｜${CommonMethodUtil.formatCount(bookDetail.readNumber)}人正在阅读"
        binding.score.text = "${CommonMethodUtil.formatScore(bookDetail.score)}分"
    }
}
