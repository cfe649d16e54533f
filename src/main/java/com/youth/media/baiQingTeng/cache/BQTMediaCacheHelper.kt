/*
 * Holds process-wide concurrent maps from string keys to queues of cached native and express ad
 * responses. The getters return the maps themselves, so callers add and remove entries directly.
 */
package com.youth.media.baiQingTeng.cache

import com.baidu.mobads.sdk.api.ExpressResponse
import com.baidu.mobads.sdk.api.NativeResponse

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue

object BQTMediaCacheHelper {
    private val nativeResponseCache = ConcurrentHashMap<String, ConcurrentLinkedQueue<NativeResponse>>()
    private val expressResponseCache = ConcurrentHashMap<String, ConcurrentLinkedQueue<ExpressResponse>>()

    fun getNativeResponseCache() = nativeResponseCache

    fun getExpressResponseCache() = expressResponseCache
}
