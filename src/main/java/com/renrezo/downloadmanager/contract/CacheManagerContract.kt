/*
 * Forwards cache registration, status lookup, deletion and stopping to CacheManager, under one
 * fixed callback key.
 */
package com.renrezo.downloadmanager.contract

import com.mitabex.basic.bean.Book
import com.renrezo.base.cache.CacheCallback
import com.renrezo.base.cache.CacheManager
import com.renrezo.base.cache.CacheStatus

object CacheManagerContract {

    fun registerCacheCallback(cacheCallback: CacheCallback) {
        // Every registration uses this same key, and unregistering removes by that key alone
        // without looking at the callback passed in.
        CacheManager.addCallback("activity_cache_callback", cacheCallback)
    }

    fun unregisterCacheCallback(cacheCallback: CacheCallback) {
        CacheManager.removeCallback("activity_cache_callback")
    }

    fun getCacheStatus(book: Book): CacheStatus {
        return CacheManager.getCacheStatus(book)
    }

    fun deleteCache(bookId: String) {
        CacheManager.deleteCache(bookId)
    }

    fun stopCaching() {
        CacheManager.stop(false)
    }


}
