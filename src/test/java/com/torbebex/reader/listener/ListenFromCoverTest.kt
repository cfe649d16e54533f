/*
 * Drives listening under Robolectric the way a user starts it: each test builds CoverActivity for
 * a book id, taps its listen button, and builds the ListenerActivity from the intent the cover
 * started. It then waits until SpeechEngineManager reports playing and the passage list has rows.
 * Setup starts a BookServer, stores its URL as the speech resource host, and writes two 16-byte
 * files under the engine pack names into the speech directory. SpeechEngineManager is a
 * process-wide object that every test shares, so tearDown pauses it and clears its custom text
 * before stopping the server. Time moves either by real-time polling (waitFor) or by jumping the
 * looper clock (idleFor).
 */
package com.torbebex.reader.listener

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import bookserver.BookServer
import com.mitabex.basic.util.ReplaceConstants
import com.mitabex.basic.util.sp.PreferencesUtil
import com.talrovan.reader.R
import com.torbebex.basic.utils.params.CommonParamsUtil
import com.torbebex.reader.Screens
import com.torbebex.reader.module.home.settleUntil
import com.torbebex.reader.manager.speech.SpeechEngineManager
import com.torbebex.reader.module.cover.CoverActivity
import com.torbebex.reader.module.listener.ListenerActivity
import com.torbebex.reader.service.SpeechDownloadService
import com.torbebex.reader.startBookServerForApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * Listening as a user starts it: a book's cover → "听书" → the listening screen, whose engine (the
 * speech-engine stand-in) reads the chapter's passages from the book server stand-in. The device
 * already holds the two base engine packs (the app accepts downloads of them only with the vendor's
 * MD5 digests, which the stand-in server cannot give).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ListenFromCoverTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: BookServer

    @Before
    fun setUp() {
        server = startBookServerForApp()
        // Voice downloads in these tests are requested from the host in this preference, so it
        // must name this test's server before any screen opens.
        PreferencesUtil.putString2("speech_resource_host", server.baseUrl())
        val directory = File(ReplaceConstants.getInstance().speechDirectory).apply { mkdirs() }
        // writeBytes replaces any file left by an earlier test, so both names are present with the
        // same 16 bytes at the start of every test.
        listOf("aispeech_tts_zh-cn.zip", "aispeech_tts_BV102_24k_streaming.zip").forEach { File(directory, it).writeBytes(ByteArray(16)) }
        // Today's listening already unlocked (as after the unlock videos); the quota's own test sets it.
        CommonParamsUtil.listenerFreeDuration.set(-999)
    }

    @After
    fun tearDown() {
        // The engine lives as long as the app's process (the tests share it): stop the reading.
        if (SpeechEngineManager.playing) SpeechEngineManager.pauseSynthesis()
        SpeechEngineManager.customText = ""
        server.stop()
    }

    /**
     * Polls in real time rather than advancing the looper clock, because server replies arrive on
     * other threads. Each pass runs the main-looper tasks that are due, then sleeps 10 ms. The
     * test fails with the given description after 20 seconds. A condition that is already true
     * returns without idling at all.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            assertTrue("waited for $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * Unlike waitFor, this advances Robolectric's main-looper clock by the given seconds and runs
     * every task due in that span at once, so minutes of timer or passage playback pass instantly.
     */
    private fun idleFor(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /**
     * Throws a NullPointerException if the id is absent from the activity's view tree, instead of
     * returning empty text.
     */
    private fun text(activity: ListenerActivity, id: Int) = activity.findViewById<TextView>(id)!!.text.toString()

    /** A book's cover → its "听书" button → the listening screen, playing. */
    private fun listenFromCover(bookId: String): ListenerActivity {
        // The book id travels in the "book_id" extra. setup() carries the activity through create,
        // start and resume before the cover is read.
        val cover = Robolectric.buildActivity(CoverActivity::class.java, Intent(app, CoverActivity::class.java).putExtra("book_id", bookId)).setup().get()
        // A non-empty name shows that the cover has its book before the listen button is pressed.
        waitFor("the cover's book") { cover.binding.name.text.isNotEmpty() }
        cover.binding.actionListener.performClick()
        // Robolectric records the started intent instead of launching it. It is built into a real
        // activity just below, so its extras reach ListenerActivity unchanged.
        val started = shadowOf(cover).nextStartedActivity
        assertEquals(ListenerActivity::class.java.name, started.component?.className)
        val listener = Robolectric.buildActivity(ListenerActivity::class.java, started).setup().get()
        // Both conditions must hold, so callers always receive a screen that is reading and
        // already shows at least one passage row.
        waitFor("the first passages") { SpeechEngineManager.playing && listener.findViewById<RecyclerView>(R.id.periods)!!.adapter!!.itemCount > 0 }
        return listener
    }

    /**
     * Returns the adapter position of the first laid-out row whose passage text is selected, or -1
     * when there is none. Rows exist only after a layout pass, so the list is measured and laid
     * out at 1080 by 1200 pixels on each call. Rows outside that area are never checked.
     */
    private fun highlightedRow(activity: ListenerActivity): Int {
        val periods = activity.findViewById<RecyclerView>(R.id.periods)!!
        periods.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY))
        periods.layout(0, 0, 1080, 1200)
        for (i in 0 until periods.childCount) {
            val row = periods.getChildAt(i)
            if (row.findViewById<TextView>(R.id.period_text)?.isSelected == true) return periods.getChildAdapterPosition(row)
        }
        return -1
    }

    @Test
    fun listeningStartsFromTheCoverAndThePassagesAdvanceHighlighted() {
        val listener = listenFromCover("1001")
        idleFor(1)
        assertTrue(text(listener, R.id.chapter_name).isNotEmpty())
        // The highlight follows the passage that sounds (at a passage's change, a moment later).
        assertTrue(settleUntil { SpeechEngineManager.currentIndex == highlightedRow(listener) })
        Screens.screenshot(listener, "listener")

        // The index must strictly grow over 30 seconds of looper time, so at least one passage
        // change has to be scheduled within that span.
        val before = SpeechEngineManager.currentIndex
        idleFor(30)
        assertTrue(SpeechEngineManager.currentIndex > before)
        assertTrue(settleUntil { SpeechEngineManager.currentIndex == highlightedRow(listener) })
    }

    @Test
    fun pausePlayAndNextPreviousChapter() {
        val listener = listenFromCover("1002")
        val firstChapter = text(listener, R.id.chapter_name)

        // The same action view toggles: this click pauses, and the later click on it resumes.
        listener.findViewById<View>(R.id.action)!!.performClick()
        idleFor(1)
        assertFalse(SpeechEngineManager.playing)
        val pausedAt = SpeechEngineManager.currentIndex
        idleFor(30)
        // Thirty seconds of looper time while paused must leave currentIndex exactly where it
        // stopped.
        assertEquals(pausedAt, SpeechEngineManager.currentIndex)
        listener.findViewById<View>(R.id.action)!!.performClick()
        idleFor(1)
        assertTrue(SpeechEngineManager.playing)

        // Next followed by previous must bring back the first chapter's name, and playing must
        // stay on through both switches.
        listener.findViewById<View>(R.id.next)!!.performClick()
        waitFor("the next chapter") { text(listener, R.id.chapter_name).let { it.isNotEmpty() && it != firstChapter } }
        listener.findViewById<View>(R.id.previous)!!.performClick()
        waitFor("the previous chapter") { text(listener, R.id.chapter_name) == firstChapter }
        assertTrue(SpeechEngineManager.playing)
    }

    @Test
    fun aPausePressedAsTheNextChapterBeginsHolds() {
        val listener = listenFromCover("1001")
        // Chapter 1's last passage ends: the user pauses while 第二章 is fetched (or, when it is at hand, before it sounds).
        val end = System.currentTimeMillis() + 20_000
        // Records whether the previous step saw the last passage still unfinished. This lets the
        // loop tell a chapter that just ended from one that was already finished.
        var lastSounding = false
        while (true) {
            val last = SpeechEngineManager.currentIndex >= SpeechEngineManager.periods.size - 1
            val finished = SpeechEngineManager.playStatus == SpeechEngineManager.PLAY_FINISHED
            // Breaks out in either of two cases. One is a finished state that follows a step in
            // which the last passage was still sounding. The other is a finished state in which
            // the passages already belong to "第二章 试炼".
            if (finished && (lastSounding && last || SpeechEngineManager.periods.firstOrNull()?.chapterName == "第二章 试炼")) break
            lastSounding = last && !finished
            assertTrue("waited for the end of the chapter", System.currentTimeMillis() < end)
            // runOneTask steps a single task at a time, so the pause lands in that narrow window
            // instead of after the chapter change has run on.
            shadowOf(Looper.getMainLooper()).runOneTask()
        }
        // The pause is pressed in that window. Waiting for chapter two's passages shows the fetch
        // still completes, and the 10 idle seconds that follow show it does not start sounding.
        listener.findViewById<View>(R.id.action)!!.performClick()
        waitFor("the next chapter's passages") { SpeechEngineManager.periods.firstOrNull()?.chapterName == "第二章 试炼" }
        idleFor(10)
        assertFalse(SpeechEngineManager.playing)
        Screens.screenshot(listener, "listener-paused")
        listener.findViewById<View>(R.id.action)!!.performClick()
        waitFor("listening to the next chapter") { SpeechEngineManager.playing && text(listener, R.id.chapter_name) == "第二章 试炼" }
    }

    /**
     * Idles one second so the fragment transaction commits, then looks the dialog up by tag. A
     * missing or unattached dialog fails the test.
     */
    private fun dialog(activity: ListenerActivity, tag: String): DialogFragment {
        idleFor(1)
        val dialog = activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?
        assertNotNull("$tag shows", dialog)
        assertTrue(dialog!!.isAdded)
        return dialog
    }

    @Test
    fun speedChangesTheReadingPace() {
        val listener = listenFromCover("3002")
        listener.findViewById<View>(R.id.speech)!!.performClick()
        val speed = dialog(listener, "ListenerSpeedDialogFragment")
        // Expects the tip text "语速1.5X" and a speedRatio of exactly 1.5, since the assertion uses
        // a zero tolerance.
        speed.requireView().findViewById<View>(R.id.tv_speed_150)!!.performClick()
        assertEquals("语速1.5X", text(listener, R.id.speech_tips))
        assertEquals(1.5, SpeechEngineManager.speedRatio, 0.0)
    }

    @Test
    fun theSleepTimerPausesListening() {
        val listener = listenFromCover("2002")
        listener.findViewById<View>(R.id.timing)!!.performClick()
        val timing = dialog(listener, "ListenerTimingDialogFragment")
        timing.requireView().findViewById<View>(R.id.tv_timing_10)!!.performClick()
        // Listening still plays after nine minutes of looper time and has stopped after eleven, so
        // the timer chosen through tv_timing_10 must fire between those two points.
        idleFor(9 * 60)
        assertTrue(SpeechEngineManager.playing)
        idleFor(2 * 60)
        assertFalse(SpeechEngineManager.playing)
    }

    @Test
    fun aNewVoiceIsDownloadedAndChosen() {
        val listener = listenFromCover("3001")
        listener.findViewById<View>(R.id.voice)!!.performClick()
        val voices = dialog(listener, "ListenerVoiceDialogFragment").requireView().findViewById<RecyclerView>(R.id.rv_voice)!!
        // Measures and lays out the dialog's list again on every call, so rows reflect the
        // adapter's latest binding. It returns the first row whose voice_name equals the name, and
        // throws if no row matches.
        fun row(name: String): View {
            voices.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
            voices.layout(0, 0, 1080, 2000)
            return (0 until voices.childCount).map { voices.getChildAt(it) }
                .first { (it.findViewById<TextView>(R.id.voice_name)?.text ?: "") == name }
        }
        row("甜宠少御音").findViewById<View>(R.id.container)!!.performClick()
        // The download service the tap starts, run as the system would.
        val download = generateSequence { shadowOf(app).nextStartedService }
            .first { it.component?.className == SpeechDownloadService::class.java.name }
        SpeechDownloadService().downloadStreamingSpeech(download.getStringExtra("Speech_File_name")!!)
        // The wait ends when the row's progress text is hidden. The second tap on the same row
        // then has to select the voice.
        waitFor("the voice pack") { row("甜宠少御音").findViewById<TextView>(R.id.progress_text)!!.visibility == View.GONE }
        row("甜宠少御音").findViewById<View>(R.id.container)!!.performClick()
        assertEquals("甜宠少御音", text(listener, R.id.voice_tips))
        waitFor("listening in the new voice") { SpeechEngineManager.playing }
    }

    @Test
    fun theNotificationButtonsAct() {
        val listener = listenFromCover("2001")
        // Opening the listening screen must have started some service.
        assertNotNull(shadowOf(app).nextStartedService)
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        waitFor("the playing notification") { shadowOf(manager).allNotifications.isNotEmpty() }
        val notification = shadowOf(manager).allNotifications.last()
        // contentView is a RemoteViews. apply inflates it into ordinary views, so the
        // notification's buttons can be clicked like any view.
        val views = notification.contentView.apply(app, FrameLayout(app))
        val firstChapter = text(listener, R.id.chapter_name)

        views.findViewById<View>(R.id.ye)!!.performClick()
        idleFor(1)
        assertFalse(SpeechEngineManager.playing)
        views.findViewById<View>(R.id.ye)!!.performClick()
        idleFor(1)
        assertTrue(SpeechEngineManager.playing)
        views.findViewById<View>(R.id.wp)!!.performClick()
        waitFor("the next chapter") { text(listener, R.id.chapter_name).let { it.isNotEmpty() && it != firstChapter } }
        views.findViewById<View>(R.id.yh)!!.performClick()
        waitFor("the previous chapter") { text(listener, R.id.chapter_name) == firstChapter }
    }

    @Test
    fun whenTheFreeTimeIsUsedUpTheUnlockDialogShows() {
        // Sets the completed-unlock count to 0 before the screen opens, so the test does not
        // depend on what earlier tests left in it.
        CommonParamsUtil.listenerFreeCompleteCount.set(0)
        val listener = listenFromCover("1002")
        // Two seconds of free time left once the reading runs (the quota counts playing seconds).
        CommonParamsUtil.listenerFreeDuration.set(2)
        // Excludes -999, the value setUp stored, so the wait ends only after playback has used up
        // the 2 seconds and taken the quota to zero or below.
        waitFor("the free time used up") { CommonParamsUtil.listenerFreeDuration.get().let { it <= 0 && it != -999 } }
        val unlock = dialog(listener, "ListenerUnlockDialogFragment")
        Screens.screenshot(unlock.dialog!!.window!!.decorView, "listener-unlock")
        // The dialog plays its reward video by itself after 5 seconds: the video adds listening time.
        idleFor(6)
        // Six looper seconds cover the dialog's 5-second autoplay, after which the quota must be
        // positive again.
        assertTrue(CommonParamsUtil.listenerFreeDuration.get() > 0)
    }
}
