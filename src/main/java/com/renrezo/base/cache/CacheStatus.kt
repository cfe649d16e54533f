package com.renrezo.base.cache

/** A book's download (cache) state: none yet, queued, running, done. */
enum class CacheStatus {
    NONE, WAITING, CACHING, FINISH
}
