/*
 * Shows the user's bookshelf as a three-column grid and drives it from a BookShelfPresenter that
 * owns the book list, reloads it and checks for chapter updates. Pulling to refresh, or the
 * activity being created, leads to presenter.checkBookUpdate. The result comes back through
 * onCheckUpdateSuccess or onCheckUpdateFailed, which stop the spinner and record lastRefreshTime
 * for the 30-second throttle. Long-press or the head menu switches the adapter into remove mode;
 * the remove popup, delete dialog and presenter.deleteBooks then end in onBookDeleted, which
 * reloads the list and leaves the mode. Most reloads go through updateShelfState, which re-inserts
 * the header item, and an event can take out the ad item at index 1 until the fragment is shown
 * again.
 */
package com.renrezo.bookshelf

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.SimpleItemAnimator
import com.mitabex.basic.AppCons
import com.mitabex.basic.RequestRepositoryFactory
import com.mitabex.basic.application.BaseReadApplication
import com.mitabex.basic.bean.Book
import com.mitabex.basic.bean.update.BookUpdateBean
import com.mitabex.basic.ext.hasItems
import com.mitabex.basic.ext.logDebug
import com.mitabex.basic.ext.toBook
import com.mitabex.basic.router.RouterManager
import com.mitabex.basic.util.sp.SPUtils
import com.renrezo.base.BaseFragment
import com.renrezo.base.check.CheckUpdateCallback
import com.renrezo.base.event.EventRemoveBookShelfAd
import com.renrezo.base.service.CheckBookUpdateService
import com.renrezo.base.utils.ResUtils
import com.renrezo.base.utils.ToastUtil
import com.renrezo.base.utils.dp2px
import com.renrezo.bookshelf.databinding.FragBookshelfBinding
import com.renrezo.bookshelf.view.BookShelfDeleteDialog
import com.renrezo.bookshelf.view.BookShelfDetailPopup
import com.renrezo.bookshelf.view.BookShelfSortingPopup
import com.renrezo.bookshelf.view.HeadMenuPopup
import com.renrezo.bookshelf.view.RemoveMenuPopup
import com.renrezo.statistics.DyStatService
import com.fondesa.recyclerviewdivider.DividerDecoration
import com.youth.mob.basic.helper.runInBackground
import com.youth.mob.basic.helper.runOnMainThread
import net.ralterio.kit.R as KitR
import net.ralterio.kit.bean.ReadTimeEvent
import net.ralterio.kit.ui.widget.ApplicationShareDialog
import net.ralterio.kit.ui.widget.pulllist.SuperSwipeRefreshLayout
import net.ralterio.kit.utils.loadImage
import net.ralterio.kit.utils.runSafely
import net.ralterio.kit.utils.NetWorkUtils
import net.ralterio.kit.utils.book.CommonContract
import net.ralterio.kit.utils.book.ReadTimeUtil
import net.ralterio.kit.utils.logger.AppLog
import net.ralterio.kit.utils.router.BookRouter
import net.ralterio.kit.utils.user.UserManagerV4
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * The host context must implement BookShelfInterface, checked in onAttach. The activity is cast to
 * CheckBookUpdateService.CheckUpdateNotifyListener once the update service connects.
 */
class BookShelfFragment : BaseFragment(), CheckUpdateCallback, BookShelfView, MenuManager {

    /**
     * Set in onAttach. The bookstore button uses it to ask the host to change pages.
     */
    private var shelfListener: BookShelfInterface? = null
    private val viewModel: BookViewModel by viewModels()
    /**
     * Time in milliseconds of the last finished update check, whether it succeeded or failed. Zero
     * until the first one, so the first pull always reaches the presenter.
     */
    private var lastRefreshTime: Long = 0

    private var headerView: View? = null
    private var tvReadTime: TextView? = null
    private var tvLogin: TextView? = null
    /**
     * Set when onEventRemoveBookShelfAd takes the ad item out, and cleared when onHiddenChanged
     * puts one back.
     */
    private var isAddAD = false

    /**
     * Lazy on the fragment, not on the view, so the first inflated root is kept and returned by
     * every later onCreateView call.
     */
    private val binding: FragBookshelfBinding by lazy {
        FragBookshelfBinding.inflate(layoutInflater)
    }
    /**
     * Gets the presenter's book list at construction. Its item listener sends taps to selection
     * while in remove mode and to openBook otherwise.
     */
    val bookShelfAdapter: BookShelfAdapter by lazy {
        BookShelfAdapter(object : BookShelfAdapter.BookShelfItemListener {
            override fun clickedBook(book: Book?, position: Int) {
                // Positions outside the presenter's list size are ignored, even if the adapter
                // reports them.
                if (position in 0 until presenter.getBookList().size) {
                    if (isRemoveMenuShow()) {
                        bookShelfAdapter.toggleSelect(position)
                        removeMenuPopup.setSelectedCount(bookShelfAdapter.getSelectedBooks().size)
                    } else {
                        openBook(book)
                        if (book != null) {
                            BookShelfLogger.bookClick(book, position)
                        }
                    }
                }
            }

            override fun longClickedBook(book: Book?, i: Int): Boolean {
                if (!isRemoveMenuShow()) {
                    showRemoveMenu()
                    BookShelfLogger.editClick()
                }
                // Returns false whether or not the remove menu was just opened.
                return false
            }

            override fun clickedBookMenu(book: Book?, position: Int) {

            }

            override fun clickedFooter() {
            }


        }, presenter.getBookList())
    }
    private val bottomPadding by lazy {
        readBottomPadding()
    }
    private val presenter: BookShelfPresenter by lazy {
        BookShelfPresenter(this)
    }
    private val pullHeaderView by lazy {
        createPullHeaderView()
    }
    private val headMenuPopup: HeadMenuPopup by lazy {
        createHeadMenu()
    }
    private val removeMenuPopup: RemoveMenuPopup by lazy {
        createRemoveMenu()
    }
    private val sortingPopup: BookShelfSortingPopup by lazy {
        createSortingPopup()
    }
    private val deleteDialog: BookShelfDeleteDialog by lazy {
        createDeleteDialog()
    }
    private val shareDialog: ApplicationShareDialog by lazy {
        createShareDialog()
    }
    private val detailPopup: BookShelfDetailPopup by lazy {
        createDetailPopup()
    }
    /**
     * Index of the ad item (item_type 1) in the adapter's list, used by both the removal event and
     * onHiddenChanged.
     */
    private val adPostion = 1

    /**
     * Stores the new sort type and then reloads the list through updateShelfState, so the
     * presenter picks the new order up on the next load. The sorting popup passes 1 for update
     * time and 0 for read time.
     */
    override fun sortBooks(sort: Int) {
        CommonContract.setSortType(sort)
        updateShelfState()
        BookShelfLogger.sortClick(sort)
    }

    override fun deleteBooks(books: ArrayList<Book>, isClearCache: Boolean) {
        presenter.deleteBooks(books, isClearCache)
    }

    override fun selectAll(isAll: Boolean) {
        bookShelfAdapter.selectAll(isAll)
        removeMenuPopup.setSelectedCount(bookShelfAdapter.getSelectedBooks().size)
        BookShelfLogger.selectAllClick(isAll)
    }

    /**
     * A failure still sets lastRefreshTime. Example: failure at 100000 ms, pull again at 120000
     * ms, difference 20000 ≤ 30000, so onRefreshRequested only closes the spinner and shows the
     * no-update toast.
     */
    override fun onCheckUpdateFailed(e: Exception) {
        if (isAdded) {
            if (activity != null && !requireActivity().isFinishing) {
                lastRefreshTime = System.currentTimeMillis()
                if (isAdded) {
                    ToastUtil.showToastRes(R.string.refresh_failed, 2000L)
                }
                binding.srlRefresh.finishRefresh()
            }

        }
    }

    /**
     * An empty list hides pull-to-refresh and shows the empty layout, and a non-empty one does the
     * reverse. A null list leaves both as they were.
     */
    override fun onBookListLoaded(books: List<Book>?) {
        if (isAdded) {
            if (activity != null && !requireActivity().isFinishing && books != null) {
                if (books.isEmpty()) {
                    binding.srlRefresh.setPullToRefreshEnabled(false)
                    binding.llEmpty.visibility = View.VISIBLE
                } else {
                    binding.srlRefresh.setPullToRefreshEnabled(true)
                    binding.llEmpty.visibility = View.GONE
                }
            }
        }

    }

    /**
     * Runs when the presenter's service connection reports the service. It hands the service the
     * activity as its notify listener, which throws if the activity does not implement that
     * interface, and then starts the first update check.
     */
    override fun onUpdateServiceConnected(checkBookUpdateService: CheckBookUpdateService) {
        if (activity != null) {
            checkBookUpdateService.setCheckUpdateNotifyListener(activity as CheckBookUpdateService.CheckUpdateNotifyListener)
            presenter.checkBookUpdate(this)
        }

    }


    /**
     * Order matters: the spinner is closed and the result is handed to the presenter before
     * updateShelfState reloads the list, so the reload sees the handled update data.
     */
    override fun onCheckUpdateSuccess(list: MutableList<BookUpdateBean>?) {
        if (isAdded) {
            if (activity != null && !requireActivity().isFinishing) {
                lastRefreshTime = System.currentTimeMillis()
                binding.srlRefresh.finishRefresh()
                presenter.handleUpdateResult(list)
                updateShelfState()
            }
        }
    }

    /**
     * A count of 0 always toasts "no update". For a count above 0, nothing is shown unless both
     * the book name and last chapter name are non-empty. A count of 1 names the latest chapter,
     * and a larger count builds e.g. 《 + name + update_chapter_count text + "3" +
     * update_chapter_unit text.
     */
    override fun onUpdateCount(updateCount: Int, bean: BookUpdateBean?) {
        if (updateCount == 0) {
            if (isAdded) {
                ToastUtil.showToastRes(R.string.no_book_update, 2000L)
            }
        } else {
            val bookName = bean?.bookName
            val lastChapterName = bean?.lastChapterName
            if (!bookName.isNullOrEmpty() && !lastChapterName.isNullOrEmpty()) {
                if (updateCount == 1 && activity != null) {
                    if (isAdded) {
                        ToastUtil.showToastText("《" + bookName
                                + requireActivity().getString(R.string.update_latest_chapter) + lastChapterName, 2000L)
                    }
                } else if (activity != null && isAdded) {
                    ToastUtil.showToastText("《" + bookName + requireActivity().getString(R.string.update_chapter_count)
                            + updateCount + requireActivity().getString(R.string.update_chapter_unit), 2000L)
                }
            }
        }
    }

    /**
     * The success flag is not read: on any result the list is reloaded, the dialog closed and
     * remove mode left, which also logs a remove-menu cancel.
     */
    override fun onBookDeleted(success: Boolean) {
        if (activity != null && !requireActivity().isFinishing) {
            updateShelfState()

            deleteDialog.dismissDialog()
            dismissRemoveMenu()
        }

    }


    /**
     * Re-inserts the header item if it is missing and redraws the whole list. It does nothing once
     * the activity is gone or finishing.
     */
    override fun refreshHeader() {
        if (activity == null || requireActivity().isFinishing) return
        insertHeaderItem()
        bookShelfAdapter.notifyDataSetChanged()
    }


    /**
     * Remove mode is held by the adapter, so this and every caller read the same flag.
     */
    override fun isRemoveMenuShow(): Boolean {
        return bookShelfAdapter.isRemoveMode()
    }

    /**
     * Entering remove mode turns off pull-to-refresh and takes away the float ad and the header
     * row. It adds bottom padding equal to the remove menu's height, so the last rows can scroll
     * above the menu shown over rlContent.
     */
    override fun showRemoveMenu() {
        binding.srlRefresh.setPullToRefreshEnabled(false)
        presenter.removeFloatAd()
        bookShelfAdapter.setRemoveMode(true)
        removeMenuPopup.showMenu(binding.rlContent)
        binding.srlRefresh.setPadding(0, binding.srlRefresh.paddingTop, 0, bottomPadding)
        binding.rlHeader.visibility = View.GONE
        binding.flAdFloat.visibility = View.GONE
    }

    /**
     * Undoes showRemoveMenu step by step, then reloads the list. The float ad is shown again only
     * when ads are open, the user is not VIP and the presenter's list is not empty.
     */
    override fun dismissRemoveMenu() {
        binding.srlRefresh.setPullToRefreshEnabled(true)
        bookShelfAdapter.setRemoveMode(false)
        removeMenuPopup.dismissMenu()
        binding.srlRefresh.setPadding(0, binding.srlRefresh.paddingTop, 0, 0)
        binding.rlHeader.visibility = View.VISIBLE
        BookShelfLogger.removeMenuCancel()

        updateShelfState()
        if (AppCons.isAdOpen() && !AppCons.isVipUser()){
            if (presenter.getBookList().isNotEmpty()) {
                presenter.showFloatAd(requireActivity(), binding.flAdFloat)
            }
        }
    }

    override fun refreshMenu() {
    }

    /**
     * Read lazily through bottomPadding, so the dimension is looked up once per fragment.
     */
    private fun readBottomPadding(): Int {
        return resources.getDimensionPixelSize(R.dimen.remove_menu_height)
    }


    private fun createPullHeaderView(): View {
        return View.inflate(binding.srlRefresh.context, R.layout.layout_refresh_header, null)
    }

    /**
     * Puts the shared pull header back into its idle pulled-down look: arrow visible, progress bar
     * hidden, before it is given to the refresh layout.
     */
    private fun createPullHeader(): View {
        pullHeaderView.findViewById<TextView>(R.id.tv_header_text).text = getString(R.string.refresh_pull_down)
        pullHeaderView.findViewById<ImageView>(R.id.arrow).visibility = View.VISIBLE
        pullHeaderView.findViewById<ImageView>(R.id.arrow).setImageResource(KitR.drawable.icon_refresh_arrow)
        pullHeaderView.findViewById<View>(R.id.progressbar).visibility = View.GONE
        return pullHeaderView
    }

    private fun createRemoveMenu(): RemoveMenuPopup {
        return RemoveMenuPopup(requireActivity()).apply {
            setOnDeleteClickListener { deleteSelectedBooks() }
            setOnSelectAllClickListener { toggleAllSelection() }
        }
    }

    /**
     * Flips the popup's own select-all state first and then applies that new state to the adapter.
     * The qualified call makes the fragment's selectAll the target, not a member of the popup
     * receiver.
     */
    private fun RemoveMenuPopup.toggleAllSelection() {
        setSelectAll(!isSelectAll())
        this@BookShelfFragment.selectAll(isSelectAll())
    }

    /**
     * The dialog gets the adapter's current selection. Its confirm listener ignores an empty list,
     * so pressing delete with nothing selected deletes nothing.
     */
    private fun deleteSelectedBooks() {
        deleteDialog.showDialog(bookShelfAdapter.getSelectedBooks())
    }

    private fun createHeadMenu(): HeadMenuPopup {
        return HeadMenuPopup(requireActivity()).apply {
            setOnDownloadClickListener { RouterManager.navigate(requireActivity(), "/downloadmanager/DownloadManagerActivity");BookShelfLogger.downloadManagerClick() }
            setOnEditClickListener { enterEditMode() }
            setCompactChecked(bookShelfAdapter.isCompactMode())
            // Both lines read isCompactMode before it changes, so the checkbox and the adapter end
            // on the same new value. Calling setCompactMode first would make the checkbox show the
            // old state.
            setOnCompactClickListener {
                setCompactChecked(!bookShelfAdapter.isCompactMode())
                bookShelfAdapter.setCompactMode(!bookShelfAdapter.isCompactMode())
            }
        }
    }

    private fun createSortingPopup(): BookShelfSortingPopup {
        return BookShelfSortingPopup(requireActivity()).apply {
            // Update-time sorting stores sort type 1 and reports stat type "2". Read-time sorting
            // below stores 0 and reports "1".
            setOnUpdateTimeSortListener {
                sortBooks(1)
                DyStatService.onEvent("SHELF_BOOKSORTSET", mapOf(Pair("type", "2")))
            }
            setOnReadTimeSortListener {
                sortBooks(0)
                DyStatService.onEvent("SHELF_BOOKSORTSET", mapOf(Pair("type", "1")))
            }
        }
    }

    private fun createDeleteDialog(): BookShelfDeleteDialog {
        return BookShelfDeleteDialog(requireActivity()).apply {
            // The second lambda argument is passed on as isClearCache to presenter.deleteBooks.
            setOnConfirmClickListener { books, selected -> if (books.isNotEmpty()) deleteBooks(books, selected) }
            setOnCancelClickListener { BookShelfLogger.deleteDialogClick(0, null, false) }
        }
    }

    private fun createShareDialog(): ApplicationShareDialog {
        return ApplicationShareDialog(requireActivity())
    }

    /**
     * Same path as a long-press on a book: it opens the menu and logs only if remove mode is not
     * already on.
     */
    private fun enterEditMode() {
        if (!isRemoveMenuShow()) {
            showRemoveMenu()
            BookShelfLogger.editClick()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    /**
     * Sets up the list, pull-to-refresh, toolbar buttons and read-time tracking, and then requests
     * the shelf config. That config only fills the VIP row if headerView already exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (!EventBus.f().o(this)) {
            EventBus.f().v(this)
        }
        setupRecycler()
        binding.srlRefresh.setOnPullRefreshListener(object : SuperSwipeRefreshLayout.OnPullRefreshListener {
            override fun onRefresh() {
                pullHeaderView.findViewById<TextView>(R.id.tv_header_text).text = getString(R.string.refresh_loading)
                pullHeaderView.findViewById<ImageView>(R.id.arrow).visibility = View.GONE
                pullHeaderView.findViewById<View>(R.id.progressbar).visibility = View.VISIBLE
                onRefreshRequested()
            }

            // When overView is true the header shows the release text and the arrow turns 180
            // degrees. Otherwise it shows the pull-down text with the arrow at 0.
            override fun onPullEnable(overView: Boolean) {
                pullHeaderView.findViewById<View>(R.id.progressbar).visibility = View.GONE
                pullHeaderView.findViewById<TextView>(R.id.tv_header_text).text = getString(if (overView) R.string.refresh_release else R.string.refresh_pull_down)
                pullHeaderView.findViewById<ImageView>(R.id.arrow).visibility = View.VISIBLE
                pullHeaderView.findViewById<ImageView>(R.id.arrow).rotation = if (overView) 180f else 0f
            }

            override fun onPullDistance(startY: Int) {

            }

        })
        binding.tvGoBookstore.setOnClickListener {
            shelfListener?.changeHomePagerIndex(1)
            BookShelfLogger.bookStoreClick()
        }
        binding.imgSearch.setOnClickListener {
            val bundle = Bundle()
            // Opens search with isShowLastSearch set to false.
            bundle.putBoolean("isShowLastSearch", false)
            RouterManager.navigateWithBundle(requireActivity(), "/searchbook/SearchBookActivity", bundle)
            BookShelfLogger.searchClick()
        }
        binding.imgHeadMenu.setOnClickListener { headMenuPopup.showMenu(binding.imgHeadMenu);BookShelfLogger.headMenuClick() }
        // Called before loadShelfConfig, so read-time data is set up before the header can display
        // it.
        ReadTimeUtil.initReadTime()

        loadShelfConfig()


    }

    /**
     * The grid has three spans, with span sizes taken from the adapter through
     * BookShelfSpanSizeLookup. The recycled pool keeps up to 12 views of view type 0.
     */
    private fun setupRecycler() {
        binding.srlRefresh.setHeaderViewBackgroundColor(Color.TRANSPARENT)
        binding.srlRefresh.setHeaderView(createPullHeader())
        binding.srlRefresh.setTargetScrollWithLayout(true)
        binding.reclContent.apply {
            recycledViewPool.setMaxRecycledViews(0, 12)
            layoutManager = ShelfGridLayoutManager(activity, 3).apply {
                spanSizeLookup = BookShelfSpanSizeLookup(bookShelfAdapter)
            }
            val builder = context.let {
                DividerDecoration.b(it).size(dp2px(10))
            }
            builder.k(12).q()
                .c(ResUtils.getColor(android.R.color.transparent))
                .b()
                .b(this)
            isFocusable = false
            // All item animation durations are zero and change animations are off, so the frequent
            // notifyDataSetChanged calls redraw at once without animating.
            itemAnimator?.apply {
                addDuration = 0
                changeDuration = 0
                moveDuration = 0
                removeDuration = 0
            }
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            adapter = bookShelfAdapter
        }
    }

    /**
     * When NETWORK_TYPE is 80, the refresh stops with a failure toast and no check is made.
     * Otherwise a pull within REFRESH_INTERVAL_MS of the last result only closes the spinner with
     * a no-update toast, and a later pull asks the presenter for a new check.
     */
    private fun onRefreshRequested() {
        when (NetWorkUtils.NETWORK_TYPE) {
            80 -> {
                binding.srlRefresh.isRefreshing = false
                if (isAdded) {
                    ToastUtil.showToastRes(R.string.refresh_failed, 2000L)
                }
            }

            else -> {
                if (Math.abs(System.currentTimeMillis() - lastRefreshTime) <= REFRESH_INTERVAL_MS) {
                    binding.srlRefresh.finishRefresh()
                    if (isAdded) {
                        ToastUtil.showToastRes(R.string.no_book_update, 2000L)
                    }
                } else {
                    presenter.checkBookUpdate(this)
                }
            }
        }
    }

    /**
     * Returns early once the presenter holds a service, so repeated calls do not bind twice. The
     * service is both started and bound on the application context, so it can outlive this binding
     * and is not tied to the activity's context.
     */
    private fun bindBookUpdateService() {
        if (presenter.getUpdateService() != null) {
            return
        }
        val intent = Intent()
        val application = requireActivity().applicationContext
        intent.setClass(application, CheckBookUpdateService::class.java)
        application.startService(intent)
        application.bindService(intent, presenter.getServiceConnection(), Context.BIND_AUTO_CREATE)
    }

    /**
     * Binds the update service, whose connection then starts a check. The spinner is shown only
     * when books exist, and the check's success or failure callback later closes it.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        bookShelfAdapter.setActivityCreated(true)
        bindBookUpdateService()
        if (presenter.getBookList().size > 0) {
            binding.srlRefresh.isRefreshing = true
        }

    }

    fun checkBookUpdate(){
        presenter.checkBookUpdate(this)
    }

    /**
     * When the fragment is shown again after the ad was removed, a new ad Book of item_type 1 is
     * put at adPostion unless that slot already holds one. The flag is cleared only when an insert
     * actually happens.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && isAddAD) {
            val adItem = bookShelfAdapter.getBooks().getOrNull(adPostion)
            if (adItem == null || adItem.item_type != 1) {
                val item = Book()
                item.item_type = 1
                item.item_view = BookShelfADView(requireActivity())
                bookShelfAdapter.getBooks().add(adPostion, item)
                bookShelfAdapter.notifyDataSetChanged()
                isAddAD = false
            }
        }
    }

    /**
     * Removes the item at adPostion only when it is an ad (item_type 1), and marks that one must
     * be put back. An empty or shorter list is left alone.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Subscribe
    fun onEventRemoveBookShelfAd(eventRemoveBookShelfAd: EventRemoveBookShelfAd) {
        val item = bookShelfAdapter.getBooks().getOrNull(adPostion)
        if (item != null) {
            if (item.item_type == 1) {
                bookShelfAdapter.getBooks().removeAt(adPostion)
                bookShelfAdapter.notifyDataSetChanged()
                isAddAD = true
            }
        }

    }

    /**
     * A host that does not implement BookShelfInterface fails here, with a ClassCastException
     * naming the context.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            shelfListener = context as BookShelfInterface
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement BookShelfInterface")
        }
    }

    /**
     * Does nothing for an empty list. The header view and its click handlers are built only once
     * and reused for each new header item. Read time is filled only if the shelf config and its
     * readTask are present.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun insertHeaderItem() {
        if (presenter.getBookList().isNotEmpty()) {
            if (headerView == null) {
                val view = LayoutInflater.from(activity).inflate(R.layout.layout_bookshelf_header, null, false)
                headerView = view
                tvReadTime = view.findViewById<TextView>(R.id.tv_read_time)
                tvLogin = view.findViewById<TextView>(R.id.tv_login)
                tvLogin?.setOnClickListener {
                    // A logged-in user goes to HomeActivity with navPosition 2, using CLEAR_TOP
                    // and SINGLE_TOP so an existing instance is reused. Anyone else is sent to the
                    // login screen.
                    if (UserManagerV4.isLoggedIn()) {
                        val bundle = Bundle().apply {
                            putInt("navPosition", 2)
                        }
                        RouterManager.navigateWithFlags(requireActivity(), "/common_book/HomeActivity", bundle, Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    } else {
                        RouterManager.navigate(requireActivity(), "/common_book/LoginActivity")
                    }
                }
                view.findViewById<View>(R.id.rl_vip).setOnClickListener({
                    RouterManager.navigate(requireActivity(), "/common_book/VipCenterActivity")
                })
            }
            val bookShelfConfig = BookViewModel.getBookShelfConfig()
            if (bookShelfConfig != null && bookShelfConfig.readTask != null) {
                tvReadTime?.text = "今日已读${ReadTimeUtil.getTodayReadMinutes()}分钟"
            }
            // The header item (item_type 3) goes at index 0, or at index 1 when index 0 holds an
            // item_type 2. The slot is checked first so the header is never added twice. Example:
            // [type 2, book] gives [type 2, header, book], while a list holding only a type 2 item
            // gets no header.
            val headItem = Book()
            headItem.item_type = 3
            headItem.item_view = headerView as ViewGroup
            if (presenter.getBookList()[0].item_type == 2) {
                if (presenter.getBookList().size > 1) {
                    if (presenter.getBookList()[1].item_type != 3) {
                        presenter.getBookList().add(1, headItem)
                    }
                }
            } else {
                if (presenter.getBookList()[0].item_type != 3) {
                    presenter.getBookList().add(0, headItem)
                }
            }
        }
    }

    /**
     * On success, the VIP row of the already-inflated header is hidden or filled from
     * bookShelfSubInfo. Recommended books are inserted into the repository only once, guarded by a
     * stored flag.
     */
    private fun loadShelfConfig() {
        viewModel.requestBookShelfConfig(
            success = { data ->
                headerView?.run {
                    val ivVip = findViewById<ImageView>(R.id.iv_vip)
                    val tvTitle = findViewById<TextView>(R.id.tv_vip_title)
                    val tvDesc = findViewById<TextView>(R.id.tv_vip_price)

                    if (data.bookShelfSubInfo == null) {
                        findViewById<View>(R.id.rl_vip).visibility = View.GONE
                    } else {
                        findViewById<View>(R.id.rl_vip).visibility = View.VISIBLE
                        ivVip.loadImage(data.bookShelfSubInfo?.icon ?: "")
                        tvTitle.text = "${data.bookShelfSubInfo?.title}"
                        tvDesc.text = "${data.bookShelfSubInfo?.price}"
                    }
                }

                if (data.recommendBookList?.hasItems() == true && !SPUtils.recommendBooksInserted().value) {
                    // Inserts run off the main thread. The reload is then posted to the main
                    // thread and skipped if the fragment has lost its activity. The flag is set
                    // right after posting, without waiting for that reload.
                    runInBackground {
                        data.recommendBookList?.forEach { item ->
                            val insertBookStatus = RequestRepositoryFactory.getInstance(BaseReadApplication.application)
                                .insertBook(item.toBook())
                            logDebug("requestBookShelfConfig recommendBookList book = ${item.book_name} insertBookStatus = $insertBookStatus")
                        }
                        runOnMainThread {
                            val hostActivity = activity ?: return@runOnMainThread
                            // The background-refresh argument follows the same rule as in
                            // updateShelfState: only when not in remove mode and resumed.
                            presenter.loadBookList(hostActivity, bookShelfAdapter.isRemoveMode().not() && isResumed, bookShelfAdapter.isCompactMode())
                            bookShelfAdapter.notifyDataSetChanged()
                        }
                        SPUtils.recommendBooksInserted().value = true
                    }
                }
            }
        )
    }

    /**
     * Reloads on every resume and shows the float ad under the same conditions as
     * dismissRemoveMenu.
     */
    override fun onResume() {

        super.onResume()
        updateShelfState()

        if (AppCons.isAdOpen() && !AppCons.isVipUser()){
            if (presenter.getBookList().isNotEmpty() && !AppCons.isVipUser()) {
                presenter.showFloatAd(requireActivity(), binding.flAdFloat)
            }
        }


    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.destroy()
        EventBus.f().A(this)
    }

    /**
     * Uses reflection to set Fragment's private mChildFragmentManager field to null after
     * detaching. If the field is missing or cannot be reached, the stack trace is only printed.
     */
    override fun onDetach() {
        super.onDetach()
        try {
            val childFragmentManager = Fragment::class.java.getDeclaredField("mChildFragmentManager")
            childFragmentManager.isAccessible = true
            childFragmentManager.set(this, null)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }

    }

    /**
     * Sets the text to just the minute count. The header built in insertHeaderItem shows the full
     * "今日已读…分钟" sentence.
     */
    @Subscribe
    fun onReadTimeEvent(event: ReadTimeEvent) {
        tvReadTime?.text = ReadTimeUtil.getTodayReadMinutes().toString()
        AppLog.print("ReadTimeEvent:" + tvReadTime?.text.toString())
    }


    /**
     * Main reload path. The presenter may refresh in the background only when the adapter is not
     * in remove mode and the fragment is resumed. The header re-insert and redraw are then run
     * inside runSafely.
     */
    fun updateShelfState() {
        if (activity == null || requireActivity().isFinishing) return

        val canRefreshInBackground = !bookShelfAdapter.isRemoveMode() && isResumed
        val activityContext = activity ?: return
        presenter.loadBookList(activityContext, canRefreshInBackground, bookShelfAdapter.isCompactMode())

        runSafely {
            refreshAfterSync()
        }
    }

    private fun refreshAfterSync() {
        insertHeaderItem()
        bookShelfAdapter.notifyDataSetChanged()
    }

    private fun createDetailPopup(): BookShelfDetailPopup = BookShelfDetailPopup(requireActivity())

    companion object {

        // 30 seconds, in milliseconds. Compared against the absolute time since lastRefreshTime.
        private const val REFRESH_INTERVAL_MS = 30000

    }

    /**
     * Ignores null books and a missing or finishing activity, and otherwise passes 0 as
     * BookRouter's third argument.
     */
    private fun openBook(book: Book?) {
        if (book != null && activity != null && !requireActivity().isFinishing) {
            BookRouter.openBook(requireActivity(), book, 0)
        }
    }

}
