/*
 * Loads the teenager book list through TeenModeViewModel and shows it in a RecyclerView.
 * LoadingStatusView covers the content while loading, on error and when the list is empty. load()
 * shows the loading state and sends the request. The LiveData observer then chooses between error,
 * empty and list, and the retry button runs load() again.
 */
package com.torbebex.reader.module.teen

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitabex.basic.ext.onClick
import com.renrezo.base.BaseActivity
import com.talrovan.reader.databinding.ActivityBooksBinding
import com.torbebex.basic.BasicResource
import com.torbebex.basic.bean.response.actual.BookDetail
import com.torbebex.reader.adapter.books.BooksAdapter
import com.torbebex.reader.module.cover.CoverActivity
import com.torbebex.reader.viewModel.TeenModeViewModel
import com.torbebex.reader.widget.loading.LoadingStatusView

/** Teen mode's start screen: the server's teenager book list; a tap opens the book's cover. */
class TeenModeListActivity : BaseActivity() {

    private val binding by lazy { ActivityBooksBinding.inflate(layoutInflater) }
    private val viewModel: TeenModeViewModel by viewModels()
    /**
     * Backing list handed to the adapter. It is replaced in place, so the adapter keeps the same
     * instance.
     */
    private val books = ArrayList<BookDetail>()
    private val adapter by lazy {
        BooksAdapter(this, books).apply {
            // A tapped row opens the cover page with that book's id.
            chapterClickListener = { CoverActivity.startActivity(this@TeenModeListActivity, it.bookId) }
        }
    }
    private val statusView by lazy { LoadingStatusView(this, binding.contentLayout) }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Top padding equal to the status bar height keeps the title below the status bar.
        binding.titleLayout.setPadding(0, BasicResource.readStatusBarHeight(), 0, 0)
        binding.back.onClick { finish() }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        statusView.setRetryListener { load() }
        // Null means the request failed. A result with no books shows the empty state and leaves
        // the previous title and rows untouched.
        viewModel.books.observe(this) {
            when {
                it == null -> statusView.showError()
                it.books.isNullOrEmpty() -> statusView.showEmpty(false, "暂无书籍")
                else -> {
                    binding.titleText.text = it.title
                    books.clear()
                    // Every book is tagged with itemType 132 for the adapter before the list is
                    // replaced.
                    books.addAll(it.books.onEach { book -> book.itemType = 132 })
                    // The whole list is swapped, hence a full refresh and the suppressed lint
                    // warning on onCreate.
                    adapter.notifyDataSetChanged()
                    statusView.hide()
                }
            }
        }
        load()
    }

    /**
     * Runs at start and on every retry. Each call shows the loading state again before requesting.
     */
    private fun load() {
        statusView.showLoading(false)
        viewModel.requestTeenModeBooks()
    }
}
