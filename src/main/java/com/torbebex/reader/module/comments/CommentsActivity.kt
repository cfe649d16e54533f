/*
 * Shows one book's comments as a list that loads page by page, and lets the user change the sort
 * order. Requests go out through CommentsViewModel.loadComments, and results come back through the
 * comments LiveData observed in onCreate. Each result either fills an empty list, appends a page,
 * or marks the end. The loading and noMore flags keep the scroll listener from starting a second
 * request. The comments list is shared by reference with the adapter, so each change to it is
 * followed by a notify call.
 */
package com.torbebex.reader.module.comments

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torbebex.basic.BasicResource
import com.torbebex.basic.bean.response.actual.BookComment
import com.torbebex.reader.adapter.comments.CommentsAdapter
import com.torbebex.reader.viewModel.CommentsViewModel
import com.torbebex.reader.widget.loading.LoadingStatusView
import com.mitabex.basic.ext.setOnClick
import com.renrezo.base.BaseActivity
import com.talrovan.reader.databinding.ActivityCommentsBinding

class CommentsActivity : BaseActivity() {

    companion object {
        fun start(context: Context, bookId: String?, bookName: String?) {
            // A null or empty id opens nothing; onCreate also finishes if the extra arrives empty.
            if (bookId.isNullOrEmpty()) {
                return
            }
            val intent = Intent(context, CommentsActivity::class.java)
            intent.putExtra("bookId", bookId)
            intent.putExtra("bookName", bookName)
            context.startActivity(intent)
        }
    }

    val binding by lazy {
        ActivityCommentsBinding.inflate(layoutInflater)
    }

    val viewModel by lazy {
        ViewModelProvider(this).get(CommentsViewModel::class.java)
    }

    private val statusView by lazy {
        LoadingStatusView(this, binding.contentLayout)
    }

    private val comments = arrayListOf<BookComment>()

    val adapter by lazy {
        val adapter = CommentsAdapter(this, comments)
        // Choosing a header filter restarts loading from page one under the new sort; a like tap
        // is passed to the view model with its argument unchanged.
        adapter.headerFilterListener = {
            changeSortType(it)
        }
        adapter.commentLikeListener = {
            viewModel.openComment(it)
        }
        return@lazy adapter
    }

    private val layoutManager by lazy {
        LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
    }

    private var bookId = ""

    private var bookName = ""

    private var sortType = 0

    /**
     * Page numbers start at 1 and are raised before each next-page request. The retry listener
     * resends the current page, so a failed page is asked for again rather than skipped.
     */
    private var page = 1

    private var pageSize = 20

    @Volatile
    private var loading = false

    @Volatile
    private var noMore = false

    // Results still owed to requests made for an earlier sort order; they are dropped on arrival.
    private var staleResults = 0

    @SuppressLint("NotifyDataSetChanged")
    fun changeSortType(sortType: Int) {
        if (this.sortType == sortType) {
            return
        }
        this.sortType = sortType
        // A request already in flight will still deliver a result, so the observer must drop the
        // first arriving result. For example, while page 3 of sort 0 loads, choosing sort 1 sets
        // staleResults to 1.
        if (loading) {
            staleResults += 1
        }
        statusView.showLoading(false)
        // Emptying the list makes the observer treat the next result as a first page, so empty
        // data shows the empty state.
        comments.clear()
        adapter.notifyDataSetChanged()
        page = 1
        noMore = false
        loading = true
        viewModel.loadComments(bookId, page, pageSize, this.sortType)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        bookId = intent.getStringExtra("bookId") ?: ""
        bookName = intent.getStringExtra("bookName") ?: ""
        if (bookId.isEmpty()) {
            finish()
            return
        }
        statusView.showLoading(false)

        binding.titleLayout.setPadding(0, BasicResource.readStatusBarHeight(), 0, 0)
        binding.back.setOnClick {
            finish()
        }
        binding.titleText.text = bookName

        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (loading || noMore) {
                    return
                }
                val totalItemCount = layoutManager.itemCount
                val visibleItemCount = layoutManager.childCount
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                // Load the next page once the list is scrolled within 5 items of its end
                val loadEnabled = visibleItemCount > 0 && (visibleItemCount + firstVisibleItemPosition >= totalItemCount - 5)
                // With 40 items, 8 visible and the first at position 27, 8 + 27 = 35 reaches 40 -
                // 5, so the next page is requested. A count of zero visible items means nothing is
                // laid out yet.
                if (loadEnabled) {
                    page += 1
                    loading = true
                    viewModel.loadComments(bookId, page, pageSize, sortType)
                }
            }
        })

        statusView.setRetryListener {
            loading = true
            viewModel.loadComments(bookId, page, pageSize, sortType)
        }

        // A value kept by the view model from before this screen was created is not a result of
        // this screen's requests.
        var skipKept = viewModel.comments.value != null
        // If the list is empty, the result is the first page, and null or empty shows the empty
        // state. Otherwise, null marks the end, and an empty page appends nothing while leaving
        // noMore false.
        viewModel.comments.observe(this) {
            if (skipKept) {
                skipKept = false
                return@observe
            }
            if (staleResults > 0) {
                staleResults -= 1
                return@observe
            }
            loading = false
            if (comments.isEmpty()) {
                if (it.isNullOrEmpty()) {
                    statusView.showEmpty(false, "暂无评论数据")
                } else {
                    comments.clear()
                    comments.addAll(it)
                    adapter.notifyDataSetChanged()
                    statusView.hide()
                }
            } else {
                if (it == null) {
                    noMore = true
                } else {
                    val prevSize = comments.size
                    comments.addAll(it)
                    adapter.notifyItemRangeInserted(prevSize, it.size)
                }
            }
        }
        // This request is made after the observer is registered, so only a value kept from before
        // is skipped.
        loading = true
        viewModel.loadComments(bookId, page, pageSize, sortType)
    }
}
