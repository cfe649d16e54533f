/*
 * String helpers: HTML fragments to Spanned text, Gson serialization, and debug logging tagged
 * with the caller's class.
 */
package com.mitabex.basic.ext

import android.text.Html
import android.text.Spanned
import android.util.Log
import com.google.gson.Gson

/** HTML 片段（如 <font color>）转为可显示文本 */
fun String.toHtml(): Spanned = Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)

/**
 * Builds a fresh Gson for each call; a null receiver serializes to the text null.
 */
fun Any?.toJson(): String = Gson().toJson(this)

fun Any?.toJsonString(): String = toJson()

/** 以调用者类名为 tag 的调试日志 */
fun Any.logDebug(message: String) {
    // Anonymous classes have an empty simple name, so their log tag is empty.
    Log.d(javaClass.simpleName, message)
}
