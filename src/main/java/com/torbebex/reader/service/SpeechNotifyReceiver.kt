/*
 * Handles the previous, next and play broadcasts from the speech playback notification. Each
 * action reads the remaining free listening duration. While listening is allowed, the action is
 * forwarded to SpeechEngineManager; otherwise ListenerActivity is opened for the book.
 */
package com.torbebex.reader.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.torbebex.basic.utils.params.CommonParamsUtil
import com.torbebex.reader.listener.ListenerStatus
import com.torbebex.reader.manager.speech.SpeechEngineManager
import com.torbebex.reader.module.listener.ListenerActivity

class SpeechNotifyReceiver : BroadcastReceiver() {
    companion object {
        const val ACTION_PREVIOUS = "speech_notify_click_previous"
        const val ACTION_NEXT = "speech_notify_click_next"
        const val ACTION_PLAY = "speech_notify_click_play"
    }

    /**
     * A null intent or an unknown action falls through the when without any effect.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        when (intent?.action) {
            ACTION_PREVIOUS -> {
                // -999 marks unlimited listening
                val duration: Int = CommonParamsUtil.listenerFreeDuration.get()
                // E.g. 30 plays the adjacent chapter, while 0 or any negative value other than
                // -999 opens the activity instead.
                if (duration > 0 || duration == -999) {
                    // ACTION_NEXT passes true to the same call.
                    SpeechEngineManager.playAdjacentChapter(false)
                } else {
                    // Without a context nothing is opened.
                    context?.let {
                        ListenerActivity.startActivity(
                            it,
                            ListenerStatus.book,
                            true
                        )
                    }
                }
            }
            ACTION_NEXT -> {
                val duration: Int = CommonParamsUtil.listenerFreeDuration.get()
                if (duration > 0 || duration == -999) {
                    SpeechEngineManager.playAdjacentChapter(true)
                } else {
                    context?.let {
                        ListenerActivity.startActivity(
                            it,
                            ListenerStatus.book,
                            true
                        )
                    }
                }
            }
            ACTION_PLAY -> {
                val duration: Int = CommonParamsUtil.listenerFreeDuration.get()
                // The same duration gate as the chapter buttons applies before playback is paused
                // or stopped.
                if (duration > 0 || duration == -999) {
                    SpeechEngineManager.pauseOrStopAndNotify()
                } else {
                    context?.let {
                        ListenerActivity.startActivity(
                            it,
                            ListenerStatus.book,
                            true
                        )
                    }
                }
            }
        }
    }
}
