package com.mitabex.basic.config

object WebViewConfig {
    /** Used when no web view host is stored (pref web_view_host_<version>). */
    var defaultHost: String = ""
}
