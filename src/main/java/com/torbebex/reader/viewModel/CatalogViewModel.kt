/*
 * Loads a book's chapter list, either for a given book detail or for the book open in the reader,
 * and posts it to catalogList. For the reader's book, chapters already held in ReaderStatus are
 * reused, and a list fetched from the server is stored back there. toggleBookshelf adds or removes
 * the book on the shelf and reports the outcome to a callback.
 */
package com.torbebex.reader.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torbebex.basic.BasicViewModel
import com.torbebex.basic.bean.Chapter
import com.torbebex.basic.bean.response.actual.BookDetail
import com.torbebex.reader.reader.ReaderStatus
import com.mitabex.basic.db.repository.LocalDataRepository
import com.mitabex.basic.net.api.service.ApiService
import com.orhanobut.logger.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 章节目录：目录页（CatalogActivity，传入书籍详情）与阅读页目录（CatalogFragment，当前阅读的书）共用。
 * 失败时发送 null。
 */
class CatalogViewModel : BasicViewModel() {

    private val TAG = CatalogViewModel::class.java.simpleName

    /**
     * Null signals that no book is open or that the request failed.
     */
    val catalogList = MutableLiveData<List<Chapter>?>()

    fun chapterList(): LiveData<List<Chapter>?> = catalogList

    /**
     * 不传书籍详情时用阅读页当前的书；阅读页已有目录时直接使用。
     */
    fun loadCatalog(bookDetail: BookDetail? = null) {
        val bookId: String
        val catalogId: String
        if (bookDetail != null) {
            bookId = bookDetail.bookId
            // A missing catalogId is sent as an empty string.
            catalogId = bookDetail.catalogId ?: ""
        } else {
            if (!ReaderStatus.hasBook) {
                catalogList.postValue(null)
                return
            }
            if (ReaderStatus.chapters.isNotEmpty()) {
                // A copy is posted, so later changes to ReaderStatus.chapters do not reach the
                // list that observers hold.
                catalogList.postValue(ArrayList(ReaderStatus.chapters))
                return
            }
            bookId = ReaderStatus.book.bookId
            catalogId = ReaderStatus.book.catalogId ?: ""
        }
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                val response = ApiService.getInstance().requestBookCatalog(bookId, catalogId)
                // A null or unusable response is thrown, so it ends up in onFailure together with
                // network errors.
                if (response == null || !response.checkResultAvailable()) {
                    throw IllegalStateException("目录请求失败")
                }
                // Each chapter receives its position in the response as its index. Entries whose
                // transform returns null are dropped, so the indexes can have gaps.
                response.data.mapIndexedNotNull { index, bookChapter ->
                    bookChapter.transformChapter(bookId, catalogId, index)
                }
            }.onSuccess {
                // Stored back only for the reader's own request and only if the same book is still
                // open. A reply for book A that arrives after the reader switched to book B is
                // posted but not stored.
                if (bookDetail == null && ReaderStatus.hasBook && ReaderStatus.book.bookId == bookId) {
                    // Locked so that code synchronizing on the same list never sees it half
                    // replaced.
                    synchronized(ReaderStatus.chapters) {
                        ReaderStatus.chapters.clear()
                        ReaderStatus.chapters.addAll(it)
                    }
                }
                catalogList.postValue(it)
            }.onFailure {
                Logger.t(TAG).e("目录请求失败: BookId=$bookId, Message=${it.message}")
                catalogList.postValue(null)
            }
        }
    }

    /**
     * 在书架上就移出（action "delete_bookshelf"），否则加入（"insert_bookshelf"）；回调在主线程。
     */
    fun toggleBookshelf(bookDetail: BookDetail, callback: (String, Boolean) -> Unit) {
        // Runs on the main thread so the callback does too; only the database work moves to IO.
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                runCatching {
                    if (LocalDataRepository.hasBook(bookDetail.bookId)) {
                        "delete_bookshelf" to LocalDataRepository.deleteBook(bookDetail.bookId)
                    } else {
                        "insert_bookshelf" to (LocalDataRepository.addBook(bookDetail.transform()) > 0)
                    }
                }.getOrElse { "" to false }
            }
            // Any exception yields ("", false), so callers see an empty action when the operation
            // failed.
            callback(result.first, result.second)
        }
    }
}
