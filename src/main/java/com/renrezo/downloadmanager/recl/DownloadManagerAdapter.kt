/*
 * Adapter for download-manager rows that keeps a selection set of books beside the list it shows.
 * Each row is bound by DownloadManagerTaskHolder with the book, the listener, whether the book is
 * selected and whether selection mode is on. The selection calls change selectedBooks and then ask
 * the RecyclerView to rebind rows.
 */
package com.renrezo.downloadmanager.recl

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mitabex.basic.bean.Book
import com.renrezo.downloadmanager.DownloadManagerTaskHolder
import com.renrezo.downloadmanager.R

class DownloadManagerAdapter(
    private val context: Context,
    private var downloadManagerItemListener: DownloadManagerItemListener,
    private var bookList: ArrayList<Book>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Membership is checked with contains, so it follows Book equality; it is public and can be
     * changed without any rebind.
     */
    var selectedBooks = arrayListOf<Book>()

    private var isSelectionMode: Boolean = false


    interface DownloadManagerItemListener {
        fun onItemChecked(book: Book?, position: Int)
        fun isEditMode(): Boolean
    }


    fun isSelectionMode() = isSelectionMode

    /**
     * Only sets the flag; rows are not rebound and the selection is kept, unlike
     * updateSelectionMode.
     */
    fun setSelectionEnabled(enabled: Boolean) {
        isSelectionMode = enabled
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return DownloadManagerTaskHolder(
            LayoutInflater.from(context).inflate(R.layout.download_manager_task_item, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return if (bookList.size == 0) 0 else bookList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val book = bookList[position]
        if (book == null) {
            holder.itemView.visibility = View.GONE
            return
        }
        holder.itemView.visibility = View.VISIBLE
        if (holder is DownloadManagerTaskHolder) {
            holder.bindView(book, downloadManagerItemListener, selectedBooks.contains(book), isSelectionMode)
        }
    }


    fun selectAll(select: Boolean) {
        if (select) {
            // Skips books already selected so that no book is added twice.
            for (book in bookList) {
                if (!selectedBooks.contains(book)) {
                    selectedBooks.add(book)
                }
            }
        } else {
            selectedBooks.clear()
        }
        notifyDataSetChanged()
    }


    fun isAllSelected(): Boolean {
        // Compares sizes only, so an empty list with nothing selected counts as all selected.
        return (bookList.size == selectedBooks.size)
    }

    /**
     * 切换选中状态
     */
    fun toggleSelection(pos: Int) {
        // Out-of-range positions are ignored; only the toggled row is rebound.
        if (pos < 0 || pos >= bookList.size)
            return
        val book = bookList[pos]
        if (selectedBooks.contains(book)) {
            selectedBooks.remove(book)
        } else {
            selectedBooks.add(book)
        }
        notifyItemChanged(pos)
    }

    fun updateSelectionMode(enable: Boolean) {
        isSelectionMode = enable
        // Leaving selection mode empties selectedBooks before every row is rebound.
        if (!enable) {
            //退出时 清除已选
            selectedBooks.clear()
        }
        notifyDataSetChanged()
    }
}
