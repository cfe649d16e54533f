/*
 * Fills one row from the book's cache status and chapter progress. Both are read from CacheManager
 * on every bind, so the row is only as current as its last bindView. A tap on the row goes to the
 * adapter's listener as a check toggle. A long press asks the listener for edit mode. The action
 * button starts or stops caching directly.
 */
package com.renrezo.downloadmanager

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mitabex.basic.bean.Book
import com.renrezo.base.cache.CacheManager
import com.renrezo.base.cache.CacheStatus
import com.renrezo.downloadmanager.recl.DownloadManagerAdapter

/** A shelf book's cache row: name, state, progress, the start/stop action and the edit mode's check. */
class DownloadManagerTaskHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val name: TextView = itemView.requireViewById(R.id.s)
    private val state: TextView = itemView.requireViewById(R.id.E)
    private val progressText: TextView = itemView.requireViewById(R.id.D)
    private val progressBar: ProgressBar = itemView.requireViewById(R.id.k)
    private val action: ImageView = itemView.requireViewById(R.id.h)
    private val check: View = itemView.requireViewById(R.id.o)
    private val checkIcon: ImageView = itemView.requireViewById(R.id.d)

    fun bindView(book: Book, listener: DownloadManagerAdapter.DownloadManagerItemListener, selected: Boolean, selectionMode: Boolean) {
        val bookId = book.book_id.orEmpty()
        val status = CacheManager.getCacheStatus(book)
        val progress = CacheManager.getProgress(bookId)
        name.text = book.name
        state.text = when (status) {
            CacheStatus.FINISH -> "已缓存"
            CacheStatus.CACHING -> "缓存中"
            CacheStatus.WAITING -> "等待缓存"
            else -> "未缓存"
        }
        // progress is read as [done, total] chapters: [12, 40] shows "12/40章". A null progress
        // leaves the text empty.
        progressText.text = progress?.let { "${it[0]}/${it[1]}章" } ?: ""
        // A finished book with no progress still shows a full bar: max falls back to 1 and
        // progress is set to max.
        progressBar.visibility = if (progress == null && status != CacheStatus.FINISH) View.INVISIBLE else View.VISIBLE
        progressBar.max = progress?.get(1) ?: 1
        progressBar.progress = if (status == CacheStatus.FINISH) progressBar.max else progress?.get(0) ?: 0
        val running = status == CacheStatus.CACHING || status == CacheStatus.WAITING
        action.setImageResource(if (running) R.drawable.download_manager_pause else R.drawable.download_manager_start)
        action.visibility = if (selectionMode || status == CacheStatus.FINISH) View.GONE else View.VISIBLE
        // running is captured at bind time, so a tap acts on the status this row shows.
        action.setOnClickListener { if (running) CacheManager.stop(false) else CacheManager.start(book) }
        check.visibility = if (selectionMode) View.VISIBLE else View.GONE
        checkIcon.isSelected = selected
        // bindingAdapterPosition is read at tap time, not at bind time, so it follows rows that
        // have moved. For a row being removed it can be NO_POSITION (-1).
        itemView.setOnClickListener { listener.onItemChecked(book, bindingAdapterPosition) }
        itemView.setOnLongClickListener { listener.isEditMode(); true }
    }
}
