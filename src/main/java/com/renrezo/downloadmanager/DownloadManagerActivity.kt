/*
 * Shows the list of cached books and lets the user open a book, change the sort order, and select
 * and delete books in an edit mode. onCreate builds the views, registers the activity for cache
 * callbacks, marks the download manager as open and asks DownloadManagerViewModel to load books.
 * The booksLiveData observer copies each result into books, which the adapter shares, and then
 * switches between the list and the empty view. Cache-task callbacks redraw the adapter, with
 * progress redraws limited to one per 500 ms. onDestroy undoes the callback registration and
 * resets the open flag.
 */
package com.renrezo.downloadmanager

import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.facade.annotation.Route
import com.mitabex.basic.bean.Book
import com.mitabex.basic.router.RouterManager
import com.renrezo.base.BaseCacheActivity
import com.renrezo.base.cache.CacheCallback
import com.renrezo.base.cache.CacheStatus
import com.renrezo.base.config.ApplicationParams
import com.renrezo.base.utils.ToastUtil
import com.renrezo.downloadmanager.contract.BookHelperContract
import com.renrezo.downloadmanager.contract.CacheManagerContract
import com.renrezo.downloadmanager.recl.DownloadItemDecoration
import com.renrezo.downloadmanager.recl.DownloadManagerAdapter
import net.ralterio.kit.utils.postToUi
import net.ralterio.kit.utils.book.CommonContract
import net.ralterio.kit.utils.oneclick.OneClickUtil
import net.ralterio.kit.utils.router.BookRouter

/**
 * 下载管理器页面的 Activity。
 */
@Route(path = "/downloadmanager/DownloadManagerActivity")
class DownloadManagerActivity : BaseCacheActivity(), CacheCallback,
    DownloadManagerAdapter.DownloadManagerItemListener,
    MenuManager {
    private val itemSpacing by lazy {
        resources.getDimensionPixelSize(R.dimen.a)
    }
    private val footerPadding by lazy {
        resources.getDimensionPixelSize(R.dimen.b)
    }
    /**
     * The adapter holds this same list instance, so books must be changed in place with clear,
     * addAll and remove; assigning a new list would leave the adapter showing the old one.
     */
    var books = arrayListOf<Book>()
    private val adapter by lazy { DownloadManagerAdapter(this, this, books) }
    /**
     * Starts at creation time, so progress callbacks in the first 500 ms after the activity is
     * built do not redraw the list.
     */
    private var lastUpdateTime: Long = System.currentTimeMillis()
    private var lastFailureTime: Long = 0L
    private val deleteDialog by lazy { DownloadManagerDeleteDialog(this) }
    private val bottomPadding by lazy {
        resources.getDimensionPixelSize(R.dimen.c)
    }
    /**
     * The delete callback reads adapter.selectedBooks when the user taps delete, not when the
     * popup is first created.
     */
    private val removeMenuPopup by lazy { RemoveMenuPopup(this).apply {
        deleteCall = {
            deleteBooks(adapter.selectedBooks)
        }
    } }
    private val topMenuPopup by lazy {
        TopMenuPopup(this).apply {
            menuEditCall = {
                enterEditMode()
            }
            // The lately-added entry sets sort mode 1 and the lately-read entry sets mode 0, and
            // setSortMode reloads the list in both cases.
            menuLatelyAddCall = {
                setSortMode(1)
            }
            menuLatelyReadCall = {
                setSortMode(0)
            }
        }
    }
    private lateinit var downloadManagerViewModel: DownloadManagerViewModel
    // The views of act_download_manager by their ids (the given synthetic import named no layout).
    private val e get() = requireViewById<android.widget.ImageView>(R.id.e)
    private val f get() = requireViewById<android.widget.ImageView>(R.id.f)
    private val j get() = requireViewById<android.widget.RelativeLayout>(R.id.j)
    private val m get() = requireViewById<androidx.recyclerview.widget.RecyclerView>(R.id.m)
    private val r get() = requireViewById<android.widget.RelativeLayout>(R.id.r)
    private val u get() = requireViewById<TextView>(R.id.u)
    private val w get() = requireViewById<TextView>(R.id.w)
    private val x get() = requireViewById<TextView>(R.id.x)
    private val y get() = requireViewById<TextView>(R.id.y)

    /**
     * 初始化 Activity。
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_download_manager)
        initView()
        // The registration is paired with unregisterCacheCallback in onDestroy, and the open flag
        // set on the next line is reset there too.
        CacheManagerContract.registerCacheCallback(this)
        ApplicationParams.setDownloadManagerOpen(true)
        // The ViewModel must be assigned before it is observed and loaded; the listeners set up in
        // initView touch it only when clicked, which happens after this assignment.
        downloadManagerViewModel = ViewModelProvider(this)[DownloadManagerViewModel::class.java]
        observeViewModel(downloadManagerViewModel)
        downloadManagerViewModel.loadBooks()
    }

    /**
     * 观察页面状态变化。
     */
    private fun observeViewModel(viewModel: DownloadManagerViewModel) {
        // A null emission keeps the previous contents of books but still refreshes the empty
        // state.
        viewModel.booksLiveData().observe(this) { downloadBooks ->
            if (downloadBooks != null) {
                books.clear()
                books.addAll(downloadBooks)
            }
            updateEmptyState()
        }
        // Any delete result, whatever its value, calls reloadData, which reloads, leaves edit mode
        // and closes the dialog that deleteBooks opened.
        viewModel.deleteResult().observe(this) {
            reloadData()
        }
    }

    /**
     * 初始化页面视图和交互。
     */
    private fun initView() {
        e.setOnClickListener {
            DownloadManagerLogger.logBackClicked()
            finish()
        }
        w.setOnClickListener {
            exitEditMode()
        }
        x.setOnClickListener {
            // Rapid repeated taps are dropped, so one select-all toggle is not applied twice.
            if (OneClickUtil.isFastClick(System.currentTimeMillis())) {
                return@setOnClickListener
            }
            // The toggle state lives only in the text of x: while it reads R.string.q, a tap
            // selects everything and switches the label to unselect-all, and any other label
            // clears the selection.
            if (x.text == getString(R.string.q)) {
                x.text = getString(R.string.download_manager_unselect_all)
                setAllSelected(true)
            } else {
                x.text = getString(R.string.q)
                setAllSelected(false)
            }
        }
        y.setOnClickListener {
            finish()
        }
        f.setOnClickListener {
            DownloadManagerLogger.logMoreClicked()
            topMenuPopup.show(f)
        }
        u.setOnClickListener {
            DownloadManagerLogger.logGoHomeClicked()
            val bundle = Bundle()
            bundle.putInt("position", 1)
            startActivity(android.content.Intent(this, com.torbebex.reader.module.home.HomeActivity::class.java).putExtra("navPosition", bundle.getInt("position")))
            finish()
        }
        val divider = DownloadItemDecoration(object: DownloadItemDecoration.DownloadHeaderInterface {
            // Returns true for a book that is not FINISH, false for a finished one, and null
            // outside 0..size-1; for example, with books [finished, unfinished], positions 0, 1
            // and 2 give false, true and null.
            override fun getSectionKey(position: Int): Boolean? {
                if (position > -1 && books.size > position) {
                    val status = CacheManagerContract.getCacheStatus(books[position])
                    return status != CacheStatus.FINISH
                }
                return null
            }

            override fun getHeaderView(position: Int): View? {
                if (position > -1 && books.size > position) {
                    // Each call inflates a new header with no parent and labels it 已缓存 for FINISH
                    // or 未缓存 for any other status.
                    val view = layoutInflater.inflate(R.layout.item_download_manager_task_header, null, false)
                    val status = CacheManagerContract.getCacheStatus(books[position])
                    if (status == CacheStatus.FINISH) {
                        view.requireViewById<TextView>(R.id.C).text = "已缓存"
                    } else {
                        view.requireViewById<TextView>(R.id.C).text = "未缓存"
                    }
                    return view
                }
                return null
            }
        }, itemSpacing, footerPadding)

        m.addItemDecoration(divider)
        m.adapter = adapter
        m.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        (m.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    /**
     * 根据当前数量更新空页面状态。
     */
    private fun updateEmptyState() {
        // The adapter is notified only in the non-empty branch, while the list is visible.
        if (books.size == 0) {
            m.visibility = View.GONE
            j.visibility = View.VISIBLE
            f.visibility = View.GONE
        } else {
            j.visibility = View.GONE
            m.visibility = View.VISIBLE
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * 删除完成后重新加载数据并退出编辑模式。
     */
    private fun reloadData() {
        downloadManagerViewModel.loadBooks()
        exitEditMode()
        deleteDialog.dismissDialog()
    }

    /**
     * 进入下载管理编辑模式。
     */
    override fun enterEditMode() {
        // Switches the adapter to selection mode, shows the remove popup anchored at r and adds
        // bottomPadding under the list, so the list keeps space at the bottom while the popup is
        // shown.
        adapter.updateSelectionMode(true)
        removeMenuPopup.show(r)
        m.setPadding(0, m.paddingTop, 0, bottomPadding)
        f.visibility = View.GONE
        e.visibility = View.GONE
        y.text = getString(R.string.l)
        x.text = getString(R.string.q)
        x.visibility = View.VISIBLE
        w.visibility = View.VISIBLE
        DownloadManagerLogger.logEnterEdit()
    }

    /**
     * 退出下载管理编辑模式。
     */
    override fun exitEditMode() {
        // Undoes enterEditMode step by step: bottom padding goes back to 0 and the select-all
        // label goes back to R.string.q.
        adapter.updateSelectionMode(false)
        removeMenuPopup.dismissPopup()
        m.setPadding(0, m.paddingTop, 0, 0)
        f.visibility = View.VISIBLE
        e.visibility = View.VISIBLE
        y.text = getString(R.string.h)
        x.text = getString(R.string.q)
        x.visibility = View.GONE
        w.visibility = View.GONE
        DownloadManagerLogger.logExitEdit()
    }

    override fun isEditMode(): Boolean {
        // Enters edit mode only when the adapter is not already selecting.
        if (!adapter.isSelectionMode()) {
            enterEditMode()
        }
        return false
    }

    override fun setSortMode(mode: Int) {
        CommonContract.setBooklistSortType(mode)
        downloadManagerViewModel.loadBooks()
        DownloadManagerLogger.logSortChanged(mode)
    }

    override fun cacheTaskStatusChangeCall(book_id: String?) {
        // Every status change redraws the whole list, whichever book_id was reported.
        adapter.notifyDataSetChanged()
    }

    override fun cacheTaskFailedCall(book_id: String?, error: Throwable?) {
        val curTime = System.currentTimeMillis()
        if (curTime - lastFailureTime > 4000) {
            lastFailureTime = curTime
        }
        // Every failure triggers a full redraw of the list.
        adapter.notifyDataSetChanged()
    }

    override fun cacheTaskFinishCall(book_id: String?) {
        // A null book_id is ignored, and no reload happens.
        if (book_id != null) {
            val book = BookHelperContract.findBook(book_id)
            if (book != null && CacheManagerContract.getCacheStatus(book) == CacheStatus.FINISH) {
                for (downloadBook in books) {
                    // Books with a null id never match. The break right after remove ends the loop
                    // before the iterator runs again on the changed list, which would otherwise
                    // throw ConcurrentModificationException.
                    if (downloadBook.book_id != null && book.book_id != null
                        && downloadBook.book_id == book.book_id
                    ) {
                        books.remove(downloadBook)
                        break
                    }
                }
            }
            // The reload runs even when the book was not found or is not yet FINISH.
            downloadManagerViewModel.loadBooks()
        }
    }

    override fun updateCacheTaskProgressCall(book_id: String?) {
        // For example, callbacks arriving 100, 400 and 600 ms after lastUpdateTime cause only one
        // redraw, at 600 ms, since the gap must exceed 500; that redraw goes through postToUi
        // rather than running directly.
        if (System.currentTimeMillis() - lastUpdateTime > 500) {
            lastUpdateTime = System.currentTimeMillis()
            postToUi(this@DownloadManagerActivity) {
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun setAllSelected(allSelected: Boolean) {
        adapter.selectAll(allSelected)
        // The count is read after selectAll, so the popup shows the new selection size.
        removeMenuPopup.setSelectedCount(adapter.selectedBooks.size)
        DownloadManagerLogger.logSelectAll(allSelected)
    }

    override fun deleteBooks(downloadBooks: ArrayList<Book>) {
        DownloadManagerLogger.logDeleteClicked()
        // An empty selection only shows the R.string.i toast. Otherwise the dialog stays open
        // until deleteResult fires and reloadData closes it.
        if (!downloadBooks.isEmpty()) {
            deleteDialog.showDialog()
            downloadManagerViewModel.removeBooks(downloadBooks)
            DownloadManagerLogger.logBooksDeleted(downloadBooks)
        } else {
            ToastUtil.showToastMessage(R.string.i)
        }
    }

    override fun onItemChecked(book: Book?, position: Int) {
        // A negative position is ignored in both modes.
        if (position < 0) {
            return
        }
        // Outside edit mode a tap opens the book. Inside edit mode it toggles that row, updates
        // the popup count and sets the select-all label from isAllSelected, so the label matches
        // the selection after manual taps.
        if (!adapter.isSelectionMode()) {
            if (book != null) {
                DownloadManagerLogger.logBookClicked(book)
                BookHelperContract.openBook(this, book, 1)
            }
        } else {
            adapter.toggleSelection(position)
            removeMenuPopup.setSelectedCount(adapter.selectedBooks.size)
            x.text = if (adapter.isAllSelected()) getString(R.string.download_manager_unselect_all) else getString(R.string.q)
        }
    }

    override fun onMenuOpened(featureId: Int, menu: Menu): Boolean {
        // Opening the options menu switches the screen into edit mode.
        enterEditMode()
        return false
    }

    /**
     * 处理页面销毁。
     */
    override fun onDestroy() {
        super.onDestroy()
        CacheManagerContract.unregisterCacheCallback(this)
        ApplicationParams.setDownloadManagerOpen(false)
    }

    /**
     * 处理系统返回事件。
     */
    override fun onBackPressed() {
        // Back leaves edit mode first. Only when the user is not editing does it close the screen,
        // and if this activity is the task root it first navigates to the splash route.
        if (adapter.isSelectionMode()) {
            exitEditMode()
        } else {
            if (this.isTaskRoot) {
                RouterManager.navigate(this, "/common_book/SplashActivity")
            }
            super.onBackPressed()
        }
    }

    override fun checkSupportSlideBack(): Boolean {
        // Slide-back is allowed only when another activity sits below this one in the task and
        // edit mode is off.
        return !this.isTaskRoot && !adapter.isSelectionMode()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so on first launch loadBooks runs twice: once from onCreate and
        // once here.
        downloadManagerViewModel.loadBooks()
    }

}
