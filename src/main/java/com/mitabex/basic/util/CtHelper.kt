package com.mitabex.basic.util

/**
 * Lenient number parsing of server strings: blank, null or malformed text reads as 0.
 */
object CtHelper {

    @JvmStatic
    fun parseInt(value: String?): Int = value?.trim()?.toIntOrNull() ?: parseFloat(value).toInt()

    @JvmStatic
    fun parseFloat(value: String?): Float = value?.trim()?.toFloatOrNull() ?: 0f
}
