package com.mitabex.basic.util

import com.google.gson.Gson
import com.mitabex.basic.net.api.ContentAPI
import com.mitabex.basic.net.api.MicroAPI
import java.io.ByteArrayInputStream
import java.security.MessageDigest
import java.util.zip.GZIPInputStream
import okhttp3.Headers

/** Helpers the interceptors use: gzip, parameter order, signing and service urls. */

fun isGzip(headers: Headers): Boolean = headers["Content-Encoding"].equals("gzip", ignoreCase = true)

fun isGzipResponse(headers: Headers): Boolean = isGzip(headers)

fun gunzip(bytes: ByteArray): String =
    GZIPInputStream(ByteArrayInputStream(bytes)).bufferedReader(Charsets.UTF_8).use { it.readText() }

/** Returns the parameters sorted by name (the sign is computed over this order). */
fun sortParams(params: Map<String, String>): Map<String, String> = params.toSortedMap()

/** md5 of the sorted query joined with the private key of MicroAPI. */
fun makeSign(params: Map<String, String>): String {
    val query = sortParams(params).entries.joinToString("&") { "${it.key}=${it.value}" }
    return md5(query + "&privateKey=" + (MicroAPI.getPrivateKey() ?: ""))
}

fun md5(text: String): String =
    MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }

/** A path on the micro host; the flag is kept for the callers' form. */
fun microUrl(path: String, withParams: Boolean = true): String = MicroAPI.getBaseUrl().trimEnd('/') + path

/** A path on the content host. */
fun apiUrl(path: String): String = ContentAPI.baseUrl.trimEnd('/') + path

fun Any?.toJson(): String? = this?.let { Gson().toJson(it) }

fun toJsonString(any: Any?): String = any?.let { Gson().toJson(it) } ?: ""
