/*
 * Uses one shared Gson. fromJson returns null for null input or any parse failure instead of
 * throwing.
 */
package com.mitabex.basic.util

import com.google.gson.Gson

object YouthJsonUtils {

    private val gson = Gson()

    @JvmStatic
    fun <T> fromJson(json: String?, clazz: Class<T>): T? =
        try { gson.fromJson(json, clazz) } catch (e: Exception) { null }

    @JvmStatic
    fun toJson(any: Any?): String = gson.toJson(any)
}
