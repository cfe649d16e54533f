/*
 * Supplies the reader screen with chapters and keeps its reading records. loadChapter fills the
 * shared ReaderStatus.chapters through loadCatalog when that list is empty: the catalog comes
 * either from the server or from splitting a local file into chapters. It then asks for the
 * requested chapter's text if the chapter has none. Shelf progress, history and used time are
 * written through runOnIo, and their failures are only printed. refreshReadTask stores taskInfo
 * and shows its read task in the floating timer. reportReadTask sends the current book's reading
 * time. Both read ReaderStatus.book only after checking ReaderStatus.hasBook.
 */
package com.torbebex.reader.viewModel

import androidx.lifecycle.viewModelScope
import com.torbebex.basic.BasicViewModel
import com.torbebex.basic.bean.Book
import com.torbebex.basic.bean.Chapter
import com.torbebex.basic.bean.History
import com.torbebex.reader.reader.ReaderStatus
import com.torbebex.reader.repository.ZhuiShuRepository
import com.calmeno.novel.task.reward.FloatWindowManager
import com.mitabex.basic.db.repository.LocalDataRepository
import com.mitabex.basic.model.BookTaskInfo
import com.mitabex.basic.model.ReadTaskReport
import com.mitabex.basic.net.api.service.ApiService
import net.ralterio.kit.constants.Constants
import com.orhanobut.logger.Logger
import java.io.File
import java.nio.ByteBuffer
import java.nio.charset.Charset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 阅读页数据：章节目录与正文、阅读进度与阅读记录、阅读时长任务。
 */
class ReaderViewModel : BasicViewModel() {

    private val TAG = ReaderViewModel::class.java.simpleName

    /** 阅读任务配置，refreshReadTask 取得 */
    var taskInfo: BookTaskInfo? = null
        /**
         * Written only by refreshReadTask, which leaves the earlier value in place when its
         * request fails.
         */
        private set

    /** 距上次翻页不超过这么多秒才算在读 */
    fun getReadIntervalSeconds(): Int = READ_INTERVAL_SECONDS

    /** 累计阅读多少秒上报一次阅读时长任务 */
    fun getReadTaskTarget(): Int = READ_TASK_TARGET_SECONDS

    /**
     * 取阅读位置 group 为 sequence 的章节（含正文）：group 是目录中从 0 起的下标（章节的 sequence 减 1）。
     * 目录为空时先请求目录；请求失败或没有该章时回调 false。回调在工作线程上。
     */
    fun loadChapter(sequence: Int, callback: (Boolean, Chapter?) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            // Any throw inside ends in the onFailure branch and a false callback: from the catalog
            // request, the missing-chapter check or the content request.
            runCatching {
                if (ReaderStatus.chapters.isEmpty()) {
                    loadCatalog()
                }
                // The value is used directly as a list index. getOrNull turns an out-of-range
                // index, a negative one included, into the failure thrown below instead of an
                // IndexOutOfBoundsException.
                val chapter = ReaderStatus.chapters.getOrNull(sequence)
                    ?: throw IllegalStateException("没有第${sequence}章")
                // Text is requested only when the chapter has none, so a chapter already loaded,
                // or a local chapter with a non-empty body, costs no request.
                if (chapter.content.isNullOrEmpty()) {
                    ZhuiShuRepository.requestChapterContent(chapter)
                }
                chapter
            }.onSuccess {
                callback(true, it)
            }.onFailure {
                Logger.t(TAG).e("章节请求失败: Sequence=$sequence, Message=${it.message}")
                callback(false, null)
            }
        }
    }

    /** 当前书的目录（本地书读它的文件，其余向服务器请求）放入 ReaderStatus.chapters */
    suspend fun loadCatalog(): List<Chapter> {
        val book = ReaderStatus.book
        // Local books are recognised only by bookType equal to Constants.localSourceType; every
        // other type goes to the server.
        val chapters = if (book.bookType == Constants.localSourceType) readLocalChapters(book) else requestCatalog(book)
        // The shared list is cleared and refilled in place under its own lock, so holders of
        // ReaderStatus.chapters keep the same object. Code that also locks it never sees a
        // half-filled list.
        synchronized(ReaderStatus.chapters) {
            ReaderStatus.chapters.clear()
            ReaderStatus.chapters.addAll(chapters)
        }
        // chapterCount only grows: a catalog shorter than the stored count leaves the count
        // unchanged.
        if (book.chapterCount < chapters.size) {
            book.chapterCount = chapters.size
        }
        return chapters
    }

    private suspend fun requestCatalog(book: Book): List<Chapter> {
        // A null catalogId is sent as an empty string.
        val response = ApiService.getInstance().requestBookCatalog(book.bookId, book.catalogId ?: "")
        // A null response, or one that fails checkResultAvailable, throws; loadChapter turns that
        // into a false callback.
        if (response == null || !response.checkResultAvailable()) {
            throw IllegalStateException("目录请求失败")
        }
        // Entries that transformChapter maps to null are dropped; the index passed is the entry's
        // position in the server list.
        return response.data.mapIndexedNotNull { index, bookChapter ->
            bookChapter.transformChapter(book.bookId, book.catalogId ?: "", index)
        }
    }

    /** 本地书（文件）的目录和正文：文件按“第…章”这样的标题行分章，标题之间的文字是这一章的正文；第一个标题前的文字（没有标题时是全文）是以书名为名的一章。文件不是 UTF-8 时按 GBK 读 */
    private fun readLocalChapters(book: Book): List<Chapter> {
        val bytes = File(book.filePath).readBytes()
        // The decoder from newDecoder reports malformed input, so bytes that are not valid UTF-8
        // throw and the file is read as GBK instead. A leading byte-order mark is removed either
        // way.
        val text = runCatching { Charsets.UTF_8.newDecoder().decode(ByteBuffer.wrap(bytes)).toString() }
            .getOrElse { String(bytes, Charset.forName("GBK")) }.removePrefix("\uFEFF")
        // A heading is a whole line: optional whitespace, then 第, then digits or Chinese numerals,
        // then 章, 节 or 回, then the rest of the line. Group 1 is the heading without the leading
        // whitespace.
        val headings = Regex("(?m)^\\s*(第[0-9零一二三四五六七八九十百千万]+[章节回].*)$").findAll(text).toList()
        // Text before the first heading; with no heading this is the whole file.
        val lead = text.substring(0, headings.firstOrNull()?.range?.first ?: text.length)
        // Each heading's body runs from just after its match to the start of the next match, or to
        // the end of the text. For example, "序\n第一章 A\nx\n第2章 B\ny" gives three parts: the book
        // name with "序", "第一章 A" with x, and "第2章 B" with y.
        val parts = (if (lead.isBlank()) emptyList() else listOf(book.name to lead)) + headings.mapIndexed { index, heading ->
            heading.groupValues[1].trim() to text.substring(heading.range.last + 1, headings.getOrNull(index + 1)?.range?.first ?: text.length)
        }
        // Parts are numbered from 1 in file order, and chapterId joins the book id and that
        // number, e.g. "42_3" for the third part of book 42.
        return parts.mapIndexed { index, (title, body) ->
            Chapter().apply {
                bookId = book.bookId
                chapterId = "${book.bookId}_${index + 1}"
                name = title
                sequence = index + 1
                // Leading line breaks and all trailing whitespace are cut; leading spaces stay, so
                // an indent on the first line survives.
                content = body.trimStart('\r', '\n').trimEnd()
            }
        }
    }

    /** 书架上的书更新阅读进度 */
    fun updateShelfProgress(bookId: String, sequence: Int, offset: Int) {
        runOnIo { LocalDataRepository.updateReadingProgress(bookId, sequence, offset) }
    }

    /** 保存阅读记录（浏览历史） */
    fun saveReadRecord(book: Book, sequence: Int, offset: Int) {
        // The history entry copies the book's display fields and adds the reading position;
        // browseTime is the current wall-clock time in milliseconds.
        val history = History().apply {
            bookId = book.bookId
            catalogId = book.catalogId
            name = book.name
            cover = book.cover
            description = book.description
            author = book.author
            avatar = book.avatar
            wordNumber = book.wordNumber
            serial = book.serial
            score = book.score
            scoreNumber = book.scoreNumber
            readNumber = book.readNumber
            followNumber = book.followNumber
            majorCategory = book.majorCategory
            minorCategory = book.minorCategory
            chapterCount = book.chapterCount
            categories = book.categories
            this.sequence = sequence
            this.offset = offset
            browseType = "read"
            browseTime = System.currentTimeMillis()
            read = true
        }
        runOnIo { LocalDataRepository.addHistory(history) }
    }

    /** 上报阅读时长任务，失败回调 null */
    fun reportReadTask(callback: (ReadTaskReport?) -> Unit) {
        // Without a current book, the callback gets null at once on the caller's thread.
        if (!ReaderStatus.hasBook) {
            callback(null)
            return
        }
        val bookId = ReaderStatus.book.bookId
        // viewModelScope starts on the main thread, so the callback runs there after the IO
        // request. A failed or rejected request gives null.
        viewModelScope.launch {
            val report = withContext(Dispatchers.IO) {
                runCatching { ApiService.getInstance().reportReadDuration(bookId) }
                    .getOrNull()?.takeIf { it.checkResultAvailable() }?.data
            }
            callback(report)
        }
    }

    /** 刷新阅读任务配置 */
    fun refreshReadTask() {
        if (!ReaderStatus.hasBook) {
            return
        }
        // The book id is taken before the coroutine starts, so a later change of book does not
        // change which book is asked about.
        val bookId = ReaderStatus.book.bookId
        viewModelScope.launch(Dispatchers.IO) {
            runCatching { ApiService.getInstance().requestBookTaskInfo(bookId) }
                .getOrNull()?.takeIf { it.checkResultAvailable() }?.let { taskInfo = it.data }
            // taskInfo is read after the request, so when the request fails the earlier task's
            // readTask is still shown. Showing it is switched to the main thread.
            taskInfo?.readTask?.let { withContext(Dispatchers.Main) { FloatWindowManager.showReaderTime(it, true) } }
        }
    }

    /** 本次阅读的秒数，上报为使用时长 */
    fun saveReadDuration(seconds: Int) {
        // Zero or negative durations are not reported.
        if (seconds <= 0) {
            return
        }
        // The seconds are sent as a decimal string under the fixed key READER_DURATION.
        runOnIo { ApiService.getInstance().reportUsedDuration("READER_DURATION", seconds.toString()) }
    }

    /** The reader saves and reports as it closes, when viewModelScope is cancelled: a scope of its own outlives the screen. */
    private fun runOnIo(block: suspend () -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            runCatching { block() }.onFailure { it.printStackTrace() }
        }
    }

    companion object {
        /**
         * Returned by getReadIntervalSeconds and getReadTaskTarget: 30 seconds at most between
         * page turns, 60 seconds of reading per report.
         */
        const val READ_INTERVAL_SECONDS = 30
        const val READ_TASK_TARGET_SECONDS = 60
    }
}
