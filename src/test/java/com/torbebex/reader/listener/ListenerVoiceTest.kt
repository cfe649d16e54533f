/*
 * Covers two things: ListenerVoiceAdapter binding and clicks, with holders created and bound
 * directly into a FrameLayout, and SpeechDownloadService reporting failure when there is no active
 * network. SpeechConstants.voiceName decides which voice shows the selected icon. A voice's
 * progress value decides whether its progress text shows and what it reads.
 */
package com.torbebex.reader.listener

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.FrameLayout
import org.robolectric.RuntimeEnvironment
import com.torbebex.reader.adapter.voice.ListenerVoiceAdapter
import com.torbebex.reader.adapter.voice.ListenerVoiceHolder
import com.torbebex.reader.bean.ListenerVoiceData
import com.torbebex.reader.download.DownloadEvent
import com.torbebex.reader.manager.speech.SpeechConstants
import com.torbebex.reader.service.SpeechDownloadService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The voice list of the listening screen and the voice-pack downloads behind it.
 */
@RunWith(RobolectricTestRunner::class)
class ListenerVoiceTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun theVoiceInUseIsMarkedAndADownloadShowsItsProgress() {
        // Binding reads this static value, so it must be set before the holders are bound. Here it
        // selects the second entry.
        SpeechConstants.voiceName = "BV113_24k_streaming"
        // A progress of 100 must hide the progress text, while a progress of 45 must show it as
        // "45%".
        val voices = arrayListOf(
            ListenerVoiceData("BV102_24k_streaming", "male", "古风少御音", "轻松愉快", "aispeech_tts_BV102_24k_streaming").apply { progress = 100 },
            ListenerVoiceData("BV113_24k_streaming", "female", "甜宠少御音", "温暖轻快", "aispeech_tts_BV113_24k_streaming").apply { progress = 45 }
        )
        val adapter = ListenerVoiceAdapter(voices)
        var clicked: String? = null
        // The callback receives the bound item, so a click reports that row's voiceName.
        adapter.itemClickCallback = { _, voice -> clicked = voice.voiceName }
        val holders = voices.indices.map { position ->
            (adapter.onCreateViewHolder(FrameLayout(app), 0) as ListenerVoiceHolder).also { adapter.onBindViewHolder(it, position) }
        }

        assertEquals(View.GONE, holders[0].binding.selectedIcon.visibility)
        assertEquals(View.GONE, holders[0].binding.progressText.visibility)
        assertEquals(View.VISIBLE, holders[1].binding.selectedIcon.visibility)
        assertEquals("45%", holders[1].binding.progressText.text.toString())

        holders[0].binding.container.performClick()
        assertEquals("BV102_24k_streaming", clicked)
    }

    @Test
    fun withoutANetworkTheEnginePacksAndAVoicePackReportFailure() {
        val manager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        @Suppress("DEPRECATION")
        shadowOf(manager).setActiveNetworkInfo(null)
        val events = ArrayList<DownloadEvent>()
        SpeechDownloadService.integralListener = { events.add(it) }
        SpeechDownloadService.streamingListener = { events.add(it) }

        // The assertions follow right after the two calls with no waiting, so each failure event
        // must be delivered during its call, in call order: the engine packs first, then the voice
        // pack.
        SpeechDownloadService().downloadIntegralSpeech(true, true)
        SpeechDownloadService().downloadStreamingSpeech("aispeech_tts_BV115_24k_streaming")

        assertEquals(listOf(98, 98), events.map { it.code })
        // The failure event's params carry the requested file name under the "fileName" key.
        assertEquals("aispeech_tts_BV115_24k_streaming", events[1].params?.get("fileName"))
        assertEquals(false, SpeechDownloadService.hasDownloadedZip("aispeech_tts_BV115_24k_streaming"))
    }
}
