package com.torbebex.reader.manager.speech

import com.torbebex.basic.bean.Chapter
import com.torbebex.basic.extensions.runOnMain
import com.torbebex.reader.bean.reader.ListenerPeriod
import com.torbebex.reader.bean.reader.ListenerSeparated
import com.torbebex.reader.listener.ListenerDataManager
import com.torbebex.reader.listener.ListenerStatus
import com.torbebex.reader.reader.separate.SeparateManager
import com.torbebex.reader.repository.ZhuiShuRepository
import com.mitabex.basic.net.api.service.ApiService
import com.orhanobut.logger.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Data of the book being listened to: its catalogue (ListenerStatus.chapters) and the chapters read
 * aloud, split into passages (cached in ListenerDataManager) and handed to SpeechEngineManager.
 */
object SpeechDataManager {

    private val TAG = SpeechDataManager::class.java.simpleName

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Loads the catalogue when it is not loaded yet, then the chapter at the listening position,
     * and starts the engine at the passage that holds the saved offset. A position before the first
     * chapter (-1) starts at the first one.
     */
    fun requestListenerData(callback: (Boolean) -> Unit) {
        scope.launch {
            runCatching {
                if (ListenerStatus.chapters.isEmpty()) loadCatalog()
                val sequence = ListenerStatus.position.group.coerceAtLeast(0)
                val offset = ListenerStatus.position.offset
                val periods = loadPeriods(sequence)
                val position = ListenerDataManager.buildPosition(ListenerStatus.book.bookId, sequence, offset)
                ListenerStatus.position = position
                ListenerStatus.playing = true
                runOnMain { SpeechEngineManager.loadPeriods(periods, position.index) }
            }.onSuccess {
                runOnMain { callback(true) }
            }.onFailure {
                Logger.t(TAG).e("听书数据请求失败: Message=${it.message}")
                runOnMain { callback(false) }
            }
        }
    }

    /**
     * Loads the chapter at this index of the catalogue and plays it from its first passage, or from
     * its last one when mark is set (stepping back from the next chapter's first passage).
     */
    fun loadSequence(sequence: Int, mark: Boolean, callback: (Boolean) -> Unit) {
        scope.launch {
            runCatching {
                val periods = loadPeriods(sequence)
                ListenerStatus.position.group = sequence
                ListenerStatus.position.offset = 0
                runOnMain { SpeechEngineManager.loadPeriods(periods, if (mark) periods.size - 1 else 0) }
            }.onSuccess {
                runOnMain { callback(true) }
            }.onFailure {
                Logger.t(TAG).e("听书章节请求失败: Sequence=$sequence, Message=${it.message}")
                runOnMain { callback(false) }
            }
        }
    }

    private suspend fun loadCatalog() {
        val book = ListenerStatus.book
        val response = ApiService.getInstance().requestBookCatalog(book.bookId, book.catalogId ?: "")
        if (response == null || !response.checkResultAvailable()) {
            throw IllegalStateException("目录请求失败")
        }
        val chapters = response.data.mapIndexedNotNull { index, bookChapter ->
            bookChapter.transformChapter(book.bookId, book.catalogId ?: "", index)
        }
        ListenerStatus.setChapters(chapters)
        if (book.chapterCount < chapters.size) book.chapterCount = chapters.size
    }

    /** The chapter's passages, from the cache or split from its text. */
    private suspend fun loadPeriods(sequence: Int): ArrayList<ListenerPeriod> {
        val chapter: Chapter = ListenerStatus.chapters.getOrNull(sequence)
            ?: throw IllegalStateException("没有第${sequence}章")
        ListenerDataManager.separatedCache[chapter.sequence]?.let { return it.periodList }
        if (chapter.content.isNullOrEmpty()) {
            ZhuiShuRepository.requestChapterContent(chapter)
        }
        val name = chapter.name ?: ""
        val periods = SeparateManager.splitChapterToPeriods(chapter, name)
        periods.forEachIndexed { index, period ->
            period.sequence = sequence
            period.position = index
            period.chapterName = name
        }
        if (periods.isEmpty()) throw IllegalStateException("章节内容为空")
        synchronized(ListenerDataManager) {
            ListenerDataManager.separatedCache.removeNonAdjacent(chapter.sequence)
            ListenerDataManager.separatedCache.put(chapter.sequence, ListenerSeparated(chapter, periods))
        }
        return periods
    }
}
