/*
 * Shows one book's detail page. It is launched with a "book_id" extra and asks CoverViewModel to
 * load that book. Its LiveData observers then fill the header, the category chips, a first-chapter
 * preview and a four-column grid of related cover items. Control runs handleIntent → loadBook →
 * the detail observer → bindBookDetail, which stores `book` and starts the chapter-content and
 * cover-item loads. Most click handlers read the shared `book` field and do nothing until the
 * detail has arrived. Bookshelf state comes from LocalDataRepository on each bind and resume, and
 * the shelf button stays disabled until the view model's toggle callback returns.
 */
package com.torbebex.reader.module.cover

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.torbebex.basic.BasicResource
import com.torbebex.basic.bean.response.actual.BasalBookDetail
import com.torbebex.basic.bean.response.actual.BookDetail
import com.torbebex.basic.utils.CommonMethodUtil
import com.torbebex.reader.adapter.cover.CoverAdapter
import com.torbebex.reader.adapter.cover.CoverSpanSizeLookup
import com.torbebex.reader.bean.cover.CoverItem
import com.torbebex.reader.extensions.loadRoundImage
import com.torbebex.reader.module.books.author.AuthorBooksActivity
import com.torbebex.reader.module.books.category.CategoryBooksActivity
import com.torbebex.reader.module.catalog.CatalogActivity
import com.torbebex.reader.module.comments.CommentsActivity
import com.torbebex.reader.module.listener.ListenerActivity
import com.torbebex.reader.module.reader.ReaderActivity
import com.torbebex.reader.viewModel.CoverViewModel
import com.torbebex.reader.widget.CategoryView
import com.torbebex.reader.widget.loading.LoadingStatusView
import com.mitabex.basic.db.repository.LocalDataRepository
import com.mitabex.basic.ext.onClick
import com.renrezo.base.BaseActivity
import com.renrezo.base.helper.lifecycle.ActivityLifecycleHelper
import com.talrovan.reader.R
import com.talrovan.reader.databinding.ActivityCoverBinding

class CoverActivity : BaseActivity() {

    companion object {
        /**
         * The id goes under "book_id", the key handleIntent reads; an empty id makes the new page
         * finish at once.
         */
        fun startActivity(context: Context, bookId: String) {
            val starter = Intent(context, CoverActivity::class.java)
            starter.putExtra("book_id", bookId)
            context.startActivity(starter)
        }
    }

    val binding by lazy { ActivityCoverBinding.inflate(layoutInflater) }
    /**
     * This is null until the first detail arrives, so taps on author, score, shelf, catalog and
     * reader before then are ignored.
     */
    private var book: BookDetail? = null
    /**
     * The adapter holds this same list, and the observer refills it in place, so reassigning the
     * field would detach it from the adapter.
     */
    private var coverItems = ArrayList<CoverItem>()
    private var bookId = ""

    val viewModel: CoverViewModel by lazy {
        ViewModelProvider(this)[CoverViewModel::class.java]
    }

    private val loadingView: LoadingStatusView by lazy {
        LoadingStatusView(this, binding.loadingContainer, false)
    }

    /**
     * Comment clicks go to the view model, the title action opens the comment list, and a book
     * click opens another cover page.
     */
    val adapter: CoverAdapter by lazy {
        CoverAdapter(coverItems).apply {
            commentClickListener = {
                viewModel.handleCommentClick(it)
            }
            titleActionListener = {
                openComments()
            }
            bookClickListener = {
                openBook(it)
            }
        }
    }

    val layoutManager: GridLayoutManager by lazy {
        // Each row has four spans, and CoverSpanSizeLookup decides how many of them each adapter
        // item occupies.
        val manager = GridLayoutManager(this, 4)
        manager
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.statusGuideline.setGuidelineBegin(BasicResource.readStatusBarHeight())

        loadingView.showLoading(false)
        binding.back.onClick { finish() }
        binding.author.onClick {
            book?.let { AuthorBooksActivity.start(this, it.author ?: "") }
        }
        binding.scorePrompt.onClick { book?.let { CommentsActivity.start(this, it.bookId, it.name) } }
        binding.catalog.onClick { openCatalog() }
        binding.actionInsert.onClick {
            book?.let { book ->
                binding.actionInsert.isClickable = false
                viewModel.toggleBookshelf(book) { action, success ->
                    onBookshelfUpdated(action, success)
                }
            }
        }
        binding.actionReader.onClick { openReader() }
        loadingView.setRetryListener { loadBook() }

        // The toolbar title fades in over the first 166dp of scrolling
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
            val scale = binding.scrollView.scrollY / TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                166F, resources.displayMetrics
            )
            binding.toolbarTitle.alpha = scale.coerceIn(0F, 1F)
        })

        val spanSizeLookup = CoverSpanSizeLookup(adapter)
        layoutManager.spanSizeLookup = spanSizeLookup
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter

        // A null detail shows the empty state and keeps the loading container; a non-null one
        // removes it before binding.
        viewModel.bookDetailData().observe(this) {
            if (it != null) {
                loadingView.detach()
                bindBookDetail(it)
            } else {
                loadingView.showEmpty(false, "暂无书籍详情数据")
            }
        }
        viewModel.chapterData().observe(this) {
            // A literal "null" string, empty content or a null chapter counts as missing; a
            // non-null chapter gets a placeholder notice, while a null one binds an empty string.
            if (it?.content == "null" || it?.content?.isNotEmpty() != true) {
                it?.content = "文章内容较短，可能非正文，正在抓紧修复中..."
            }
            binding.chapterContent.bindContent(it?.content ?: "", 6)
        }
        viewModel.coverItemsData().observe(this) {
            // A null or empty list leaves the previous items on screen instead of clearing the
            // grid.
            if (!it.isNullOrEmpty()) {
                coverItems.clear()
                coverItems.addAll(it)
                adapter.notifyDataSetChanged()
            }
        }

        // The first launch and onNewIntent both go through handleIntent, so the id check and the
        // load live in one place.
        handleIntent(intent)
    }

    /**
     * When this instance receives a new intent, its id replaces bookId and the whole page reloads
     * in place.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    fun handleIntent(intent: Intent?) {
        intent?.let {
            // A null intent keeps the current bookId, but an intent without the extra sets it to
            // empty, which finishes the page.
            bookId = it.getStringExtra("book_id") ?: ""
        }
        if (bookId.isEmpty()) {
            finish()
            return
        }
        loadBook()
    }

    fun loadBook() {
        viewModel.loadBookDetail(bookId)
    }

    fun openBook(basalBook: BasalBookDetail) {
        // Opens a cover page for the related book through the same "book_id" path.
        Companion.startActivity(this, basalBook.bookId)
    }

    @SuppressLint("SetTextI18n")
    private fun bindBookDetail(book: BookDetail) {
        this.book = book

        // Returns to the top so that a page reloaded for a new book starts at its header.
        binding.scrollView.smoothScrollTo(0, 0)

        binding.toolbarTitle.text = book.name
        if (book.cover.isNotEmpty()) {
            binding.cover.loadRoundImage(book.cover, 6)
        }
        binding.name.text = book.name
        binding.author.text = book.author
        binding.author.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.author.paint.isAntiAlias = true
        binding.score.text = book.score.toString()
        binding.readNumber.text = CommonMethodUtil.formatReadNumber(book.readNumber)
        // For example, "25000" is at least 10000 and gets the 万 unit, while an unparsable value
        // counts as 0 and gets 人.
        binding.readNumberUnit.text = if ((book.readNumber.toLongOrNull() ?: 0) >= 10000) "万" else "人"
        binding.chapterCount.text = book.chapterCount.toString()
        binding.serialState.text = if (book.serial) "连载中" else "已完结"

        if (book.categories.isNotEmpty()) {
            // Removes the chips from the previous bind, found through the Flow's referenced ids,
            // so that rebinding does not stack duplicates.
            if (binding.categoryFlow.referencedIds.isNotEmpty()) {
                binding.categoryFlow.referencedIds.forEach {
                    val view = binding.categoryLayout.getViewById(it)
                    if (view != null) binding.categoryLayout.removeView(view)
                }
            }
            val ids = mutableListOf<Int>()
            book.categories.forEach { category ->
                val view = CategoryView(this)
                view.showCategory(category, false)
                view.onClick {
                    CategoryBooksActivity.start(this, category)
                }
                // The referenced ids are reset to exactly this bind's chips, which lets the next
                // bind find and remove them.
                ids.add(view.id)
                binding.categoryLayout.addView(view)
                binding.categoryFlow.addView(view)
            }
            binding.categoryFlow.referencedIds = ids.toIntArray()
            binding.categoryLayout.visibility = View.VISIBLE
        } else {
            // With no categories the row is hidden, but chips from an earlier bind stay in the
            // layout.
            binding.categoryLayout.visibility = View.GONE
        }

        binding.description.setExpandContent(book.description, 3)
        // Shelf membership comes from the local repository, not from the detail response.
        updateBookshelfState(book)
        // The listener captures this bookDetail, and each bind replaces it with the newer one.
        bindActionListener(book)

        val chapter = book.chapter
        // Without a chapter, no content is loaded and the section is hidden, though earlier
        // chapter text is not cleared.
        if (chapter != null) {
            binding.chapterState.text = if (book.serial) {
                "连载至第${book.chapterCount}章 ∙ 连载中"
            } else {
                "共${book.chapterCount}章 ∙ 已完结"
            }
            binding.chapterTitle.text = chapter.title
            viewModel.loadChapterContent(chapter)
        }
        binding.chapter.visibility = if (book.chapter != null) View.VISIBLE else View.GONE
        // The related items arrive through the coverItemsData observer set up in onCreate.
        viewModel.loadCoverItems(book.bookId)

        binding.wordCount.text = "字数：${CommonMethodUtil.formatWordCount(book.wordCount)}字"
    }

    fun updateBookshelfState(bookDetail: BookDetail) {
        val hasBook = LocalDataRepository.hasBook(bookDetail.bookId)
        if (hasBook) {
            binding.insertText.text = "移出书架"
            binding.insertIcon.setImageResource(R.drawable.cover_shelf_remove)
        } else {
            binding.insertText.text = "加入书架"
            binding.insertIcon.setImageResource(R.drawable.cover_shelf_add)
        }
    }

    fun bindActionListener(bookDetail: BookDetail) {
        binding.actionListener.onClick {
            ListenerActivity.startActivity(this, bookDetail.transform())
        }
    }

    fun onBookshelfUpdated(action: String, success: Boolean) {
        if (success) {
            // A failure or an unknown action string leaves the label unchanged, but the button is
            // made clickable again in every case.
            when (action) {
                "insert_bookshelf" -> {
                    binding.insertText.text = "移出书架"
                    binding.insertIcon.setImageResource(R.drawable.cover_shelf_remove)
                }
                "delete_bookshelf" -> {
                    binding.insertText.text = "加入书架"
                    binding.insertIcon.setImageResource(R.drawable.cover_shelf_add)
                }
            }
        }
        binding.actionInsert.isClickable = true
    }

    fun openCatalog() {
        book?.let {
            // Both ids must be non-empty, or the tap does nothing.
            if (it.bookId.isNotEmpty() && it.catalogId.isNotEmpty()) {
                CatalogActivity.start(this, it)
            }
        }
    }

    fun openComments() {
        // Uses the intent's bookId, so this works before the detail loads, but the name may still
        // be null at that point.
        CommentsActivity.start(this, bookId, book?.name)
    }

    fun openReader() {
        // An empty id returns early, and a null book falls through to a let that does nothing.
        if (book?.bookId?.isEmpty() == true) return
        book?.let {
            ReaderActivity.startActivity(this, it.transform())
        }
    }

    override fun checkSupportSlideBack(): Boolean {
        // Slide-back is enabled only when the lifecycle helper tracks more than one activity.
        return ActivityLifecycleHelper.getActivityList().size > 1
    }

    override fun onResume() {
        super.onResume()

        // Re-reads the local shelf state on every resume, so shelf changes made while the page was
        // in the background show up.
        book?.let {
            updateBookshelfState(it)
        }
    }

}
