/*
 * Runs the audio listening screen: it shows the book's cover, name and recommendations, follows
 * the speech engine's playback, and gates the playback controls behind a free listening duration.
 * onCreate styles the window, wires the views, registers the engine event callback and restores
 * the book. It then observes the view model, decides whether to show the unlock prompt, and calls
 * loadSpeechData. The loading flow moves through download, progress and retry until retryLoad
 * reaches onListenerReady, which requests speech data. Engine events are moved onto the UI thread
 * and handled in handleSpeechEvent. Dialog fragments are created once, reused, and report back
 * through string action types.
 */
package com.torbebex.reader.module.listener

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper

import com.torbebex.basic.BasicResource
import com.torbebex.basic.BasicVariable
import com.torbebex.basic.bean.Book
import com.torbebex.basic.bean.Chapter
import com.torbebex.basic.bean.response.actual.BookDetail
import com.torbebex.basic.extensions.postDelayedRunnable
import com.torbebex.basic.extensions.runOnMain
import com.torbebex.basic.helper.ModuleMediaConfigHelper
import com.torbebex.basic.utils.CommonMethodUtil
import com.torbebex.basic.utils.params.CommonParamsUtil
import com.torbebex.reader.adapter.books.recommend.RecommendBooksAdapter
import com.torbebex.reader.bean.reader.ListenerPeriod
import com.torbebex.reader.common.loader.ReaderMediaLoaderHelper
import com.torbebex.reader.dialogFragment.CatalogDialogFragment
import com.torbebex.reader.dialogFragment.CoinDoubleRewardDialogFragment
import com.torbebex.reader.dialogFragment.ListenerSpeedDialogFragment
import com.torbebex.reader.dialogFragment.ListenerTimingDialogFragment
import com.torbebex.reader.dialogFragment.ListenerUnlockDialogFragment
import com.torbebex.reader.dialogFragment.ListenerVoiceDialogFragment
import com.torbebex.reader.extensions.loadBitmap
import com.torbebex.reader.extensions.loadRoundImage
import com.torbebex.reader.listener.ListenerDataManager
import com.torbebex.reader.listener.ListenerStatus
import com.torbebex.reader.manager.report.ReportManager
import com.torbebex.reader.manager.speech.SpeechDataManager
import com.torbebex.reader.manager.speech.SpeechEngineManager
import com.torbebex.reader.manager.speech.SpeechTimeManager
import com.torbebex.reader.module.cover.CoverActivity
import com.torbebex.reader.module.listener.adapter.ListenerPeriodAdapter
import com.torbebex.reader.module.reader.ReaderActivity
import com.torbebex.reader.module.splash.SplashActivity
import com.torbebex.reader.service.SpeechNotifyService
import com.torbebex.reader.widget.loading.LoadingStatusView
import com.calmeno.novel.task.reward.FloatWindowManager
import com.calmeno.novel.ui.activity.VipCenterActivity
import com.mitabex.basic.db.repository.LocalDataRepository
import com.mitabex.basic.ext.setOnClick
import com.mitabex.basic.ext.toBook
import com.mitabex.basic.model.BookCityListItem
import com.mitabex.basic.model.BookList
import com.mitabex.basic.model.CommonReward
import com.mitabex.basic.model.DoubleRewardBean
import com.renrezo.base.BaseActivity
import com.renrezo.base.utils.ToastUtil
import com.talrovan.reader.R
import com.talrovan.reader.databinding.ActivityListenerBinding
import com.orhanobut.logger.Logger

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import net.ralterio.kit.mob.common.bean.YouthMediaExtra
import net.ralterio.kit.model.AccountViewModel

/**
 * Most state here mirrors singletons such as SpeechEngineManager, ListenerStatus and
 * CommonParamsUtil, so it survives this activity. The engine callbacks registered here are cleared
 * again in onDestroy.
 */
class ListenerActivity : BasicListenerActivity() {

    /**
     * Logger tag used by the ad failure and ad close messages.
     */
    private val tag = ListenerActivity::class.java.simpleName

    private val binding by lazy { ActivityListenerBinding.inflate(layoutInflater) }

    companion object {
        /**
         * NEW_TASK lets a non-activity context start this screen. SINGLE_TOP with CLEAR_TOP sends
         * the intent to an existing instance through onNewIntent instead of stacking a new one. A
         * call with only context and book resolves to the overload below, because Kotlin prefers
         * the candidate that needs no default values, so the flags here apply only when
         * resumePayer is passed explicitly.
         */
        fun startActivity(context: Context, book: Book, resumePayer: Boolean = true) {
            val intent = Intent(context, ListenerActivity::class.java)

            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_SINGLE_TOP or
                Intent.FLAG_ACTIVITY_CLEAR_TOP

            intent.putExtra("book", book)
            intent.putExtra("offset", book.offset)
            intent.putExtra("sequence", book.sequence)
            // onListenerReady reads resumePayer back with false as its default.
            intent.putExtra("resumePayer", resumePayer)
            context.startActivity(intent)
        }

        /**
         * Sets no flags, so a new instance is pushed onto the caller's task.
         */
        fun startActivity(context: Context, book: Book) {
            val intent = Intent(context, ListenerActivity::class.java)

            intent.putExtra("book", book)
            intent.putExtra("offset", book.offset)
            intent.putExtra("sequence", book.sequence)
            intent.putExtra("resumePayer", true)
            context.startActivity(intent)
        }
    }

    /**
     * Whether the book is on the local shelf. It is set from LocalDataRepository in showBookDetail
     * and flipped only when a shelf call succeeds.
     */
    private var inShelf: Boolean = false
    /**
     * The last detail shown. It stays null until the first detail arrives, and until then the
     * detail, catalog and voice container clicks do nothing.
     */
    var bookDetail: BookDetail? = null

    /**
     * Created in loadSpeechData, so any call through it before that point is a no-op.
     */
    private var loadingView: LoadingStatusView? = null

    /**
     * Each dialog is built on first show and reused. catalogFragment is also dropped when the book
     * changes.
     */
    private var catalogFragment: CatalogDialogFragment? = null
    private var speedFragment: ListenerSpeedDialogFragment? = null
    private var timingFragment: ListenerTimingDialogFragment? = null
    private var unlockFragment: ListenerUnlockDialogFragment? = null
    private var coinRewardFragment: CoinDoubleRewardDialogFragment? = null
    private var voiceFragment: ListenerVoiceDialogFragment? = null

    /**
     * Set when the speech data request finishes before the engine is synthesizing. The stored
     * result in hasSpeechData is applied later by event 96.
     */
    private var pendingResume = false
    private var hasSpeechData = false
    private var readerMediaLoader: ReaderMediaLoaderHelper? = null

    /**
     * This screen's own flag that speech data is ready. It is not the engine's playing state, and
     * it gates the shelf and catalog clicks and the resume calls after dialogs close.
     */
    private var playing = false
    /**
     * Becomes true on the first showUnlock call and changes how event 146 decides to prompt.
     */
    private var unlockShown = false
    /**
     * Blocks the coin reward dialog in event 147 while true. In the code shown it is cleared only
     * in onCreate's else branch.
     */
    private var rewardPending = false
    /**
     * Tracks onResume and onPause so that event 146 prompts only while the screen is in the
     * foreground.
     */
    private var resumed = false

    /**
     * The adapter holds this same list instance, so refreshPeriods clears and refills it in place
     * and then notifies the adapter.
     */
    private val periodList = ArrayList<ListenerPeriod>()
    private val periodAdapter by lazy { ListenerPeriodAdapter(periodList) }
    private val snapHelper by lazy { LinearSnapHelper() }
    private val periodLayoutManager by lazy { LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) }

    /**
     * Five background colors. One is picked per onCreate.
     */
    private val random = arrayListOf(
        BasicResource.firstListenerColor(),
        BasicResource.secondListenerColor(),
        BasicResource.thirdListenerColor(),
        BasicResource.fourthListenerColor(),
        BasicResource.fifthListenerColor()
    )

    private val recommendBooks = ArrayList<BookList>()
    /**
     * Converts the tapped item to a Book and ignores it when bookId is empty. Otherwise it opens
     * the cover screen and reports the click with the source "related_recommend".
     */
    private val recommendAdapter by lazy {
        RecommendBooksAdapter(this, recommendBooks, "Listener").apply {
            onItemClick = { item ->
                val book = item.toBook()

                if (book.bookId.isNotEmpty()) {
                    CoverActivity.startActivity(this@ListenerActivity, book.bookId)
                    ReportManager.reportBookClick(book.bookId, "related_recommend")
                }
            }
        }
    }

    private val recommendLayoutManager by lazy {
        LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
    }

    /**
     * With ads enabled the duration becomes -999, which isTimeExhausted never counts as exhausted,
     * and the duration view is hidden but keeps its space. Without ads a VIP gets the same -999
     * plus the free tag. Other users keep their stored duration, and onResume fills in the text
     * through updateFreeTimeView.
     */
    @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
    private fun initializeView() {

        if (BasicVariable.isShowAd || BasicVariable.isShowVideoAd) {
            CommonParamsUtil.listenerFreeDuration.set(-999)
            binding.duration.visibility = View.INVISIBLE
        } else {
            binding.duration.visibility = View.VISIBLE

            if (AccountViewModel.isVip()) {
                CommonParamsUtil.listenerFreeDuration.set(-999)
                binding.duration.visibility = View.VISIBLE
                binding.freeTag.visibility = View.VISIBLE
                binding.durationText.text = "全天免费畅听中"
                binding.unlockTips.visibility = View.GONE
            }
        }

        binding.close.setOnClick { onCloseClick() }
        // Stays unclickable until showBookDetail has a detail to add to the shelf.
        binding.insert.isClickable = false
        binding.insert.setOnClick { onInsertClick() }
        binding.duration.setOnClick { onDurationClick() }
        binding.detail.setOnClick { onDetailClick() }

        binding.voice.setOnClick { onVoiceClick() }

        binding.voiceTips.text = SpeechEngineManager.voiceName
        binding.voiceTips.setOnClick { onVoiceTipsClick() }

        binding.speech.setOnClick { onSpeechClick() }
        binding.speechTips.text = "语速${SpeechEngineManager.speedRatio}X"

        binding.speechTips.setOnClick { onSpeechTipsClick() }
        binding.timing.setOnClick { onTimingClick() }
        binding.timingTips.setOnClick { onTimingTipsClick() }

        binding.action.setOnClick { onActionClick() }
        binding.catalog.setOnClick { onCatalogClick() }
        binding.catalogTips.setOnClick { onCatalogTipsClick() }
        binding.next.setOnClick { onNextClick() }
        binding.previous.setOnClick { onPreviousClick() }
        binding.nextTime.setOnClick { onNextTimeClick() }
        binding.previousTime.setOnClick { onPreviousTimeClick() }

        binding.voiceContainer.setOnClick { onVoiceContainerClick() }

        // The period list is driven only by refreshPeriods and scrollToPlaying.
        binding.periods.layoutManager = periodLayoutManager
        binding.periods.adapter = periodAdapter
        // The period list only follows playback and swallows touches.
        binding.periods.setOnTouchListener { _, _ -> true }

        snapHelper.attachToRecyclerView(binding.periods)

        binding.recommendList.layoutManager = recommendLayoutManager
        binding.recommendList.adapter = recommendAdapter
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        window.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )

        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility = BaseActivity.immersiveUiFlags()

        binding.topGuideline.setGuidelineBegin(BasicResource.statusBarHeight)

        // The same color fills the background and starts the header gradient, so the two join
        // without a seam.
        val color = random.random()
        binding.background.setBackgroundColor(color)

        val start = color
        val end = BasicResource.listenerGradientEndColor()
        val colors = intArrayOf(start, end)
        // Fades from the picked color at the top to the shared end color at the bottom.
        val drawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors)
        binding.header.background = drawable

        // initializeView must run before the listener and the book restore because later steps
        // write into the bound views. When no book can be restored, the screen finishes before any
        // observer or loading starts.
        initializeView()
        registerSpeechListener()
        restoreBookFromIntent()

        if (!ListenerStatus.hasBook()) {
            finish()
            return
        }

        // showBookDetail ignores a null value, so a failed load leaves the previous detail on
        // screen.
        viewModel.bookDetailData.observe(this) { detail ->
            showBookDetail(detail)
        }

        // A null result or one with an empty book list hides both the recommendation title and the
        // list.
        viewModel.bookCityData.observe(this) { item ->
            if (item != null && !item.books.isNullOrEmpty()) {
                updateRecommend(item)
            } else {
                binding.recommendTitle.visibility = View.GONE
                binding.recommendList.visibility = View.GONE
            }
        }

        viewModel.loadBookDetail(ListenerStatus.book.bookId)
        viewModel.loadBookCity(ListenerStatus.book.bookId)

        // Same test as isTimeExhausted. For example 0 or -30 prompts, while 120 or -999 does not.
        if (CommonParamsUtil.listenerFreeDuration.get() <= 0 && CommonParamsUtil.listenerFreeDuration.get() != -999) {
            if (unlockFragment != null) {
                showUnlockDialog()
            }

            rewardPending = true

            // Because customText is non-empty after this, showUnlock skips its pause call on this
            // path.
            if (SpeechEngineManager.customText.isEmpty()) {
                SpeechEngineManager.customText = "您的畅听时长已用尽，看视频解锁全天畅听"
            }

            showUnlock()
        } else {
            rewardPending = false
        }

        // Must come before the retry listener below, because this call creates loadingView.
        loadSpeechData()

        loadingView?.setRetryListener {
            // After a failed download, this prepares the resources again without a status callback
            // and goes straight to onListenerReady when no speech data is held yet. Otherwise it
            // only asks the engine to initialize.
            if (SpeechEngineManager.downloadFailed) {
                SpeechEngineManager.prepareResources(this@ListenerActivity)
                if (!hasSpeechData) {
                    onListenerReady()
                }
            } else {
                SpeechEngineManager.initEngineIfNeeded()
            }
        }
    }

    private fun restoreBookFromIntent() {
        restoreBook(intent.extras)
        // As in handleIntent: another book drops the previous book's chapters and passages.
        if (newBook) {
            ListenerStatus.reset()
            ListenerDataManager.clearCache()
        }
        // Runs after any reset, so the clamp applies to the restored book's state.
        clampSequence()
    }

    /**
     * Reached from retryLoad and from the retry listener. When the loading view reports status 101
     * for a new book, the engine's download state decides the path: while downloading it shows
     * progress, after a failure it shows an error, and in both cases it hooks progress and
     * returns. Otherwise it shows loading and requests speech data.
     */
    override fun onListenerReady() {
        super.onListenerReady()

        if (!ListenerStatus.hasBook()) {
            finish()
            return
        }

        if (newBook) {
            val loadingStatus = loadingView

            if (loadingStatus != null && loadingStatus.currentStatus == 101) {
                when {
                    SpeechEngineManager.downloading -> {
                        loadingStatus.showProgress(false)
                        startDownload()
                        return
                    }

                    SpeechEngineManager.downloadFailed -> {
                        loadingStatus.showError()
                        startDownload()
                        return
                    }

                    else -> {
                        loadingStatus.showLoading(false)
                    }
                }
            }

            // The request runs on IO. Its callback applies the result immediately only while the
            // engine is synthesizing. Otherwise it parks the result for event 96 to apply.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                SpeechDataManager.requestListenerData { requestStatus ->
                    if (SpeechEngineManager.synthesizing) {
                        if (requestStatus) {
                            playing = true
                            loadingView?.hide()
                        } else {
                            loadingView?.showError()
                        }

                        createSpeechNotificationService()
                    } else {
                        pendingResume = true
                        hasSpeechData = requestStatus
                    }
                }

                // Called once requestListenerData returns, after the request has been issued.
                SpeechTimeManager.handleRequestListenerTasks()
            }

            return
        }

        // For a book that was already loaded, nothing happens while the engine is still
        // downloading. Otherwise the stored detail and state are shown again.
        if (!SpeechEngineManager.downloading) {
            showBookDetail(ListenerStatus.bookDetail)

            playing = true
            loadingView?.hide()

            updatePlayState()

            // When resumePayer is set and the engine is idle, this calls pauseOrStopAndNotify, the
            // same call onActionClick uses for the play button. In every other case it only
            // redraws the periods.
            val resumePayer = intent.getBooleanExtra("resumePayer", false)

            if (resumePayer && !SpeechEngineManager.playing) {
                SpeechEngineManager.pauseOrStopAndNotify()
            } else {
                refreshPeriods()
            }
        }
    }

    /**
     * -999 is never exhausted. Any value of 0 or less otherwise is, so 0 and -5 return true and 60
     * returns false.
     */
    private fun isTimeExhausted(): Boolean {
        val duration = CommonParamsUtil.listenerFreeDuration
        return duration.get() <= 0 && duration.get() != -999
    }

    /**
     * Each verified ad raises the completed count by one. Once the count reaches the number of
     * tasks, the duration becomes -999 and 999 is reported. Otherwise the task at index count-1
     * adds its duration. For example, with 3 tasks the first ad adds tasks[0] and the second adds
     * tasks[1], while the third jumps straight to -999 and never adds tasks[2]. With an empty task
     * list, the first ad already reaches -999.
     */
    private fun consumeUnlockTask() {
        val completeCount = CommonParamsUtil.listenerFreeCompleteCount
        completeCount.set(completeCount.get() + 1)

        val c = CommonParamsUtil.listenerFreeCompleteCount.get()
        val tasks = ModuleMediaConfigHelper.listenerFreeTasks

        if (c >= tasks.size) {
            CommonParamsUtil.listenerFreeDuration.set(-999)
            updateFreeTimeView(CommonParamsUtil.listenerFreeDuration.get())

            // Restarts the engine through pauseOrStopAndNotify when this screen had playback but
            // the engine stopped for the prompt.
            if (playing && !SpeechEngineManager.playing) {
                SpeechEngineManager.pauseOrStopAndNotify()
            }

            if (ListenerStatus.hasBook()) {
                ReportManager.recordYouthModelTime(ListenerStatus.book.bookId, 999, "audio")
            }

            return
        }

        val task = tasks.getOrNull(c - 1)

        if (task != null) {
            val duration = CommonParamsUtil.listenerFreeDuration
            duration.set(duration.get() + task.duration)

            updateFreeTimeView(CommonParamsUtil.listenerFreeDuration.get())

            if (playing && !SpeechEngineManager.playing) {
                SpeechEngineManager.pauseOrStopAndNotify()
            }

            if (ListenerStatus.hasBook()) {
                // The report is in minutes, so a task duration of 1800 reports 30.
                ReportManager.recordYouthModelTime(ListenerStatus.book.bookId, task.duration / 60, "audio")
            }
        }
    }

    /**
     * Refreshes the task status when the dialog is already on screen, and shows it otherwise. When
     * no dialog exists yet, showUnlock builds one.
     */
    private fun showUnlockDialog() {
        val dialog = unlockFragment

        if (dialog != null) {
            try {
                if (dialog.isAdded && dialog.isVisible && dialog.isResumed) {
                    dialog.refreshTaskStatus()
                } else {
                    dialog.showDialogSafely(supportFragmentManager, "ListenerUnlockDialogFragment")
                }
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
            }
        } else {
            showUnlock()
        }
    }

    /**
     * The play icon follows the engine's state, not the local playing flag.
     */
    private fun updatePlayState() {
        if (SpeechEngineManager.playing) {
            binding.action.setImageResource(R.drawable.oi)
        } else {
            binding.action.setImageResource(R.drawable.oh)
        }

        binding.chapterName.text = SpeechEngineManager.currentPeriodChapterName
    }

    /**
     * Starts the foreground service first. On API 26 and above it then loads the cover bitmap and
     * posts the notification only when the bitmap is non-null. runCatching covers only what
     * loadBitmap throws while it is called.
     */
    private fun createSpeechNotificationService() {
        val service = Intent(this, SpeechNotifyService::class.java)
        ContextCompat.startForegroundService(this, service)

        viewModel.viewModelScope.launch(Dispatchers.Main) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                async {
                    runCatching {
                        loadBitmap(
                            this@ListenerActivity,
                            ListenerStatus.book.cover,
                            72,
                            76,
                            4
                        ) { bitmap ->
                            if (bitmap != null) {
                                SpeechNotifyService.showNotification(
                                    this@ListenerActivity,
                                    bitmap
                                )
                            }
                        }
                    }.onFailure {
                        it.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Starts the splash screen only when this activity is the task root, so closing does not leave
     * an empty task. It finishes in both cases.
     */
    private fun exitToSplash() {
        if (isTaskRoot) {
            startActivity(Intent(this, SplashActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
            })
        }

        finish()
    }

    /**
     * Moves to the UI thread because the book detail is also passed in from onListenerReady. A
     * change of bookId dismisses and drops the catalog so that its next open is built with the new
     * detail.
     */
    private fun showBookDetail(detail: BookDetail?) {
        runOnUiThread {
            detail ?: return@runOnUiThread

            if (bookDetail?.bookId != detail.bookId) {
                dismissCatalog()
                catalogFragment = null
            }

            bookDetail = detail

            if (detail.cover.isNotEmpty()) {
                binding.cover.loadRoundImage(detail.cover, 6)
            }

            binding.bookName.text = detail.name

            inShelf = LocalDataRepository.hasBook(detail.bookId)
            updateShelfButton()

            // The shelf button can act only once a detail exists to pass to the view model.
            binding.insert.isClickable = true
            FloatWindowManager.onSpeechStatusChanged("Initial")
        }
    }

    /**
     * The engine receives the chapter's sequence minus one, so chapter sequence 5 is passed as 4.
     */
    private fun onChapterSelected(chapter: Chapter) {
        if (!isFinishing) {
            catalogFragment?.dismissSafely()
        }

        SpeechEngineManager.resetSequence(chapter.sequence - 1)
    }

    private fun dismissCatalog() {
        if (!isFinishing) {
            catalogFragment?.dismissSafely()
        }
    }

    /**
     * An empty engine list leaves the old periods in place. scrollToPlaying is called only when
     * the list is non-empty, so its own call back into refreshPeriods cannot loop. An open catalog
     * is refreshed only while it is actually shown.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun refreshPeriods() {
        binding.chapterName.text = SpeechEngineManager.currentPeriodChapterName

        val list = SpeechEngineManager.periods

        if (list.isNotEmpty()) {
            periodList.clear()
            periodList.addAll(list)
            periodAdapter.notifyDataSetChanged()
            scrollToPlaying()
        }

        catalogFragment?.let { dialog ->
            if (dialog.isAdded && dialog.isVisible && dialog.isResumed) {
                dialog.refreshCatalog()
            }
        }
    }

    /**
     * A value of 0 or more shows the time left and the videos remaining, tasks.size minus the
     * completed count, so 4 tasks with 1 done reads 3. The -999 branch reads the stored value
     * rather than i. Any other negative value leaves the views unchanged.
     */
    @SuppressLint("SetTextI18n")
    private fun updateFreeTimeView(i: Int) {
        when {
            i >= 0 -> {
                binding.freeTag.visibility = View.GONE
                binding.durationText.text = CommonMethodUtil.formatDuration(i)

                val size = ModuleMediaConfigHelper.listenerFreeTasks.size - CommonParamsUtil.listenerFreeCompleteCount.get()
                binding.unlockTips.text = "再看${size}个视频全天畅听"
                binding.unlockTips.visibility = View.VISIBLE

                unlockFragment?.let { dialog ->
                    if (dialog.isAdded && dialog.isVisible && dialog.isResumed) {
                        // The dialog's duration is refreshed only before the first task has been
                        // completed.
                        if (CommonParamsUtil.listenerFreeCompleteCount.get() == 0) {
                            dialog.refreshDuration()
                        }
                    }
                }
            }

            CommonParamsUtil.listenerFreeDuration.get() == -999 -> {
                binding.freeTag.visibility = View.VISIBLE
                binding.durationText.text = "全天免费畅听中"
                binding.unlockTips.visibility = View.GONE
            }
        }
    }

    /**
     * Picks one of four paths from the engine state: not requested yet, downloading, failed, or
     * ready. Only the ready path goes straight to retryLoad.
     */
    private fun loadSpeechData() {
        loadingView = LoadingStatusView(this@ListenerActivity, binding.loadingContainer, true)

        if (!SpeechEngineManager.loadRequested) {
            SpeechEngineManager.prepareResources(this@ListenerActivity) { message ->
                onSpeechDataStatus(message)
            }

            return
        }

        if (SpeechEngineManager.downloading) {
            loadingView?.showProgress(false)
            startDownload()

            return
        }

        if (SpeechEngineManager.downloadFailed) {
            loadingView?.showError()
            startDownload()

            return
        }

        loadingView?.showLoading(false)
        retryLoad()
    }

    /**
     * Any message other than these two is ignored.
     */
    private fun onSpeechDataStatus(message: String) {
        when (message) {
            "Completed" -> {
                loadingView?.showLoading(false)
                retryLoad()
            }

            "Downloading" -> {
                loadingView?.showProgress(false)
                startDownload()
            }
        }
    }

    private fun onAdLoadFailed(code: Int, message: String) {
        Logger.t(tag).e("混合类型广告请求失败: PositionId=" + ModuleMediaConfigHelper.mixedPositionId + ", Code=" + code + ", Message=" + message)
        ToastUtil.showToast("广告准备中，请稍后重试~")
    }

    /**
     * The dialog is reopened or refreshed one second later whether or not the reward was verified.
     */
    private fun onAdClosed(verify: Boolean, mediaExtra: YouthMediaExtra?) {
        Logger.t(tag).e("混合类型广告关闭: PositionId=" + ModuleMediaConfigHelper.mixedPositionId + ", Verify=" + verify + ", MediaExtra=" + mediaExtra)

        runOnMain {
            if (verify) {
                consumeUnlockTask()
            } else {
                ToastUtil.showRewardUnverified()
            }

            postDelayedRunnable(1000L) {
                showUnlockDialog()
            }
        }
    }

    /**
     * The view model returns whether the change succeeded, and inShelf flips only on success. The
     * button is redrawn in both cases.
     */
    private fun toggleBookshelf() {
        val result = if (inShelf) {
            viewModel.removeFromShelf(bookDetail)
        } else {
            viewModel.addToShelf(bookDetail)
        }

        if (result) {
            inShelf = !inShelf
        }

        updateShelfButton()
    }

    @SuppressLint("SetTextI18n")
    private fun updateSpeedText(speed: Double) {
        binding.speechTips.text = "语速${speed}X"
    }

    private fun dismissSpeed() {
        if (!isFinishing) {
            speedFragment?.dismissSafely()
        }
    }

    private fun dismissTiming() {
        if (!isFinishing) {
            timingFragment?.dismissSafely()
        }
    }

    /**
     * Destroys any earlier loader before creating a new one, so only one ad request is live at a
     * time.
     */
    private fun loadRewardAd() {
        readerMediaLoader?.destroy()
        readerMediaLoader = null

        readerMediaLoader = ReaderMediaLoaderHelper(false).apply {
            loadOrShowMedia(
                this@ListenerActivity,
                "audio_lock_ad",
                ModuleMediaConfigHelper.mixedPositionId,
                true,
                { code, message ->
                    onAdLoadFailed(code, message)
                },
                { verify, mediaExtra ->
                    onAdClosed(verify, mediaExtra)
                }
            )
        }
    }

    /**
     * After the dialog closes, an idle engine is restarted only when time remains, either -999 or
     * above 0. With 0 or less left, playback stays stopped.
     */
    private fun dismissUnlock() {
        if (!isFinishing) {
            unlockFragment?.dismissSafely()
        }

        if (!SpeechEngineManager.playing) {
            val duration = CommonParamsUtil.listenerFreeDuration

            if (duration.get() == -999 || duration.get() > 0) {
                SpeechEngineManager.pauseOrStopAndNotify()
            }
        }
    }

    private fun dismissVoice() {
        if (!isFinishing) {
            voiceFragment?.dismissSafely()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun updateRecommend(response: BookCityListItem) {
        recommendBooks.clear()

        val books = response.books
        if (books != null) {
            recommendBooks.addAll(books)
        }

        recommendAdapter.notifyDataSetChanged()
    }

    /**
     * A current index of -1 is treated as 0, and any index outside the list is skipped. The layout
     * scrolls at once, while the adapter's window is updated 60 ms later.
     */
    private fun scrollToPlaying() {
        try {
            var currentIndex = SpeechEngineManager.currentIndex

            if (currentIndex == -1) {
                currentIndex = 0
            }

            if (periodList.isEmpty()) {
                refreshPeriods()
            }

            if (currentIndex >= 0 && currentIndex < periodList.size) {
                postDelayedRunnable(60L) {
                    periodAdapter.updateScrollWindow(currentIndex)
                }

                periodLayoutManager.scrollToPosition(currentIndex)
            }
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
    }

    /**
     * showCoinReward paused the engine, so closing the dialog restarts it when the screen has
     * playback.
     */
    private fun dismissCoinReward() {
        if (!isFinishing) {
            coinRewardFragment?.dismissSafely()
        }

        if (playing && !SpeechEngineManager.playing) {
            SpeechEngineManager.pauseOrStopAndNotify()
        }
    }

    /**
     * Initializes the engine before onListenerReady so that the data request has an engine to work
     * with.
     */
    private fun retryLoad() {
        SpeechEngineManager.initEngineIfNeeded()
        onListenerReady()
    }

    /**
     * Replaces any earlier progress callback. onDestroy clears it.
     */
    private fun startDownload() {
        SpeechEngineManager.setProgressCallback { progress ->
            onDownloadProgress(progress)
        }
    }

    /**
     * -1 means the download failed, and 100 means it is complete. Any other value is a percentage.
     * The work switches to the main thread because this callback may arrive on another thread.
     */
    private fun onDownloadProgress(progress: Int) {
        runOnUiThread {
            if (progress == -1) {
                loadingView?.showError()
                return@runOnUiThread
            }

            if (progress != 100) {
                loadingView?.setProgress(progress)
                return@runOnUiThread
            }

            // At 100 the loading spinner returns, and retryLoad then runs onListenerReady.
            loadingView?.showLoading(false)

            retryLoad()
        }
    }

    /**
     * The engine holds a single event callback, so registering here replaces any earlier one until
     * onDestroy clears it.
     */
    @SuppressLint("SetTextI18n")
    private fun registerSpeechListener() {
        SpeechEngineManager.setEventCallback { type, params ->
            onSpeechEvent(type, params)
        }
    }

    private fun onSpeechEvent(type: Int, params: HashMap<String, Any>?) {
        runOnUiThread {
            handleSpeechEvent(type, params)
        }
    }

    // Event codes are the ones sent by SpeechEngineManager.
    @SuppressLint("SetTextI18n")
    private fun handleSpeechEvent(type: Int, params: HashMap<String, Any>?) {
        when (type) {
            // Applies a speech data result that arrived before synthesis began, and starts the
            // notification service once.
            96 -> {
                if (pendingResume) {
                    pendingResume = false

                    if (hasSpeechData) {
                        playing = true
                        loadingView?.hide()
                    } else {
                        loadingView?.showError()
                    }

                    createSpeechNotificationService()
                }
            }

            // A missing or wrongly typed chapterName or progress falls back to an empty string or
            // 0F. The icon switches to the one updatePlayState uses while playing.
            128, 132 -> {
                binding.chapterName.text = params?.get("chapterName") as? String ?: ""

                val progress = params?.get("progress") as? Float ?: 0F
                binding.playProgress.setProgress(progress)

                binding.action.setImageResource(R.drawable.oi)
                scrollToPlaying()
            }

            129 -> {
                val progress = params?.get("progress") as? Float ?: 0F
                binding.playProgress.setProgress(progress)
            }

            // These codes switch the icon to the one updatePlayState uses while the engine is
            // idle.
            130, 131, 133 -> {
                binding.action.setImageResource(R.drawable.oh)
            }

            144 -> {
                refreshPeriods()
            }

            145 -> {
                // speedRatio is in hundredths, so 150 shows "1.5X" and a missing value shows
                // "0.0X".
                val speed = params?.get("speedRatio") as? Int ?: 0
                binding.speechTips.text = "语速${speed / 100F}X"
            }

            // Until the unlock prompt has first been shown, it opens while the screen is resumed
            // and fewer than 30 whole minutes remain, so 1799 seconds gives 29 and prompts. After
            // the first showing, it opens only once time is exhausted.
            146 -> {
                updateFreeTimeView(CommonParamsUtil.listenerFreeDuration.get())

                if (!unlockShown) {
                    val minutes = CommonParamsUtil.listenerFreeDuration.get() / 60

                    if (resumed && minutes < 30) {
                        rewardPending = true
                        showUnlock()
                    }
                } else if (isTimeExhausted()) {
                    rewardPending = true
                    showUnlock()
                }
            }

            147 -> {
                // rewardPending is set even when the bean is missing, so later 147 events are
                // ignored as well.
                if (!rewardPending) {
                    rewardPending = true

                    val rewardBean = params?.get("rewardBean") as? DoubleRewardBean

                    if (rewardBean != null) {
                        showCoinReward(rewardBean)
                    }
                }
            }
        }
    }

    /**
     * Reached through the SINGLE_TOP and CLEAR_TOP start. It sets the immersive flags again,
     * reloads the detail and recommendations for the book in the new intent, and scrolls back to
     * the top.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility = BaseActivity.immersiveUiFlags()

        handleIntent(intent)

        viewModel.loadBookDetail(ListenerStatus.book.bookId)
        viewModel.loadBookCity(ListenerStatus.book.bookId)

        binding.scrollView.smoothScrollTo(0, 0)
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    /**
     * Pulls the chapter name, progress and free time from the singletons, because events that fire
     * while the screen is paused still update its views.
     */
    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()

        resumed = true

        binding.chapterName.text = SpeechEngineManager.currentPeriodChapterName
        binding.playProgress.setProgress(SpeechEngineManager.getProgress())

        updateFreeTimeView(CommonParamsUtil.listenerFreeDuration.get())

        if (SpeechEngineManager.playing) {
            scrollToPlaying()
        }
    }

    /**
     * Clears both engine callbacks so the engine no longer calls back into this destroyed
     * activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        SpeechEngineManager.setEventCallback(null)
        SpeechEngineManager.setProgressCallback(null)
    }

    private fun updateShelfButton() {
        if (inShelf) {
            binding.insertIcon.setImageResource(R.drawable.oe)
            binding.insertText.text = "已加入"
        } else {
            binding.insertIcon.setImageResource(R.drawable.oc)
            binding.insertText.text = "加书架"
        }
    }

    private fun onCloseClick() {
        exitToSplash()
    }

    /**
     * Does nothing until speech data is ready, even when the button is already clickable.
     */
    private fun onInsertClick() {
        if (playing) {
            toggleBookshelf()
        }
    }

    /**
     * VIP users and -999 have nothing to unlock. Everyone else goes straight to the reward ad
     * without the unlock dialog.
     */
    private fun onDurationClick() {
        if (AccountViewModel.isVip()) {
            return
        }

        if (CommonParamsUtil.listenerFreeDuration.get() == -999) {
            return
        }

        loadRewardAd()
    }

    private fun onDetailClick() {
        if (bookDetail != null) {
            CoverActivity.startActivity(this@ListenerActivity, bookDetail!!.bookId)
        }
    }

    private fun onVoiceClick() {
        showVoice()
    }

    private fun onVoiceTipsClick() {
        showVoice()
    }

    private fun onSpeechClick() {
        showSpeed()
    }

    private fun onSpeechTipsClick() {
        showSpeed()
    }

    private fun onTimingClick() {
        showTiming()
    }

    private fun onTimingTipsClick() {
        showTiming()
    }

    /**
     * Once time is exhausted, the unlock prompt replaces the engine call. The next, previous and
     * paragraph buttons below follow the same rule.
     */
    private fun onActionClick() {
        if (isTimeExhausted()) {
            showUnlock()
        } else {
            SpeechEngineManager.pauseOrStopAndNotify()
        }
    }

    private fun onCatalogClick() {
        if (playing) {
            showCatalog()
        }
    }

    private fun onCatalogTipsClick() {
        if (playing) {
            showCatalog()
        }
    }

    private fun onNextClick() {
        if (isTimeExhausted()) {
            showUnlock()
        } else {
            SpeechEngineManager.playAdjacentChapter(true)
        }
    }

    private fun onPreviousClick() {
        if (isTimeExhausted()) {
            showUnlock()
        } else {
            SpeechEngineManager.playAdjacentChapter(false)
        }
    }

    private fun onNextTimeClick() {
        if (isTimeExhausted()) {
            showUnlock()
        } else {
            SpeechEngineManager.switchParagraph(true)
        }
    }

    private fun onPreviousTimeClick() {
        if (isTimeExhausted()) {
            showUnlock()
        } else {
            SpeechEngineManager.switchParagraph(false)
        }
    }

    /**
     * Opens the reader at the current listening position: the group becomes the sequence and the
     * offset is kept.
     */
    private fun onVoiceContainerClick() {
        if (bookDetail != null) {
            val book = bookDetail!!.transform()
            book.sequence = ListenerStatus.position.group
            book.offset = ListenerStatus.position.offset

            ReaderActivity.startActivity(this@ListenerActivity, book)
        }
    }

    /**
     * Action types other than these two are ignored.
     */
    private fun onCatalogAction(type: String, chapter: Chapter?) {
        when (type) {
            "Close" -> {
                dismissCatalog()
            }

            "Chapter" -> {
                if (chapter != null) {
                    onChapterSelected(chapter)
                }
            }
        }
    }

    /**
     * Only the "Reward" action claims the reward. The rewardBean used here is the one captured
     * when the dialog was first created.
     */
    private fun onCoinRewardAction(rewardBean: DoubleRewardBean, action: String, extra: YouthMediaExtra?) {
        if (action == "Reward") {
            viewModel.requestReward(rewardBean.rewardAction, extra) {
                onRewardResult(it)
            }
        }
    }

    private fun onRewardResult(response: CommonReward?) {
        if (response != null) {
            dismissCoinReward()
            // A score that is missing or not a number shows as 0.
            ToastUtil.showScoreToast("恭喜获得", response.score?.toIntOrNull() ?: 0)
        } else {
            ToastUtil.showToast("奖励领取失败，请稍后重试～")
        }
    }

    private fun onSpeedAction(type: String, speed: Double?) {
        when (type) {
            "Close" -> {
                dismissSpeed()
            }

            "Speed" -> {
                if (speed != null) {
                    updateSpeedText(speed)
                }
            }
        }
    }

    private fun onTimingAction(type: String) {
        when (type) {
            "Close" -> {
                dismissTiming()
            }
        }
    }

    /**
     * "Reward" closes the dialog before loading the ad, so dismissUnlock may resume playback first
     * when time remains. "Unlock" only redraws the free time.
     */
    private fun onUnlockAction(type: String) {
        when (type) {
            "Reward" -> {
                dismissUnlock()
                loadRewardAd()
            }

            "Unlock" -> {
                updateFreeTimeView(CommonParamsUtil.listenerFreeDuration.get())
            }

            "Vip" -> {
                VipCenterActivity.startActivity(this)
                dismissUnlock()
            }

            "Close" -> {
                dismissUnlock()
            }
        }
    }

    private fun onVoiceAction(type: String) {
        when (type) {
            "Close" -> {
                dismissVoice()
            }

            "Voice" -> {
                binding.voiceTips.text = SpeechEngineManager.voiceName
            }
        }
    }

    /**
     * unlockShown is set before the empty task check, so event 146 switches to the exhausted-only
     * rule even when no dialog can be shown. The engine is paused only while this screen plays,
     * time is exhausted, the engine plays and customText is empty.
     */
    @SuppressLint("SetTextI18n")
    private fun showUnlock() {
        if (isFinishing) {
            return
        }

        unlockShown = true

        if (ModuleMediaConfigHelper.listenerFreeTasks.isEmpty()) {
            return
        }

        if (playing) {
            val duration = CommonParamsUtil.listenerFreeDuration
            val canPause = duration.get() <= 0 && duration.get() != -999

            if (canPause && SpeechEngineManager.playing) {
                if (SpeechEngineManager.customText.isEmpty()) {
                    SpeechEngineManager.pauseOrStopAndNotify()
                }
            }
        }

        if (unlockFragment == null) {
            unlockFragment = ListenerUnlockDialogFragment().apply {
                callback = { type ->
                    onUnlockAction(type)
                }
            }
        }

        unlockFragment?.showDialogSafely(supportFragmentManager, "ListenerUnlockDialogFragment")
    }

    @SuppressLint("SetTextI18n")
    private fun showVoice() {
        if (isFinishing) {
            return
        }

        if (voiceFragment == null) {
            voiceFragment = ListenerVoiceDialogFragment().apply {
                setCallback { action ->
                    onVoiceAction(action)
                }
            }
        }

        voiceFragment?.showDialogSafely(supportFragmentManager, "ListenerVoiceDialogFragment")
    }

    /**
     * The pause call depends only on the local playing flag. dismissCoinReward restarts playback
     * when the dialog closes.
     */
    @SuppressLint("SetTextI18n")
    private fun showCoinReward(rewardBean: DoubleRewardBean) {
        if (isFinishing) {
            return
        }

        if (playing) {
            SpeechEngineManager.pauseOrStopAndNotify()
        }

        if (coinRewardFragment == null) {
            coinRewardFragment = CoinDoubleRewardDialogFragment().apply {
                setCallback { type, extra ->
                    onCoinRewardAction(rewardBean, type, extra)
                }
            }
        }

        coinRewardFragment?.setRewardBean(rewardBean)
        coinRewardFragment?.showDialogSafely(supportFragmentManager, "CoinDoubleRewardDialogFragment")
    }

    /**
     * The timing dialog reports only "Close" back to this screen.
     */
    @SuppressLint("SetTextI18n")
    private fun showTiming() {
        if (isFinishing) {
            return
        }

        if (timingFragment == null) {
            timingFragment = ListenerTimingDialogFragment().apply {
                setCallback { action ->
                    onTimingAction(action)
                }
            }
        }

        timingFragment?.showDialogSafely(supportFragmentManager, "ListenerTimingDialogFragment")
    }

    /**
     * The speed label is updated from the dialog's "Speed" action, and event 145 updates it too.
     */
    @SuppressLint("SetTextI18n")
    private fun showSpeed() {
        if (isFinishing) {
            return
        }

        if (speedFragment == null) {
            speedFragment = ListenerSpeedDialogFragment().apply {
                setCallback { action, speed ->
                    onSpeedAction(action, speed)
                }
            }
        }

        speedFragment?.showDialogSafely(supportFragmentManager, "ListenerSpeedDialogFragment")
    }

    /**
     * Nothing opens until a book detail exists.
     */
    private fun showCatalog() {
        if (isFinishing) {
            return
        }

        val detail = bookDetail

        if (detail != null) {
            // The catalog is created once per book detail. On later opens only the
            // current group is updated.
            if (catalogFragment == null) {
                catalogFragment = CatalogDialogFragment().apply {
                    setSource("Listener")
                    setBookDetail(detail)
                    setCallback { type, chapter ->
                        onCatalogAction(type, chapter)
                    }
                }
            }

            catalogFragment?.setGroup(ListenerStatus.position.group)
            catalogFragment?.showDialogSafely(supportFragmentManager, "CatalogDialogFragment")
        }
    }

}
