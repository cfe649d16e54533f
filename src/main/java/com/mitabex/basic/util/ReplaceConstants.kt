package com.mitabex.basic.util

import com.blankj.utilcode.util.Utils
import java.io.File

/**
 * Paths of the app's own files. Only the speech members are here so far: the folder of the speech
 * engine's licence and voice packs (downloaded zips and their unpacked folders).
 */
class ReplaceConstants private constructor() {

    val speechDirectory: String
        get() = File(Utils.getApp().filesDir, "speech").absolutePath

    val speechPath: String
        get() = speechDirectory

    /** The server's cover address for a book without a cover (none here: an empty one is the same). */
    val defaultImageUrl: String = ""

    companion object {
        private val INSTANCE = ReplaceConstants()

        @JvmStatic
        fun getInstance(): ReplaceConstants = INSTANCE
    }
}
