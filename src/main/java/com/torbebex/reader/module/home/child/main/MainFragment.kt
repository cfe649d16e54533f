/*
 * Hosts a two-page pager holding a bookshelf fragment and a browsing-history fragment, with a
 * header that swaps between a title bar and an edit bar. Each child reports string actions through
 * its constructor callback, and these show, refresh or hide the edit bar, while "start_bookstore"
 * is passed up to onMainAction. While an edit bar is shown, pager swiping is off, so the current
 * page decides which child closeEditMode and handleBack act on. The adapter, the popup and both
 * children are created lazily on first use.
 */
package com.torbebex.reader.module.home.child.main

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.torbebex.basic.BasicResource
import com.torbebex.basic.widget.NavigationStrip
import com.torbebex.reader.popup.MainHeaderActionPopup
import com.mitabex.basic.ext.disableOverScroll
import com.mitabex.basic.ext.setOnSafeClick
import com.renrezo.base.BaseFragment
import com.renrezo.base.utils.ResUtils
import com.renrezo.searchbook.activity.SearchBookActivity
import com.talrovan.reader.databinding.FragmentMainBinding

@SuppressLint("SetTextI18n")
class MainFragment(
    val onMainAction: ((String) -> Unit)? = null,
) : BaseFragment() {

    /**
     * Inflated once on first access, so onCreateView returns the same root view each time it is
     * called.
     */
    private val binding: FragmentMainBinding by lazy { FragmentMainBinding.inflate(layoutInflater) }

    /**
     * Its size is the pager's item count, so these two entries fix the number of pages at two.
     */
    private val tabTitles = arrayListOf("书架", "浏览历史")

    /**
     * Created once and returned by the adapter for position 0, so header actions and back handling
     * reach the same instance the pager shows.
     */
    val bookshelfFragment: BookshelfFragment by lazy {
        BookshelfFragment {
            onShelfAction(it)
        }
    }

    /**
     * The single instance the adapter returns for position 1 and any higher position.
     */
    val historyFragment: BookHistoryFragment by lazy {
        BookHistoryFragment {
            onHistoryAction(it)
        }
    }

    /**
     * Action strings that match no branch are ignored.
     */
    private fun onHistoryAction(action: String) {
        when (action) {
            "hide_history_editor" -> {
                hideHistoryEditor()
            }

            "refresh_history_editor" -> {
                refreshHistoryEditor()
            }

            "start_bookstore" -> {
                onMainAction?.invoke("start_bookstore")
            }
        }
    }

    private fun onShelfAction(action: String) {
        when (action) {
            "hide_shelf_editor" -> {
                hideShelfEditor()
            }

            "refresh_shelf_editor" -> {
                refreshShelfEditor()
            }

            "show_shelf_editor" -> {
                showShelfEditor()
            }

            "start_bookstore" -> {
                onMainAction?.invoke("start_bookstore")
            }
        }
    }

    /**
     * First touched in onViewCreated, where its init attaches it to the pager and the navigation
     * strip; the pager has no adapter before that access.
     */
    private val pagerAdapter: MainAdapter by lazy {
        MainAdapter(lifecycle, childFragmentManager, binding.content, binding.navigation)
    }

    /**
     * Built on the first More click, so the grid mode it starts with is read from the shelf at
     * that moment.
     */
    private val headerPopup: MainHeaderActionPopup by lazy {
        createHeaderPopup()
    }

    private fun createHeaderPopup(): MainHeaderActionPopup {
        val popup = MainHeaderActionPopup(requireActivity())
        popup.updateGridMode(bookshelfFragment.isGridMode())
        popup.onActionListener = {
            onPopupAction(popup, it)
        }
        return popup
    }

    private fun onPopupAction(popup: MainHeaderActionPopup, action: String) {
        // Unknown actions fall into the empty branch and do nothing.
        when (action) {
            "Mode" -> {
                bookshelfFragment.toggleGridMode()
                // The popup's mode label is read back from the shelf after toggling, so it follows
                // the shelf's actual state.
                popup.updateGridMode(bookshelfFragment.isGridMode())
            }

            "Manage" -> {
                bookshelfFragment.startManage()
            }

            else -> {
            }
        }
    }

    private fun onMoreClick(view: View) {
        headerPopup.showAtBottomOf(binding.more)
    }

    private fun onArrangeClick(view: View) {
        // The editor is shown after arranging, so its selected-count label is read from the
        // history fragment at that point.
        historyFragment.arrangeBooks()
        showHistoryEditor()
    }

    private fun onCompleteClick(view: View) {
        closeEditMode()
    }

    private fun onSearchClick(view: View) {
        SearchBookActivity.startActivity(requireContext(), "", false)
    }

    fun handleBack(): Boolean {
        // Returns false only when the fragment is neither added nor visible; otherwise the page
        // shown picks which child handles back, and that child's result says whether back was
        // consumed.
        if (!(isAdded || isVisible)) return false
        return when (binding.content.currentItem) {
            0 -> bookshelfFragment.handleBack()
            1 -> historyFragment.handleBack()
            else -> false
        }
    }

    fun hideHistoryEditor() {
        binding.apply {
            titleBar.visibility = View.VISIBLE
            editBar.visibility = View.GONE
            headerLayout.setBackgroundColor(BasicResource.normalHeaderColor())
            binding.content.isUserInputEnabled = true
        }
    }

    fun hideShelfEditor() {
        binding.apply {
            titleBar.visibility = View.VISIBLE
            editBar.visibility = View.GONE
            headerLayout.setBackgroundColor(BasicResource.normalHeaderColor())
            binding.content.isUserInputEnabled = true
        }
    }

    fun refreshHistoryEditor() {
        binding.selectedCount.text = "已选择${historyFragment.getSelectedCount()}本"
    }

    fun refreshShelfEditor() {
        binding.selectedCount.text = "已选择${bookshelfFragment.getSelectedCount()}本"
    }

    @SuppressLint("SetTextI18n")
    fun showHistoryEditor() {
        binding.titleBar.visibility = View.GONE
        binding.editBar.visibility = View.VISIBLE
        binding.selectedCount.text = "已选择${historyFragment.getSelectedCount()}本"
        binding.headerLayout.setBackgroundColor(BasicResource.editHeaderColor())
        // Blocks page swipes while editing, so the current item still matches the child being
        // edited when closeEditMode reads it.
        binding.content.isUserInputEnabled = false
    }

    @SuppressLint("SetTextI18n")
    fun showShelfEditor() {
        binding.titleBar.visibility = View.GONE
        binding.editBar.visibility = View.VISIBLE
        binding.selectedCount.text = "已选择${bookshelfFragment.getSelectedCount()}本"
        binding.headerLayout.setBackgroundColor(BasicResource.editHeaderColor())
        binding.content.isUserInputEnabled = false
    }

    fun closeEditMode() {
        // The current item picks which child finishes editing; because swiping is blocked during
        // editing, this is the page that opened the editor.
        when (binding.content.currentItem) {
            0 -> {
                bookshelfFragment.finishEditing()
                hideShelfEditor()
            }

            1 -> {
                historyFragment.finishEditing()
                hideHistoryEditor()
            }

            else -> {
            }
        }
    }

    fun manageShelf() {
        bookshelfFragment.manageShelf()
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
        // Pads the header's top by the status bar height so its content sits below the status bar.
        binding.headerLayout.setPadding(0, ResUtils.getStatusBarHeight(), 0, 0)
        // -1 is ViewPager2's default limit, which leaves offscreen page retention to
        // RecyclerView's own caching.
        binding.content.offscreenPageLimit = -1
        disableOverScroll(binding.content)
        // The first access to pagerAdapter runs its init and wires it to the pager; these titles
        // feed only the navigation strip, while the page count comes from tabTitles.
        pagerAdapter.addTitle(tabTitles[0])
        pagerAdapter.addTitle(tabTitles[1])
        // Shows the bookshelf without a scroll animation.
        binding.content.setCurrentItem(0, false)

        binding.content.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // More serves the shelf page and Arrange serves the history page, so only one of
                // them is visible at a time.
                when (position) {
                    0 -> {
                        binding.more.visibility = View.VISIBLE
                        binding.arrange.visibility = View.GONE
                    }

                    1 -> {
                        binding.more.visibility = View.GONE
                        binding.arrange.visibility = View.VISIBLE
                    }
                }
            }
        })

        binding.search.setOnSafeClick(action = {
            onSearchClick(it)
        })
        binding.more.setOnSafeClick(action = {
            onMoreClick(it)
        })
        binding.arrange.setOnSafeClick(action = {
            onArrangeClick(it)
        })
        binding.complete.setOnSafeClick(action = {
            onCompleteClick(it)
        })
    }

    inner class MainAdapter(
        lifecycle: Lifecycle,
        fragmentManager: FragmentManager,
        private val viewPager: ViewPager2,
        private val navigationStrip: NavigationStrip,
    ) : FragmentStateAdapter(fragmentManager, lifecycle) {

        init {
            // Because the adapter is set here, constructing it is enough to populate the pager.
            viewPager.adapter = this
            navigationStrip.attachViewPager(viewPager)
        }

        @SuppressLint("NotifyDataSetChanged")
        fun addTitle(title: String) {
            // An empty title adds nothing to the strip and triggers no refresh.
            if (title.isEmpty()) {
                return
            }
            navigationStrip.addTitle(title)
            // A full refresh runs after each title, but the item count stays the same because it
            // comes from tabTitles.
            notifyDataSetChanged()
        }

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                // Returns the held instances instead of new ones, so the outer fragment's fields
                // and the displayed pages are the same objects.
                0 -> bookshelfFragment
                else -> historyFragment
            }
        }

        override fun getItemCount(): Int {
            return tabTitles.size
        }
    }
}
