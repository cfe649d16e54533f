/*
 * Shows a book as a ViewPager2 of pages and loads nearby chapters as the reader moves through
 * them. A chapter is fetched through the view model, split into ChapterPager items by separatedOf,
 * and labelled by bindChapterPagers. applySeparatedResult then adds it to the shared chapterPagers
 * list and records it in separatedChapters under its zero-based group. Selecting a page writes its
 * position into ReaderStatus and, within six pages of either end, requests the neighbouring
 * chapter, with loadState allowing one neighbour load at a time. Page turns come from taps,
 * swipes, flings and volume keys, and which of these paths handles touch depends on the animation
 * type. setViewModel has to come before any request, since loading goes through
 * viewModel?.loadChapter and does nothing while the model is null.
 */
package com.torbebex.reader.widget.reader

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.util.Log
import android.view.GestureDetector
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.torbebex.basic.BasicResource
import com.torbebex.basic.BasicVariable
import com.torbebex.basic.bean.Chapter
import com.torbebex.basic.extensions.runOnMain
import com.torbebex.basic.utils.params.CommonParamsUtil
import com.torbebex.reader.adapter.reader.ReaderPagerAdapter
import com.torbebex.reader.bean.ReaderAnimationType
import com.torbebex.reader.bean.reader.ChapterPager
import com.torbebex.reader.bean.reader.ChapterPagerLine
import com.torbebex.reader.bean.reader.ChapterSeparated
import com.torbebex.reader.reader.ReaderDataManager
import com.torbebex.reader.reader.ReaderSetting
import com.torbebex.reader.reader.ReaderStatus
import com.torbebex.reader.reader.helper.ReaderBannerHelper
import com.torbebex.reader.reader.helper.ReaderMediaDialogHelper
import com.torbebex.reader.reader.separate.SeparateManager
import com.torbebex.reader.reader.helper.ReaderMediaInsertHelper
import com.torbebex.reader.reader.ReaderConstants
import com.torbebex.reader.utils.ReaderSettingUtils
import com.torbebex.reader.utils.ReaderTouchUtils
import com.torbebex.reader.viewModel.ReaderViewModel
import com.calmeno.novel.ui.activity.VipCenterActivity
import com.mitabex.basic.ext.reduceDragSensitivity
import com.renrezo.base.utils.ToastUtil
import com.talrovan.reader.databinding.ViewReaderPagerBinding
import com.orhanobut.logger.Logger
import net.ralterio.kit.bean.ReadViewEnums
import net.ralterio.kit.model.AccountViewModel
import kotlin.math.abs

/**
 * The view overrides onTouchEvent and sets a touch listener on the inner RecyclerView, and neither
 * calls performClick, so the accessibility lint is suppressed.
 */
@SuppressLint("ClickableViewAccessibility")
class ReaderPagerView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val logTag: String = ReaderPagerView::class.java.simpleName

    /**
     * The layout is inflated with this view as parent and attached to it; its container is the
     * ViewPager2 that shows every page.
     */
    private val binding: ViewReaderPagerBinding = ViewReaderPagerBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Receives the actions "show_reader_setting" and "start_finish"; every call in this class
     * passes null as the map.
     */
    var pagerActionCallback: ((String, HashMap<String, Any>?) -> Unit)? = null
    /**
     * Called once for each newly selected page, with "reader_next_pager" or
     * "reader_previous_pager", the adapter position and that page.
     */
    var pagerSelectedCallback: ((String, Int, ChapterPager) -> Unit)? = null

    private var viewModel: ReaderViewModel? = null

    /**
     * The same list instance is handed to the adapter, so every change here must be followed by
     * the matching notify call or the pager and the data drift apart.
     */
    private var chapterPagers: ArrayList<ChapterPager> = ArrayList()
    /**
     * Keyed by group, which is chapter sequence minus one, so the synthetic book-detail chapter of
     * sequence 0 sits under -1; a key being present is what marks a chapter as already requested.
     */
    private var separatedChapters: HashMap<Int, ChapterSeparated> = HashMap()

    private val adapter by lazy {
        ReaderPagerAdapter(context, chapterPagers).apply {
            // Page-turn actions from the adapter animate unless the animation type is NONE.
            onActionListener = { action ->
                run {
                    when (action) {
                        "reader_previous_pager" -> {
                            goPreviousPage(ReaderSetting.instance.animationType != ReaderAnimationType.NONE)
                        }
                        "reader_next_pager" -> {
                            goNextPage(ReaderSetting.instance.animationType != ReaderAnimationType.NONE)
                        }
                        "show_reader_setting" -> {
                            pagerActionCallback?.invoke("show_reader_setting", null)
                        }
                        "start_vip_center" -> {
                            VipCenterActivity.startActivity(context)
                        }
                    }
                }
            }
            // Touch paging stays enabled only while the reported position is zero or less. In NONE
            // mode this gates the view's own onTouchEvent paging; in other modes it gates both
            // ReaderTouchUtils and the pager's user input.
            onPageListener = { position ->
                run {
                    val animType = ReaderSetting.instance.animationType
                    if (animType == ReaderAnimationType.NONE) {
                        touchPagingEnabled = position <= 0
                    } else {
                        ReaderTouchUtils.setTouchEnabled(position <= 0)
                        binding.container.isUserInputEnabled = position <= 0
                    }
                }
            }
        }
    }

    /**
     * loadState switches between idleState and loadingState, so that a neighbour chapter is
     * requested only while no other neighbour load is running.
     */
    private var idleState: Int = 0

    private val loadingState: Int = 1

    private var loadState: Int = idleState

    /**
     * These fields track one touch gesture and are used only by onTouchEvent in NONE mode.
     */
    private val touchDownPoint = PointF()
    private var orientation = 0
    private var touchDeltaX: Float = 0f
    private var touchDeltaY: Float = 0f

    /**
     * Starts at -1 so that the first selected page, position 0 or later, counts as a forward turn.
     */
    private var lastPosition: Int = -1
    private var touchPagingEnabled: Boolean = true

    /**
     * Set by addDetailPageIfFirst after its first run and cleared only when the current chapter is
     * handled again, so the detail page is considered once per reload.
     */
    @Volatile
    private var processing: Boolean = false

    /**
     * Marks that the first open at the very start of the book has already placed the pager, so
     * later reloads keep the saved page.
     */
    private var initialFocused = false

    init {
        binding.container.adapter = adapter
        // LIST animation scrolls the pages vertically; every other type pages horizontally.
        if (ReaderSetting.instance.animationType == ReaderAnimationType.LIST) {
            setOrientation(RecyclerView.VERTICAL)
        } else {
            setOrientation(RecyclerView.HORIZONTAL)
        }
        if (orientation == RecyclerView.HORIZONTAL) {
            binding.container.isUserInputEnabled = ReaderSetting.instance.animationType != ReaderAnimationType.NONE
        }
        // Keeps one page on each side bound beside the visible one.
        binding.container.offscreenPageLimit = 1
        reduceDragSensitivity(binding.container, 3)
        binding.container.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The status is updated first, so the log and the group used for neighbour loading
                // below describe the newly selected page.
                updateStatusAt(position)
                Logger.t(logTag).d("阅读进度: Sequence=${ReaderStatus.instance.position.group}, Offset=${ReaderStatus.instance.position.offset}, Index=${ReaderStatus.instance.position.index}")
                // Reselecting the same position, or one outside the list, skips callbacks, loading
                // and banner changes, but the banner load and chapter-end checks below still run.
                if (position >= 0 && position <= chapterPagers.size - 1 && position != lastPosition) {
                    val pager = chapterPagers[position]
                    val inNewChapterFirstPage = pager.isNewChapterFirstPage()
                    val inChapterSponsorPage = pager.isChapterSponsorPage()
                    val inHasRewardChapter = pager.isRewardChapterPage()
                    val inBookFriendBookDetail = pager.isBookFriendBookDetail()
                    val inBookFriendVoteYes = pager.isBookFriendVoteYes()
                    if (position > lastPosition) {
                        Logger.t(logTag).d("向后翻页: Position=$position")
                        pagerSelectedCallback?.invoke("reader_next_pager", position, pager)
                        // Group is zero-based, so group + 1 is the next chapter. For example, with
                        // 40 pages, at position 36 (more than 34) while in group 3,
                        // loadNextChapter(4) is requested; a forward turn near the head can still
                        // fill in earlier chapters.
                        if (position > chapterPagers.size - 6) {
                            loadNextChapter(ReaderStatus.instance.position.group + 1)
                        } else if (position < 6) {
                            loadPreviousChapter(ReaderStatus.instance.position.group - 1)
                        }
                    } else {
                        Logger.t(logTag).d("向前翻页: Position=$position")
                        pagerSelectedCallback?.invoke("reader_previous_pager", position, pager)
                        if (position < 6) {
                            loadPreviousChapter(ReaderStatus.instance.position.group - 1)
                        } else if (position > chapterPagers.size - 6) {
                            loadNextChapter(ReaderStatus.instance.position.group + 1)
                        }
                    }
                    lastPosition = position
                    // Sponsor and book-friend pages get a page listener from the adapter as soon
                    // as they are selected.
                    if (inChapterSponsorPage || inBookFriendBookDetail || inBookFriendVoteYes) {
                        adapter.attachPageListener(position)
                    }
                    // Banner visibility is changed only while teenModeStatus reads 0; chapter
                    // openings, sponsor, reward and book-friend pages hide it.
                    if (CommonParamsUtil.teenModeStatus.get() == 0) {
                        if (inNewChapterFirstPage || inChapterSponsorPage || inHasRewardChapter || inBookFriendBookDetail || inBookFriendVoteYes) {
                            ReaderBannerHelper.hideBanner()
                        } else {
                            ReaderBannerHelper.showBanner()
                        }
                    }
                }
                if (!ReaderBannerHelper.isBannerLoaded()) {
                    ReaderBannerHelper.loadBanner()
                }
                // ReaderMediaDialogHelper is told about each selection that lands on a chapter
                // end, whether or not the position changed.
                if (ReaderStatus.instance.position.isChapterEnd()) {
                    ReaderMediaDialogHelper.onChapterEnd()
                }
            }
        })
        // This detector only ever sees events when the animation type is not NONE, through the
        // listener set on the inner RecyclerView below.
        val onTouchListener = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                val status = ReaderStatus.instance
                // In horizontal modes a negative velocityX is a fling toward the left, that is
                // forward. At the end of the last chapter it asks for "start_finish". When ads are
                // shown and the reader is at the end of a chapter whose group has reached
                // maxPagerSize - 1, it opens the VIP center instead.
                if (ReaderSetting.instance.animationType != ReaderAnimationType.LIST) {
                    if (velocityX < 0 && status.position.group == status.chapterCount - 1 && status.position.isChapterEnd()) {
                        pagerActionCallback?.invoke("start_finish", null)
                    } else if (velocityX < 0 && BasicVariable.instance.isShowAd && status.position.group >= status.maxPagerSize - 1 && status.position.isChapterEnd()) {
                        VipCenterActivity.startActivity(context)
                    } else if (velocityX > 0 && binding.container.currentItem == 0) {
                        ToastUtil.showToast("当前已是第一页～")
                    }
                } else {
                    // In LIST mode a fling that is mostly sideways and at least scaledTouchSlop2
                    // fast only shows a hint to scroll vertically; otherwise the same end-of-book
                    // checks run on velocityY.
                    if (abs(velocityX) > abs(velocityY) && abs(velocityX) >= BasicResource.scaledTouchSlop2) {
                        ToastUtil.showToast("请上下滑动进行翻页～")
                    } else {
                        if (velocityY < 0 && status.position.group == status.chapterCount - 1 && status.position.isChapterEnd()) {
                            pagerActionCallback?.invoke("start_finish", null)
                        } else if (velocityY < 0 && BasicVariable.instance.isShowAd && status.position.group >= status.maxPagerSize - 1 && status.position.isChapterEnd()) {
                            VipCenterActivity.startActivity(context)
                        } else if (velocityY > 0 && binding.container.currentItem == 0) {
                            ToastUtil.showToast("当前已是第一页～")
                        }
                    }
                }
                return super.onFling(e1, e2, velocityX, velocityY)
            }

            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                // The width splits into thirds with integer division. For width 1000, x up to 333
                // goes back, x between 333 and 666 opens settings, and anything else goes forward.
                if (e.x <= width / 3) {
                    goPreviousPage(true)
                } else if (e.x > width / 3 && e.x < width / 3 * 2) {
                    pagerActionCallback?.invoke("show_reader_setting", null)
                } else {
                    goNextPage(true)
                }
                return super.onSingleTapConfirmed(e)
            }
        })
        (binding.container.getChildAt(0) as RecyclerView?)?.apply {
            setOnTouchListener { view, event ->
                if (view is RecyclerView && ReaderSetting.instance.animationType != ReaderAnimationType.NONE) try {
                    onTouchListener.onTouchEvent(event)
                } catch (error: Throwable) {
                    false
                }
                else false
            }
        }
        (binding.container.getChildAt(0) as RecyclerView?)?.apply {
            overScrollMode = View.OVER_SCROLL_NEVER
        }
    }

    /**
     * The clear and the full notify run together inside runOnMain, so the adapter never sees the
     * list emptied without being told.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Synchronized
    fun clearPagers() {
        runOnMain {
            Log.e(logTag, "Clear Chapter Pager List~")
            chapterPagers.clear()
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * When more than five chapters are held, drops the chapter at the far end from the direction
     * just loaded. After prepending, it drops the highest group from the tail, whose range starts
     * at the new size. After appending, it drops the lowest group from the head at 0. For example,
     * holding groups 2 to 6 and appending group 7 removes group 2's pages. Current loads are never
     * trimmed.
     */
    fun trimCachedChapters(index: ReadViewEnums.PageIndex) {
        Logger.t(logTag).e("检查缓存的章节数量: Count=${separatedChapters.size}, PagerSize=${chapterPagers.size}")
        if (separatedChapters.size > 5) {
            var pagerList: ArrayList<ChapterPager>? = null
            if (index == ReadViewEnums.PageIndex.previous) {
                val maxSequence = separatedChapters.keys.max()
                pagerList = separatedChapters[maxSequence]?.pagerListAlt
                if (pagerList != null && pagerList.isNotEmpty()) {
                    Log.e(logTag, "Clear Useless Chapter Separated: Previous~")
                    chapterPagers.removeAll(pagerList.toSet())
                    adapter.notifyItemRangeRemoved(chapterPagers.size, pagerList.size)
                    separatedChapters.remove(maxSequence)
                    Logger.t(logTag).e("移除最晚章节: Sequence=$maxSequence, Size=${pagerList.size}, PagerSize=${chapterPagers.size}")
                }
            } else if (index == ReadViewEnums.PageIndex.next) {
                val minSequence = separatedChapters.keys.min()
                pagerList = separatedChapters[minSequence]?.pagerListAlt
                if (pagerList != null && pagerList.isNotEmpty()) {
                    Log.e(logTag, "Clear Useless Chapter Separated: Next~")
                    chapterPagers.removeAll(pagerList.toSet())
                    adapter.notifyItemRangeRemoved(0, pagerList.size)
                    separatedChapters.remove(minSequence)
                    Logger.t(logTag).e("移除最早章节: Sequence=$minSequence, Size=${pagerList.size}, PagerSize=${chapterPagers.size}")
                }
            }
        }
    }

    /**
     * Runs on the main thread and places a loaded chapter by direction. Neighbour chapters are
     * skipped when their group already has pages. A chapter of two pages or fewer immediately asks
     * for the next chapter in the same direction, so short chapters do not leave the pager at an
     * edge.
     */
    @Synchronized
    fun handleChapter(
            chapter: Chapter,
            index: ReadViewEnums.PageIndex,
            chapterAddCallback: ((Boolean) -> Unit)?
    ) {
        Logger.t(logTag).d("HandleChapter: Index=$index, Chapter=${chapter.getName()}, Sequence=${chapter.getSequence()}")
        runOnMain {
            when (index) {
                ReadViewEnums.PageIndex.previous -> {
                    // The argument is the chapter's own group, since groups are sequence minus
                    // one.
                    if (containsSequence(chapter.getSequence() - 1)) return@runOnMain
                    val separated = separatedOf(chapter) ?: return@runOnMain
                    bindChapterPagers(chapter.getSequence(), chapter.getName() ?: "", separated.pagerListAlt)
                    applySeparatedResult(index, separated)
                    addDetailPageIfFirst(chapter)
                    if (separated.pagerListAlt.size <= 2)
                        // Sequence - 2 is the group just before this chapter, because loads take
                        // zero-based groups.
                        loadPreviousChapter(chapter.getSequence() - 2)
                }
                ReadViewEnums.PageIndex.current -> {
                    // A current load starts over: the detail-page guard is reopened, tracked
                    // chapters are dropped and the adapter gets the status chapter list.
                    processing = false
                    separatedChapters.clear()
                    adapter.chapters = ReaderStatus.instance.chapters
                    val separated = separatedOf(chapter) ?: run {
                        chapterAddCallback?.invoke(false)
                        return@runOnMain
                    }
                    Logger.t(logTag).d("重置进度前: Sequence=${ReaderStatus.instance.position.group}, Offset=${ReaderStatus.instance.position.offset}, Index=${ReaderStatus.instance.position.index}")
                    // The saved character offset is turned back into a page index within the
                    // chapter as it splits now, so the position survives font or layout changes.
                    ReaderStatus.instance.position.index = (
                            SeparateManager.countPagersBefore(
                                    ReaderStatus.instance.position.offset,
                                    separated.pagerListAlt
                            )
                    )
                    Logger.t(logTag).d("重置进度后: Sequence=${ReaderStatus.instance.position.group}, Offset=${ReaderStatus.instance.position.offset}, Index=${ReaderStatus.instance.position.index}")
                    bindChapterPagers(chapter.getSequence(), chapter.getName() ?: "", separated.pagerListAlt)
                    applySeparatedResult(index, separated)
                    val pageOffset = addDetailPageIfFirst(chapter)
                    // On the first open at group 0, index 0, the pager is placed at the start.
                    // Otherwise the page index is shifted by any pages prepended before the
                    // chapter; for example, index 4 with one detail page inserted selects item 5.
                    if (!initialFocused && ReaderStatus.instance.position.group == 0 && ReaderStatus.instance.position.index == 0) {
                        binding.container.setCurrentItem(
                            if (pageOffset == 2) 1 else 0,
                            false
                        )
                        initialFocused = true
                    } else {
                        binding.container.setCurrentItem(
                                if (pageOffset > 0) ReaderStatus.instance.position.index + pageOffset
                                else ReaderStatus.instance.position.index, false
                        )
                    }
                    chapterAddCallback?.invoke(true)
                    if (separated.pagerListAlt.size <= 2)
                        // Loads take zero-based groups, so the chapter's sequence is the next
                        // chapter's group.
                        loadNextChapter(chapter.getSequence())
                }
                ReadViewEnums.PageIndex.next -> {
                    if (containsSequence(chapter.getSequence() - 1)) return@runOnMain
                    val status = ReaderStatus.instance
                    // A group of -1 is normalized to 0 before appending.
                    if (status.position.group == -1) {
                        status.position.group = 0
                    }
                    val separated = separatedOf(chapter) ?: return@runOnMain
                    bindChapterPagers(chapter.getSequence(), chapter.getName() ?: "", separated.pagerListAlt)
                    applySeparatedResult(index, separated)
                    if (separated.pagerListAlt.size <= 2)
                        loadNextChapter(chapter.getSequence())
                }
            } // end when
        }
    }

    /**
     * The chapter's pages from the cache, or split now (with the ad pages inserted) and cached under
     * its sequence; null when the chapter cannot be split.
     */
    private fun separatedOf(chapter: Chapter): ChapterSeparated? {
        val cache = ReaderDataManager.instance.chapterCache
        cache.getSeparated(chapter.getSequence())?.let { return it }
        // No text width yet (the screen is not measured, or too narrow for the title): nothing to split.
        val margin = ReaderConstants.maxLines * ReaderConstants.baseTextSize
        if (ReaderConstants.paddingMode - margin * 12 <= 0) return null
        // Any failure while splitting or inserting media is logged and becomes null. The chapter
        // cache is keyed by the raw sequence, unlike separatedChapters, which uses sequence minus
        // one.
        return runCatching {
            val pagers = SeparateManager.splitChapterToPagers(chapter, chapter.getName() ?: "")
            val withMedia = ReaderMediaInsertHelper.insertChapterMedia(chapter.getSequence() - 1, pagers)
            ChapterSeparated(chapter, withMedia).also { cache.putChapterSeparated(chapter.getSequence(), it) }
        }.onFailure { Logger.t(logTag).e("分页失败: Sequence=${chapter.getSequence()}, ${it.message}") }.getOrNull()
    }

    @SuppressLint("NotifyDataSetChanged")
    @Synchronized
    fun applySeparatedResult(
            index: ReadViewEnums.PageIndex,
            separated: ChapterSeparated
    ) {
        // Prepend, replace or append the chapter's pages, always with the matching adapter
        // notification.
        when (index) {
            ReadViewEnums.PageIndex.previous -> {
                Log.e(logTag, "Chapter Separated Result: Previous~")
                chapterPagers.addAll(0, separated.pagerListAlt)
                adapter.notifyItemRangeInserted(0, separated.pagerListAlt.size)
            }
            ReadViewEnums.PageIndex.current -> {
                Log.e(logTag, "Chapter Separated Result: Current~")
                chapterPagers.clear()
                chapterPagers.addAll(separated.pagerListAlt)
                adapter.notifyDataSetChanged()
            }
            ReadViewEnums.PageIndex.next -> {
                Log.e(logTag, "Chapter Separated Result: Next~")
                chapterPagers.addAll(chapterPagers.size, separated.pagerListAlt)
                // The insert starts at the size before appending. For example, adding 12 pages to
                // 30 makes 42 and notifies the range from 30, count 12.
                adapter.notifyItemRangeInserted(chapterPagers.size - separated.pagerListAlt.size, separated.pagerListAlt.size)
            }
        }
        // Recording the group here is what makes isChapterRequested true for it, and the trim that
        // follows is based on the new count.
        separatedChapters[separated.chapterAlt.getSequence() - 1] = separated
        trimCachedChapters(index)
    }

    /**
     * Drops callbacks, the model and all pages without notifying the adapter, so the view is
     * expected to be reloaded or discarded afterwards.
     */
    fun reset() {
        this.viewModel = null
        this.pagerActionCallback = null
        this.pagerSelectedCallback = null
        this.chapterPagers.clear()
        this.separatedChapters.clear()
        this.adapter.clearListeners()
    }

    /**
     * Moves forward within the loaded pages. On the last loaded page it asks for "start_finish" at
     * the end of the book, or opens the VIP center at the ad limit; otherwise it does nothing and
     * waits for the next chapter to load.
     */
    fun goNextPage(smoothScroll: Boolean = true) {
        if (binding.container.currentItem != chapterPagers.size - 1) {
            binding.container.setCurrentItem(binding.container.currentItem + 1, smoothScroll)
        } else {
            val status = ReaderStatus.instance
            if (status.position.group == status.chapterCount - 1 && status.position.isChapterEnd()) {
                pagerActionCallback?.invoke("start_finish", null)
                return
            }
            if (BasicVariable.instance.isShowAd && status.position.group >= status.maxPagerSize - 1 && status.position.isChapterEnd()) {
                VipCenterActivity.startActivity(context)
                return
            }
        }
    }

    /**
     * Only the first loaded item shows the first-page hint, even when earlier chapters could still
     * be loaded.
     */
    fun goPreviousPage(smoothScroll: Boolean = true) {
        if (binding.container.currentItem != 0) {
            binding.container.setCurrentItem(binding.container.currentItem - 1, smoothScroll)
        } else {
            ToastUtil.showToast("当前已是第一页～")
        }
    }

    fun onVolumeDownKey(event: KeyEvent) {
        val action = event.action
        if (action == KeyEvent.ACTION_UP)
            goNextPage(ReaderSetting.instance.animationType != ReaderAnimationType.NONE)
    }

    /**
     * Volume keys are consumed only while the view is visible, for both down and up events, but a
     * page turns only on ACTION_UP.
     */
    fun handleVolumeKey(event: KeyEvent): Boolean {
        return if (this.visibility == VISIBLE && event.keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            onVolumeUpKey(event)
            true
        } else if (this.visibility == VISIBLE && event.keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            onVolumeDownKey(event)
            true
        } else {
            false
        }
    }

    fun onVolumeUpKey(event: KeyEvent) {
        val action = event.action
        if (action == KeyEvent.ACTION_UP)
            goPreviousPage(ReaderSetting.instance.animationType != ReaderAnimationType.NONE)
    }

    @Synchronized
    fun refreshCurrent(reset: Boolean, refreshCallback: ((Boolean) -> Unit)? = null) {
        if (reset)
            initialFocused = false
        if (chapterPagers.isNotEmpty())
            clearPagers()
        val status = ReaderStatus.instance
        if (status.position.group == -1) {
            status.position.group = 0
        }
        requestChapter(status.position.group, ReadViewEnums.PageIndex.current, refreshCallback)
    }

    fun resetInitialFocus() {
        initialFocused = false
    }

    /**
     * Labels pages in place: index within the chapter from 0, group sequence minus one, and the
     * chapter name. These objects may also be the ones held in the chapter cache.
     */
    fun bindChapterPagers(sequence: Int, name: String, pagers: List<ChapterPager>) {
        if (pagers.isEmpty())
            return
        pagers.forEachIndexed { index, pager ->
            pager.setIndex(index)
            pager.setGroup(sequence - 1)
            pager.setChapterName(name)
        }
    }

    /**
     * Horizontal user input follows the animation setting, and the transformer is re-chosen
     * because it depends on orientation.
     */
    fun setOrientation(value: Int) {
        orientation = value
        if (orientation == RecyclerView.HORIZONTAL) {
            binding.container.isUserInputEnabled = ReaderSetting.instance.animationType != ReaderAnimationType.NONE
        }
        binding.container.orientation = value
        updatePageTransformer()
    }

    fun updatePageTransformer() {
        if (orientation == RecyclerView.VERTICAL) {
            binding.container.setPageTransformer(::resetPageTransform)
        } else {
            binding.container.setPageTransformer(::overlapPageTransform)
        }
    }

    fun setViewModel(viewModel: ReaderViewModel) {
        this.viewModel = viewModel
    }

    /**
     * Page count of a loaded group, or 0 when the group is not held.
     */
    fun getGroupChildCount(group: Int) = if (separatedChapters.containsKey(group)) {
        separatedChapters[group]?.pagerListAlt?.size ?: 0
    } else {
        0
    }

    /**
     * The argument is a zero-based group. The request goes out only if the group is within the
     * chapter count, not already held and no other neighbour load is running.
     */
    fun loadNextChapter(sequence: Int) {
        if (sequence <= ReaderStatus.instance.chapterCount - 1 &&
                !isChapterRequested(sequence) &&
                loadState == idleState) {
            loadState = loadingState
            requestChapter(sequence, ReadViewEnums.PageIndex.next)
        }
    }

    /**
     * Same gate as loadNextChapter, with a lower bound of 0 in place of the chapter count.
     */
    fun loadPreviousChapter(sequence: Int) {
        if (sequence >= 0 &&
                !isChapterRequested(sequence) &&
                loadState == idleState) {
            loadState = loadingState
            requestChapter(sequence, ReadViewEnums.PageIndex.previous)
        }
    }

    /**
     * For a page that reports an inner video, replaces its video value and redraws that item;
     * out-of-range indexes and errors are ignored.
     */
    fun notifyVideoShown(index: Int) {
        try {
            if (index in chapterPagers.indices) {
                val pager = chapterPagers[index]
                if (pager.hasInnerVideo()) {
                    Log.e(logTag, "Notify Inner Video Showed~")
                    pager.setInnerVideo("")
                    chapterPagers[index] = pager
                    adapter.notifyItemChanged(index)
                }
            }
        } catch (_: Throwable) {
        }
    }

    fun requestChapter(
            sequence: Int, index: ReadViewEnums.PageIndex,
            chapterAddCallback: ((Boolean) -> Unit)? = null
    ) {
        // When ads are shown and the requested group is at or beyond maxPagerSize for a non-VIP
        // account, a current load opens the VIP center, while a neighbour load just returns
        // loadState to idle.
        if (index == ReadViewEnums.PageIndex.current) {
            if (BasicVariable.instance.isShowAd
                    && sequence >= ReaderStatus.instance.maxPagerSize
                    && !AccountViewModel.isVip()) {
                VipCenterActivity.startActivity(context)
                return
            }
        } else {
            if (BasicVariable.instance.isShowAd
                    && sequence >= ReaderStatus.instance.maxPagerSize
                    && !AccountViewModel.isVip()) {
                loadState = idleState
                return
            }
        }
        ReaderStatus.instance.chapterLoading = true
        // The result is handled on the main thread. A success with a null chapter is ignored, and
        // a failure is reported to the callback only for a current load with no pages shown.
        // Either way, loadState and chapterLoading are reset after handling.
        viewModel?.loadChapter(sequence) { isSuccess, chapter ->
            run {
                runOnMain {
                    if (isSuccess) {
                        if (chapter != null) {
                            handleChapter(chapter, index, chapterAddCallback)
                        }
                    } else {
                        Logger.t("ReaderPagerView").i("请求章节列表失败: Sequence=${sequence}")
                        if (index == ReadViewEnums.PageIndex.current && chapterPagers.isEmpty()) {
                            chapterAddCallback?.invoke(false)
                        }
                    }
                    loadState = idleState
                    ReaderStatus.instance.chapterLoading = false
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun updateStatusAt(position: Int) {
        if (position > -1 && chapterPagers.isNotEmpty() && chapterPagers.size > position) {
            val status = ReaderStatus.instance
            status.position.index = chapterPagers[position].index
            status.position.offset = chapterPagers[position].offset
            status.position.group = chapterPagers[position].group
            status.position.groupChildCount = getGroupChildCount(chapterPagers[position].group)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    /**
     * Volume keys are consumed here, but the handlers page only on ACTION_UP, so a key-down event
     * by itself turns no page.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        when (event.keyCode) {
            KeyEvent.KEYCODE_VOLUME_UP -> {
                onVolumeUpKey(event)
                return true
            }
            KeyEvent.KEYCODE_VOLUME_DOWN -> {
                onVolumeDownKey(event)
                return true
            }
            else -> {
            }
        }
        return false
    }

    /**
     * In NONE mode this view does its own paging. A horizontal move of at least scaledTouchSlop2
     * that is larger than the vertical move turns back when it goes right and forward when it goes
     * left. A move under the slop on both axes counts as a tap and uses the same thirds as the tap
     * handler. Returning true consumes the whole gesture, so ACTION_UP arrives here.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (touchPagingEnabled && ReaderSetting.instance.animationType == ReaderAnimationType.NONE) {
            if (event?.action == MotionEvent.ACTION_DOWN) {
                touchDownPoint.set(event.x, event.y)
            } else if (event?.action == MotionEvent.ACTION_UP) {
                touchDeltaX = event.x - touchDownPoint.x
                touchDeltaY = event.y - touchDownPoint.y
                if ((abs(touchDeltaX) > abs(touchDeltaY)) && abs(touchDeltaX) >= BasicResource.scaledTouchSlop2) {
                    if (touchDeltaX > 0) {
                        goPreviousPage(false)
                    } else {
                        goNextPage(false)
                    }
                } else {
                    if (abs(touchDeltaX) < BasicResource.scaledTouchSlop2 && abs(touchDeltaY) < BasicResource.scaledTouchSlop2) {
                        if (touchDownPoint.x <= width / 3) {
                            goPreviousPage(false)
                        } else if (event.x > width / 3 && event.x < width / 3 * 2) {
                            pagerActionCallback?.invoke("show_reader_setting", null)
                        } else {
                            goNextPage(false)
                        }
                    }
                }
            }
            return true
        }

        return super.onTouchEvent(event)
    }

    /**
     * Reapplies settings to this view and redraws every page in the adapter.
     */
    fun onSettingChanged() {
        ReaderSettingUtils.applySetting(this)
        adapter.refreshAll()
    }

    /**
     * Vertical paging uses the default scroll with no offset or depth.
     */
    private fun resetPageTransform(page: View, position: Float) {
        page.translationX = 0f
        page.translationZ = 0f
    }

    /**
     * With OVERLAP, the current and incoming pages (position 0 or more) are pulled back against
     * the scroll and placed lower in depth, so they appear to stay put under the page leaving to
     * the left. For example, position 0.5 on a width of 1080 gives translationX -540 and
     * translationZ -0.5.
     */
    private fun overlapPageTransform(page: View, position: Float) {
        if (ReaderSetting.instance.animationType == ReaderAnimationType.OVERLAP) {
            if (position < 0) {
                page.translationX = 0f
                page.translationZ = 0f
            } else {
                page.translationX = page.width * -position
                page.translationZ = -position
            }
        } else {
            page.translationX = 0f
            page.translationZ = 0f
        }
    }

    /**
     * True only once a chapter's pages are held in separatedChapters; a request still in flight is
     * not counted.
     */
    @Synchronized
    fun isChapterRequested(
            sequence: Int,
    ): Boolean {
        Logger.t(logTag).d("CheckChapterRequested: Sequence=$sequence, Contains=${separatedChapters.containsKey(sequence)}")
        return separatedChapters.containsKey(sequence)
    }

    /**
     * Checks the pages themselves rather than separatedChapters, so a chapter counts only while
     * its pages are in the list.
     */
    @Synchronized
    fun containsSequence(
            sequence: Int
    ): Boolean {
        return chapterPagers.any { it.group == sequence }
    }

    /**
     * Runs once per current reload because of the processing flag. When chapter sequence 1 is
     * placed, a book detail is known and key -1 is free, it prepends one synthetic page of group
     * -1 through the previous path. It returns how many pages were added, 0 or 1, which is the
     * shift applied to the current index.
     */
    private fun addDetailPageIfFirst(chapter: Chapter): Int {
        if (processing) {
            return 0
        }
        processing = true
        var addedCount = 0
        if (chapter.getSequence() == 1 &&
            !separatedChapters.containsKey(-1) && ReaderStatus.instance.bookDetail != null) {
            // insert detailPage
            val detailChapter = Chapter().apply {
                setSequence(0)
            }
            applySeparatedResult(
                ReadViewEnums.PageIndex.previous,
                separated = ChapterSeparated(
                    detailChapter,
                    arrayListOf(ChapterPager(
                        arrayListOf(ChapterPagerLine().apply {
                            setContent("BookDetailPage\n")
                        }),
                        0,
                        ArrayList<ChapterPagerLine>()
                    ).apply {
                        setGroup(-1)
                    })
                )
            )
            addedCount++
        }
        return addedCount
    }

}
