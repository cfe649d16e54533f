/*
 * Hosts the paged reader for the book held in ReaderStatus, with the settings panel, the catalog
 * and bookmark drawer, and a bottom banner. handleRequestReaderData settles the start position:
 * the offset comes from the extras, and when the sequence is -1 the shelf copy or else the read
 * record is used. That position goes into ReaderStatus.position before the pager loads. Jumps from
 * the drawer, the settings or a font change all go through jumpTo the same way. Reader-wide events
 * reach this activity through BasicVariable.eventHandler, which it installs and runs on the UI
 * thread. lastReadTime is renewed on page changes, pager actions and volume-key turns.
 */
package com.torbebex.reader.module.reader

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.torbebex.basic.BasicVariable
import com.torbebex.basic.bean.Book
import com.torbebex.basic.bean.Bookmark
import com.torbebex.basic.bean.reader.Position
import com.torbebex.reader.module.finish.FinishActivity
import com.torbebex.reader.module.reader.child.CatalogMarkFragment
import com.torbebex.reader.reader.ReaderDataManager
import com.torbebex.reader.reader.ReaderSetting
import com.torbebex.reader.reader.ReaderStatus
import com.torbebex.reader.reader.helper.ReaderBannerHelper
import com.torbebex.reader.utils.ReaderSettingUtils
import com.calmeno.novel.task.reward.impl.RewardScene
import com.mitabex.basic.db.repository.LocalDataRepository
import com.mitabex.basic.model.ReadTaskReport
import com.renrezo.base.utils.ToastUtil
import com.talrovan.reader.R
import com.talrovan.reader.databinding.ActReaderBinding
import com.talrovan.reader.databinding.ReaderContentBinding

/**
 * 阅读页：分页阅读（ReaderPagerView）、设置面板、目录书签抽屉、底部 Banner、阅读时长任务。
 * 打开方式：[startActivity]，或 Intent 带 extras book / from / sequence（章节下标，-1 为书籍详情页）/ offset。
 */
class ReaderActivity : BasicReaderActivity() {

    companion object {
        fun startActivity(context: Context, book: Book, from: String = "") {
            val intent = Intent(context, ReaderActivity::class.java)
            // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra("book", book)
            intent.putExtra("from", from)
            // The book's own sequence and offset become the start position; a sequence of -1 makes
            // the reader resume saved progress.
            intent.putExtra("sequence", book.sequence)
            intent.putExtra("offset", book.offset)
            context.startActivity(intent)
        }
    }

    val binding by lazy { ActReaderBinding.inflate(layoutInflater) }
    lateinit var contentBinding: ReaderContentBinding

    var from: String = ""
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The reader content is inflated straight into contentLayout.
        contentBinding = ReaderContentBinding.inflate(layoutInflater, binding.contentLayout, true)
        updateScreenMetrics()
        ReaderSetting.refreshBackgroundColor()
        applyBrightness()

        // Replaces the global handler; events are posted to the UI thread because they may be
        // raised off it.
        BasicVariable.eventHandler = { event, params -> runOnUiThread { handleReaderEvent(event, params) } }

        contentBinding.pagerView.setViewModel(viewModel)
        contentBinding.pagerView.pagerActionCallback = { action, _ -> handlePagerAction(action) }
        // Turning a page only renews lastReadTime.
        contentBinding.pagerView.pagerSelectedCallback = { _, _, _ -> lastReadTime = System.currentTimeMillis() }

        binding.settingView.settingActionCallback = { action, params -> handleSettingAction(action, params) }
        binding.backImage.setOnClickListener { finish() }
        binding.menuImage.setOnClickListener { openCatalogMark() }

        // The helper is given a loader that requests the banner media and calls done when the
        // request ends.
        ReaderBannerHelper.attachBanner(contentBinding.bannerView) { done ->
            contentBinding.bannerView.requestListFlowMedia { done() }
        }

        // After recreation the fragment manager has already restored the drawer fragment, so it is
        // reused; otherwise a new one is added with commitNow so it exists right away.
        catalogMarkFragment = (supportFragmentManager.findFragmentById(R.id.reader_drawer_container) as? CatalogMarkFragment)
            ?: CatalogMarkFragment().also {
                supportFragmentManager.beginTransaction().replace(R.id.reader_drawer_container, it).commitNow()
            }
        // Locked closed so the drawer cannot be swiped open; openCatalogMark unlocks it, and the
        // listener locks it again on close.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        binding.drawerLayout.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerClosed(drawerView: View) {
                binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            }
        })

        if (savedInstanceState != null) {
            restoreBookState(savedInstanceState)
            // handleRequestReaderData reads the offset from the intent, so the restored book's
            // offset is written into the extras first.
            if (ReaderStatus.hasBook) intent.putExtra("offset", ReaderStatus.book.offset)
            handleRequestReaderData()
        } else {
            handleIntent(intent)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later reads of the extras see the new intent.
        setIntent(intent)
        handleIntent(intent)
    }

    /** A new book or login: the pages are rebuilt from the new position (refreshCurrent clears the old ones). */
    override fun onReaderReset(fromLogin: Boolean) {
        contentBinding.pagerView.resetInitialFocus()
    }

    /**
     * 按 extras 定位：sequence 由基类恢复，offset 取 extras（没有时用书上保存的进度），然后从该位置加载。
     */
    override fun handleRequestReaderData(force: Boolean) {
        // Without a book there is nothing to show, so the activity closes.
        if (!ReaderStatus.hasBook) {
            finish()
            return
        }
        from = intent?.getStringExtra("from").orEmpty()
        // When the extra is missing, the book's saved offset is kept.
        val offset = intent?.getIntExtra("offset", ReaderStatus.book.offset) ?: ReaderStatus.book.offset
        ReaderStatus.book.offset = offset
        // Runs after the extras offset is set, so saved progress overrides it when the sequence is
        // -1.
        resumeSavedProgress()
        clampSequence()
        ReaderStatus.position = Position(ReaderStatus.book.bookId, ReaderStatus.book.sequence).apply {
            this.offset = ReaderStatus.book.offset
        }
        ReaderStatus.sessionActive = true
        lastReadTime = System.currentTimeMillis()
        // A failed load only shows a toast; the activity stays open.
        contentBinding.pagerView.refreshCurrent(true) { success ->
            if (!success) {
                ToastUtil.showToast("章节加载失败，请检查网络后重试～")
            }
        }
    }

    /**
     * Opened without a chosen chapter (sequence -1, as the cover opens it): go back to where the book
     * was left, from the shelf copy or else the read record.
     */
    private fun resumeSavedProgress() {
        if (ReaderStatus.book.sequence >= 0) return
        val bookId = ReaderStatus.book.bookId
        // The shelf copy wins over the read record, and each counts only with a sequence of 0 or
        // more; e.g. shelf -1 and record 5 at 120 gives sequence 5, offset 120. With neither, the
        // book is left as it was.
        val saved = LocalDataRepository.getBook(bookId)?.takeIf { it.sequence >= 0 }?.let { it.sequence to it.offset }
            ?: LocalDataRepository.getHistory(bookId)?.takeIf { it.sequence >= 0 }?.let { it.sequence to it.offset }
            ?: return
        ReaderStatus.book.sequence = saved.first
        ReaderStatus.book.offset = saved.second
    }

    private fun handleReaderEvent(event: String, params: HashMap<String, Any>) {
        when (event) {
            "reader_position_changed" -> {
                // An event without a Position is ignored.
                val position = params["position"] as? Position ?: return
                closeCatalogMark()
                jumpTo(position)
            }
            "reader_font_size_changed" -> {
                // A new font size changes the pagination, so cached pages are dropped and the same
                // position is loaded again.
                ReaderDataManager.clearCache()
                jumpTo(ReaderStatus.position)
            }
            "backdrop_mode_changed", "night_mode_changed" -> {
                contentBinding.pagerView.onSettingChanged()
                ReaderSettingUtils.applyTheme(binding.contentLayout)
                catalogMarkFragment?.refresh()
            }
            "animation_mode_changed" -> contentBinding.pagerView.updatePageTransformer()
        }
    }

    /** 跳到指定章节位置，重新分页加载 */
    fun jumpTo(position: Position) {
        // The position is rebuilt with the current book's id, and the book's sequence and offset
        // are kept in step with it.
        ReaderStatus.position = Position(ReaderStatus.book.bookId, position.group).apply { offset = position.offset }
        ReaderStatus.book.sequence = position.group
        ReaderStatus.book.offset = position.offset
        contentBinding.pagerView.refreshCurrent(false)
    }

    private fun handlePagerAction(action: String) {
        lastReadTime = System.currentTimeMillis()
        when (action) {
            "show_reader_setting" -> binding.settingView.visibility =
                if (binding.settingView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            "start_finish" -> FinishActivity.startActivity(this, ReaderStatus.book)
        }
    }

    private fun handleSettingAction(action: String, params: HashMap<String, Any>?) {
        when (action) {
            "OpenCategory" -> openCatalogMark()
            "InsertBook" -> LocalDataRepository.addBook(ReaderStatus.book)
            "RemoveBook" -> LocalDataRepository.deleteBook(ReaderStatus.book.bookId)
            "ResetPosition" -> (params?.get("Position") as? Position)?.let { jumpTo(it) }
            "ResetBrightness" -> (params?.get("Brightness") as? Int)?.let {
                ReaderSetting.systemBrightness = it
                applyBrightness()
            }
        }
    }

    /** 亮度 0..255；小于 0 表示跟随系统 */
    private fun applyBrightness() {
        val brightness = ReaderSetting.systemBrightness
        window.attributes = window.attributes.apply {
            // Below 0 gives -1f, which follows the system; otherwise clamped to 1..255, e.g. 128
            // gives about 0.502, and 0 becomes 1, so the screen never goes fully dark.
            screenBrightness = if (brightness < 0) -1f else brightness.coerceIn(1, 255) / 255f
        }
    }

    fun openCatalogMark() {
        binding.settingView.visibility = View.GONE
        // Unlocked before opening, because the drawer is kept locked closed otherwise.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        catalogMarkFragment?.refresh()
        binding.drawerLayout.openDrawer(GravityCompat.START)
    }

    fun closeCatalogMark() {
        binding.drawerLayout.closeDrawer(GravityCompat.START)
    }

    /**
     * 当前位置已有书签就删除，否则在当前位置加书签（章节名和该页开头的文字）。返回是否已加上书签。
     */
    fun toggleBookmark(): Boolean {
        if (!ReaderStatus.hasBook) return false
        val position = ReaderStatus.position
        val dao = LocalDataRepository.getBookmarkDao()
        // A bookmark matches only on the exact book, chapter and offset.
        if (dao.countBookmark(ReaderStatus.book.bookId, position.group, position.offset) > 0) {
            dao.deleteBookmark(ReaderStatus.book.bookId, position.group, position.offset)
            ToastUtil.showToast("书签已删除")
            return false
        }
        // Takes the first non-blank line that does not start with chapter_home_pager; with none,
        // the text is empty.
        val firstLine = ReaderDataManager.currentPageLines
            ?.firstOrNull { it.content.isNotBlank() && !it.content.startsWith("chapter_home_pager") }
            ?.content?.trim().orEmpty()
        LocalDataRepository.addBookmark(Bookmark().apply {
            bookId = ReaderStatus.book.bookId
            sequence = position.group
            offset = position.offset
            insertTime = System.currentTimeMillis()
            chapterName = ReaderStatus.currentChapterName
            chapterContent = firstLine
        })
        ToastUtil.showToast("书签已添加")
        return true
    }

    /** 悬浮任务窗口用：阅读页对应的任务场景 */
    fun getCurrentPage(): RewardScene? = rewardScene

    override fun onTaskReport(result: ReadTaskReport) {
        if (result.score.isNotEmpty()) {
            ToastUtil.showToast("阅读奖励 +" + result.score)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Volume keys turn pages only while neither the settings panel nor the drawer is showing;
        // otherwise they keep their normal action.
        if ((keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN)
            && binding.settingView.visibility != View.VISIBLE
            && !binding.drawerLayout.isDrawerOpen(GravityCompat.START)
        ) {
            lastReadTime = System.currentTimeMillis()
            return contentBinding.pagerView.handleVolumeKey(event)
        }
        return super.onKeyDown(keyCode, event)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back closes the drawer first, then the settings panel, and only then leaves the reader.
        when {
            binding.drawerLayout.isDrawerOpen(GravityCompat.START) -> closeCatalogMark()
            binding.settingView.visibility == View.VISIBLE -> binding.settingView.visibility = View.GONE
            else -> super.onBackPressed()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (ReaderStatus.hasBook) {
            // The current position is copied into the book before it is saved, so a restore
            // reopens the same page.
            ReaderStatus.book.sequence = ReaderStatus.position.group
            ReaderStatus.book.offset = ReaderStatus.position.offset
            outState.putSerializable("book", ReaderStatus.book)
            outState.putInt("sequence", ReaderStatus.position.group)
        }
    }

    override fun onDestroy() {
        // The banner is released before the base class tears down the activity.
        ReaderBannerHelper.release()
        // Drops the view model and the callbacks into this activity.
        contentBinding.pagerView.reset()
        super.onDestroy()
    }
}
