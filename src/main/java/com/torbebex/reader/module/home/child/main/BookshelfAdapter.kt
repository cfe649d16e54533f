/*
 * Binds shelf books into rows that switch orientation between grid and list, and tracks a
 * selection set in selection mode. Clicks are routed by mode. In selection mode a tap toggles the
 * book in selectedBooks, redraws its row and reports "select"; otherwise a tap reports "open". A
 * long press always reports "long_click". The caller owns the books list and must notify changes.
 * The top marker comes from the isTopBook predicate passed in.
 */
package com.torbebex.reader.module.home.child.main

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.talrovan.reader.R
import com.talrovan.reader.databinding.ItemMainShelfBookBinding
import com.torbebex.basic.bean.Book

/**
 * Shelf books as a grid (cover over title) or a list (cover beside title). In selection mode a
 * tap toggles the book instead of opening it.
 */
class BookshelfAdapter(
    val books: List<Book>,
    private val isTopBook: (Book) -> Boolean,
) : RecyclerView.Adapter<BookshelfAdapter.BookHolder>() {

    /** "open" or "long_click" with the book, or "select" after a selection change. */
    var listener: ((String, Book) -> Unit)? = null

    /**
     * Read only at bind time. A change takes effect only when the rows are redrawn.
     */
    var gridMode = true

    var selectionMode = false
        private set

    /**
     * Books are compared with Book's equals when toggling and when drawing the icon.
     */
    val selectedBooks = ArrayList<Book>()

    @SuppressLint("NotifyDataSetChanged")
    fun updateSelectionMode(selection: Boolean) {
        selectionMode = selection
        // Leaving selection mode drops the selection, so the next edit starts empty.
        if (!selection) selectedBooks.clear()
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun selectAll(all: Boolean) {
        selectedBooks.clear()
        // Example: with 12 books, selectAll(true) makes isAllSelected() true, and selectAll(false)
        // empties the set.
        if (all) selectedBooks.addAll(books)
        notifyDataSetChanged()
    }

    /**
     * An empty shelf never counts as all selected.
     */
    fun isAllSelected(): Boolean = books.isNotEmpty() && selectedBooks.size == books.size

    override fun getItemCount(): Int = books.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookHolder =
        BookHolder(ItemMainShelfBookBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: BookHolder, position: Int) {
        holder.bind(books[position])
    }

    inner class BookHolder(val binding: ItemMainShelfBookBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(book: Book) {
            // Set on every bind, because holders are reused across mode changes.
            binding.root.orientation = if (gridMode) LinearLayout.VERTICAL else LinearLayout.HORIZONTAL
            binding.bookName.text = book.name
            // sequence is zero-based; a negative one means the book was never opened.
            binding.readProgress.text = if (book.sequence >= 0) "读到第${book.sequence + 1}章" else "未读"
            binding.topTag.visibility = if (isTopBook(book)) View.VISIBLE else View.GONE
            Glide.with(binding.cover).load(book.cover).placeholder(R.drawable.home_cover_placeholder).into(binding.cover)
            if (selectionMode) {
                binding.selectIcon.visibility = View.VISIBLE
                binding.selectIcon.setImageResource(if (selectedBooks.contains(book)) R.drawable.ar else R.drawable.`as`)
            } else {
                binding.selectIcon.visibility = View.GONE
            }
            binding.root.setOnClickListener {
                if (selectionMode) {
                    // remove returns false when the book was not selected, so this one line both
                    // removes and adds, which makes a single toggle.
                    if (!selectedBooks.remove(book)) selectedBooks.add(book)
                    // bindingAdapterPosition is the holder's current position, so the right row
                    // redraws even after items have moved.
                    notifyItemChanged(bindingAdapterPosition)
                    listener?.invoke("select", book)
                } else {
                    listener?.invoke("open", book)
                }
            }
            binding.root.setOnLongClickListener {
                listener?.invoke("long_click", book)
                // Returning true consumes the long press, so no click follows it.
                true
            }
        }
    }
}
