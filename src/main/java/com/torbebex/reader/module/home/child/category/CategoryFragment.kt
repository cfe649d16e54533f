/*
 * Hosts the home screen's category tabs: a ViewModel loads channel configs, and each non-empty
 * config becomes a tab on the strip and a CategoryChildFragment page in the ViewPager2. Data goes
 * from loadLazyData through the LiveData observed in onViewCreated to handleCategories.
 * handleCategories filters the configs and then either shows the empty state or calls
 * addCategories. The categories map, keyed by position in the filtered list, is shared state:
 * addCategories writes it, and the inner adapter reads it for the page count and page creation.
 * Each page the adapter creates is recorded in childFragments.
 */
package com.torbebex.reader.module.home.child.category

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.torbebex.basic.BasicResource
import com.torbebex.basic.bean.response.actual.CategoryConfig
import com.torbebex.basic.widget.NavigationStrip
import com.torbebex.reader.viewModel.CategoryViewModel
import com.torbebex.reader.widget.loading.LoadingStatusView
import com.mitabex.basic.ext.setupViewPager
import com.renrezo.base.BaseLazyFragment
import com.talrovan.reader.databinding.FragmentCategoryBinding

/**
 * 首页.分类页面
 */
class CategoryFragment: BaseLazyFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): CategoryFragment {
            return CategoryFragment()
        }
    }

    private val binding: FragmentCategoryBinding by lazy {
        FragmentCategoryBinding.inflate(layoutInflater)
    }

    private val categoryViewModel: CategoryViewModel by lazy {
        // The ViewModel is scoped to this fragment, so it outlives a view recreation.
        ViewModelProvider(this)[CategoryViewModel::class.java]
    }

    private val loadingStatusView: LoadingStatusView by lazy {
        // Wraps content1 until handleCategories either detaches it or shows the empty message.
        LoadingStatusView(requireActivity(), binding.content1)
    }

    /**
     * The adapter's init attaches it to the pager and binds the strip, so the first access in
     * addCategories also wires the pager.
     */
    private val childAdapter: CategoryChildAdapter by lazy {
        CategoryChildAdapter(
            this.lifecycle,
            this.childFragmentManager,
            binding.viewPager,
            binding.stylebarContainer)
    }

    private var categories = SparseArray<CategoryConfig>()
    private var childFragments = SparseArray<CategoryChildFragment>()

    /**
     * Stored here and returned by isLazyEnabled.
     */
    private var lazyEnabled = true

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        return binding.root
    }

    override fun loadLazyData() {
        categoryViewModel.loadCategories()
    }

    override fun setLazyEnabled(enabled: Boolean) {
        lazyEnabled = enabled
    }

    override fun isLazyEnabled(): Boolean {
        return lazyEnabled
    }


    @SuppressLint("NotifyDataSetChanged")
    private fun observeCategories() {
        // Observing with the view lifecycle owner stops updates once the view is destroyed.
        categoryViewModel.categories.observe(getViewLifecycleOwner()) { categoriesBean ->
            handleCategories(categoriesBean)
        }
    }

    private fun handleCategories(categoriesBean: ArrayList<CategoryConfig>?) {
        //数据处理
        val list: ArrayList<CategoryConfig> = arrayListOf()
        // A null result is treated like an empty one and leads to the empty state.
        categoriesBean?.forEach {
            //标题和分类不能为空
            if (it.channel.isNotEmpty() && it.collectList.isNotEmpty()) {
                list.add(it)
            }
        }

        if (list.isNotEmpty()) {
            addCategories(list)
            loadingStatusView.detach()
        } else {
            loadingStatusView.showEmpty(true, "暂无分类数据~")
        }
    }

    private fun addCategories(list: ArrayList<CategoryConfig>) {
        // Read before the loop. The first load appends tabs, and later loads insert a tab only at
        // an index not yet stored. `put` replaces the config already stored at that index.
        val hasData = categories.size() != 0
        // The index is the position in the filtered list. On a first load of 3 configs, each one
        // goes through addTitle. A later load of 4 replaces the configs at 0–2 and calls
        // insertTitle(3, …) only for the new index.
        list.forEachIndexed { index, config ->
            //标题和分类不能为空
            if (config.channel.isNotEmpty() && config.collectList.isNotEmpty()) {
                val exists = categories.indexOfKey(index) >= 0
                categories.put(index, config)
                if (exists) {
                    // The tab for this index is already on the strip.
                } else if (hasData) {
                    childAdapter.insertTitle(index, config.channel)
                } else {
                    childAdapter.addTitle(config.channel)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.guideline.setGuidelineBegin(BasicResource.readStatusBarHeight())

        binding.viewPager.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        binding.viewPager.setupViewPager()
        // Starts on the first tab without a scroll animation.
        binding.viewPager.setCurrentItem(0, false)
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)


            }
        })

        // Observation starts only after the pager is set up, so the first result can add tabs to
        // it.
        observeCategories()
    }

    inner class CategoryChildAdapter(lifecycle: Lifecycle, fragmentManager: FragmentManager, val viewPager: ViewPager2, val navigationStrip: NavigationStrip): FragmentStateAdapter(fragmentManager, lifecycle) {

        init {
            viewPager.adapter = this

            navigationStrip.bindViewPager(viewPager)
        }

        /**
         * 新加tab
         */
        @SuppressLint("NotifyDataSetChanged")
        fun addTitle(title: String) {
            if (title.isEmpty()) return
            navigationStrip.addTab(title)
            // The full data-set notification makes the pager pick up the new item count from
            // categories.
            notifyDataSetChanged()
        }

        /**
         * 插入tab
         */
        @SuppressLint("NotifyDataSetChanged")
        fun insertTitle(position: Int, title: String) {
            if (title.isEmpty()) return
            navigationStrip.insertTab(position, title)
            notifyDataSetChanged()
        }

        override fun createFragment(position: Int): Fragment {
            // Keys are filled from 0 upward without gaps, so each page position matches a stored
            // key.
            val config = categories[position]
            val fragment = CategoryChildFragment.newInstance(config)
            // Set directly as well as in the arguments; the child's getter prefers this field.
            fragment.collections = config.collectList
            // A page recreated at the same position replaces the entry stored for it.
            childFragments.put(position, fragment)
            return fragment
        }

        override fun getItemCount(): Int {
            return categories.size()
        }

    }
}
