/*
 * Shows the reading history from ReadHistoryViewModel in a list with group headers. The user can
 * pick entries and delete them through a bottom popup. The history list is owned here and shared
 * with the adapter and the header decoration. showHistories refills it on each LiveData emission.
 * Histories are requested again whenever the fragment resumes or becomes visible. The adapter
 * holds the selection. Selection callbacks and the popup's select-all action go through
 * refreshEditor, which keeps the count, the all-selected state and the host in step.
 */
package com.torbebex.reader.module.home.child.main

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitabex.basic.db.repository.LocalDataRepository
import com.renrezo.base.BaseFragment
import com.talrovan.reader.databinding.FragmentMainHistoryBinding
import com.torbebex.basic.bean.Book
import com.torbebex.basic.bean.History
import com.torbebex.reader.adapter.history.read.BookHistoryAdapter
import com.torbebex.reader.adapter.history.read.HistoryItemDecoration
import com.torbebex.reader.module.reader.ReaderActivity
import com.torbebex.reader.popup.CommonRemovePopup
import com.torbebex.reader.viewModel.ReadHistoryViewModel

/**
 * The history page of MainFragment: what was read or listened to, grouped 今天/昨天/更早, with a
 * selection mode to delete entries. [onAction] tells the host "refresh_history_editor",
 * "hide_history_editor" or "start_bookstore".
 */
class BookHistoryFragment(
    val onAction: ((String) -> Unit)? = null,
) : BaseFragment() {

    private val binding: FragmentMainHistoryBinding by lazy { FragmentMainHistoryBinding.inflate(layoutInflater) }

    private val viewModel: ReadHistoryViewModel by lazy { ViewModelProvider(this)[ReadHistoryViewModel::class.java] }

    /**
     * Shared by reference with the adapter and with the decoration's lambdas. It is refilled in
     * place, never replaced.
     */
    private val histories = ArrayList<History>()

    val adapter = BookHistoryAdapter(histories)

    /**
     * Created on first use. Its actions come back through onRemoveAction.
     */
    private val removePopup: CommonRemovePopup by lazy {
        CommonRemovePopup(requireActivity()).apply {
            onActionListener = { action -> onRemoveAction(action) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(HistoryItemDecoration().apply {
            // A header goes above the first row of each group.
            headerPredicate = { position ->
                position in histories.indices &&
                        (position == 0 || histories[position].browseGroup != histories[position - 1].browseGroup)
            }
            // A position outside the list falls back to 更早.
            headerTextProvider = { position -> histories.getOrNull(position)?.browseGroup ?: "更早" }
        })
        adapter.listener = { action, params -> onHistoryAction(action, params) }
        binding.goBookstore.setOnClickListener { onAction?.invoke("start_bookstore") }
        // The requests come from onResume and onHiddenChanged. This line only renders their
        // results.
        viewModel.histories.observe(viewLifecycleOwner) { showHistories(it) }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so the list reflects history recorded since the last visit.
        viewModel.requestHistories("total")
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // A fragment that is hidden and shown in place gets no onResume, so showing it again
        // reloads here.
        if (!hidden) viewModel.requestHistories("total")
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showHistories(list: ArrayList<History>?) {
        histories.clear()
        list?.let { histories.addAll(it) }
        // Drops selected entries that are no longer in the list, matched by History equality. The
        // count therefore cannot include vanished rows.
        adapter.selectedHistories.retainAll(histories.toSet())
        adapter.notifyDataSetChanged()
        binding.emptyLayout.visibility = if (histories.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun onHistoryAction(action: String, params: HashMap<String, Any>?) {
        val history = params?.get("history") as? History
        when (action) {
            "start_reader" -> history?.let {
                // Uses the shelf's stored book if there is one. Otherwise it builds a book from
                // the history entry.
                ReaderActivity.startActivity(requireActivity(), LocalDataRepository.getBook(it.bookId) ?: toBook(it))
            }
            "insert_bookshelf" -> history?.let {
                // Any positive result counts as success.
                val result = LocalDataRepository.addBook(toBook(it))
                Toast.makeText(requireContext(), if (result > 0) "已加入书架" else "加入书架失败", Toast.LENGTH_SHORT).show()
                // Redraws the tapped row. params must carry an Int under "position", or the cast
                // throws.
                adapter.notifyItemChanged(params["position"] as Int)
            }
            "select_read_history" -> refreshEditor()
        }
    }

    private fun onRemoveAction(action: String) {
        when (action) {
            "select_all" -> {
                // The popup's isAllSelected decides whether to select every row or clear the
                // selection.
                adapter.selectAll(removePopup.isAllSelected)
                refreshEditor()
            }
            "delete" -> if (adapter.selectedCount > 0) {
                // A copy of the selection is passed, so later changes to the adapter's set do not
                // affect the delete.
                viewModel.handleDeleteHistories(ArrayList(adapter.selectedHistories)) {
                    // Posting to the root view runs the exit and the reload through the view's
                    // message queue on the main thread.
                    binding.root.post {
                        exitEditMode()
                        viewModel.requestHistories("total")
                    }
                }
            }
        }
    }

    private fun refreshEditor() {
        removePopup.updateRemoveCount(adapter.selectedCount)
        // All-selected needs a non-empty list. With no rows, 0 == 0 would otherwise count as all
        // selected.
        removePopup.updateAllSelected(histories.isNotEmpty() && adapter.selectedCount == histories.size)
        onAction?.invoke("refresh_history_editor")
    }

    /** Enters selection mode (the host shows its edit bar itself). */
    fun arrangeBooks() {
        // A repeated call while already selecting does nothing, so the popup is not shown twice.
        if (adapter.selectionMode) return
        adapter.updateSelectionMode(true)
        // The popup starts at zero selected each time selection mode begins.
        removePopup.updateAllSelected(false)
        removePopup.updateRemoveCount(0)
        removePopup.showPopup(binding.root, Gravity.BOTTOM, 0, 0)
    }

    fun getSelectedCount(): Int = adapter.selectedCount

    fun finishEditing() {
        // Unlike exitEditMode, this does not notify the host.
        if (!adapter.selectionMode) return
        adapter.updateSelectionMode(false)
        removePopup.dismiss()
    }

    fun exitEditMode() {
        finishEditing()
        onAction?.invoke("hide_history_editor")
    }

    /**
     * Returns true when the back press was used to leave selection mode.
     */
    fun handleBack(): Boolean {
        if (!adapter.selectionMode) return false
        exitEditMode()
        return true
    }

    /**
     * Carries the chapter sequence and the offset over from the history entry, along with the
     * book's details.
     */
    private fun toBook(history: History): Book = Book().apply {
        bookId = history.bookId
        catalogId = history.catalogId
        name = history.name
        cover = history.cover
        description = history.description
        author = history.author
        chapterCount = history.chapterCount
        sequence = history.sequence
        offset = history.offset
    }
}
