package com.renrezo.base.utils

import android.media.MediaPlayer
import com.blankj.utilcode.util.Utils

/**
 * Short sound effects (reward chimes) from raw resources, one at a time; a sound that cannot be
 * played is skipped.
 */
class AndroidSound private constructor() {

    private var player: MediaPlayer? = null

    fun playSound(rawId: Int) {
        try {
            player?.release()
            player = MediaPlayer.create(Utils.getApp(), rawId)?.apply {
                setOnCompletionListener { it.release(); if (player === it) player = null }
                start()
            }
        } catch (e: Exception) {
            YouthLogger.warn("AndroidSound", "sound $rawId not played: ${e.message}")
        }
    }

    companion object {
        private val sound by lazy { AndroidSound() }

        @JvmStatic
        fun getInstance(): AndroidSound = sound
    }
}
