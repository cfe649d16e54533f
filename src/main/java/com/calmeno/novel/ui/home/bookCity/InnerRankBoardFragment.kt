/*
 * Loads one rank's book list from the server the first time its page becomes visible and shows it
 * in a RecyclerView behind a state layout. The channel, primary and sub category live in the
 * fragment arguments, set through newInstance and the two setters, and are read when the request
 * is made, so the setters must run before the first load. lazyLoad marks the page loaded, requests
 * through ApiService and passes the result to show, which picks error, empty or content; a failure
 * clears the flag so a later call retries. RankAdapter prepends a header row only when a title
 * argument is present.
 */
package com.calmeno.novel.ui.home.bookCity

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mitabex.basic.ext.toBook
import com.mitabex.basic.model.BookList
import com.mitabex.basic.net.api.service.ApiService
import com.renrezo.base.BaseLazyFragment
import com.talrovan.reader.databinding.FragmentBookCityRankBoardBinding
import com.talrovan.reader.databinding.ItemBookRankInnerListItemBinding
import com.torbebex.basic.BasicResource
import kotlinx.coroutines.launch
import net.ralterio.kit.utils.loadRoundCorner
import net.ralterio.kit.utils.router.BookRouter

/**
 * One rank of the book city (a subcategory of a primary rank, or with none the whole channel):
 * its books, most read first, numbered; a tap opens the book. With a title (opened on its own
 * through ContainerActivity) the title heads the list.
 */
class InnerRankBoardFragment : BaseLazyFragment() {

    companion object {
        const val ARG_TYPE = "type"
        const val ARG_CHANNEL = "channel"
        const val ARG_TITLE = "title"
        private const val ARG_PRIMARY = "primary_category"
        private const val ARG_SUB = "sub_category"

        @JvmStatic
        fun newInstance(type: String, channel: String) = InnerRankBoardFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_TYPE, type)
                putString(ARG_CHANNEL, channel)
            }
        }
    }

    private val binding by lazy { FragmentBookCityRankBoardBinding.inflate(layoutInflater) }

    private val books = ArrayList<BookList>()

    /**
     * Creates and attaches an empty bundle when the fragment has none, so the setters and all
     * reads work on the same bundle.
     */
    private fun args() = arguments ?: Bundle().also { arguments = it }

    fun setPrimaryCategory(category: String) = args().putString(ARG_PRIMARY, category)

    fun setSubCategory(category: String) = args().putString(ARG_SUB, category)

    private var loaded = false

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = RankAdapter()
        binding.recyclerView.isNestedScrollingEnabled = false
    }

    override fun loadLazyData() = lazyLoad()

    /** Loads the rank once its page is shown. */
    fun lazyLoad() {
        // Without a view nothing is marked, so a later call once the view exists still loads.
        if (loaded || view == null) return
        // Set before the request starts so a second call while it runs does not send another.
        loaded = true
        binding.stateLayout.showLoading()
        val channel = args().getString(ARG_CHANNEL).orEmpty()
        val sub = args().getString(ARG_SUB).orEmpty()
        lifecycleScope.launch {
            // An exception from the call becomes null and is treated like a failed response.
            val result = runCatching { ApiService.getApiService().requestRankBooks(channel, sub, args().getString(ARG_PRIMARY).orEmpty()) }.getOrNull()
            show(if (result != null && result.checkRequestSuccess()) result.data.orEmpty() else null)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun show(list: List<BookList>?) {
        when {
            // Resetting loaded lets the next lazyLoad call retry after an error.
            list == null -> { loaded = false; binding.stateLayout.showError() }
            list.isEmpty() -> binding.stateLayout.showEmpty()
            else -> {
                books.clear()
                books.addAll(list)
                binding.recyclerView.adapter?.notifyDataSetChanged()
                binding.stateLayout.showContent()
            }
        }
    }

    private inner class RankAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val title get() = args().getString(ARG_TITLE)
        /**
         * With a title, adapter positions are shifted by one: a title plus 3 books gives 4 items,
         * position 0 is the header (view type 1) and position 1 is book 0, shown as rank "1".
         */
        private val offset get() = if (title.isNullOrEmpty()) 0 else 1

        override fun getItemCount() = books.size + offset

        override fun getItemViewType(position: Int) = if (position < offset) 1 else 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            if (viewType == 1) {
                object : RecyclerView.ViewHolder(TextView(parent.context).apply {
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                    setTextColor(BasicResource.argbFF222222)
                    val pad = BasicResource.toPx(16)
                    /**
                     * The header's top padding includes the status bar height so the title clears
                     * it.
                     */
                    setPadding(pad, BasicResource.readStatusBarHeight() + pad, pad, pad / 2)
                }) {}
            } else {
                RowHolder(ItemBookRankInnerListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Only the header uses a holder other than RowHolder.
            if (holder !is RowHolder) {
                (holder.itemView as TextView).text = title
                return
            }
            val index = position - offset
            val book = books[index]
            holder.binding.rank.text = (index + 1).toString()
            holder.binding.cover.loadRoundCorner(book.cover, BasicResource.toPx(4))
            holder.binding.title.text = book.book_name.orEmpty()
            // Null parts are dropped: with only an author the line is just the author, with both
            // it is "author · category".
            holder.binding.author.text = listOfNotNull(book.author, book.category).joinToString(" · ")
            holder.binding.root.setOnClickListener {
                // The channel is read from the arguments at tap time.
                BookRouter.navigateCoverOrRead(requireActivity(), book.toBook(), args().getString(ARG_CHANNEL).orEmpty())
            }
        }
    }

    private class RowHolder(val binding: ItemBookRankInnerListItemBinding) : RecyclerView.ViewHolder(binding.root)
}
