package com.torbebex.reader.manager.speech

import com.mitabex.basic.net.api.RequestAPI
import com.mitabex.basic.util.ReplaceConstants
import com.mitabex.basic.util.sp.DebugSpUtils
import com.mitabex.basic.util.sp.PreferencesUtil

/**
 * Settings of the offline speech engine: the voice, the speed, the voice packs and the resource
 * configuration built from the downloaded packs (SpeechEngineManager.updateVoiceConfig).
 */
object SpeechConstants {

    /** Streaming name of the voice in use; BV102 is the pack downloaded with the engine. */
    var voiceName = "BV102_24k_streaming"

    var speedRatio = 1.0

    var enableDump = false

    /** Streaming name to the voice pack's folder (and zip) name. */
    val voiceMap = linkedMapOf(
        "BV100_24k_streaming" to "aispeech_tts_BV100_24k_streaming",
        "BV102_24k_streaming" to "aispeech_tts_BV102_24k_streaming",
        "BV107_24k_streaming" to "aispeech_tts_BV107_24k_streaming",
        "BV113_24k_streaming" to "aispeech_tts_BV113_24k_streaming",
        "BV115_24k_streaming" to "aispeech_tts_BV115_24k_streaming",
        "BV119_24k_streaming" to "aispeech_tts_BV119_24k_streaming",
        "BV405_24k_streaming" to "aispeech_tts_BV405_24k_streaming"
    )

    /** Streaming names whose packs are downloaded. */
    val downloadedKeys = HashSet<String>()

    /** JSON of the base pack and the downloaded voices. */
    var voiceConfig = ""

    val resourcePath: String
        get() = ReplaceConstants.getInstance().speechDirectory

    val currentVoiceId: String
        get() = voiceName

    /**
     * Host the voice packs (`<host>/ant/<pack>.zip`) are fetched from: a setting — the debug url,
     * else the stored "speech_resource_host", else the book server's own host.
     */
    val resourceHost: String
        get() = DebugSpUtils.debugUrl.value.ifEmpty { PreferencesUtil.getString2("speech_resource_host") }
            .ifEmpty { RequestAPI.getBasicUrl() }.trimEnd('/')

    fun getDefaultZipName(): String = voiceMap.getValue("BV102_24k_streaming")
}
