/*
 * Binds a ranked list of books into rows that each show a rank badge, cover, name, serial status
 * and word count. A click on a row opens the book through BookRouter and, when the book has an id,
 * reports the click with the current source. The rank comes from the adapter position, so the
 * order of columns decides the ranking.
 */
package com.calmeno.novel.ui.home.bookCity.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.torbebex.basic.BasicResource
import com.torbebex.reader.manager.report.ReportHelper
import com.torbebex.reader.manager.report.ReportManager
import com.mitabex.basic.ext.toBook
import com.mitabex.basic.model.BookList
import com.talrovan.reader.databinding.ItemBookCityType11ItemNewBinding
import net.ralterio.kit.utils.AppUtils
import net.ralterio.kit.utils.loadRoundCorner
import net.ralterio.kit.utils.router.BookRouter

class RankColumnNewAdapter(
    var columns: List<BookList>,
    val channelName: String
) :
    RecyclerView.Adapter<RankColumnNewAdapter.ColumnViewHolder>() {
    /**
     * Read inside the click listener when a click happens, so a value set after binding still
     * reaches the report.
     */
    var source: String = ""

    inner class ColumnViewHolder(val binding: ItemBookCityType11ItemNewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val container: LinearLayout = binding.container
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ColumnViewHolder, position: Int) {
        val bookInfo = columns[position]
        // Fixes each row's width to the screen width minus toPx(52) and toPx(80), whatever the
        // parent's size.
        holder.binding.container.layoutParams.width =
            BasicResource.screenWidth - BasicResource.toPx(52) - BasicResource.toPx(80)

        // Captures this bind's book; casting the context to Activity needs the row to sit in an
        // Activity context.
        val action: View.OnClickListener = View.OnClickListener {
            BookRouter.navigateCoverOrRead(
                holder.container.context as Activity, bookInfo.toBook(), channelName
            )

            // Navigation happens either way; only the report is skipped when book_id is null.
            bookInfo.book_id?.let {
                ReportManager.reportBookClick(it, ReportHelper.buildParams(source))
            }
        }
        holder.binding.container.setOnClickListener(action)

        // Clears the text first because a recycled holder may still show a number; positions 0–2
        // use badge drawables alone, and position 5, for example, shows "6".
        holder.binding.rank.text = ""
        when (position) {
            0 -> holder.binding.rank.setBackgroundResource(com.talrovan.reader.R.drawable.bg_rank_1)
            1 -> holder.binding.rank.setBackgroundResource(com.talrovan.reader.R.drawable.bg_rank_2)
            2 -> holder.binding.rank.setBackgroundResource(com.talrovan.reader.R.drawable.bg_rank_3)
            else -> {
                holder.binding.rank.setBackgroundResource(com.talrovan.reader.R.drawable.bg_rank_default)
                holder.binding.rank.text = (position + 1).toString()
            }
        }
        holder.binding.bookCover.loadRoundCorner(bookInfo.cover ?: "", BasicResource.toPx(5))
        holder.binding.bookName.text = bookInfo.book_name.toString()
        // A null is_serial counts as finished, the same as false.
        val bookEndtype =
            if (bookInfo.is_serial == true)
                "连载中"
            else
                "完结"
        // A null word_count is formatted as 0.
        holder.binding.bookStatus.text =
            bookEndtype + " · " + AppUtils.getWordNums(bookInfo.word_count ?: 0)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColumnViewHolder {
        val binding = ItemBookCityType11ItemNewBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)

        return ColumnViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return columns.size
    }
}
