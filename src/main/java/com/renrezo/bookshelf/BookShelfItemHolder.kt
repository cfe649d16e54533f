/*
 * Fills one bookshelf item from a Book, then hooks the item layout's click and long-click to the
 * adapter's listener. It sets the name, a status badge, reading progress, a rounded cover and, in
 * edit mode, a check icon. Selection lives in the selectedBooks list the adapter passes in: bind
 * reads it to pick the check icon, and a long press adds to it, so the icon only changes when the
 * adapter binds again.
 */
package com.renrezo.bookshelf

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mitabex.basic.bean.Book
import com.mitabex.basic.util.ReplaceConstants
import com.renrezo.bookshelf.databinding.ItemBookshelfBookBinding
import net.ralterio.kit.utils.loadRoundImage
import net.ralterio.kit.utils.loadRoundImageRes

class BookShelfItemHolder(val binding: ItemBookshelfBookBinding, isList: Boolean) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Passes adapterPosition as read at click time, not at bind time, so the position still
     * matches after items above it are added or removed.
     */
    private fun onItemClick(
            bookshelfItemListener: BookShelfAdapter.BookShelfItemListener,
            book: Book,
            holder: BookShelfItemHolder,
            view: View
    ) {
        bookshelfItemListener.clickedBook(book, holder.adapterPosition)
    }

    /**
     * The contains check keeps a book from being added twice on repeated long presses; the
     * listener's return value decides whether the long click is consumed.
     */
    private fun onItemLongClick(
            selectedBooks: ArrayList<Book>,
            book: Book,
            bookshelfItemListener: BookShelfAdapter.BookShelfItemListener,
            view: View
    ): Boolean {
        if (!selectedBooks.contains(book)) {
            selectedBooks.add(book)
        }

        return bookshelfItemListener.longClickedBook()
    }

    @SuppressLint("SetTextI18n")
    fun bind(book: Book, bookshelfItemListener: BookShelfAdapter.BookShelfItemListener, selectedBooks: ArrayList<Book>, isEditMode: Boolean, isListMode: Boolean) {

        // A null or empty name leaves the text view unchanged, so a recycled holder keeps the name
        // it showed before.
        if (!book.name.isNullOrEmpty()) {
            binding.txtBookName.text = book.name
        }

        // waitingCataFix wins over update_status and status; it and update_status == 1 produce the
        // same label and colour. Every branch sets visibility, so a recycled holder never keeps a
        // stale badge.
        if (book.waitingCataFix()) {
            binding.txtBookState.visibility = View.VISIBLE;
            binding.txtBookState.helper.i0(Color.parseColor("#FFFF3B05"))
            binding.txtBookState.text = "更新"
        } else {
            if (book.update_status == 1) {
                binding.txtBookState.visibility = View.VISIBLE;
                binding.txtBookState.text = "更新"
                binding.txtBookState.helper.i0(Color.parseColor("#FFFF3B05"))
            } else if (book.status == "FINISH") {
                binding.txtBookState.visibility = View.VISIBLE;
                binding.txtBookState.text = "完结"
                binding.txtBookState.helper.i0(Color.parseColor("#B3000000"))
            } else {
                binding.txtBookState.visibility = View.GONE
            }
        }

        // sequence is zero-based: sequence 0 shows chapter 1 and sequence 4 shows chapter 5; any
        // negative value means reading has not started.
        if (book.sequence >= 0) {
            binding.txtReadProgress.text = "读到第${book.sequence + 1}章"
        } else {
            binding.txtReadProgress.text = "未开始阅读"
        }

        val imgUrl = book.img_url
        val radius = com.renrezo.base.utils.dp2px(5)

        val placeholder = net.ralterio.kit.R.drawable.book_cover_default

        // Only a non-empty URL that differs from the configured default image is loaded; otherwise
        // the bundled placeholder is drawn with the same 5 dp rounding.
        if (imgUrl != null && imgUrl.isNotEmpty() && imgUrl != ReplaceConstants.getInstance().defaultImage) {
            binding.imgBookCover.loadRoundImage(imgUrl, radius, placeholder, placeholder)
        } else {
            binding.imgBookCover.loadRoundImageRes(placeholder, radius, placeholder, placeholder)
        }

        if (isEditMode) {
            binding.imgBookChecked.visibility = View.VISIBLE
            if (selectedBooks.contains(book)) {
                binding.imgBookChecked.setImageResource(R.drawable.bookshelf_item_checked)
            } else {
                binding.imgBookChecked.setImageResource(R.drawable.bookshelf_item_unchecked)
            }
        } else {
            binding.imgBookChecked.visibility = View.GONE
        }

        // Listeners are set again on every bind so they capture the current book rather than one
        // from an earlier binding.
        binding.layoutBookItem.setOnClickListener {
            onItemClick(
                    bookshelfItemListener,
                    book,
                    this,
                    it
            )
        }
        binding.layoutBookItem.setOnLongClickListener {
            onItemLongClick(
                    selectedBooks,
                    book,
                    bookshelfItemListener,
                    it
            )
        }
    }
}
