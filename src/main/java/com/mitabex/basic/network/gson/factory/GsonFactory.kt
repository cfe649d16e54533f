/*
 * Holds one shared Gson, built lazily on first use, and a parse-error callback that is only stored
 * here. Each setter call replaces the earlier callback. The builder lets NaN and Infinity be
 * serialized, which plain Gson rejects.
 */
package com.mitabex.basic.network.gson.factory

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonToken

/**
 * Gson 工厂：解析异常时回调（类型、字段、实际的 JSON 类型）
 */
object GsonFactory {

    private var jsonCallback: ((TypeToken<*>, String, JsonToken) -> Unit)? = null

    fun setJsonCallback(callback: (TypeToken<*>, String, JsonToken) -> Unit) {
        jsonCallback = callback
    }

    fun getJsonCallback() = jsonCallback

    fun newGsonBuilder(): GsonBuilder = GsonBuilder().serializeSpecialFloatingPointValues()

    fun getSingletonGson(): Gson = gson

    private val gson: Gson by lazy { newGsonBuilder().create() }
}
