/*
 * Loads the channel names once, then builds the tabs and a pager of channel fragments from them. A
 * failed or empty load shows a footer message that retries on tap. selectChannel may be called
 * before the channels arrive or before the view exists. In that case it stores the index, and
 * showChannels applies it once the pager is set up.
 */
package com.torbebex.reader.module.home.child.bookstore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.mitabex.basic.ext.onClick
import com.mitabex.basic.ext.setupViewPager
import com.mitabex.basic.net.api.service.ApiService
import com.renrezo.base.BaseFragment
import com.renrezo.searchbook.activity.SearchBookActivity
import com.talrovan.reader.databinding.FragmentBookstoreNewBinding
import com.torbebex.basic.BasicResource
import kotlinx.coroutines.launch

/**
 * The bookstore tab (book city): the server's channels as tabs over a pager of
 * [BookCityChannelFragment]s, and the search button. A channel can be chosen from outside
 * ([selectChannel]); before the channels arrive the choice waits.
 */
class BookstoreFragment : BaseFragment() {

    private val binding by lazy { FragmentBookstoreNewBinding.inflate(layoutInflater) }

    /**
     * Filled once. The pager adapter reads it, so it must not change after showChannels.
     */
    private val channels = ArrayList<String>()

    /**
     * -1 means no channel is waiting to be shown.
     */
    private var pendingChannel = -1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.guideline.setGuidelineBegin(BasicResource.readStatusBarHeight())
        binding.searchView.onClick { SearchBookActivity.startActivity(requireContext(), "", false) }
        binding.viewPager.setupViewPager()
        binding.footerView.onClick { loadChannels() }
        loadChannels()
    }

    private fun loadChannels() {
        // Hidden while a request runs, so the footer cannot be tapped to start a second request.
        binding.footerView.visibility = View.GONE
        lifecycleScope.launch {
            // An exception becomes null and is handled like an unsuccessful response.
            val result = runCatching { ApiService.getApiService().requestBookCityChannels() }.getOrNull()
            val list = if (result != null && result.checkRequestSuccess()) result.data.orEmpty() else null
            if (list.isNullOrEmpty()) {
                // A failure (null) and an empty list get different texts. Both leave the pager
                // without an adapter.
                binding.footerView.text = if (list == null) "书城加载失败，点击重试" else "书城暂无内容"
                binding.footerView.visibility = View.VISIBLE
                return@launch
            }
            showChannels(list)
        }
    }

    private fun showChannels(list: List<String>) {
        // A second successful load is ignored, so the tabs and the adapter are not added twice.
        if (channels.isNotEmpty()) return
        channels.addAll(list)
        channels.forEach { binding.navigationStrip.addTitle(it) }
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = channels.size
            override fun createFragment(position: Int): Fragment = BookCityChannelFragment.newInstance(channels[position])
        }
        binding.navigationStrip.attachViewPager(binding.viewPager)
        // Applies a choice made before the channels arrived.
        if (pendingChannel != -1) selectChannel(pendingChannel)
    }

    /** Shows the channel at [index] (out of range: the nearest one). */
    fun selectChannel(index: Int) {
        // Before the view or the channels exist, the index is only stored.
        if (channels.isEmpty() || view == null) {
            pendingChannel = index
            return
        }
        pendingChannel = -1
        // Example: with 5 channels, index 9 shows the last one (4) and -2 shows the first one. The
        // switch has no smooth scroll.
        binding.viewPager.setCurrentItem(index.coerceIn(0, channels.size - 1), false)
    }
}
