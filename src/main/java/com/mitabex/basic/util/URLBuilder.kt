package com.mitabex.basic.util

import java.net.URLEncoder

object URLBuilder {

    /** host + path + query of the given parameters (empty values left out). */
    @JvmStatic
    fun buildUrl(host: String, path: String, params: Map<String, String>): String {
        val query = params.filterValues { it.isNotEmpty() }.entries
            .joinToString("&") { "${it.key}=${URLEncoder.encode(it.value, "UTF-8")}" }
        val url = host.trimEnd('/') + "/" + path.trimStart('/')
        return if (query.isEmpty()) url else url + (if (url.contains("?")) "&" else "?") + query
    }
}
