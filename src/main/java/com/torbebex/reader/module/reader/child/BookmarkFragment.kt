/*
 * Shows the current book's bookmarks in a list with a fast scroller. Tapping a row jumps the
 * reader to that bookmark, and the delete action opens a popup that deletes one bookmark or clears
 * them all. The view model's bookmarkList drives the screen: each non-empty result is copied into
 * the bookmarks list that the adapter holds and the adapter is refreshed. Loading starts only when
 * ReaderStatus has a book, and the retry action asks the view model again.
 */
package com.torbebex.reader.module.reader.child

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.torbebex.basic.BasicVariable
import com.torbebex.basic.bean.Bookmark
import com.torbebex.basic.bean.reader.Position
import com.torbebex.basic.utils.params.ReaderParamsUtil
import com.torbebex.reader.adapter.bookmark.BookmarkAdapter
import com.torbebex.reader.module.reader.ReaderActivity
import com.torbebex.reader.popup.BookmarkDeletePopup
import com.torbebex.reader.reader.ReaderStatus
import com.torbebex.reader.viewModel.BookmarkViewModel
import com.torbebex.reader.widget.loading.LoadingStatusView
import com.talrovan.reader.R
import com.talrovan.reader.databinding.FragmentBookmarkBinding

class BookmarkFragment : Fragment() {

    lateinit var bookmarkViewModel: BookmarkViewModel
    /**
     * The adapter holds this list by reference, so it is changed in place with clear and addAll
     * rather than replaced; a new list would not reach the adapter.
     */
    var bookmarks = ArrayList<Bookmark>()
    /**
     * Kept so the popup's own action listener can dismiss it; each showDeletePopup call replaces
     * it.
     */
    var deletePopup:BookmarkDeletePopup? = null

    val binding by lazy {
        FragmentBookmarkBinding.inflate(layoutInflater)
    }
    val adapter by lazy {
        BookmarkAdapter(bookmarks).apply {
            // isDelete true means a delete request for that row, and false means open it.
            bookmarkActionListener = { isDelete, bookmark ->
                if (isDelete) {
                    showDeletePopup(bookmark)
                } else {
                    openBookmark(bookmark)
                }
            }
        }
    }
    private val loadingView by lazy {
        LoadingStatusView(requireActivity(), binding.contentLayout)
    }

    fun refreshTheme(){
        if (ReaderParamsUtil.isDarkBackdropMode) {
            binding.fastScroller.inflateHandle(R.layout.kq,R.id.W)
        }else{
            binding.fastScroller.inflateHandle(R.layout.kp,R.id.W)
        }
        adapter.notifyDataSetChanged()
    }


    /**
     * Inside ReaderActivity the jump is posted as a reader_position_changed event built from the
     * bookmark's sequence and offset. From any other host the reader is started with book, offset
     * and sequence extras, and CLEAR_TOP with SINGLE_TOP reuses a reader already in the task
     * instead of stacking a new one.
     */
    fun openBookmark(bookmark: Bookmark) {
        if (activity is ReaderActivity) {
            val position = Position(ReaderStatus.book.bookId, bookmark.sequence)
            position.offset = bookmark.offset
            BasicVariable.eventHandler?.invoke(
                "reader_position_changed", hashMapOf("position" to position)
            )
        } else {
            val intent = Intent(activity, ReaderActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            intent.putExtra("book", ReaderStatus.book)
            intent.putExtra("offset", bookmark.offset)
            intent.putExtra("sequence", bookmark.sequence)
            startActivity(intent)
        }
    }

    fun showDeletePopup(bookmark: Bookmark) {
        // This holds the window width in pixels. Width below is the part the list does not cover:
        // with 1080 - 810 = 270, the centred popup is shifted left by 135.
        val displayMetrics = requireActivity().window.decorView.width
        val width = displayMetrics - binding.recyclerView.width
        val popup = BookmarkDeletePopup(requireActivity()).apply {
            onActionListener = { type ->
                if (type == "Delete") {
                    // 删除该书签
                    bookmarkViewModel.deleteBookmark(bookmark)
                } else if (type == "Clean") {//清除
                    bookmarkViewModel.clearBookmarks()
                }
                deletePopup?.dismissPopup()
            }
        }
        deletePopup = popup
        popup.showPopup(
            binding.contentLayout,
            Gravity.CENTER,
            -width / 2,
            0
        )
    }

    fun loadBookmarks() {
        bookmarkViewModel.loadBookmarks()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.fastScroller.detach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model must be set before the observer and retry listener below use it.
        bookmarkViewModel = ViewModelProvider(this)[BookmarkViewModel::class.java]

        // 加载进度
        loadingView.showProgress(true)

        binding.recyclerView.apply {
            adapter = this@BookmarkFragment.adapter
            layoutManager =
                LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        }
        binding.fastScroller.setLocked(true)
        binding.fastScroller.setRecyclerView(binding.recyclerView)
        bookmarkViewModel.bookmarkList.observe(viewLifecycleOwner) { bookmarks ->
            if (bookmarks?.isNotEmpty() == true) {
                loadingView.detach()
                this@BookmarkFragment.bookmarks.clear()
                this@BookmarkFragment.bookmarks.addAll(bookmarks)
                adapter.notifyDataSetChanged()
            } else {
                loadingView.showEmpty(true, "暂时没有书签")
            }
        }

        loadingView.setRetryListener {
            bookmarkViewModel.loadBookmarks()
        }

        // Without a book no request is made, so the progress view stays up until loadBookmarks is
        // called.
        if (ReaderStatus.hasBook) {
            bookmarkViewModel.loadBookmarks()
        }

        refreshTheme()
    }
}
