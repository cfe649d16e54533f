package com.torbebex.reader

import bookserver.BookServer
import com.mitabex.basic.net.Config
import com.mitabex.basic.util.sp.PreferencesUtil

/** Starts the stand-in book server in-process and points the app's hosts at it, as the stored settings do. */
fun startBookServerForApp(): BookServer = BookServer.start(0).also { server ->
    listOf("api_request_host", "content_auth_host", "micro_auth_host").forEach {
        PreferencesUtil.putString2(it, server.baseUrl())
    }
    Config.initServices()
}
