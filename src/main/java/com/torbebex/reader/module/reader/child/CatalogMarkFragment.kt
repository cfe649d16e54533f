/*
 * Drawer content for the reader: the book's title and cover above a two-page ViewPager2 holding
 * the catalog and the bookmarks. The binding exists only between onCreateView and onDestroyView,
 * and refresh returns early outside that window. Each child page is refreshed only once it has a
 * view, so a refresh before the pages are laid out skips them.
 */
package com.torbebex.reader.module.reader.child

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.torbebex.reader.extensions.loadCover
import com.torbebex.reader.reader.ReaderStatus
import com.torbebex.reader.utils.ReaderSettingUtils
import com.talrovan.reader.databinding.FragmentCatalogMarkBinding

/**
 * 阅读页侧边抽屉：顶部是书名，下面两个标签页“目录”和“书签”。打开抽屉时调用 [refresh]。
 */
class CatalogMarkFragment : Fragment() {

    private var _binding: FragmentCatalogMarkBinding? = null
    /**
     * Throws when used outside the view's lifetime; refresh and showCatalog read _binding instead.
     */
    val binding get() = _binding!!

    /**
     * Used only when the pager has no restored page under the matching tag.
     */
    private val newCatalogFragment = CatalogFragment()
    private val newBookmarkFragment = BookmarkFragment()

    // 重建后分页器会恢复旧的子页面（标签为 "f" + 位置），优先使用它们；它们的视图建好之前 refresh 跳过它们
    val catalogFragment: CatalogFragment
        get() = (if (isAdded) childFragmentManager.findFragmentByTag("f0") as? CatalogFragment else null) ?: newCatalogFragment
    val bookmarkFragment: BookmarkFragment
        get() = (if (isAdded) childFragmentManager.findFragmentByTag("f1") as? BookmarkFragment else null) ?: newBookmarkFragment

    private val titles = arrayListOf("目录", "书签")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCatalogMarkBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view's lifecycle, so the adapter follows the view rather than the fragment.
        binding.content.adapter = object : FragmentStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle) {
            // Position 0 is the catalog; any other position is the bookmarks.
            override fun createFragment(position: Int): Fragment =
                if (position == 0) catalogFragment else bookmarkFragment

            override fun getItemCount(): Int = titles.size
        }
        binding.stylebarContainer.attachViewPager(binding.content)
        titles.forEach { binding.stylebarContainer.addTitle(it) }
        // Fills the title and cover as soon as the view exists.
        refresh()
    }

    /** 重新显示书名和封面、按当前背景着色，并刷新目录和书签 */
    fun refresh() {
        // Called by the activity whenever the drawer opens, which can happen before the view
        // exists or after it is gone.
        val binding = _binding ?: return
        if (ReaderStatus.hasBook) {
            binding.id.text = ReaderStatus.book.name
            binding.icon.loadCover(ReaderStatus.book.cover, 4)
        }
        ReaderSettingUtils.applyReaderStyle(binding.container)
        if (catalogFragment.view != null) {
            catalogFragment.refreshTheme()
            catalogFragment.catalogViewModel.loadCatalog()
        }
        if (bookmarkFragment.view != null) {
            bookmarkFragment.refreshTheme()
            bookmarkFragment.bookmarkViewModel.loadBookmarks()
        }
    }

    /** 回到目录页签 */
    fun showCatalog() {
        _binding?.content?.currentItem = 0
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view is not held and refresh stops touching it.
        _binding = null
    }
}
