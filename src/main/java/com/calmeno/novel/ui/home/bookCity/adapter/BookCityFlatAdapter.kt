/*
 * Shows the book-city home feed as one flat RecyclerView list and turns each BookCityFlatItem into
 * its own row layout. Card rows take their layout from the server's view_type. The guess-like
 * header, guess-like books and the paging footer each have a fixed type. The caller drives paging:
 * check canLoadMore, call startLoading, fetch, then hand the result to onBooksLoaded. That call
 * inserts the books above the footer and advances page, or switches the footer to its no-more
 * state. The row holders are inner classes, so they read the adapter's current tabName, type and
 * viewModel.
 */
package com.calmeno.novel.ui.home.bookCity.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.SizeUtils
import com.torbebex.basic.BasicResource
import com.torbebex.reader.manager.report.ReportManager
import com.calmeno.novel.manager.NavHelper
import com.calmeno.novel.model.BookViewModel
import com.calmeno.novel.ui.home.bookCity.BookListFragment
import com.calmeno.novel.ui.home.bookCity.InnerRankBoardFragment
import com.calmeno.novel.ui.home.bookCity.adapter.navigator.BookCityRankTabAdapter
import com.mitabex.basic.ext.initViewPager
import com.mitabex.basic.ext.onClick
import com.mitabex.basic.ext.startRotate
import com.mitabex.basic.ext.stopRotate
import com.mitabex.basic.ext.toBook
import com.mitabex.basic.model.BookCityListItem
import com.mitabex.basic.model.BookList
import com.mitabex.basic.model.RankCategory
import com.mitabex.basic.model.TaskCenterItem
import com.mitabex.basic.util.sp.SPUtils
import com.renrezo.base.BaseLazyFragment
import com.renrezo.base.utils.ResUtils
import com.renrezo.base.utils.ViewPagerHelper
import com.fondesa.recyclerviewdivider.DividerDecoration
import com.talrovan.reader.R
import com.talrovan.reader.databinding.ItemBookCityLoadingFooterBinding
import com.talrovan.reader.databinding.ItemBookCityRecycleviewType0Binding
import com.talrovan.reader.databinding.ItemBookCityRecycleviewType1Binding
import com.talrovan.reader.databinding.ItemBookCityRecycleviewType2Binding
import com.talrovan.reader.databinding.ItemBookCityRecycleviewType3Binding
import com.talrovan.reader.databinding.ItemBookCityRecycleviewType4HeaderBinding
import com.talrovan.reader.databinding.ItemBookCityRecycleviewType5Binding
import com.talrovan.reader.databinding.ItemBookCityType4ItemBinding
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.ralterio.kit.ui.activity.ContainerActivity
import net.ralterio.kit.utils.AppUtils
import net.ralterio.kit.utils.loadRoundCorner
import net.ralterio.kit.utils.loadRoundCornerOpt
import net.ralterio.kit.utils.router.BookRouter

/**
 * items is the live list the rows are drawn from, and onBooksLoaded adds to it in place. type
 * selects which board each rank page loads, and a null type falls back to a fixed label.
 */
class BookCityFlatAdapter(
    var items: MutableList<BookCityFlatItem>,
    val viewModel: BookViewModel,
    val type: String?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Channel label passed to book routing, rank navigation, the list screen and the child item
     * adapters. Most readers fetch it when a click happens or a holder is built.
     */
    var tabName = "推荐"
    /**
     * The paging flags below are only changed by resetState, startLoading, clearLoading and
     * onBooksLoaded. canLoadMore reads them.
     */
    private var loading = false
    private var hasMore = true
    /**
     * Only onBooksLoaded advances the page, after it inserts a non-empty batch, and only
     * resetState puts it back to 1.
     */
    var page = 1
        private set

    /**
     * Types 0 to 5 are also the raw view_type values that getItemViewType passes through from
     * cards. 41 and 42 sit outside that range, so server values cannot collide with the guess-like
     * book row or the footer.
     */
    companion object {
        const val VIEW_TYPE_0 = 0
        const val VIEW_TYPE_1 = 1
        const val VIEW_TYPE_2 = 2
        const val VIEW_TYPE_3 = 3
        const val VIEW_TYPE_4_HEADER = 4
        const val VIEW_TYPE_5 = 5
        const val VIEW_TYPE_4_BOOK = 41
        const val VIEW_TYPE_LOADING = 42
    }

    override fun getItemViewType(position: Int): Int {
        // A position past the end falls back to type 0 rather than throwing.
        val item = items.getOrNull(position) ?: return VIEW_TYPE_0
        return when (item) {
            is BookCityFlatItem.CardItem -> {
                // A card with no view_type counts as 0. Any value other than 1 to 5 reaches the
                // else branch of onCreateViewHolder and gets the plain type-0 layout. For example,
                // view_type 5 with the flag false gives a Type5ViewHolder, and with the flag true
                // the plain layout.
                val apiType = item.data.view_type ?: 0
                // 类型5在开关为 true 时按类型0处理
                if (apiType == 5 && SPUtils.preferenceSetFlag().value as Boolean) 0 else apiType
            }
            is BookCityFlatItem.GuessLikeHeader -> VIEW_TYPE_4_HEADER
            is BookCityFlatItem.BookItem -> VIEW_TYPE_4_BOOK
            is BookCityFlatItem.LoadingItem -> VIEW_TYPE_LOADING
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * The given list becomes the adapter's list by reference, so later inserts from onBooksLoaded
     * also show up in the caller's list. Paging restarts at page 1 with loading allowed again.
     */
    fun updateData(newItems: MutableList<BookCityFlatItem>) {
        items = newItems
        resetState()
        notifyDataSetChanged()
    }

    /**
     * 重置加载状态和页码
     */
    fun resetState() {
        loading = false
        hasMore = true
        page = 1
    }

    /**
     * View types 1 and 2 inflate the bindings named Type2 and Type1 respectively. The holder
     * class, not the binding name, decides how each row is bound.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_1 -> {
                val binding = ItemBookCityRecycleviewType2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
                Type1ViewHolder(binding)
            }
            VIEW_TYPE_2 -> {
                val binding = ItemBookCityRecycleviewType1Binding.inflate(LayoutInflater.from(parent.context), parent, false)
                // This listener is attached once when the holder is created. It reads tabName when
                // tapped, so a later change of channel label is still used.
                binding.frameLayout.setOnClickListener { _ ->
                    BookRouter.navigateRank(parent.context as FragmentActivity, tabName)
                }
                Type2ViewHolder(binding)
            }
            VIEW_TYPE_3 -> {
                val binding = ItemBookCityRecycleviewType3Binding.inflate(LayoutInflater.from(parent.context), parent, false)
                Type3ViewHolder(binding)
            }
            VIEW_TYPE_4_HEADER -> {
                val binding = ItemBookCityRecycleviewType4HeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                Type4HeaderViewHolder(binding)
            }
            VIEW_TYPE_4_BOOK -> {
                val binding = ItemBookCityType4ItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                Type4BookViewHolder(binding)
            }
            VIEW_TYPE_LOADING -> {
                val binding = ItemBookCityLoadingFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                LoadingViewHolder(binding)
            }
            VIEW_TYPE_5 -> {
                val binding = ItemBookCityRecycleviewType5Binding.inflate(LayoutInflater.from(parent.context), parent, false)
                Type5ViewHolder(binding)
            }
            else -> {
                val binding = ItemBookCityRecycleviewType0Binding.inflate(LayoutInflater.from(parent.context), parent, false)
                object : RecyclerView.ViewHolder(binding.root) {}
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each branch also checks the item's subclass, so a holder paired with an item of another
        // kind is simply left unbound.
        val item = items.getOrNull(position) ?: return
        when (holder) {
            is Type1ViewHolder -> {
                if (item is BookCityFlatItem.CardItem) {
                    holder.bindCard(item.data)
                }
            }
            is Type2ViewHolder -> {
                if (item is BookCityFlatItem.CardItem) {
                    holder.bindRankCard(item.data)
                }
            }
            is Type3ViewHolder -> {
                if (item is BookCityFlatItem.CardItem) {
                    holder.bindBookList(item.data)
                }
            }
            is Type4HeaderViewHolder -> {
                if (item is BookCityFlatItem.GuessLikeHeader) {
                    holder.setTitle(item.title)
                }
            }
            is Type4BookViewHolder -> {
                if (item is BookCityFlatItem.BookItem) {
                    holder.bindBook(item.book, tabName)
                }
            }
            is LoadingViewHolder -> {
                if (item is BookCityFlatItem.LoadingItem) {
                    holder.showLoading(item.hasMore)
                }
            }
            is Type5ViewHolder -> {
                if (item is BookCityFlatItem.CardItem) {
                    holder.bindCard(item.data)
                }
            }
        }
    }

    /**
     * Only the root click is wired, and the card's data is not read.
     */
    inner class Type5ViewHolder(val binding: ItemBookCityRecycleviewType5Binding) : RecyclerView.ViewHolder(binding.root) {
        fun bindCard(bookCate: BookCityListItem) {
            binding.root.onClick {
                try {
                    val item = TaskCenterItem()
                    item.action = "novel_preferences_setting"
                    // After the preference screen returns, the row is rebound at its current
                    // position. getItemViewType is asked again, so if the preference flag became
                    // true the same card now takes the type-0 layout. Any failure while navigating
                    // is swallowed.
                    NavHelper.navigate(itemView.context as Activity, item) { notifyItemChanged(bindingAdapterPosition) }
                } catch (e: Throwable) {
                }
            }
        }
    }

    inner class Type1ViewHolder(val binding: ItemBookCityRecycleviewType2Binding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Lazy, so each holder builds one item adapter on first use and reuses it on every later
         * bind.
         */
        private val bookAdapter: Lazy<BookCityType2ItemAdapter> = lazy { createBookAdapter() }
        @SuppressLint("SetTextI18n")
        fun bindCard(bookCate: BookCityListItem) {
            binding.titleText.text = bookCate.title.toString()

            // 第一本书单独展示，其余的书在下方列表中
            val book = bookCate.books?.firstOrNull()
            // The first book of the card fills the large cover, name, intro and tag line. With no
            // books, an empty cover path is loaded.
            binding.coverImage.loadRoundCorner(book?.cover ?: "", BasicResource.toPx(8))
            binding.nameText.text = book?.book_name.toString()

            val introContent = book?.long_intro ?: (book?.intro ?: "")
            binding.descText.text = introContent

            // The tag line joins category, serial state and formatted word count with " · ". A
            // missing word count is formatted as 0.
            val serialText = if (book?.is_serial == true) "连载中" else "完结"
            binding.tagText.text =
                book?.category + " · " + serialText + " · " + AppUtils.getWordNums(
                    book?.word_count ?: 0
                )
            // Cover, name and intro all open the same book and report a click with source
            // recommend_rank. These listeners are only set when a first book exists.
            if (book != null) {
                listOf(binding.coverImage, binding.nameText, binding.descText).forEach { view ->
                    view.setOnClickListener {
                        book.apply {
                            BookRouter.navigateCoverOrRead(
                                binding.root.context as Activity,
                                toBook(),
                                tabName
                            )
                            book_id?.let { bookId ->
                                ReportManager.reportBookClick(bookId, "recommend_rank")
                            }
                        }
                    }
                }
            }

            // The books after the first one fill the four-column grid below the lead book.
            val recommendBooks = bookCate.books?.drop(1)?.let { book ->
                if (book.size > 5) {
                    // More than 5 books after the first gives indices 1 to 4 of them (four
                    // books). With 5 or fewer, all of them are shown.
                    book.subList(1, 5)
                } else {
                    book
                }
            }?.toMutableList() ?: mutableListOf()
            // Layout manager, divider and adapter are set up only while the RecyclerView has no
            // adapter. A recycled holder being rebound therefore does not stack a second divider
            // decoration.
            if (binding.recyclerView.adapter == null) {
                val manager = GridLayoutManager(binding.root.context, 4)
                binding.recyclerView.layoutManager = manager
                DividerDecoration.builder(binding.recyclerView.context).size(BasicResource.toPx(10))
                    .color(ResUtils.getColor(R.color.divider)).build()
                    .addTo(binding.recyclerView)
                binding.recyclerView.adapter = getBookAdapter()
            }
            // The shared item list is refilled in place and then redrawn in full.
            getBookAdapter().items.clear()
            getBookAdapter().items.addAll(recommendBooks)
            getBookAdapter().notifyDataSetChanged()

            // 设置点击-刷新功能
            binding.iconLayout.setOnClickListener {
                // The refresh icon spins until 500 ms after the request finishes, on success and
                // on error alike. The request passes an empty string to refreshRankBooks.
                binding.iconImage.startRotate()
                viewModel.refreshRankBooks("",
                    onSuccess = { newBooks ->
                        val leftTop = newBooks.removeFirstOrNull()
                        binding.coverImage.loadRoundCorner(leftTop?.cover ?: "", BasicResource.toPx(8))
                        binding.nameText.text = leftTop?.book_name.toString()

                        // 处理描述
                        val desc = leftTop?.long_intro ?: (leftTop?.intro ?: "")
                        binding.descText.text = desc

                        if (leftTop != null) {
                            // On success the first fetched book is removed from newBooks and
                            // becomes the new lead, and its click targets are rewired to it.
                            listOf(binding.coverImage, binding.nameText, binding.descText).forEach { view ->
                                view.setOnClickListener {
                                    leftTop.apply {
                                        BookRouter.navigateCoverOrRead(
                                            binding.root.context as Activity,
                                            toBook(),
                                            tabName
                                        )
                                        book_id?.let { bookId ->
                                            ReportManager.reportBookClick(bookId, "recommend_rank")
                                        }
                                    }
                                }
                            }
                        }

                        val books = (if (newBooks.size > 5) {
                            // Picks the grid books from what is left after the lead was removed.
                            // For example, 7 fetched leave 6, which is more than 5, so indices 1
                            // to 4 give four books. With 4 left, all 4 are shown.
                            newBooks.subList(1, 5)
                        } else {
                            newBooks
                        }).toMutableList()
                        getBookAdapter().items.clear()
                        getBookAdapter().items.addAll(books)
                        getBookAdapter().notifyDataSetChanged()

                        binding.iconImage.postDelayed({
                            binding.iconImage.stopRotate()
                        }, 500)
                    },
                    onError = {
                        binding.iconImage.postDelayed({
                            binding.iconImage.stopRotate()
                        }, 500)
                    }
                )
            }
        }

        /**
         * Reading the lazy value here first builds the item adapter on its first call.
         */
        private fun getBookAdapter(): BookCityType2ItemAdapter {
            return bookAdapter.value
        }

        /**
         * tabName is copied as it stands when the adapter is first built. Later changes to the
         * adapter's tabName do not reach this item adapter.
         */
        private fun createBookAdapter(): BookCityType2ItemAdapter {
            return BookCityType2ItemAdapter(mutableListOf(), tabName)
        }


    }

    /**
     * Rank card: a horizontal row of primary categories above a tab strip of subcategories. The
     * tab strip is tied to a ViewPager2 holding one rank-board fragment per subcategory.
     */
    inner class Type2ViewHolder(val binding: ItemBookCityRecycleviewType1Binding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The holder requires its row to be inflated under a FragmentActivity context, because the
         * pager's fragments are hosted by that activity.
         */
        val activity = binding.root.context as FragmentActivity
        var navigator: CommonNavigator? = null
        /**
         * Maps page position to the fragment last created for it, so a selected page can be told
         * to lazy-load its board.
         */
        private val fragments = mutableMapOf<Int, Fragment>()
        var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
        var pagerAdapter: FragmentStateAdapter? = null
        var rankCategories: List<RankCategory>? = null

        // 绑定榜单数据
        fun bindRankCard(bookCityCard: BookCityListItem) {
            // A new category adapter is created on every bind, so the selection highlight goes
            // back to the first category.
            rankCategories = bookCityCard.rank
            PrimaryCategoryAdapter(bookCityCard.rank ?: mutableListOf()) { index, category ->
                onPrimaryCategorySelected(index, category)
            }.apply {
                binding.recyclerView.layoutManager =
                    LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
                binding.recyclerView.adapter = this
            }

            initViewPager(binding.viewPager)
            // The pager opens on the first category's subcategories. With no categories, an empty
            // name and an empty list give zero pages.
            val firstItem = bookCityCard.rank?.firstOrNull()
            updateSecondaryTabsAndViewPager(firstItem?.primaryCategory ?: "", firstItem?.subcategory ?: mutableListOf())
        }

        private fun onPrimaryCategorySelected(position: Int, category: RankCategory) {
            updateSecondaryTabsAndViewPager(category.primaryCategory ?: "", category.subcategory ?: mutableListOf())
        }

        /**
         * Called for the first category when the card is bound, and again each time another
         * category is picked. It rebuilds the tab strip and the pager for the given subcategory
         * list.
         */
        private fun updateSecondaryTabsAndViewPager(primaryCategory: String, subCategories: List<String>) {
            // One navigator is reused for the holder's lifetime, and only its tab adapter is
            // swapped.
            if (navigator == null) {
                navigator = CommonNavigator(activity)
            }
            // Tapping a tab scrolls the pager to the same index with smooth scrolling.
            navigator?.adapter = BookCityRankTabAdapter(subCategories) { index ->
                binding.viewPager.setCurrentItem(index, true)
            }

            // The navigator is attached to the indicator before its title container is styled
            // below.
            binding.magicIndicator.navigator = navigator?.apply {
                isSkimOver = false
                isAdjustMode = false
                rightPadding = SizeUtils.dp2px(4f)
            }

            navigator?.titleContainer?.apply {
                showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
                // The ColorDrawable is given an intrinsic width of 8dp, so it works as an 8dp gap
                // between tab titles.
                dividerDrawable = object : ColorDrawable() {
                    override fun getIntrinsicWidth(): Int {
                        return UIUtil.dip2px(activity, 8.0)
                    }
                }
            }

            // Keeps indicator and pager in step both ways: swiping moves the indicator, and the
            // tab clicks above move the pager.
            ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
            // Only one callback object is ever built. On each page selection it tells the fragment
            // recorded for that position, if any, to lazy-load.
            if (pageChangeCallback == null) {
                pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        fragments[position].let { (it as? InnerRankBoardFragment)?.lazyLoad() }
                    }
                }
            }
            pageChangeCallback?.let { binding.viewPager.registerOnPageChangeCallback(it) }

            // A new adapter is built for each subcategory list. Each page is a rank-board fragment
            // set up with the adapter's type (or the fixed fallback), tabName, the chosen primary
            // category and the subcategory at that position.
            pagerAdapter = object : FragmentStateAdapter(activity) {
                override fun createFragment(position: Int): Fragment {
                    val name = this@BookCityFlatAdapter.type ?: "推荐"
                    val fragment = InnerRankBoardFragment.newInstance(name, this@BookCityFlatAdapter.tabName)
                    fragment.setPrimaryCategory(primaryCategory)
                    fragment.setSubCategory(subCategories[position])
                    fragments[position] = fragment
                    return fragment
                }

                // The page count equals the number of subcategories, so an empty list shows no
                // pages.
                override fun getItemCount(): Int {
                    return subCategories.size
                }
            }
            pagerAdapter?.let { binding.viewPager.adapter = it }
        }

        inner class PrimaryCategoryAdapter(
            private val categories: List<RankCategory>,
            private val onItemClick: (Int, RankCategory) -> Unit
        ) : RecyclerView.Adapter<PrimaryCategoryAdapter.CategoryViewHolder>() {

            /**
             * Index of the highlighted category, starting at 0. It only changes through a click on
             * another category.
             */
            private var selectedIndex = 0

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.item_rank_primary_category, parent, false)
                return CategoryViewHolder(view)
            }

            /**
             * The selected category gets black 18sp text, and the others get grey 15sp text.
             */
            override fun onBindViewHolder(holder: CategoryViewHolder, @SuppressLint("RecyclerView") position: Int) {
                val category = categories[position]
                holder.title.text = category.primaryCategory ?: ""
                val isSelected = selectedIndex == position
                holder.title.setTextColor(Color.parseColor(if (isSelected) "#000000" else "#FF999999"))
                holder.title.textSize = if (isSelected) 18f else 15f

                holder.itemView.setOnClickListener {
                    // A click on the category already selected does nothing. Otherwise the whole
                    // row is redrawn with the new highlight before the holder rebuilds its tabs
                    // and pager.
                    if (selectedIndex != position) {
                        selectedIndex = position
                        notifyDataSetChanged()
                        onItemClick(position, category)
                    }
                }
            }

            override fun getItemCount(): Int = categories.size

            inner class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
                val title: TextView = itemView.findViewById(R.id.tv_category)!!
            }
        }
    }

    /**
     * Book-list card: a title, a four-column grid and a more button. The button opens the full
     * list screen.
     */
    inner class Type3ViewHolder(val binding: ItemBookCityRecycleviewType3Binding) : RecyclerView.ViewHolder(binding.root) {
        private val bookAdapter: Lazy<BookCityType3ItemAdapter> = lazy { createBookAdapter() }
        fun bindBookList(bookCate: BookCityListItem) {
            binding.titleText.text = bookCate.title.toString()
            // At most 8 books are shown. For example, 10 books give the first 8, which is two rows
            // of four.
            val recommendBooks = bookCate.books?.let { books ->
                if (books.size > 8) {
                    books.take(8)
                } else {
                    books
                }
            }?.toMutableList() ?: mutableListOf()
            // As with the other card, layout, divider and adapter are added only the first time
            // this RecyclerView is bound.
            if (binding.recyclerView.adapter == null) {
                val manager = GridLayoutManager(binding.root.context, 4)
                binding.recyclerView.layoutManager = manager
                DividerDecoration.builder(binding.recyclerView.context).size(BasicResource.toPx(10))
                    .color(ResUtils.getColor(R.color.divider)).build()
                    .addTo(binding.recyclerView)
                binding.recyclerView.adapter = getBookAdapter()
            }
            getBookAdapter().items.clear()
            getBookAdapter().items.addAll(recommendBooks)
            getBookAdapter().notifyDataSetChanged()

            binding.frameLayout.setOnClickListener {
                // The bundle carries the card's more_params, its title (empty if null) and the
                // channel label to the list screen.
                val bundle = Bundle().apply {
                    putString("param_type", bookCate.more_params ?: "")
                    putString("param_title", bookCate.title ?: "")
                    putString("param_channel", tabName)
                }
                // The shared static list on BookListFragment is replaced with the books shown here
                // before the screen starts. The opened screen can then read them right away.
                BookListFragment.books.clear()
                BookListFragment.books.addAll(recommendBooks)
                ContainerActivity.startWithBundle(binding.root.context, BookListFragment::class.java, bundle)
            }
        }

        private fun getBookAdapter(): BookCityType3ItemAdapter {
            return bookAdapter.value
        }

        private fun createBookAdapter(): BookCityType3ItemAdapter {
            return BookCityType3ItemAdapter(mutableListOf(), tabName)
        }
    }

    inner class LoadingViewHolder(val binding: ItemBookCityLoadingFooterBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The footer is left with no click listener.
            binding.root.setOnClickListener(null)
        }

        /**
         * When hasMore is true, the spinner and loading text show. When it is false, only the
         * no-more text shows.
         */
        fun showLoading(hasMore: Boolean) {
            if (hasMore) {
                binding.loadingProgress.visibility = View.VISIBLE
                binding.loadingText.visibility = View.VISIBLE
                binding.noMoreText.visibility = View.GONE
            } else {
                binding.loadingProgress.visibility = View.GONE
                binding.loadingText.visibility = View.GONE
                binding.noMoreText.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 猜你喜欢标题 ViewHolder
     */
    inner class Type4HeaderViewHolder(val binding: ItemBookCityRecycleviewType4HeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun setTitle(title: String) {
            binding.headerTitle.text = title
        }
    }

    /**
     * 猜你喜欢 - 书籍项目 ViewHolder
     */
    class Type4BookViewHolder(val binding: ItemBookCityType4ItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * A nested class rather than an inner one, so the channel label arrives as channelName
         * instead of being read from the adapter.
         */
        fun bindBook(item: BookList, channelName: String) {

            binding.imageView.loadRoundCornerOpt(item.cover ?: "", BasicResource.toPx(5))
            binding.firstTextView.text = item.book_name.toString()
            // 处理描述
            val desc = item.long_intro ?: (item.intro ?: "")
            binding.secondTextView.text = desc

            // 处理分类、状态、字数
            val status = if (item.is_serial == true) "连载中" else "完结"
            val wordCount = item.word_count ?: 0
            binding.thirdTextView.text = "${item.category} · $status · ${AppUtils.getWordNums(wordCount)}"

            // 处理分数
            val score = item.book_score?.let { String.format("%.1f", it.toFloat()) } ?: ""
            // The score is printed with one decimal, so 8 shows as "8.0". A missing score leaves
            // only the suffix.
            binding.fourthTextView.text = "${score}分"

            binding.root.setOnClickListener {
                // Opens the book's cover or reader for the given channel and reports a click with
                // source guess.
                listOf(item).firstOrNull()?.apply {
                    BookRouter.navigateCoverOrRead((binding.root.context as Activity), toBook(), channelName)
                    book_id?.let { bookId ->
                        ReportManager.reportBookClick(bookId, "guess")
                    }
                }
            }
        }
    }

    /**
     * 清除加载状态
     */
    fun clearLoading() {
        // Lets the caller free the loading flag itself, for example after a failed request or an
        // onBooksLoaded call that returned early.
        loading = false
    }

    /**
     * 检查是否可以加载更多
     */
    fun canLoadMore(): Boolean {
        // True only when no request is in flight and the last batch was not empty.
        return !loading && hasMore
    }

    /**
     * 开始加载
     */
    fun startLoading() {
        // The caller marks a request as started so that canLoadMore blocks duplicate requests
        // until the result arrives.
        loading = true
    }

    /**
     * 处理新加载的书籍数据
     */
    @SuppressLint("NotifyDataSetChanged")
    fun onBooksLoaded(books: List<BookList>) {
        // An empty batch means there are no more pages. The loading flag is not cleared here, but
        // canLoadMore stays false anyway until resetState.
        if (books.isEmpty()) {
            hasMore = false
            val loadingIndex = items.indexOfFirst { it is BookCityFlatItem.LoadingItem }
            if (loadingIndex != -1) {
                // The footer item is replaced with one whose hasMore is false, and only that row
                // is redrawn, so it shows the no-more text.
                items[loadingIndex] = BookCityFlatItem.LoadingItem(false)
                notifyItemChanged(loadingIndex)
            }
        } else {
            val loadingIndex = items.indexOfFirst { it is BookCityFlatItem.LoadingItem }
            // Without a footer there is nowhere to insert, so the batch is dropped. Page and
            // loading are left unchanged, and the caller has to call clearLoading.
            if (loadingIndex == -1) {
                return
            }
            // Books go in just above the footer in order. For example, with the footer at index 5
            // and 3 books, they land at 5, 6 and 7 and the footer moves to 8.
            books.forEachIndexed { index, book ->
                items.add(loadingIndex + index, BookCityFlatItem.BookItem(book))
            }
            // Only the inserted range is announced, so rows already on screen are not rebound.
            notifyItemRangeInserted(loadingIndex, books.size)
            loading = false
            // The page advances only after a non-empty batch was inserted, so the next request
            // asks for the following page.
            page++
        }
    }
}
