/*
 * Lists the current book's chapters, optionally in reverse order, and moves the reader to a tapped
 * chapter by posting a reader_position_changed event. The view model's catalogList feeds the
 * observer in onViewCreated. The observer fills the footer summary, reverses the result when
 * reversed is set, copies it into the chapters list the adapter holds, and scrolls to the chapter
 * being read. Toggling the order only flips reversed and reloads the catalog, so the reversal is
 * applied to fresh data in the observer. Loading starts only when ReaderStatus has a book.
 */
package com.torbebex.reader.module.reader.child

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.torbebex.basic.BasicResource
import com.torbebex.basic.BasicVariable
import com.torbebex.basic.bean.Chapter
import com.torbebex.basic.bean.reader.Position
import com.torbebex.basic.utils.params.ReaderParamsUtil
import com.torbebex.reader.adapter.catalog.CatalogAdapter
import com.torbebex.reader.reader.ReaderStatus
import com.torbebex.reader.viewModel.CatalogViewModel
import com.torbebex.reader.widget.loading.LoadingStatusView
import com.renrezo.base.cache.isChapterCached
import com.renrezo.base.utils.NetworkUtil
import com.renrezo.base.utils.ToastUtil
import com.talrovan.reader.R
import com.talrovan.reader.databinding.FragmentCatalogBinding

class CatalogFragment : Fragment() {

    lateinit var catalogViewModel: CatalogViewModel
    var chapters = ArrayList<Chapter>()
    /**
     * This order flag is read by refreshTheme, the label click and the observer; when true, the
     * last chapter is listed first.
     */
    var reversed = false

    val binding by lazy {
        FragmentCatalogBinding.inflate(layoutInflater)
    }
    private val adapter by lazy {
        CatalogAdapter(chapters, "Reader").apply {
            clickListener = { chapter ->
                navigateToChapter(chapter)
            }
        }
    }
    private val loadingView by lazy {
        LoadingStatusView(requireActivity(), binding.contentLayout)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refreshTheme() {
        // Label text and icon depend on both reversed and the dark backdrop mode, so each theme
        // branch picks its icon by the flag again.
        binding.labelText.setText(if (!reversed) R.string.ac else R.string.ad)

        if (ReaderParamsUtil.isDarkBackdropMode) {            binding.titleText.setTextColor(BasicResource.argb80FFFFFF)
            binding.labelText.setTextColor(BasicResource.argbCCFFFFFF)
            binding.iconView.setImageResource(if (reversed) R.drawable.cv else R.drawable.cx)
            binding.fastScroller.inflateHandle(R.layout.kq,R.id.W)
        } else {
            binding.titleText.setTextColor(BasicResource.argb99000000)
            binding.labelText.setTextColor(BasicResource.argbFF000000)
            binding.iconView.setImageResource(if (reversed) R.drawable.cu else R.drawable.cw)
            binding.fastScroller.inflateHandle(R.layout.kp,R.id.W)
        }
        adapter.notifyDataSetChanged()
    }

    fun navigateToChapter(chapter: Chapter) {
        val cached = isChapterCached(chapter)
        // Only a non-Local book whose chapter is not cached is blocked, and only while the network
        // type equals 80. In that case a toast is shown and no event is posted.
        if (ReaderStatus.book.bookType != "Local" && !(cached) && NetworkUtil.networkType == 80) {
            ToastUtil.showToast(R.string.cb)
            return
        }
        // Chapter sequences count from 1 while the group counts from 0, so sequence 1 becomes
        // group 0, starting at offset 0.
        val position = Position(ReaderStatus.book.bookId, chapter.sequence - 1, 0)
        BasicVariable.eventHandler?.invoke(
            "reader_position_changed", hashMapOf("position" to position)
        )
    }

    fun reloadChapters() {
        catalogViewModel.loadCatalog()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.fastScroller.detach()
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 加载进度
        loadingView.showProgress(true)

        catalogViewModel = ViewModelProvider(this)[CatalogViewModel::class.java]

        binding.recyclerView.apply {
            adapter = this@CatalogFragment.adapter
            layoutManager =
                LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        }
        // The catalog is reloaded instead of reversing the shown rows, so the observer applies the
        // order and the matching scroll position together.
        binding.labelText.setOnClickListener {
            reversed = !reversed
            binding.labelText.setText(if (!reversed) R.string.ac else R.string.ad)
            if (ReaderParamsUtil.isDarkBackdropMode) {
                binding.iconView.setImageResource(if (reversed) R.drawable.cv else R.drawable.cx)
            } else {
                binding.iconView.setImageResource(if (reversed) R.drawable.cu else R.drawable.cw)
            }
            catalogViewModel.loadCatalog()
        }

        // The list belongs to the fragment instance, not the view, so rows left from an earlier
        // view are dropped before new data arrives.
        chapters.clear()
        binding.fastScroller.setLocked(true)
        binding.fastScroller.setRecyclerView(binding.recyclerView)

        catalogViewModel.catalogList.observe(viewLifecycleOwner) { chapters ->
            loadingView.detach()

            if (ReaderStatus.hasBook) {
                binding.titleText.text =
                    (if (ReaderStatus.book.serial) "连载中" else "已完结") + " ｜ 共" + chapters?.size.toString() + "章"
                // The footer with the serial status and chapter count is shown only while a book
                // is open.
                binding.footerLayout.visibility = View.VISIBLE
            } else {
                binding.footerLayout.visibility = View.GONE
            }

            if (chapters.isNullOrEmpty()) {
                loadingView.showEmpty(true, "暂时没有章节")
                return@observe
            }

            // The current position's group is mirrored when reversed. With 10 chapters, group 2
            // becomes 10 - 2 - 1 = 7, its row in the reversed list.
            var group = ReaderStatus.position.group
            var chapters = chapters
            if (reversed) {
                group = chapters.size - group - 1
                (chapters as MutableList<Chapter>).reverse()
            }

            this@CatalogFragment.chapters.clear()
            this@CatalogFragment.chapters.addAll(chapters)
            adapter.notifyDataSetChanged()
            // Scrolls only for rows 1 to size - 1, so group 0 or an out-of-range group leaves the
            // list where it is.
            if (group > 0 && group < this@CatalogFragment.chapters.size) {
                binding.recyclerView.scrollToPosition(group)
            }
        }

        loadingView.setRetryListener {
            catalogViewModel.loadCatalog()
        }

        // Without a book no request is made, and the progress view stays shown until
        // reloadChapters is called.
        if (ReaderStatus.hasBook) {
            catalogViewModel.loadCatalog()
        }

        refreshTheme()
    }
}
