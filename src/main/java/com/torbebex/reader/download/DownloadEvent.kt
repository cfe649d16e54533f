package com.torbebex.reader.download

/**
 * A download report: code 96 progress, 97 done, 98 failed, with its values (progress, fileName, …).
 */
data class DownloadEvent(val code: Int, val params: HashMap<String, Any>?) {
    val status: Int
        get() = code

    val extras: HashMap<String, Any>?
        get() = params
}
