/*
 * Shows the cover page's lower sections in one RecyclerView and picks a holder for each
 * BookCoverInfo entry from its itemType. Review and book sections each host a nested RecyclerView.
 * On every bind, that nested list gets a new layout manager and a new ReviewAdapter or BookAdapter
 * built from the entry's list. A book tapped in a nested list navigates through ARouter with that
 * book's ids and author.
 */
package com.talrovan.reader.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.mitabex.basic.model.BookCoverInfo
import com.mitabex.basic.model.BookList
import com.mitabex.basic.model.BookReview
import com.talrovan.reader.R
import com.talrovan.reader.databinding.ItemBookCoverDividerBinding
import com.talrovan.reader.databinding.ItemBookCoverRecommendBookItemBinding
import com.talrovan.reader.databinding.ItemBookCoverRecommendRecycleviewBinding
import com.talrovan.reader.databinding.ItemBookCoverReviewItemBinding
import com.talrovan.reader.databinding.ItemBookCoverReviewRecycleviewBinding

/**
 * The cover page's sections below the detail, by [BookCoverInfo.itemType]: 1 hot reviews, 2 a
 * titled book list (a tap opens that book's cover page), 3 a spacer.
 */
class BookCoverAdapter(var bookCoverInfos: MutableList<BookCoverInfo>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class ReviewsHolder(val binding: ItemBookCoverReviewRecycleviewBinding) : RecyclerView.ViewHolder(binding.root)

    class BooksHolder(val binding: ItemBookCoverRecommendRecycleviewBinding) : RecyclerView.ViewHolder(binding.root)

    class DividerHolder(binding: ItemBookCoverDividerBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The view type is the entry's itemType itself, which onCreateViewHolder matches against 1 and
     * 2.
     */
    override fun getItemViewType(position: Int) = bookCoverInfos[position].itemType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any type other than 1 or 2 gets the divider holder, not only 3.
        return when (viewType) {
            1 -> ReviewsHolder(ItemBookCoverReviewRecycleviewBinding.inflate(inflater, parent, false))
            2 -> BooksHolder(ItemBookCoverRecommendRecycleviewBinding.inflate(inflater, parent, false))
            else -> DividerHolder(ItemBookCoverDividerBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val info = bookCoverInfos[position]
        // DividerHolder has no data to bind, so it falls through the when.
        when (holder) {
            is ReviewsHolder -> {
                holder.binding.label.text = info.title
                // A new layout manager and adapter on every bind keep a recycled holder from
                // showing the previous entry's rows; a null list becomes an empty one.
                holder.binding.recyclerView.layoutManager = LinearLayoutManager(holder.itemView.context)
                holder.binding.recyclerView.adapter = ReviewAdapter(info.bookReview.orEmpty())
            }
            is BooksHolder -> {
                holder.binding.titleView.text = info.title
                // Books scroll horizontally, while reviews use the default vertical layout.
                holder.binding.recyclerView.layoutManager =
                    LinearLayoutManager(holder.itemView.context, LinearLayoutManager.HORIZONTAL, false)
                holder.binding.recyclerView.adapter = BookAdapter(info.books.orEmpty())
            }
        }
    }

    override fun getItemCount() = bookCoverInfos.size

    /**
     * Lists one section's reviews from a list fixed at construction; BookCoverAdapter replaces the
     * whole adapter instead of changing it.
     */
    class ReviewAdapter(private val reviews: List<BookReview>) : RecyclerView.Adapter<ReviewAdapter.Holder>() {

        class Holder(val binding: ItemBookCoverReviewItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemBookCoverReviewItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: Holder, position: Int) {
            val review = reviews[position]
            Glide.with(holder.binding.imageView).load(review.author?.avatar).placeholder(R.drawable.o4).into(holder.binding.imageView)
            /**
             * Nulls in the review become empty text or a zero rating, so a review with gaps still
             * binds.
             */
            holder.binding.titleView.text = review.author?.nickname ?: ""
            /**
             * A missing rating shows as 0 stars, and the Int is converted to the Float that
             * RatingBar takes.
             */
            holder.binding.ratingBar.rating = (review.rating ?: 0).toFloat()
            holder.binding.reviewText.text = review.content ?: ""
            // "2026-05-28T20:26:40Z" shows as its day.
            holder.binding.dateView.text = review.created?.take(10) ?: ""
        }

        override fun getItemCount() = reviews.size
    }

    /**
     * Holds the book list that a BooksHolder section passes in; items are not updated in place.
     */
    class BookAdapter(private val books: List<BookList>) : RecyclerView.Adapter<BookAdapter.Holder>() {

        class Holder(val binding: ItemBookCoverRecommendBookItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemBookCoverRecommendBookItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val book = books[position]
            Glide.with(holder.binding.imageView).load(book.cover).placeholder(R.drawable.o4).into(holder.binding.imageView)
            holder.binding.titleView.text = book.book_name ?: ""
            /**
             * The listener is set on every bind and captures the book at this position, so a
             * recycled row opens the book it now shows.
             */
            holder.itemView.setOnClickListener {
                // The cover page gets book_id, the toc_id under book_source_id, and the author;
                // navigation uses the tapped view's context.
                ARouter.getInstance().build("/common_book/CoverPageActivity")
                    .withString("book_id", book.book_id)
                    .withString("book_source_id", book.toc_id)
                    .withString("author", book.author)
                    .navigation(it.context)
            }
        }

        override fun getItemCount() = books.size
    }
}
