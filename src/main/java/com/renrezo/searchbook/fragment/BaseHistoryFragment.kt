/*
 * Shows the user's stored search words in a list and reacts to taps on them, with a
 * HistoryPresenter (given this fragment as its view) calling back into showHistory, showLoading
 * and hideLoading. The layout is inflated once and handed out by onCreateView; onViewCreated then
 * runs presenter.onCreate before the subclass hooks initListeners and initViews, and onDestroy
 * forwards to the presenter. A tapped row sends its word to keyWordListener and logs a stats
 * event.
 */
package com.renrezo.searchbook.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.renrezo.searchbook.adapter.HistoryAdapter
import com.renrezo.searchbook.databinding.FragmentListviewBinding
import com.renrezo.searchbook.interfaces.OnKeyWordListener
import com.renrezo.searchbook.presenter.HistoryPresenter
import com.renrezo.searchbook.view.IHistoryView
import com.renrezo.statistics.DyStatService
import net.ralterio.kit.ui.widget.LoadingPage

abstract class BaseHistoryFragment : Fragment(), IHistoryView, HistoryAdapter.OnHistoryItemClickListener {

    private var loadingPage: LoadingPage? = null

    var adapter: HistoryAdapter? = null

    val presenter: HistoryPresenter by lazy { createPresenter() }
    /**
     * Lazy, so it is inflated once per fragment instance and every onCreateView returns the same
     * root.
     */
    private val binding: FragmentListviewBinding by lazy { createBinding() }
    var keyWordListener: OnKeyWordListener? = null

    private fun createBinding() = FragmentListviewBinding.inflate(layoutInflater)

    private fun createPresenter() = HistoryPresenter(this)

    override fun showHistory(historyList: ArrayList<String>) {
        // Each call builds a new adapter over the given list and swaps it in; the field keeps it
        // so subclasses can refresh it after edits.
        adapter = HistoryAdapter(requireContext(), historyList, this@BaseHistoryFragment)
        binding.listView.adapter = adapter
    }

    override fun onItemClick(position: Int, list: List<String>?) {
        // Null, empty or out-of-range input does nothing: with three words, position 3 or -1 is
        // ignored.
        if (list != null && list.isNotEmpty() && position > -1 && position < list.size) {
            val keyword = list[position]
            keyWordListener?.onKeyWord(keyword)

            val maps = HashMap<String, String>()
            maps["keyword"] = keyword
            // Rank is the zero-based row, so the top word sends "0".
            maps["rank"] = position.toString()
            DyStatService.onEvent("SEARCH_BARLIST", maps)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Running onCreate first means any hook that loads history finds the presenter already set
        // up.
        presenter.onCreate()
        initListeners()
        initViews()
    }


    /**
     * 监听
     */
    open fun initListeners(){}

    /**
     * UI
     */
    open fun initViews(){}

    fun loadHistory() {
        presenter.loadHistory()
    }

    override fun onHistoryCleared() {

    }


    override fun hideLoading() {
        // Does nothing if showLoading never ran; otherwise it dismisses only the most recent page.
        loadingPage?.dismiss()
    }

    override fun showLoading() {
        // Each call makes a new page in loadingContainer and replaces the reference to the
        // previous one.
        loadingPage = LoadingPage(requireActivity(), binding.loadingContainer, 85)
    }
}
