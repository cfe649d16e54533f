/*
 * Binds the books of one featured card to a grid: each cell shows the cover via loadUrl, the name
 * and the author, and a tap routes to the book through BookRouter with the card's channel. items
 * is a public mutable list, so whoever changes it must notify the adapter.
 */
package com.calmeno.novel.ui.home.bookCity.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mitabex.basic.ext.toBook
import com.mitabex.basic.model.BookList
import com.talrovan.reader.databinding.ItemBookCityType2ItemBinding
import net.ralterio.kit.utils.loadUrl
import net.ralterio.kit.utils.router.BookRouter

/** The featured card's grid: cover, name and author; a tap opens the book. */
class BookCityType2ItemAdapter(val items: MutableList<BookList>, private val channel: String) :
    RecyclerView.Adapter<BookCityType2ItemAdapter.Holder>() {

    class Holder(val binding: ItemBookCityType2ItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemBookCityType2ItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val book = items[position]
        holder.binding.imageView.loadUrl(book.cover)
        holder.binding.firstTextView.text = book.book_name.orEmpty()
        holder.binding.secondTextView.text = book.author.orEmpty()
        holder.binding.root.setOnClickListener {
            // The cell's context must be an Activity, since the router takes one; the view is
            // inflated from the RecyclerView's own context.
            BookRouter.navigateCoverOrRead(holder.binding.root.context as Activity, book.toBook(), channel)
        }
    }
}
