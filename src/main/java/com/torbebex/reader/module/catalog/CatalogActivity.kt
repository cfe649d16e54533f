/*
 * Shows a book's chapter catalog, opened through start with a BookDetail extra. onCreate wires the
 * views and then calls loadBookFromIntent, which closes the screen when the extra is missing or
 * has an empty bookId, and otherwise asks CatalogViewModel to load the chapters. The observed
 * chapter list is copied into the chapters list that the adapter displays, and onScrolled keeps
 * currentPosition and the scroll hint in step with that list. The sort toggle changes only the
 * layout manager's drawing order, not the list. The shelf button's label is refreshed in onResume
 * from LocalDataRepository and after each toggle callback, and the button stays unclickable while
 * a toggle is pending.
 */
package com.torbebex.reader.module.catalog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torbebex.basic.BasicResource
import com.torbebex.basic.bean.Chapter
import com.torbebex.basic.bean.response.actual.BookDetail
import com.torbebex.reader.adapter.catalog.CatalogAdapter
import com.torbebex.reader.helper.BookRouterHelper
import com.torbebex.reader.module.splash.SplashActivity
import com.torbebex.reader.viewModel.CatalogViewModel
import com.torbebex.reader.widget.loading.LoadingStatusView
import com.mitabex.basic.db.repository.LocalDataRepository
import com.mitabex.basic.ext.onClick
import com.mitabex.basic.ext.orDefault
import com.renrezo.base.BaseActivity
import com.talrovan.reader.R
import com.talrovan.reader.databinding.ActivityCatalogBinding

class CatalogActivity : BaseActivity() {

    companion object {
        /**
         * The book is stored under the "bookDetail" key, which loadBookFromIntent reads back.
         */
        fun start(activity: Activity, bookDetail: BookDetail) {
            val intent = Intent(activity, CatalogActivity::class.java)
            intent.putExtra("bookDetail", bookDetail)
            activity.startActivity(intent)
        }
    }

    private val viewModel: CatalogViewModel by lazy {
        ViewModelProvider(this).get(CatalogViewModel::class.java)
    }

    private val binding: ActivityCatalogBinding by lazy {
        ActivityCatalogBinding.inflate(layoutInflater)
    }

    private val adapter by lazy {
        // The adapter is built with the chapters list as it stands on first access;
        // onChaptersLoaded refills that list in place and then notifies the adapter.
        CatalogAdapter(chapters, "Reader").also { adapter ->
            adapter.clickListener = { chapter ->
                openChapter(chapter)
            }
        }
    }

    private val layoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
    }

    private val loadingView: LoadingStatusView by lazy {
        LoadingStatusView(this, binding.loadingContainer)
    }
    /**
     * Set only by loadBookFromIntent, and only for a non-null book with a non-empty bookId; the
     * click and retry handlers check isInitialized because it stays unset when the intent carried
     * no usable book.
     */
    lateinit var bookDetail: BookDetail

    // Whether the catalog is shown from the last chapter to the first
    private var reverseOrder: Boolean = false

    /**
     * Adapter index of the first visible row, or of the last visible row when the order is
     * reversed; onScrolled updates it.
     */
    var currentPosition = 0

    var chapters: ArrayList<Chapter> = ArrayList()

    private fun openChapter(chapter: Chapter) {
        openChapterReader(chapter)
    }

    private fun onInsertClick(view: View) {
        if (::bookDetail.isInitialized) {
            // The button stays unclickable until updateShelfState runs in the toggle callback.
            // That method re-enables it whether or not the toggle succeeded, so a second tap
            // cannot start a toggle while another is pending.
            binding.actionInsert.isClickable = false
            viewModel.toggleBookshelf(bookDetail) { action, success ->
                onShelfActionDone(action, success)
            }
        }
    }

    private fun onShelfActionDone(action: String, success: Boolean) {
        updateShelfState(action, success)
    }

    private fun onReadClick(view: View) {
        if (::bookDetail.isInitialized) {
            openBookReader()
        }
    }

    private fun onChaptersLoaded(items: List<Chapter>?) {
        // A null or empty list shows the empty state instead, and the loading view stays attached.
        if (!items.isNullOrEmpty()) {
            loadingView.detach()
            // For 120 chapters the count text reads 共120章.
            binding.chapterCount.text = "共" + items.size + "章"
            chapters.clear()
            chapters.addAll(items)
            adapter.notifyDataSetChanged()
        } else {
            loadingView.showEmpty(false, "暂无章节数据")
        }
    }

    private fun onRetry() {
        if (::bookDetail.isInitialized) {
            viewModel.loadCatalog(bookDetail)
        }
    }

    private fun onBackClick(view: View) {
        exitActivity()
    }

    private fun onReverseClick(view: View) {
        reverseOrder = !reverseOrder
        binding.sortText.setText(when {
            reverseOrder -> R.string.ad
            else -> R.string.ac
        })
        binding.sortIcon.setImageResource(
            when {
                reverseOrder -> R.drawable.cu
                else -> R.drawable.cw
            }
        )
        applyScrollPosition()
    }

    fun exitActivity() {
        // When no other activity sits below this one in the task, SplashActivity is started before
        // finishing, so the app still has a screen.
        if (isTaskRoot) {
            SplashActivity.startActivity(this)
        }
        finish()
    }

    fun applyScrollPosition() {
        // Only positions from 1 to size minus 1 are kept; anything else becomes 0, and 0 causes no
        // scroll. For example, currentPosition 5 with 3 chapters does not scroll.
        val position = currentPosition.takeIf {
            it > 0 && it < chapters.size
        } ?: 0
        // Only the drawing order is flipped; chapters keeps its order, so adapter indices and
        // chapters[currentPosition] still match. Stacked from the end, the reversed rows start at the top.
        this.layoutManager.reverseLayout = reverseOrder
        this.layoutManager.stackFromEnd = reverseOrder
        if (position > 0 && position < chapters.size) {
            binding.catalogList.scrollToPosition(position)
        }
    }
    fun updateShelfButton() {
        val bookId = bookDetail.bookId
        if (bookId.isEmpty()) {
            return
        }
        // The label depends on whether the local repository already holds this bookId.
        if (LocalDataRepository.hasBook(bookId)) {
            binding.actionInsert.text = "移出书架"
        } else {
            binding.actionInsert.text = "加入书架"
        }
    }
    fun updateShelfState(action: String, success: Boolean) {
        if (success) {
            // Only these two action strings change the label. A failed toggle, or any other action
            // string, leaves it unchanged, but the button is re-enabled in every case.
            if (action == "insert_bookshelf") {
                binding.actionInsert.text = "移出书架"
            } else if (action == "delete_bookshelf") {
                binding.actionInsert.text = "加入书架"
            }
        }
        binding.actionInsert.isClickable = true
    }

    override fun checkSupportSlideBack(): Boolean {
        // Slide-back is allowed only when another activity is below this one in the task.
        return !isTaskRoot
    }

    override fun onBackPressed() {
        exitActivity()
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        this.loadingView.showLoading(false)
        this.binding.titleBar.setPadding(0, BasicResource.readStatusBarHeight(), 0, 0)
        this.binding.back.onClick {
            onBackClick(it)
        }
        this.binding.sortText.setOnClickListener {
            onReverseClick(it)
        }
        binding.catalogList.adapter = adapter
        binding.catalogList.layoutManager = layoutManager
        this.binding.catalogList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    binding.scrollHint.visibility = View.INVISIBLE
                } else {
                    binding.scrollHint.visibility = View.VISIBLE
                }
            }
            @SuppressLint("SetTextI18n")
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // runCatching swallows index errors. For example, the find…Position calls return
                // RecyclerView.NO_POSITION (-1) when no row is visible, and chapters[-1] would
                // then throw.
                kotlin.runCatching {
                    // With reverseLayout and stackFromEnd on, the row drawn at the top has the
                    // highest visible index, so the last visible position is the one nearest the
                    // top.
                    currentPosition = if (reverseOrder) {
                        layoutManager.findLastVisibleItemPosition()
                    } else {
                        layoutManager.findFirstVisibleItemPosition()
                    }
                    if (chapters.isNotEmpty()) {
                        binding.scrollHint.text = "第" + chapters[currentPosition].sequence + "章"
                    }
                }
            }
        })
        binding.fastScroller.setRecyclerView(this.binding.catalogList);
        binding.fastScroller.inflateHandle(R.layout.kp, R.id.W);
        this.binding.actionInsert.onClick {
            onInsertClick(it)
        }
        this.binding.actionRead.onClick {
            onReadClick(it)
        }
        this.binding.scrollHint.visibility = View.INVISIBLE
        this.viewModel.chapterList().observe(this) {
            onChaptersLoaded(it)
        }
        this.loadingView.setRetryListener {
            onRetry()
        }
        loadBookFromIntent(getIntent())
    }

    fun loadBookFromIntent(intent: Intent) {
        // API 33 adds the typed overload. Older versions use the untyped call with a safe cast, so
        // an extra of the wrong type yields null.
        val book: BookDetail? = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("bookDetail", BookDetail::class.java)
        } else {
            intent.getSerializableExtra("bookDetail") as? BookDetail
        }
        // A missing book or an empty bookId closes the screen before bookDetail is set, so the
        // catalog is never requested in that case.
        if (book == null || book.bookId.isEmpty()) {
            exitActivity()
            return
        }
        this.bookDetail = book
        this.binding.title.setText(bookDetail.name.orDefault {
            "小说目录"
        })
        viewModel.loadCatalog(bookDetail)
    }

    override fun onResume() {
        super.onResume()
        updateShelfButton()
    }

    fun openBookReader() {
        // The reader is opened only for a book with a non-empty bookId.
        if (bookDetail.bookId.isEmpty()) {
            return
        }
        BookRouterHelper.openReader(this, bookDetail)
    }

    fun openChapterReader(chapter: Chapter) {
        BookRouterHelper.openReaderAtChapter(this, bookDetail, chapter)
    }
}
