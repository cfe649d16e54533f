/*
 * Runs SpeechDownloadService downloads against a BookServer whose base URL is stored as the speech
 * resource host. Each test uses awaitEnd to register a listener, start a download and collect the
 * event codes until one other than 96 arrives. It then checks the last code and the files left on
 * disk. tearDown clears both static listeners so no later test receives events from this test's
 * download.
 */
package com.torbebex.reader.listener

import bookserver.BookServer
import com.mitabex.basic.util.ReplaceConstants
import com.mitabex.basic.util.sp.PreferencesUtil
import com.torbebex.reader.download.DownloadEvent
import com.torbebex.reader.service.SpeechDownloadService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * Voice packs come from the host the speech setting names (here the book server stand-in):
 * a chosen voice is stored and unzipped; the two base packs must match their fixed MD5 digests,
 * which the stand-in's packs do not, so they are refused.
 */
@RunWith(RobolectricTestRunner::class)
class ListenerVoicePackTest {

    private lateinit var server: BookServer

    @Before
    fun setUp() {
        // Port 0 lets the operating system choose any free port, and baseUrl reports the one
        // chosen.
        server = BookServer.start(0)
        PreferencesUtil.putString2("speech_resource_host", server.baseUrl())
    }

    @After
    fun tearDown() {
        SpeechDownloadService.integralListener = null
        SpeechDownloadService.streamingListener = null
        server.stop()
    }

    /**
     * The callback records every code under a lock and releases the latch on the first code other
     * than 96, so any number of 96 events are kept without ending the wait. Events may arrive on
     * other threads, which is why the list is synchronized and a copy is returned once the
     * 20-second wait succeeds.
     */
    private fun awaitEnd(register: ((DownloadEvent) -> Unit) -> Unit, start: () -> Unit): List<Int> {
        val codes = ArrayList<Int>()
        val done = CountDownLatch(1)
        register { event -> synchronized(codes) { codes.add(event.code) }; if (event.code != 96) done.countDown() }
        start()
        assertTrue(done.await(20, TimeUnit.SECONDS))
        return synchronized(codes) { ArrayList(codes) }
    }

    @Test
    fun aChosenVoicePackIsDownloadedFromTheSettingsHostAndUnzipped() {
        val pack = "aispeech_tts_BV113_24k_streaming"
        val codes = awaitEnd({ SpeechDownloadService.streamingListener = it }) {
            SpeechDownloadService().downloadStreamingSpeech(pack)
        }

        assertEquals(97, codes.last())
        assertTrue(SpeechDownloadService.hasDownloadedZip(pack))
        val folder = File(ReplaceConstants.getInstance().speechPath.toString(), pack)
        // Accepts config.json either directly in the pack's folder or one level further down, in a
        // folder with the pack's own name.
        assertTrue(File(folder, "$pack/config.json").exists() || File(folder, "config.json").exists())
    }

    @Test
    fun aVoicePackTheHostDoesNotServeIsReportedAsFailed() {
        val codes = awaitEnd({ SpeechDownloadService.streamingListener = it }) {
            SpeechDownloadService().downloadStreamingSpeech("missing_voice")
        }

        assertEquals(98, codes.last())
    }

    @Test
    fun baseEnginePacksThatFailTheirDigestAreRefused() {
        val codes = awaitEnd({ SpeechDownloadService.integralListener = it }) {
            SpeechDownloadService().downloadIntegralSpeech(true, true)
        }

        assertEquals(98, codes.last())
        // A refused pack must leave no downloaded zip behind.
        assertEquals(false, SpeechDownloadService.hasDownloadedZip("aispeech_tts_zh-cn"))
    }
}
