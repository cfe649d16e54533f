/*
 * Shows a reader's chapter list and bookmark list in one panel, and a tab group switches between
 * them. The fragment is the view for a presenter that is created on first use. Tab switches, order
 * toggles, reloads and row clicks call that presenter, which answers through showChapters,
 * showBookmarks, showLoading and hideLoading. Both lists are backed by lists owned here and handed
 * to the adapters, so those methods refill them in place before notifying. Each row keeps its
 * Chapter or Bookmark in the view tag, and the click handlers read it back from there.
 */
package com.dy.reader.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RadioGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.mitabex.basic.bean.Bookmark
import com.mitabex.basic.bean.Chapter
import com.mitabex.basic.router.RouterManager
import com.renrezo.base.cache.isChapterCached
import com.dy.reader.R
import com.dy.reader.adapter.BaseRecyclerHolder
import com.dy.reader.adapter.ListRecyclerAdapter
import com.dy.reader.databinding.FragCatalogMarkBinding
import com.dy.reader.event.EventSetting
import com.dy.reader.presenter.CatalogMark
import com.dy.reader.presenter.CatalogMarkPresenter
import com.dy.reader.presenter.ReadSettingPresenter
import com.dy.reader.setting.ReaderStatus
import com.dy.reader.view.ReaderDeleteBookmarkPopup

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

import net.ralterio.kit.ui.widget.LoadingPage
import net.ralterio.kit.utils.book.RepairHelp
import net.ralterio.kit.utils.router.BookRouter

import org.greenrobot.eventbus.EventBus

/**
 * 功能描述:目录、书签
 */

class CatalogMarkFragment : Fragment(), CatalogMark.CatalogMarkView {

    /**
     * Created by showLoading only while no chapters have loaded yet. Until then it stays null, so
     * the safe calls on it do nothing.
     */
    private var loadingPage: LoadingPage? = null

    /**
     * Set from outside and told when the close button is pressed.
     */
    var readSettingPresenter: ReadSettingPresenter? = null

    /**
     * Replaced on every long press, and kept so the popup can be dismissed after a delete or
     * clear, or through dismissBookmarkPopup.
     */
    var bookmarkPopup: ReaderDeleteBookmarkPopup? = null
    /**
     * When true, the catalog is requested in reverse order. The order toggle flips it, and tab
     * switches and refreshCatalog pass it on.
     */
    private var reverseOrder: Boolean = false
    /**
     * Set by the first showChapters and never reset, which stops showLoading from adding another
     * loading page later.
     */
    private var chaptersLoaded: Boolean = false

    /**
     * Built on first access to presenter and passes this fragment in as the presenter's view.
     */
    private val presenterLazy: Lazy<CatalogMark.Presenter> = lazy {
        createPresenter()
    }

    /**
     * Given to the chapter adapter in onViewCreated, and showChapters refills this same object
     * before notifying that adapter.
     */
    var chapters: MutableList<Chapter> = ArrayList()

    /**
     * Given to the bookmark adapter in onViewCreated, and showBookmarks refills this same object
     * before notifying that adapter.
     */
    private var bookmarks: MutableList<Bookmark> = ArrayList()

    /**
     * Inflated on first access, normally from onCreateView, and every later use of binding shares
     * this one instance.
     */
    private val bindingLazy = lazy { inflateBinding() }
    private val binding get() = bindingLazy.value

    val presenter: CatalogMark.Presenter get() = presenterLazy.value

    /**
     * Switches the panel to the chapter list by hiding the bookmark views, then refills and
     * redraws it. readChapter is the adapter position to scroll to, so 42 brings the 43rd row into
     * view.
     */
    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun showChapters(chapters: List<Chapter>, readChapter: Int) {
        binding.reclCatalogContent.visibility = View.VISIBLE
        binding.catalogArrow.visibility = View.VISIBLE
        binding.recyclerBookmark.visibility = View.GONE
        binding.markArrow.visibility = View.GONE
        binding.tipsBookmarkEmpty.visibility = View.GONE
        loadingPage?.onSuccess()
        binding.bookName.text = ReaderStatus.getBook().name
        chaptersLoaded = true
        // Refilled in place rather than reassigned, because the adapter was constructed with this
        // list object.
        this.chapters.clear()
        this.chapters.addAll(chapters)
        binding.catalogCount.text = "共" + this@CatalogMarkFragment.chapters.size + "章"
        binding.reclCatalogContent.adapter?.notifyDataSetChanged()
        binding.reclCatalogContent.scrollToPosition(readChapter)
    }


    /**
     * Switches the panel to the bookmark list and refills the list that the bookmark adapter was
     * built with. The empty tip shows only when marks has no entries.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun showBookmarks(marks: List<Bookmark>) {
        //选中添加标记tab
        binding.reclCatalogContent.visibility = View.GONE
        binding.catalogArrow.visibility = View.GONE
        binding.recyclerBookmark.visibility = View.VISIBLE
        binding.markArrow.visibility = View.VISIBLE
        loadingPage?.onSuccess()
        if (marks.isEmpty()) {
            binding.tipsBookmarkEmpty.visibility = View.VISIBLE
        } else {
            binding.tipsBookmarkEmpty.visibility = View.GONE
        }
        bookmarks.clear()
        bookmarks.addAll(marks)
        binding.recyclerBookmark.adapter?.notifyDataSetChanged()
    }

    /**
     * Looks up both tab buttons by id in the fragment's view. Before the view exists, or if an id
     * is not found, nothing changes.
     */
    override fun setCatalogClickable(clickable: Boolean) {
        view?.findViewById<View>(R.id.catalogMark)?.isClickable = clickable
        view?.findViewById<View>(R.id.catalogChapter)?.isClickable = clickable
    }


    /**
     * Returns the lazily inflated root. The container and saved state are not used here.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    /**
     * Wires both lists the same way: a divider decoration, an adapter over the fragment's list, a
     * layout manager that updates the fast-scroll arrow after each layout, and the arrow bound to
     * that list. The tab and button listeners are attached last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //阅读器分割线
        val itemDecoration1 = ShapeItemDecoration(requireActivity(), RecyclerView.VERTICAL)
        val itemDecoration2 = ShapeItemDecoration(requireActivity(), RecyclerView.VERTICAL)
        itemDecoration1.setDrawable(ColorDrawable(Color.parseColor("#0C000000")))
        itemDecoration2.setDrawable(ColorDrawable(Color.parseColor("#0C000000")))
        binding.reclCatalogContent.addItemDecoration(itemDecoration1)
        binding.recyclerBookmark.addItemDecoration(itemDecoration2)

        val chapterAdapter =
            ListRecyclerAdapter(chapters, R.layout.item_reader_catalog_chapter, ChapterHolder::class.java).apply {
                setOnItemClickListener { onChapterClick(it) }
            }
        binding.catalogNovelManage.apply {
            binding.reclCatalogContent.adapter = chapterAdapter
            binding.reclCatalogContent.layoutManager =
                object : LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false) {
                    // After every layout, decides whether the fast-scroll arrow is needed. At the
                    // top of the list it shows only if more chapters exist than fit on screen:
                    // with rows 0 to 9 visible the count is 10, so 25 chapters show it and 8 hide
                    // it. Any other first position only makes the order label visible and leaves
                    // the arrow unchanged.
                    override fun onLayoutChildren(
                        recycler: RecyclerView.Recycler?,
                        state: RecyclerView.State
                    ) {
                        super.onLayoutChildren(recycler, state)
                        val firstVisibleItem = findFirstVisibleItemPosition()
                        when (firstVisibleItem) {
                            0 -> {
                                val visibleItemCount = findLastVisibleItemPosition() - firstVisibleItem + 1
                                binding.catalogArrow.visibility = if (chapterAdapter.itemCount > visibleItemCount) View.VISIBLE else View.GONE
                            }
                            RecyclerView.NO_POSITION -> {
                                binding.catalogOrder.visibility = View.VISIBLE
                            }
                            else -> {
                                binding.catalogOrder.visibility = View.VISIBLE
                            }
                        }
                    }
                }
        }
        // Binds the arrow to the chapter list and gives it the layout and handle id to draw.
        binding.catalogArrow.setRecyclerView(binding.reclCatalogContent)
        binding.catalogArrow.setViewsToUse(R.layout.layout_fast_scroller, R.id.fast_scroller_handle)

        val bookmarkAdapter =
            ListRecyclerAdapter(bookmarks, R.layout.item_reader_catalog_bookmark, BookMarkHolder::class.java).apply {
                setOnItemClickListener { onBookmarkClick(it) }
                setOnItemLongClickListener { onBookmarkLongClick(it) }
            }
        binding.recyclerBookmark.apply {
            adapter = bookmarkAdapter
            layoutManager =
                object : LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false) {
                    // Applies the same top-of-list rule to bookmarks, and also hides the arrow
                    // when no item is visible. Positions past 0 leave the arrow unchanged.
                    override fun onLayoutChildren(
                        recycler: RecyclerView.Recycler?,
                        state: RecyclerView.State
                    ) {
                        super.onLayoutChildren(recycler, state)
                        val firstVisibleItem = findFirstVisibleItemPosition()
                        when (firstVisibleItem) {
                            RecyclerView.NO_POSITION -> binding.markArrow.visibility = View.GONE
                        }
                        if (firstVisibleItem == 0) {
                            val visibleItemCount =
                                findLastVisibleItemPosition() - firstVisibleItem + 1
                            binding.markArrow.visibility = if (bookmarkAdapter.itemCount > visibleItemCount) View.VISIBLE else View.GONE
                        }
                    }
                }
        }
        binding.markArrow.setRecyclerView(binding.recyclerBookmark)
        binding.markArrow.setViewsToUse(R.layout.layout_fast_scroller, R.id.fast_scroller_handle)
        bindListeners()
    }


    /**
     * First closes any current loading page. Then, only while no chapters have loaded, it adds a
     * new one over the fragment's root, which the cast requires to be a FrameLayout. Its reload
     * action asks for the catalog again.
     */
    override fun showLoading() {
        loadingPage?.onSuccess()
        if (!chaptersLoaded) {
            loadingPage = LoadingPage(requireActivity(), view as FrameLayout)
            loadingPage?.onLoading()
            loadingPage?.setReloadAction {
                onReloadClick()
                null
            }
        }
    }

    private fun createPresenter(): CatalogMarkPresenter = CatalogMarkPresenter(this)

    /**
     * Puts the current loading page, if there is one, into its error state.
     */
    override fun hideLoading() {
        loadingPage?.onError()
    }

    private fun inflateBinding(): FragCatalogMarkBinding {
        return FragCatalogMarkBinding.inflate(layoutInflater)
    }

    /**
     * Attaches the click and tab-change handlers, and is called once at the end of onViewCreated.
     */
    private fun bindListeners() {
        binding.catalogRepair.setOnClickListener { onRepairClick(it) }
        binding.catalogTab.setOnCheckedChangeListener { group, checkedId -> onSwitchTab(group, checkedId) }
        binding.catalogOrderLayout.setOnClickListener { onToggleOrder(it) }
        binding.catalogBack.setOnClickListener { onCloseClick(it) }
        binding.catalogNovelManage.setOnClickListener { onManageBooks(it) }
    }

    /**
     * The order label only applies to chapters, so it is hidden on the bookmark tab. Each switch
     * reloads that tab's data from the presenter, with chapters in the current order.
     */
    private fun onSwitchTab(group: RadioGroup, checkedId: Int) {
        if (checkedId == R.id.catalogChapter) {
            binding.catalogOrder.visibility = View.VISIBLE
            presenter.loadCatalog(reverseOrder)
        } else if (checkedId == R.id.catalogMark) {
            binding.catalogOrder.visibility = View.GONE
            presenter.loadBookmarks(requireActivity(), 1)
        }
    }

    /**
     * Flips the order, updates the label and icon to match, then reloads. Starting from normal
     * order, one tap shows the reverse label and asks for reversed chapters, and a second tap
     * restores both.
     */
    private fun onToggleOrder(v: View) {
        reverseOrder = !reverseOrder
        binding.catalogOrder.setText(if (!reverseOrder) R.string.catalog_order_positive else R.string.catalog_order_reverse)
        binding.catalogOrderIc.setImageResource(if (reverseOrder) R.drawable.icon_catalog_order_reverse else R.drawable.icon_catalog_order_positive)
        presenter.loadCatalog(reverseOrder)
    }

    /**
     * Posts a close event on the default EventBus, then notifies the read setting presenter if one
     * was set.
     */
    private fun onCloseClick(v: View) {
        EventBus.getDefault().post(EventSetting(EventSetting.Type.CLOSE_CATALOG))
        readSettingPresenter?.onCatalogClosed()
    }

    /**
     * Opens the current book's detail page, then asks for the catalog to close.
     */
    private fun onManageBooks(v: View) {
        BookRouter.openBookDetail(requireActivity(), ReaderStatus.getBook())
        EventBus.getDefault().post(EventSetting(EventSetting.Type.CLOSE_CATALOG))
    }


    /**
     * Shows the repair dialog for the presenter's current book, with a callback that opens the
     * download manager. It also reports the click to the presenter.
     */
    private fun onRepairClick(view: View) {
        RepairHelp.showRepairDialog(requireActivity(), presenter.currentBook()) {
            openDownloadManager()
        }
        presenter.handleRepairClick(requireActivity())
    }

    /**
     * The callback can run later, so it only navigates while the fragment is added and its
     * activity is not finishing.
     */
    private fun openDownloadManager() {
        if (isAdded && !requireActivity().isFinishing) {
            RouterManager.navigate(
                requireActivity(), "/downloadmanager/DownloadManagerActivity")
        }
    }

    /**
     * Reloads in normal order whatever the current reverse setting is.
     */
    private fun onReloadClick() {
        presenter.loadCatalog(false)
    }

    /**
     * The tag holds the row's Chapter, set in ChapterHolder.bind.
     */
    private fun onChapterClick(view: View) {
        val chapter = view.tag as Chapter
        presenter.openChapter(requireActivity(), chapter)
    }

    private fun onBookmarkClick(view: View) {
        val bookmark = view.tag as Bookmark
        presenter.openBookmark(requireActivity(), bookmark)
    }

    /**
     * Shows a mask and a new delete popup. Delete acts on the pressed row, clear removes every
     * bookmark, and any dismissal hides the mask. Returning true consumes the long press.
     */
    private fun onBookmarkLongClick(v: View): Boolean {
        binding.viewContentMask.visibility = View.VISIBLE
        // Sets the horizontal offset: with a 1080 wide window and an 800 wide manage view,
        // leandingX is 280 and the popup sits 140 left of center.
        val leandingX =
            requireActivity().window.decorView.width - binding.catalogNovelManage.width
        bookmarkPopup = ReaderDeleteBookmarkPopup(requireActivity())
        bookmarkPopup?.setOnDeleteListener { onDeleteBookmarkClick(v) }
        bookmarkPopup?.setOnClearListener { onClearAllBookmarks() }
        bookmarkPopup?.setOnDismissListener { hideContentMask() }
        bookmarkPopup?.showAtLocation(binding.viewContentMask, Gravity.CENTER, -leandingX / 2, 0)
        return true
    }

    /**
     * Deletes the bookmark stored in the long-pressed row's tag, then closes the popup.
     */
    private fun onDeleteBookmarkClick(v: View) {
        val bookmark = v.tag as Bookmark
        presenter.deleteBookmark(requireActivity(), bookmark)
        bookmarkPopup?.dismiss()
    }

    private fun onClearAllBookmarks() {
        presenter.deleteAllBookmarks(requireActivity())
        bookmarkPopup?.dismiss()
    }

    /**
     * Runs on every popup dismissal, whichever action closed it.
     */
    private fun hideContentMask() {
        binding.viewContentMask.visibility = View.GONE
    }


    /**
     * Binds a chapter row whose root view is itself the TextView. The tag holds the chapter, and
     * clicks go to the adapter's item listener.
     */
    class ChapterHolder(itemView: View) : BaseRecyclerHolder<Chapter>(itemView) {
        private fun onItemClick(v: View) {
            (onItemClickListener)?.onClick(v)
        }


        override fun bind(position: Int, item: Chapter, payloads: Boolean) {
            (itemView).apply {
                tag = item
                isClickable = true
                setOnClickListener {
                    onItemClick(it)
                }
            }

            (itemView as TextView).apply {
                text = item.name.plus("")
                // Chapters that are cached get one color and the rest get another. A chapter whose
                // name equals the one being read overrides both with a third color.
                var textColor =
                    if (isChapterCached(item)) Color.parseColor("#FF333333") else Color.parseColor("#FF999999")
                if (item.name != null) {
                    if (item.name == ReaderStatus.getChapterName()) {
                        textColor = Color.parseColor("#FFFF3B05")
                    }
                }
                setTextColor(textColor)
            }
        }
    }

    /**
     * Binds a bookmark row with its chapter name, saved text and insert time, and each holder
     * keeps its own date formatter.
     */
    class BookMarkHolder(itemView: View) : BaseRecyclerHolder<Bookmark>(itemView) {
        /**
         * The locale is fixed, so the formatted date does not follow device settings.
         */
        private val dateFormat = SimpleDateFormat("yyyy-MM-dd  HH:mm", Locale.CHINA)
        private fun onItemClick(v: View) {
            (onItemClickListener)?.onClick(v)
        }

        /**
         * Returns the listener's result, or false when no listener is set, which leaves the long
         * press unconsumed.
         */
        private fun onItemLongClick(v: View): Boolean {
            return if (onItemLongClickListener != null) {
                (onItemLongClickListener)?.onLongClick(v)!!
            } else false
        }

        override fun bind(position: Int, item: Bookmark, payloads: Boolean) {
            (itemView).apply {
                tag = item
                isClickable = true
                setOnClickListener {
                    onItemClick(it)
                }
                setOnLongClickListener {
                    onItemLongClick(it)
                }
            }
            val chapterName = itemView.findViewById<TextView>(R.id.tv_bookmark_chapter_name)
            chapterName.text = item.chapter_name.plus("")
            val bookmarkContent = itemView.findViewById<TextView>(R.id.bookmarkContent)
            bookmarkContent.text = item.chapter_content.plus("")
            val bookmarkDate = itemView.findViewById<TextView>(R.id.tv_bookmark_date)
            bookmarkDate.text = dateFormat.format(item.insert_time)
        }
    }

    /**
     * Reloads whichever list is showing: the chapters in the current order if that list is
     * visible, otherwise the bookmarks.
     */
    fun refreshCatalog() {
        if (binding.reclCatalogContent.visibility == View.VISIBLE) {
            presenter.loadCatalog(reverseOrder)
        } else {
            presenter.loadBookmarks(requireActivity(), 2)
        }
    }

    /**
     * Does nothing if no popup has been created yet.
     */
    fun dismissBookmarkPopup() {
        bookmarkPopup?.dismiss()
    }

    /**
     * Shows the repair button only when RepairHelp allows it for the current book's id.
     */
    fun updateRepairVisibility() {
        if (RepairHelp.isShowRepairBtn(
                requireActivity(),
                ReaderStatus.getBook().book_id
            )
        ) {
            binding.catalogRepair.visibility = View.VISIBLE
        } else {
            binding.catalogRepair.visibility = View.GONE
        }
    }
}
