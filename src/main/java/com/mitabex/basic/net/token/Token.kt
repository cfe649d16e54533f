package com.mitabex.basic.net.token

import java.net.URLEncoder

/**
 * Builds the query of a signed request.
 */
object Token {

    /** Collapses repeated slashes of a path. */
    fun normalizePath(path: String?): String? = path?.replace(Regex("/{2,}"), "/")

    fun toTokenMap(params: Map<String, String>): Map<String, String> = params.toSortedMap()

    fun buildQuery(params: Map<String, String>): String =
        params.entries.joinToString("&") { "${enc(it.key)}=${enc(it.value)}" }

    private fun enc(s: String) = URLEncoder.encode(s, "UTF-8")
}
