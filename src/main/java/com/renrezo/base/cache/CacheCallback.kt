package com.renrezo.base.cache

/** What a screen hears of the chapter caches: a book's state changed, it progressed, finished or failed. */
interface CacheCallback {
    fun cacheTaskStatusChangeCall(book_id: String?)
    fun cacheTaskFailedCall(book_id: String?, error: Throwable?)
    fun cacheTaskFinishCall(book_id: String?)
    fun updateCacheTaskProgressCall(book_id: String?)
}
