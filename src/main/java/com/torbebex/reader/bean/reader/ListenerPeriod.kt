package com.torbebex.reader.bean.reader

/**
 * One passage read aloud: its text and its offset in the chapter's normalised content. The chapter
 * fields are filled when the chapter is loaded for listening (SpeechDataManager): the chapter's
 * index in the listening catalogue (sequence), the passage's index in the chapter (position) and the
 * chapter name.
 */
data class ListenerPeriod(var content: String, var offset: Int) {
    var chapterName: String? = null
    var sequence: Int = 0
    var position: Int = 0
}
