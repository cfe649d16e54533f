package com.torbebex.reader

import bookserver.BookServer
import com.mitabex.basic.net.Config
import com.mitabex.basic.util.sp.DebugSpUtils
import com.mitabex.basic.util.sp.PreferencesUtil

/** Starts the stand-in book server in-process and points the app's hosts at it, as the stored settings do. */
fun startBookServerForApp(): BookServer = BookServer.start(0).also { server ->
    // A debug host left by an earlier test in the same JVM (RunApp sets one) would win over the stored hosts.
    DebugSpUtils.debugUrl.value = ""
    listOf("api_request_host", "content_auth_host", "micro_auth_host").forEach {
        PreferencesUtil.putString2(it, server.baseUrl())
    }
    Config.initServices()
}
