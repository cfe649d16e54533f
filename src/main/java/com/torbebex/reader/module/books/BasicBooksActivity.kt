/*
 * Shows a list of books that a subclass fetches, with loading, error, empty and retry states. The
 * subclass supplies the title and the suspend request. onCreate wires the views and calls
 * loadBooks. loadBooks runs the request on the IO dispatcher. A null result or an exception shows
 * the error view; an empty list shows the empty message. Otherwise it refills the shared books
 * list in place and redraws the adapter.
 */
package com.torbebex.reader.module.books

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitabex.basic.ext.onClick
import com.torbebex.basic.BasicResource
import com.torbebex.basic.bean.response.actual.BookDetail
import com.torbebex.reader.adapter.books.BooksAdapter
import com.torbebex.reader.module.cover.CoverActivity
import com.torbebex.reader.widget.loading.LoadingStatusView
import com.renrezo.base.BaseActivity
import com.talrovan.reader.databinding.ActivityBooksBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A list of books from the book server (an author's, a category's) in BooksAdapter; a tap opens
 * the book's cover.
 */
abstract class BasicBooksActivity : BaseActivity() {

    val binding by lazy { ActivityBooksBinding.inflate(layoutInflater) }

    /**
     * Shared by reference with the adapter. loadBooks clears and refills it rather than replacing
     * it, so the adapter always reads the current rows.
     */
    protected val books = ArrayList<BookDetail>()

    private val adapter by lazy {
        BooksAdapter(this, books).apply {
            chapterClickListener = { CoverActivity.startActivity(this@BasicBooksActivity, it.bookId) }
        }
    }

    private val statusView by lazy { LoadingStatusView(this, binding.contentLayout) }

    /** The screen's title. */
    abstract fun screenTitle(): String

    /** The rows to show, or null when the request failed. */
    abstract suspend fun requestBooks(): List<BookDetail>?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.titleLayout.setPadding(0, BasicResource.readStatusBarHeight(), 0, 0)
        binding.back.onClick { finish() }
        binding.titleText.text = screenTitle()
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // Retry runs the same request again, with whatever state the subclass reads at that
        // moment.
        statusView.setRetryListener { loadBooks() }
        loadBooks()
    }

    @SuppressLint("NotifyDataSetChanged")
    protected fun loadBooks() {
        statusView.showLoading(false)
        lifecycleScope.launch {
            // An exception from the request becomes null. A thrown failure and a reported failure
            // therefore both end in the error view.
            val rows = runCatching { withContext(Dispatchers.IO) { requestBooks() } }.getOrNull()
            when {
                rows == null -> statusView.showError()
                // On an empty or failed result the books list is not cleared, so rows from an
                // earlier load stay in the adapter.
                rows.isEmpty() -> statusView.showEmpty(false, "暂无书籍")
                else -> {
                    books.clear()
                    books.addAll(rows)
                    adapter.notifyDataSetChanged()
                    statusView.hide()
                }
            }
        }
    }
}
