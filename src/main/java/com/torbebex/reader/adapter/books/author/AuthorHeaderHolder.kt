/*
 * Fills the author header row from a BookDetail's avatar and author name, plus a book count passed
 * in separately and shown as plain digits.
 */
package com.torbebex.reader.adapter.books.author

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView
import com.torbebex.basic.bean.response.actual.BookDetail
import com.torbebex.reader.extensions.loadAvatar
import com.talrovan.reader.databinding.ItemAuthorHeaderBinding

class AuthorHeaderHolder(val binding: ItemAuthorHeaderBinding) : RecyclerView.ViewHolder(binding.root) {

    @SuppressLint("SetTextI18n")
    fun bind(bookDetail: BookDetail, bookCount: Int) {
        // Loading is skipped for an empty avatar URL, leaving the view's current image in place.
        if (bookDetail.avatar.isNotEmpty()) {
            binding.avatar.loadAvatar(bookDetail.avatar)
        }
        binding.authorText.text = bookDetail.author
        binding.countText.text = "$bookCount"
    }
}
