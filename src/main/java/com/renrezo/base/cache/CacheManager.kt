package com.renrezo.base.cache

import android.os.Handler
import android.os.Looper
import com.mitabex.basic.bean.Book
import com.mitabex.basic.db.repository.LocalChapterRepository
import com.mitabex.basic.net.api.service.ApiService
import com.torbebex.basic.BasicApplication
import com.torbebex.reader.repository.ZhuiShuRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap

/**
 * The books' cached chapters: one chapter database per book (DT_Novel_Chapter_<bookId>.db).
 * A cache task fetches the book's catalog and every chapter's text from the book server and stores
 * them through LocalChapterRepository; the registered callbacks hear its progress on the main thread.
 */
object CacheManager {

    private val chapterDatabase = Regex("DT_Novel_Chapter_(.+)\\.db")
    private val callbacks = ConcurrentHashMap<String, CacheCallback>()
    private val statuses = ConcurrentHashMap<String, CacheStatus>()
    private val progress = ConcurrentHashMap<String, IntArray>()
    private val tasks = ConcurrentHashMap<String, Job>()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val main = Handler(Looper.getMainLooper())

    fun addCallback(key: String, callback: CacheCallback) {
        callbacks[key] = callback
    }

    fun removeCallback(key: String) {
        callbacks.remove(key)
    }

    fun getCacheStatus(book: Book): CacheStatus = book.book_id?.let { getCacheStatus(it) } ?: CacheStatus.NONE

    /**
     * A book not seen yet is FINISH when its chapter database holds chapters that all have their text;
     * a FINISH whose database was deleted since (the book left the shelf) is NONE again.
     */
    fun getCacheStatus(bookId: String): CacheStatus {
        val stored = BasicApplication.getInstance().getDatabasePath("DT_Novel_Chapter_$bookId.db").exists()
        val status = statuses.getOrPut(bookId) {
            val complete = stored && LocalChapterRepository.getChapters(bookId).let { list -> list.isNotEmpty() && list.all { !it.content.isNullOrEmpty() } }
            if (complete) CacheStatus.FINISH else CacheStatus.NONE
        }
        return if (status == CacheStatus.FINISH && !stored) CacheStatus.NONE.also { statuses[bookId] = it } else status
    }

    /** Cached and total chapters of the book's running or last task; null before any task. */
    fun getProgress(bookId: String): IntArray? = progress[bookId]

    /** Starts caching all chapters of [book] unless a task for it runs already. */
    fun start(book: Book) {
        val bookId = book.book_id ?: return
        val catalogId = book.book_source_id.takeUnless { it.isNullOrEmpty() } ?: bookId
        synchronized(tasks) {
            if (tasks.containsKey(bookId)) return
            statuses[bookId] = CacheStatus.WAITING
            val job = scope.launch(start = CoroutineStart.LAZY) {
                try {
                    val response = ApiService.getInstance().requestBookCatalog(bookId, catalogId)
                    if (response == null || !response.checkResultAvailable()) throw IllegalStateException("目录请求失败")
                    val chapters = response.data.mapIndexedNotNull { index, chapter -> chapter.transformChapter(bookId, catalogId, index) }
                    statuses[bookId] = CacheStatus.CACHING
                    report(bookId) { it.cacheTaskStatusChangeCall(bookId) }
                    chapters.forEachIndexed { index, chapter ->
                        ZhuiShuRepository.requestChapterContent(chapter)
                        progress[bookId] = intArrayOf(index + 1, chapters.size)
                        report(bookId) { it.updateCacheTaskProgressCall(bookId) }
                    }
                    LocalChapterRepository.saveChapters(bookId, chapters)
                    statuses[bookId] = CacheStatus.FINISH
                    report(bookId) { it.cacheTaskFinishCall(bookId) }
                } catch (e: kotlinx.coroutines.CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    statuses[bookId] = CacheStatus.NONE
                    report(bookId) { it.cacheTaskFailedCall(bookId, e) }
                } finally {
                    tasks.remove(bookId, coroutineContext[Job]!!)
                }
            }
            tasks[bookId] = job
            job.start()
        }
        report(bookId) { it.cacheTaskStatusChangeCall(bookId) }
    }

    /** Stops every running task; [clear] also forgets the states they reached. */
    fun stop(clear: Boolean) {
        tasks.keys.toList().forEach { if (clear) remove(it) else stopTask(it) }
    }

    /** Stops the book's task and forgets its state (the book left the shelf). */
    fun remove(bookId: String) {
        tasks.remove(bookId)?.cancel()
        statuses.remove(bookId)
        progress.remove(bookId)
    }

    /** Deletes the book's cached chapters. */
    fun deleteCache(bookId: String) {
        remove(bookId)
        LocalChapterRepository.deleteChapters(bookId)
        statuses[bookId] = CacheStatus.NONE
    }

    /** Deletes every book's cached chapters. */
    fun clearAll() {
        stop(true)
        statuses.clear()
        BasicApplication.getInstance().databaseList()
            .mapNotNull { chapterDatabase.matchEntire(it)?.groupValues?.get(1) }
            .forEach { LocalChapterRepository.deleteChapters(it) }
    }

    private fun stopTask(bookId: String) {
        tasks.remove(bookId)?.cancel()
        statuses[bookId] = CacheStatus.NONE
        report(bookId) { it.cacheTaskStatusChangeCall(bookId) }
    }

    private fun report(bookId: String, call: (CacheCallback) -> Unit) {
        main.post { callbacks.values.forEach(call) }
    }
}
