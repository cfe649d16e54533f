/*
 * Base reader screen that puts the book into the shared ReaderStatus, saves reading progress on
 * pause and counts reading time toward a read task. While the activity is resumed, a
 * java.util.Timer ticks once a second on its own background thread. Each tick adds to a stored
 * progress count, and when the count reaches the view model's target it asks the view model for a
 * report. onResume starts the timer and shows the reward float window; onPause and onDestroy stop
 * it. Subclasses react through the open hooks, and the hooks called from ticks run on the timer
 * thread.
 */
package com.torbebex.reader.module.reader

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.torbebex.basic.BasicVariable
import com.torbebex.basic.bean.Book
import com.torbebex.basic.bean.reader.Position
import com.torbebex.basic.utils.params.CommonParamsUtil
import com.torbebex.basic.utils.params.ReaderParamsUtil
import com.torbebex.reader.module.reader.child.CatalogMarkFragment
import com.torbebex.reader.reader.ReaderConstants
import com.torbebex.reader.reader.ReaderDataManager
import com.torbebex.reader.reader.ReaderSetting
import com.torbebex.reader.reader.ReaderStatus
import com.torbebex.reader.viewModel.ReaderViewModel
import com.calmeno.novel.task.reward.FloatWindowManager
import com.calmeno.novel.task.reward.impl.RewardScene
import com.mitabex.basic.db.repository.LocalDataRepository
import com.mitabex.basic.model.ReadTaskReport
import com.renrezo.base.BaseActivity
import net.ralterio.kit.model.AccountViewModel
import java.util.Timer
import java.util.TimerTask

open class BasicReaderActivity : BaseActivity() {

    var taskRunnable = Runnable { showRewardWindow(this) }
    private var timer: Timer? = null
    private var timerTask: TimerTask? = null
    private var inReadWindow = true
    private var reportPending = false
    var catalogMarkFragment: CatalogMarkFragment? = null
    /**
     * A reward scene is offered only when rewards are enabled, the user is eligible for new tasks,
     * is not VIP and teen mode status is 0; otherwise the float window gets null.
     */
    val rewardScene: RewardScene? get() = if (rewardEnabled && newTaskEligible && !AccountViewModel.isVip() && CommonParamsUtil.teenModeStatus.get() == 0) RewardScene.NewTaskScene.getInstance() else null
    val viewModel by lazy { createViewModel(this) }

    private var chapterLimited = false
    private var resumed = false
    private var pauseTime = 0L

    var resumeCount = 0
    private var taskProgress = 0
    var lastReadTime: Long = 0
    var rewardEnabled = true
    var newTaskEligible = false
    var taskReady = false

    // Called before the reader state is reset for a new intent
    protected open fun onReaderReset(fromLogin: Boolean) {}

    open fun handleRequestReaderData(force: Boolean = false) {}

    protected open fun onTaskCountChanged(count: Int) {}

    protected open fun onReadingIdle() {}

    /**
     * While BasicVariable.showAd is set, neither the timer nor the reward window is started.
     */
    private fun startReaderTask() {
        if (BasicVariable.showAd) return

        // The timer is created only when none is running, so repeated resumes do not stack timers.
        if (!isTimerRunning()) {
            handleReaderTaskStart { onTimerTick(this) }
        }
        taskRunnable.run()
    }

    // Counts one tick while the user read recently; reports the task once the target is reached
    private fun onReadingTick() {
        if (BasicVariable.showAd) return
        if (reportPending) return

        // The user counts as reading only if lastReadTime is within the interval. With a 30 second
        // interval, a read 20000 ms ago counts and one 40000 ms ago does not.
        inReadWindow = System.currentTimeMillis() - lastReadTime < viewModel.getReadIntervalSeconds() * 1000L
        if (resumed && inReadWindow) {
            val progress = CommonParamsUtil.readerTaskStorageProgress.get() + 1
            CommonParamsUtil.readerTaskStorageProgress.set(progress)

            onTaskCountChanged(progress)
            if (progress >= viewModel.getReadTaskTarget()) {
                // Counting stops until onTaskReportReceived clears reportPending, so the
                // report is not requested again on every tick.
                inReadWindow = false
                reportPending = true
                viewModel.reportReadTask { onTaskReportReceived(this, it) }
            } else if (CommonParamsUtil.readerFloatWindowCloseCount.get() <= 0) {
                onReadingIdle()
            }
        }
    }

    protected open fun onTaskReport(result: ReadTaskReport) {}

    private fun syncOrientation() {
        when {
            // Setting 1 asks for portrait and turns page turning off, and setting 2 asks for
            // landscape and turns it on. Other values, or an orientation that already matches,
            // change nothing.
            ReaderParamsUtil.readerScreenOrientation.get() == 1 && resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT -> {
                ReaderSetting.pageTurnEnabled = false
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
            ReaderParamsUtil.readerScreenOrientation.get() == 2 && resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE -> {
                ReaderSetting.pageTurnEnabled = true
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
        }
    }

    @Suppress("DEPRECATION")
    protected fun updateScreenMetrics() {
        // getRealSize gives the full display size, system bars included. Without a WindowManager
        // the point stays at 0,0.
        val defaultDisplay = windowManager?.defaultDisplay
        val point = Point()
        defaultDisplay?.getRealSize(point)

        val displayMetrics = resources.displayMetrics
        ReaderConstants.paddingMode = point.x
        ReaderConstants.pageOrientation = point.y
        ReaderConstants.contentHeight = displayMetrics.density
        ReaderConstants.baseTextSize = displayMetrics.scaledDensity
    }

    private fun isTimerRunning(): Boolean {
        return timerTask != null && timer != null
    }

    /**
     * Any running timer is stopped first. A cancelled Timer cannot schedule again, so a new one is
     * always made. Delay 0 with period 1000 makes the first tick immediate.
     */
    private fun handleReaderTaskStart(function: () -> Unit) {
        stopTimer()
        timer = Timer()
        val task = object : TimerTask() {
            override fun run() = function()
        }
        timerTask = task
        timer?.schedule(task, 0, 1000)
    }

    private fun stopTimer() {
        timerTask?.cancel()
        timer?.cancel()
        timer?.purge()
        // Clearing both references makes isTimerRunning false, so the next resume builds a new
        // timer.
        timerTask = null
        timer = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // taskProgress holds the number of ticks counted while resumed, roughly seconds of
        // reading.
        viewModel.saveReadDuration(taskProgress)
        stopTimer()
    }

    override fun onPause() {
        super.onPause()
        resumed = false
        // Stores how long it had been since the last update. onResume subtracts it from the
        // current time, so the paused span is left out. Example: 10 s after the update at pause,
        // resumed later, lastUpdateTime becomes 10 s before the resume.
        pauseTime = System.currentTimeMillis() - ReaderStatus.lastUpdateTime

        if (ReaderStatus.hasBook && ReaderStatus.book.bookId.isNotEmpty()) {
            // Shelf progress is updated only for books kept locally; the read record is saved for
            // any book with a non-empty id.
            if (LocalDataRepository.hasBook(ReaderStatus.book.bookId)) {
                viewModel.updateShelfProgress(ReaderStatus.book.bookId, ReaderStatus.position.group, ReaderStatus.position.offset)
            }
            viewModel.saveReadRecord(ReaderStatus.book, ReaderStatus.position.group, ReaderStatus.position.offset)
        }
        // Shared reader state is cleared only when the activity is really finishing, not on an
        // ordinary pause.
        if (isFinishing) {
            ReaderStatus.position = Position("")
            ReaderStatus.chapterLoading = false
            ReaderStatus.reset()
            ReaderDataManager.clearCache()
            BasicVariable.eventHandler = null
        }
        stopTimer()
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        ReaderStatus.lastUpdateTime = System.currentTimeMillis() - pauseTime
        startReaderTask()
        resumeCount = 0
    }

    /**
     * Unlike the listener version, any book in the Bundle replaces ReaderStatus.book, with no
     * same-book check. Only bookId, catalogId and chapterCount come from the stored copy. A
     * "sequence" extra overrides the sequence, and the position starts at that sequence and the
     * book's offset.
     */
    protected fun restoreBook(savedInstanceState: Bundle?) {
        savedInstanceState ?: return
        try {
            val bookBundle = if (Build.VERSION.SDK_INT >= 33) {
                savedInstanceState.getSerializable("book", Book::class.java) ?: return
            } else {
                (savedInstanceState.getSerializable("book") as Book?) ?: return
            }
            ReaderStatus.book = bookBundle

            var localBook: Book? = LocalDataRepository.getBook(ReaderStatus.book.bookId)
            localBook?.let {
                ReaderStatus.book.bookId = localBook.bookId
                ReaderStatus.book.catalogId = localBook.catalogId
                ReaderStatus.book.chapterCount = localBook.chapterCount
            }

            val sequence = savedInstanceState.getInt("sequence", ReaderStatus.book.sequence)
            ReaderStatus.book.sequence = sequence
            ReaderStatus.position.group = ReaderStatus.book.sequence
            ReaderStatus.position.offset = ReaderStatus.book.offset
        } catch (ex: Throwable) {
            ex.printStackTrace()
        }
    }

    /**
     * A non-null argument wins. Otherwise the activity's own intent extras are used, so
     * handleIntent with extras-less intents falls back to the launching intent.
     */
    protected fun restoreBookState(savedInstanceState: Bundle?) {
        val intentBundle = intent?.extras
        if (savedInstanceState != null) {
            restoreBook(savedInstanceState)
        } else {
            restoreBook(intentBundle)
        }
    }

    protected fun handleIntent(intent: Intent) {
        // The order holds: the subclass reset and the orientation request happen before the book
        // is restored, the status is reset and the cache is cleared, and only then is data
        // requested.
        onReaderReset(false)
        syncOrientation()
        restoreBookState(intent.extras)
        ReaderStatus.reset()
        ReaderDataManager.clearCache()
        handleRequestReaderData()
    }

    /**
     * Same rule as the listener's clampSequence: the stored copy replaces the book, but a
     * differing in-memory sequence and offset are kept, and the sequence is clamped to -1 or, when
     * chapterLimited is set, to chapterCount - 1.
     */
    fun clampSequence() {
        kotlin.runCatching {
            if (ReaderStatus.hasBook) {
                var localBook = LocalDataRepository.getBook(ReaderStatus.book.bookId)
                if (localBook != null) {
                    val offset = ReaderStatus.book.offset
                    val sequence = ReaderStatus.book.sequence
                    ReaderStatus.book = localBook
                    if (sequence != ReaderStatus.book.sequence) {
                        ReaderStatus.book.sequence = sequence
                        ReaderStatus.book.offset = offset
                    }
                }

                if (ReaderStatus.book.sequence < -1) {
                    ReaderStatus.book.sequence = -1
                } else if (chapterLimited && (ReaderStatus.book.sequence + 1) > ReaderStatus.book.chapterCount) {
                    ReaderStatus.book.sequence = ReaderStatus.book.chapterCount - 1
                }
            }
        }.onFailure {
            it.printStackTrace()
        }
    }

    private companion object {
        private fun createViewModel(activity: BasicReaderActivity): ReaderViewModel {
            return ViewModelProvider(activity)[ReaderViewModel::class.java]
        }

        private fun showRewardWindow(activity: BasicReaderActivity) {
            FloatWindowManager.showFloatWindows(activity, activity.rewardScene)
        }

        /**
         * Runs on the Timer thread; ticks while paused are ignored.
         */
        private fun onTimerTick(activity: BasicReaderActivity) {
            if (activity.resumed) {
                activity.taskProgress++
                activity.onReadingTick()
            }
        }
        private fun onTaskReportReceived(activity: BasicReaderActivity, result: ReadTaskReport?) {
            // Whatever the result, counting is unblocked for the next tick.
            activity.inReadWindow = true
            activity.reportPending = false
            // A null result keeps the stored progress. Since reportPending is cleared, counting
            // resumes on the next tick.
            if (result != null) {
                CommonParamsUtil.readerTaskStorageProgress.set(0)
                // Hooks are notified only while taskReady is false; the read task is refreshed in
                // that case or when readerFloatWindowCloseCount is 0 or less.
                if (!activity.taskReady) {
                    activity.onTaskCountChanged(0)
                    activity.onTaskReport(result)
                }
                if (!activity.taskReady || CommonParamsUtil.readerFloatWindowCloseCount.get() <= 0) {
                    activity.viewModel.refreshReadTask()
                }
            }
        }
    }

}
