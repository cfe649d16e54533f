package com.torbebex.reader.bean

/**
 * A voice of the speech engine: its streaming name, "male" or "female", the shown name and
 * description, and the voice pack's zip name. progress: -1 not downloaded, 0..99 downloading, 100
 * downloaded.
 */
data class ListenerVoiceData(
    val voiceName: String,
    val type: String,
    val name: String,
    val description: String,
    val zipName: String
) {
    var progress: Int = -1

    val voiceId: String
        get() = voiceName
}
