/*
 * Shows the shelf that BookshelfPresenter loads, as a grid or a list, and runs edit mode, deletion
 * and the pull-to-refresh update check. The presenter owns the book list and the adapter is handed
 * that same list, so each reload must be followed by an adapter notify; updateShelfState does
 * both. The update check needs the bound service, so onViewCreated installs the presenter's
 * onServiceConnected hook before binding. The check callbacks end the refresh animation and reload
 * the shelf. Edit mode is the adapter's selectionMode; the remove popup and the host, told through
 * onAction, follow it.
 */
package com.torbebex.reader.module.home.child.main

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitabex.basic.bean.update.BookUpdateBean
import com.renrezo.base.BaseFragment
import com.renrezo.base.check.CheckUpdateCallback
import com.renrezo.base.service.CheckBookUpdateService
import com.talrovan.reader.R
import com.talrovan.reader.databinding.FragmentMainShelfBinding
import com.torbebex.basic.bean.Book
import com.torbebex.basic.utils.params.CommonParamsUtil
import com.torbebex.reader.dialog.BookshelfDeleteDialog
import com.torbebex.reader.module.reader.ReaderActivity
import com.torbebex.reader.popup.CommonRemovePopup

/**
 * The shelf page of MainFragment (the renrezo BookShelfFragment's jobs on the current line): the
 * sorted shelf with the pinned book first, grid or list, edit mode with select-all and delete,
 * pull to refresh with the update check, and opening a book in the reader. [onAction] tells the
 * host "show_shelf_editor", "refresh_shelf_editor", "hide_shelf_editor" or "start_bookstore".
 */
class BookshelfFragment(
    val onAction: ((String) -> Unit)? = null,
) : BaseFragment(), CheckUpdateCallback {

    /**
     * Created once per fragment instance, so every onCreateView returns the same root view.
     */
    private val binding: FragmentMainShelfBinding by lazy { FragmentMainShelfBinding.inflate(layoutInflater) }

    val presenter = BookshelfPresenter()

    /**
     * The adapter gets the presenter's books list itself, which loadBooks clears and refills in
     * place; isTopBook lets it mark the pinned book.
     */
    val adapter: BookshelfAdapter by lazy { BookshelfAdapter(presenter.books, presenter::isTopBook) }

    /**
     * Built on first use with requireActivity, so it must not be touched before the fragment is
     * attached; its select_all and delete actions go to onRemoveAction.
     */
    private val removePopup: CommonRemovePopup by lazy {
        CommonRemovePopup(requireActivity()).apply {
            onActionListener = { action -> onRemoveAction(action) }
        }
    }

    /**
     * Both confirm arguments are ignored; confirming deletes whatever is selected at that moment.
     */
    private val deleteDialog: BookshelfDeleteDialog by lazy {
        BookshelfDeleteDialog(requireActivity()).apply {
            confirmCallback = { _, _ -> deleteSelectedBooks() }
        }
    }

    /** When the last update check finished; pulls within 30 s of it do not check again. */
    private var lastRefreshTime = 0L

    /**
     * Not stored here: read from the adapter on each access, so the adapter is the single source
     * of edit state.
     */
    val isEditMode: Boolean
        get() = adapter.selectionMode

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // gridMode is set before the adapter and layout manager are attached, so the first layout
        // already uses the stored mode.
        adapter.gridMode = isGridMode()
        binding.recyclerView.adapter = adapter
        applyLayoutManager()
        adapter.listener = { action, book -> onBookAction(action, book) }
        // Only pull-down is used; load-more stays off.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener { onRefreshRequested() }
        binding.goBookstore.setOnClickListener { onAction?.invoke("start_bookstore") }
        // The hook must be in place before bindService below, or a quick connection would find no
        // handler and skip the first check.
        presenter.onServiceConnected = {
            it.setCheckUpdateNotifyListener(activity as? CheckBookUpdateService.CheckUpdateNotifyListener)
            // The shelf is checked once as soon as the service is bound.
            if (presenter.checkBookUpdate(this)) binding.refreshLayout.autoRefreshAnimationOnly()
        }
        bindUpdateService()
    }

    /**
     * Reloads on resume and again whenever the fragment is unhidden, because the host can hide it
     * without pausing it.
     */
    override fun onResume() {
        super.onResume()
        updateShelfState()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) updateShelfState()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only unbinds when a connection was made; any exception from unbinding is swallowed.
        if (presenter.updateService != null) {
            runCatching { requireContext().applicationContext.unbindService(presenter.serviceConnection) }
        }
        // Clearing the hook keeps a connection that arrives after destruction from touching this
        // fragment's views.
        presenter.onServiceConnected = null
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateShelfState() {
        // Check callbacks and deletion can land while the fragment is detached; this stops them
        // there.
        if (!isAdded) return
        presenter.loadBooks()
        // The selection keeps only books that are still on the shelf.
        adapter.selectedBooks.retainAll(presenter.books.toSet())
        adapter.notifyDataSetChanged()
        val empty = presenter.books.isEmpty()
        binding.emptyLayout.visibility = if (empty) View.VISIBLE else View.GONE
        // Pull-to-refresh is allowed only with books on the shelf and outside edit mode, e.g. 3
        // books in edit mode gives refresh off.
        binding.refreshLayout.setEnableRefresh(!empty && !isEditMode)
    }

    private fun bindUpdateService() {
        val context = requireContext().applicationContext
        val intent = Intent(context, CheckBookUpdateService::class.java)
        // Bound on the application context; onDestroy unbinds from the same context, which must
        // match.
        context.bindService(intent, presenter.serviceConnection, Context.BIND_AUTO_CREATE)
    }

    private fun onRefreshRequested() {
        // With REFRESH_INTERVAL_MS 30000: last check at t=100000, a pull at t=125000 gives 25000 ≤
        // 30000, so the spinner stops and no_book_update is shown; a pull at t=131000 gives 31000
        // and checks. lastRefreshTime starts at 0, so the first pull checks.
        if (System.currentTimeMillis() - lastRefreshTime <= REFRESH_INTERVAL_MS) {
            binding.refreshLayout.finishRefresh()
            Toast.makeText(requireContext(), R.string.no_book_update, Toast.LENGTH_SHORT).show()
            return
        }
        // false means no callback will ever come (service not bound or shelf empty), so the
        // spinner is stopped here.
        if (!presenter.checkBookUpdate(this)) {
            binding.refreshLayout.finishRefresh()
        }
    }

    override fun onCheckUpdateSuccess(list: MutableList<BookUpdateBean>?) {
        // Stamped before the isAdded check so the 30 s window holds even when the result arrives
        // while detached.
        lastRefreshTime = System.currentTimeMillis()
        if (!isAdded) return
        binding.refreshLayout.finishRefresh()
        updateShelfState()
    }

    override fun onCheckUpdateFailed(e: Exception) {
        // A failed check also counts for the 30 s window.
        lastRefreshTime = System.currentTimeMillis()
        if (!isAdded) return
        binding.refreshLayout.finishRefresh()
        Toast.makeText(requireContext(), R.string.refresh_failed, Toast.LENGTH_SHORT).show()
    }

    override fun onUpdateCount(updateCount: Int, bean: BookUpdateBean?) {
        if (!isAdded) return
        // 0 shows no_book_update; 1 shows the book name with its latest chapter name; more shows
        // the name with the count, e.g. 3 with the chapter unit.
        val text = when {
            updateCount == 0 -> getString(R.string.no_book_update)
            updateCount == 1 -> "《${bean?.bookName}${getString(R.string.update_latest_chapter)}${bean?.lastChapterName.orEmpty()}"
            else -> "《${bean?.bookName}${getString(R.string.update_chapter_count)}$updateCount${getString(R.string.update_chapter_unit)}"
        }
        Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
    }

    /**
     * Actions come from the adapter; a long click only enters edit mode when not already in it,
     * and select keeps the popup and host counts in step.
     */
    private fun onBookAction(action: String, book: Book) {
        when (action) {
            "open" -> ReaderActivity.startActivity(requireActivity(), book)
            "long_click" -> if (!isEditMode) startManage()
            "select" -> refreshEditor()
        }
    }

    private fun onRemoveAction(action: String) {
        when (action) {
            "select_all" -> {
                // The popup's isAllSelected state goes to the adapter, then refreshEditor reads
                // the adapter's result back into the popup and host.
                adapter.selectAll(removePopup.isAllSelected)
                refreshEditor()
            }
            "delete" -> if (adapter.selectedBooks.isNotEmpty()) deleteDialog.show()
        }
    }

    private fun deleteSelectedBooks() {
        // A snapshot, because the adapter's set can change on the main thread while the worker
        // thread deletes.
        val selected = ArrayList(adapter.selectedBooks)
        // The database deletion runs off the main thread.
        Thread {
            presenter.deleteBooks(selected)
            // Back on the main thread: the dialog is always dismissed, but edit mode is left and
            // the shelf reloaded only while attached.
            binding.root.post {
                deleteDialog.dismiss()
                if (isAdded) {
                    exitEditMode()
                    updateShelfState()
                }
            }
        }.start()
    }

    private fun refreshEditor() {
        removePopup.updateRemoveCount(adapter.selectedBooks.size)
        removePopup.updateAllSelected(adapter.isAllSelected())
        onAction?.invoke("refresh_shelf_editor")
    }

    /**
     * Grid mode uses 3 columns.
     */
    private fun applyLayoutManager() {
        binding.recyclerView.layoutManager =
            if (adapter.gridMode) GridLayoutManager(requireContext(), 3) else LinearLayoutManager(requireContext())
    }

    /** Grid is the default (stored status 0); 1 is the list. */
    fun isGridMode(): Boolean = CommonParamsUtil.bookshelfListModeStatus.get() == 0

    @SuppressLint("NotifyDataSetChanged")
    fun toggleGridMode() {
        // Flips the stored status (0 to 1, 1 to 0); the next line reads the new value back.
        CommonParamsUtil.bookshelfListModeStatus.set(if (isGridMode()) 1 else 0)
        adapter.gridMode = isGridMode()
        applyLayoutManager()
        adapter.notifyDataSetChanged()
    }

    /** Enters edit mode; an empty shelf has nothing to manage. */
    fun startManage() {
        // Does nothing when already editing or when the shelf is empty.
        if (isEditMode || presenter.books.isEmpty()) return
        adapter.updateSelectionMode(true)
        binding.refreshLayout.setEnableRefresh(false)
        // The popup starts showing nothing selected and a count of 0.
        removePopup.updateAllSelected(false)
        removePopup.updateRemoveCount(0)
        removePopup.showPopup(binding.root, Gravity.BOTTOM, 0, 0)
        onAction?.invoke("show_shelf_editor")
    }

    /**
     * Another name for startManage.
     */
    fun manageShelf() = startManage()

    fun getSelectedCount(): Int = adapter.selectedBooks.size

    /** Leaves edit mode; the host hides its edit bar itself. */
    fun finishEditing() {
        if (!isEditMode) return
        adapter.updateSelectionMode(false)
        removePopup.dismiss()
        // Refresh comes back only for a non-empty shelf, the same rule as updateShelfState.
        binding.refreshLayout.setEnableRefresh(presenter.books.isNotEmpty())
    }

    /** Leaves edit mode and asks the host to hide its edit bar. */
    fun exitEditMode() {
        finishEditing()
        onAction?.invoke("hide_shelf_editor")
    }

    /**
     * Returns true when back was used to leave edit mode, false to let the host handle it.
     */
    fun handleBack(): Boolean {
        if (!isEditMode) return false
        exitEditMode()
        return true
    }

    fun showNewUserGuide() {
        // Shown only while attached and when the shelf has books.
        if (isAdded && presenter.books.isNotEmpty()) {
            Toast.makeText(requireContext(), "长按书籍可以管理书架", Toast.LENGTH_LONG).show()
        }
    }

    companion object {
        private const val REFRESH_INTERVAL_MS = 30000L
    }
}
