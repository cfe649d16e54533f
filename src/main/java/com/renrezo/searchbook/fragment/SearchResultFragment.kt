/*
 * Shows book search results in a RecyclerView wrapped in a state layout and a load-more refresh
 * layout, with the presenter doing the fetching and calling back through the ISearchResultView
 * methods. A caller starts a query with search(). The presenter answers with showSearchResults,
 * which replaces the list and reports the keyword to resultListener, and later with appendBooks
 * for each load-more page. The presenter is started in onViewCreated and stopped in onDestroy. It
 * also drives navigation through the open* methods, which route to other screens with a Bundle.
 */
package com.renrezo.searchbook.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitabex.basic.ext.toBook
import com.mitabex.basic.model.BookList
import com.calmeno.novel.manager.NavHelper
import com.mitabex.basic.router.RouterManager
import com.renrezo.base.utils.ResUtils
import com.renrezo.base.utils.dpToPx
import com.renrezo.base.utils.isNetworkAvailable
import com.renrezo.searchbook.adapter.BookSearchResultItemAdapter
import com.renrezo.searchbook.databinding.FragmentSearchResultBinding
import com.renrezo.searchbook.interfaces.OnResultListener
import com.renrezo.searchbook.presenter.SearchResultPresenter
import com.renrezo.searchbook.view.ISearchResultView
import com.renrezo.statistics.DyStatService
import com.fondesa.recyclerviewdivider.DividerDecoration
import kotlin.collections.mapOf
import kotlin.to
import net.ralterio.kit.utils.OnItemClickListener
import net.ralterio.kit.utils.enterReader
import net.ralterio.kit.utils.router.BookRouter
import net.ralterio.kit.utils.runOnMain

class SearchResultFragment : Fragment(), ISearchResultView {

    /**
     * Built on first access and kept, so onCreateView returns the same root view each time it is
     * called.
     */
    val binding: FragmentSearchResultBinding by lazy {
        FragmentSearchResultBinding.inflate(layoutInflater)
    }
    
    private val presenter: SearchResultPresenter by lazy {
        SearchResultPresenter(this)
    }
    private val adapter: BookSearchResultItemAdapter by lazy {
        // The adapter starts with an empty list. Tapping a row converts the BookList item with
        // toBook() and hands it to BookRouter with the fragment's activity.
        BookSearchResultItemAdapter(ArrayList<BookList>(), object : OnItemClickListener<BookList> {
            override fun onItemClick(item: BookList, position: Int) {
                BookRouter.navigateToBook(requireActivity(), item.toBook(), 7)
            }
        })
    }

    /**
     * Holds the query from the last search() call, so it can be reported to resultListener once
     * results arrive.
     */
    private var keyword = ""
    var resultListener: OnResultListener<String>? = null
    var contentView: View? = null
    /**
     * Set to true by onSearchEntered and reset to false by each new search().
     */
    var entered = false
    var loading = false

    override fun onResume() {
        super.onResume()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.onCreate()
        setupRecyclerView()
        setupRefresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    private fun setupRecyclerView() {
        binding.booKRecyclerView.layoutManager = LinearLayoutManager(binding.booKRecyclerView.context)
        val decoration = DividerDecoration
            .builder(binding.booKRecyclerView.context)
            .size(dpToPx(16))
            .color(ResUtils.getColor(android.R.color.transparent))
            .build()
        decoration.addTo(binding.booKRecyclerView)
        binding.booKRecyclerView.adapter = adapter
    }

    private fun setupRefresh() {
        // The presenter answers a load-more request through appendBooks, which ends the load-more
        // indicator.
        binding.refreshLayout.setOnLoadMoreListener { _ ->
            presenter.loadSearchResults()
        }
    }

    override fun showHint(localHint: String?, remoteHint: String?) {
        super.showHint(localHint, remoteHint)
    }

    override fun onEnterWord(word: String?) {
        // runOnMain moves the work onto the main thread, because it updates stateLayout.
        runOnMain { onSearchEntered(word) }
    }

    override fun showLoading() {
        binding.stateLayout.showLoading()
    }

    override fun hideLoading() {
        // Does nothing once the fragment is detached. Otherwise the state is chosen by
        // connectivity: online shows content, offline shows the error view.
        if (isAdded) {
            if (isNetworkAvailable()) binding.stateLayout.showContent() else binding.stateLayout.showError()
        }
    }

    private fun onSearchEntered(word: String?) {
        entered = true
        showLoading()
        // A null word is logged as an empty string, so the map never holds null.
        DyStatService.onEvent(
                "WEBSEARCHRESULT_ENTER",
                mapOf("enterword" to (word ?: ""))
        )
    }

    override fun onSearchWordChanged(searchWord: String) {}

    /**
     * With the defaults, search("abc") sends ("abc", "0", 0) to the presenter.
     */
    fun search(keyWord: String, searchType: String = "0", start: Int = 0) {
        entered = false
        this.keyword = keyWord
        presenter.search(keyWord, searchType, start)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun showSearchResults(bookList: List<BookList>) {
        // hideLoading sets a state first, and the branch below then overrides it. For example, an
        // empty list while online shows content and then switches to the empty view.
        hideLoading()
        if (bookList.isEmpty()) {
            binding.stateLayout.showEmpty()
        } else {
            binding.stateLayout.showContent()
            // The adapter's own list is cleared and refilled in place, so the adapter keeps
            // working on the same list object.
            adapter.cateList.run {
                clear()
                addAll(bookList)
            }
            adapter.notifyDataSetChanged()
        }
        // The listener is notified for both empty and non-empty results, with the stored keyword
        // rather than the list.
        resultListener?.onSuccess(keyword)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun appendBooks(bookList: List<BookList>) {
        binding.refreshLayout.finishLoadMore()
        // New items go after the existing ones, and then the whole list is redrawn.
        adapter.cateList.addAll(bookList)
        adapter.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refreshAdapter() {
    }

    override fun getCurrentActivity(): Activity {
        return requireActivity()
    }

    override fun openBookDetail(bundle: Bundle) {
        RouterManager.navigate(requireActivity(), "/common_book/FindBookDetail", bundle)
    }

    override fun openCoverPage(bundle: Bundle) {
        RouterManager.navigate(requireActivity(), "/common_book/CoverPageActivity", bundle)
    }

    override fun openReader(bundle: Bundle) {
        // The book and chapter ids are read from the bundle, and the full bundle is also passed to
        // enterReader.
        enterReader(requireActivity(), null, bundle.getString("book_id"), null, bundle.getString("book_chapter_id"), 0, bundle)
    }

    override fun openReaderPage(bundle: Bundle) {
        enterReader(requireActivity(), null, bundle.getString("book_id"), null, bundle.getString("book_chapter_id"), 0, bundle)
    }

    override fun openTabulation(bundle: Bundle) {
        RouterManager.navigate(requireActivity(), "/common_book/TabulationActivity", bundle)
    }

    private fun openWebView(fullUrl: String) {
        NavHelper.openWebView(requireActivity(), fullUrl)
    }
}
