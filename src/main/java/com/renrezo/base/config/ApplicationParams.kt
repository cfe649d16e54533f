package com.renrezo.base.config

/** App-wide flags: whether the download manager is open. */
object ApplicationParams {
    private var downloadManagerOpen = false

    fun isDownloadManagerOpen() = downloadManagerOpen

    fun setDownloadManagerOpen(open: Boolean) {
        downloadManagerOpen = open
    }
}
