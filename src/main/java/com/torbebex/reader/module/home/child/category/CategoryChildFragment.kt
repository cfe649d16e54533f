/*
 * Shows one channel's categories in two panes: a vertical list of collection entries on the left
 * and a two-column grid of section titles and category entries on the right. onViewCreated
 * flattens the collections into two lists, collectItems for the left adapter and itemList for the
 * grid, and tags each item with its collection name and the channel. A click on a left entry
 * scrolls the grid to the matching section title, and a click on a grid entry opens the filter
 * screen. Scrolling the grid passes the first visible item's title back to the left adapter. The
 * lists are filled before either adapter is first created and attached.
 */
package com.torbebex.reader.module.home.child.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torbebex.basic.bean.response.actual.CategoryCollect
import com.torbebex.basic.bean.response.actual.CategoryConfig
import com.torbebex.basic.bean.response.actual.CategoryItem
import com.torbebex.reader.adapter.category.CategoryAdapter
import com.torbebex.reader.adapter.category.CategorySpanSizeLookup
import com.torbebex.reader.module.filter.CategoryFilterActivity
import com.renrezo.base.BaseLazyFragment
import com.talrovan.reader.databinding.FragmentCategoryChildBinding

/**
 * 首页.分类.分类子页面
 */
class CategoryChildFragment: BaseLazyFragment() {

    /**
     * The channel name and its collect list are passed through arguments, so a page that the
     * fragment manager restores has them too. The parent adapter also assigns `collections`.
     */
    companion object {

        private const val ARG_CHANNEL_NAME = "channelName"
        private const val ARG_COLLECTIONS = "collections"

        @JvmStatic
        fun newInstance(config: CategoryConfig): CategoryChildFragment {
            val fragment = CategoryChildFragment()
            val args = Bundle()
            // The collections getter reads this value back with an `as?` cast, so a value of any
            // other type reads as null.
            args.putString(ARG_CHANNEL_NAME, config.channel)
            args.putSerializable(ARG_COLLECTIONS, config.collectList)
            fragment.arguments = args
            return fragment
        }
    }

    private val channelName: String by lazy {
        // A fixed channel name is used when no arguments are set.
        arguments?.getString(ARG_CHANNEL_NAME) ?: "女生"
    }

    private val binding: FragmentCategoryChildBinding by lazy {
        // Because the binding is lazy, createContentView returns the same root view every time it
        // is called on this instance.
        FragmentCategoryChildBinding.inflate(layoutInflater)
    }

    /**
     * Assigned by `CategoryFragment`'s adapter right after `newInstance`; unassigned (a restored
     * page), it is read from the arguments. It is read once, in `onViewCreated`, to build both lists.
     */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    var collections: ArrayList<CategoryCollect>? = null
        get() = field ?: arguments?.getSerializable(ARG_COLLECTIONS) as? ArrayList<CategoryCollect>

    /**
     * Holds one entry per kept collection, in the same order as the title items in itemList.
     */
    private var collectItems = ArrayList<CategoryItem>()
    private val collectAdapter by lazy {
        val adapter = CategoryAdapter(collectItems)
        // Both adapters send clicks to handleItemClick, which branches on the item type.
        adapter.clickListener = { handleItemClick(it) }
        return@lazy adapter
    }
    private var itemList = ArrayList<CategoryItem>()
    private val itemAdapter by lazy {
        val adapter = CategoryAdapter(itemList)
        adapter.clickListener = { handleItemClick(it) }
        return@lazy adapter
    }

    private val collectLayoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
    }

    private val gridLayoutManager: GridLayoutManager by lazy {
        // The grid has two spans, and CategorySpanSizeLookup decides how many each item takes.
        GridLayoutManager(activity, 2)
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        return binding.root
    }

    override fun loadLazyData() {

    }

    // Item types: 1001 = collect entry, 1002 = section title, 1003 = category entry
    private fun handleItemClick(item: CategoryItem) {
        when (item.itemType) {
            1001 -> {
                val categoryTitle = item.categoryTitle
                var position = -1
                // Searches for the first title item whose categoryTitle equals the clicked name.
                // With collections A (two lists) and B, itemList is [titleA, A1, A2, titleB, …],
                // so clicking B gives position 3.
                for (i in 0 until itemList.size) {
                    val categoryItem = itemList[i]
                    if (categoryItem.itemType == 1002 && categoryItem.categoryTitle == categoryTitle) {
                        position = i
                        break
                    }
                }
                // Position stays -1 when no title matches, and the click then does nothing.
                if (position <0 || position >= itemList.size) return
                // An offset of 0 puts the section title at the top of the grid.
                gridLayoutManager.scrollToPositionWithOffset(position, 0)
            }

            1003 -> {
                val categoryList = item.categoryList
                // An entry without a list ignores the click.
                if (categoryList != null) {
                    CategoryFilterActivity.startActivity(requireContext(), item.categoryChannel, item.categoryTitle, categoryList)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //数据处理
        collections?.forEach{ collect ->
            if (collect.title.isNotEmpty() && collect.categoryList.isNotEmpty()) {
                val collectItem = CategoryItem(1001)
                collectItem.categoryTitle = collect.name
                collectItem.categoryChannel = channelName
                collectItem.categoryCollect = collect
                collectItems.add(collectItem)

                val titleItem = CategoryItem(1002)
                titleItem.categoryTitle = collect.name
                titleItem.categoryChannel = channelName
                itemList.add(titleItem)
                collect.categoryList.forEach { list ->
                    val item = CategoryItem(1003)
                    item.categoryTitle = collect.name
                    item.categoryChannel = channelName
                    // A collection with no viewType gets type 2.
                    item.categoryType = if (collect.viewType != null) collect.viewType!! else 2
                    item.categoryList = list
                    itemList.add(item)
                }
            }
        }

        binding.left.layoutManager = collectLayoutManager
        binding.left.adapter = collectAdapter

        // Raises the pool for view type 0 to 12 recycled views.
        binding.right.recycledViewPool.setMaxRecycledViews(0, 12)
        val spanSizeLookup = CategorySpanSizeLookup(itemAdapter)
        gridLayoutManager.setSpanSizeLookup(spanSizeLookup)
        binding.right.layoutManager = gridLayoutManager
        binding.right.adapter = itemAdapter
        binding.right.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The first visible grid item carries its collection name, so the left list
                // follows the section currently at the top.
                val firstVisiblePosition = gridLayoutManager.findFirstVisibleItemPosition()
                val categoryItem = itemList[firstVisiblePosition]
                collectAdapter.setNavigationTitle(categoryItem.categoryTitle)
            }
        })
    }


}
