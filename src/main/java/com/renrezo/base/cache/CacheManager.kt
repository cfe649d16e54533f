package com.renrezo.base.cache

import com.mitabex.basic.db.repository.LocalChapterRepository
import com.torbebex.basic.BasicApplication

/** The books' cached chapters: one chapter database per book (DT_Novel_Chapter_<bookId>.db). */
object CacheManager {

    private val chapterDatabase = Regex("DT_Novel_Chapter_(.+)\\.db")

    /** Deletes every book's cached chapters. */
    fun clearAll() {
        BasicApplication.getInstance().databaseList()
            .mapNotNull { chapterDatabase.matchEntire(it)?.groupValues?.get(1) }
            .forEach { LocalChapterRepository.deleteChapters(it) }
    }
}
