/*
 * Shows one book-city channel, named by an argument, as a flat list built from the view model's
 * blocks. The view model is scoped to the fragment and is given the channel. The lazy-data hook
 * starts the first load, and the LiveData observer turns each result into a message or flat items.
 * A scroll listener asks for the next guess-you-like page when the last visible row is within two
 * of the end. The adapter holds the loading state and the current page.
 */
package com.torbebex.reader.module.home.child.bookstore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calmeno.novel.model.BookViewModel
import com.calmeno.novel.ui.home.bookCity.adapter.BookCityFlatAdapter
import com.calmeno.novel.ui.home.bookCity.adapter.indexOfLoadingItem
import com.calmeno.novel.ui.home.bookCity.adapter.toFlatItems
import com.mitabex.basic.ext.onClick
import com.renrezo.base.BaseLazyFragment
import com.talrovan.reader.databinding.FragmentHomeBookstoreBinding

/**
 * One channel of the book city: its blocks from the server in BookCityFlatAdapter (featured card,
 * ranks, book lists, "guess you like" that pages in as the list nears its end).
 */
class BookCityChannelFragment : BaseLazyFragment() {

    companion object {
        private const val ARG_CHANNEL = "channel"

        fun newInstance(channel: String) = BookCityChannelFragment().apply {
            arguments = Bundle().apply { putString(ARG_CHANNEL, channel) }
        }
    }

    /**
     * A missing argument gives an empty channel name.
     */
    private val channel by lazy { arguments?.getString(ARG_CHANNEL).orEmpty() }

    private val binding by lazy { FragmentHomeBookstoreBinding.inflate(layoutInflater) }

    private val viewModel by lazy {
        // The channel is set on first access of the view model, before any load it starts.
        ViewModelProvider(this)[BookViewModel::class.java].also { it.channel = channel }
    }

    private val adapter by lazy {
        BookCityFlatAdapter(mutableListOf(), viewModel, channel).also { it.tabName = channel }
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val manager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = manager
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Example: with 20 items, reaching position 18 triggers the load. This runs on
                // every scroll step, so loadMore must ignore repeated calls.
                if (manager.findLastVisibleItemPosition() >= adapter.itemCount - 2) loadMore()
            }
        })
        // Retries only while the LiveData holds null, which covers both a failed load and one not
        // yet finished.
        binding.emptyText.onClick { if (viewModel.bookCity.value == null) loadLazyData() }
        viewModel.bookCity.observe(viewLifecycleOwner) { blocks ->
            when {
                // Null marks a failed load, which is kept apart from an empty channel.
                blocks == null -> showMessage("书城加载失败，点击重试")
                blocks.isEmpty() -> showMessage("该频道暂无书籍")
                else -> {
                    binding.emptyText.visibility = View.GONE
                    // Each emission rebuilds the flat items from all the blocks.
                    adapter.updateData(blocks.toFlatItems().toMutableList())
                }
            }
        }
    }

    private fun showMessage(text: String) {
        binding.emptyText.text = text
        binding.emptyText.visibility = View.VISIBLE
    }

    override fun loadLazyData() {
        binding.emptyText.text = "书城加载中…"
        binding.emptyText.visibility = View.VISIBLE
        viewModel.loadBookCity()
    }

    /** The next page of "guess you like", when the list has its footer and no request runs. */
    private fun loadMore() {
        // Needs the loading footer to be present and the adapter to allow a load. Otherwise the
        // repeated scroll calls stop here.
        if (adapter.items.indexOfLoadingItem() == -1 || !adapter.canLoadMore()) return
        adapter.startLoading()
        // Requests the page after the adapter's current one. On null the loading state is cleared,
        // so a later scroll can try again.
        viewModel.loadGuessLike(adapter.page + 1) { books ->
            if (books == null) adapter.clearLoading() else adapter.onBooksLoaded(books)
        }
    }
}
