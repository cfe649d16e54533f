package com.torbebex.reader.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mitabex.basic.db.repository.LocalDataRepository
import com.mitabex.basic.net.api.service.ApiService
import com.orhanobut.logger.Logger
import com.torbebex.basic.BasicResource
import com.torbebex.basic.BasicViewModel
import com.torbebex.basic.bean.response.actual.BookChapter
import com.torbebex.basic.bean.response.actual.BookComment
import com.torbebex.basic.bean.response.actual.BookDetail
import com.torbebex.reader.adapter.cover.CoverAdapter
import com.torbebex.reader.bean.cover.CoverItem
import com.torbebex.reader.repository.ZhuiShuRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Book cover: the detail, the first chapter's text, the hot comments and related books, the shelf. */
class CoverViewModel : BasicViewModel() {

    private val TAG = CoverViewModel::class.java.simpleName

    private val bookDetail = MutableLiveData<BookDetail?>()
    private val chapter = MutableLiveData<BookChapter?>()
    private val coverItems = MutableLiveData<ArrayList<CoverItem>?>()

    fun bookDetailData(): LiveData<BookDetail?> = bookDetail

    fun chapterData(): LiveData<BookChapter?> = chapter

    fun coverItemsData(): LiveData<ArrayList<CoverItem>?> = coverItems

    /** Posts the detail, or null when the server has no such book or cannot be reached. */
    fun loadBookDetail(bookId: String) {
        viewModelScope.launch {
            val detail = runCatching {
                val result = withContext(Dispatchers.IO) { ApiService.getApiService().requestBookDetail(bookId) }
                if (result != null && result.checkResultAvailable()) result.data else null
            }.onFailure { Logger.t(TAG).e("书籍详情请求失败: ${it.message}") }.getOrNull()
            bookDetail.value = detail
        }
    }

    /** Posts the chapter with its text; on failure with empty text, which the screen replaces by its notice. */
    fun loadChapterContent(bookChapter: BookChapter) {
        viewModelScope.launch {
            val result = runCatching {
                withContext(Dispatchers.IO) { ZhuiShuRepository.requestChapterContent(bookChapter) }
            }.getOrElse {
                bookChapter.content = ""
                bookChapter
            }
            chapter.value = result
        }
    }

    /**
     * Hot comments (a 130 title with the count, then the first three comments) and related books
     * (a divider, a 132 title, then the books); either part is left out when it has nothing.
     */
    fun loadCoverItems(bookId: String) {
        viewModelScope.launch {
            val comments = async(Dispatchers.IO) {
                runCatching { ApiService.getApiService().requestBookComments(bookId, 1, 3, 0) }.getOrNull()
            }
            val books = async(Dispatchers.IO) {
                runCatching { ApiService.getApiService().requestCoverRecommend(bookId) }.getOrNull()
            }
            val items = ArrayList<CoverItem>()
            val summary = comments.await()?.takeIf { it.checkResultAvailable() }?.data
            val commentList = summary?.comments.orEmpty()
            if (summary != null && commentList.isNotEmpty()) {
                items.add(CoverItem(CoverAdapter.TYPE_TITLE, commentCount = summary.commentNumber))
                commentList.forEachIndexed { index, comment ->
                    items.add(CoverItem(CoverAdapter.TYPE_COMMENT, comment = comment, isLast = index == commentList.size - 1))
                }
            }
            val bookList = books.await()?.takeIf { it.checkResultAvailable() }?.data.orEmpty()
            if (bookList.isNotEmpty()) {
                items.add(CoverItem(CoverAdapter.TYPE_DIVIDER, topMargin = BasicResource.toPx(10)))
                items.add(CoverItem(CoverAdapter.TYPE_TITLE_ALT, title = "看过本书的人还在看"))
                bookList.forEachIndexed { index, book ->
                    items.add(CoverItem(CoverAdapter.TYPE_BOOK, bookDetail = book, index = index))
                }
            }
            coverItems.value = items
        }
    }

    /**
     * Removes the book from the shelf when it is there, adds it otherwise; [callback] gets
     * "delete_bookshelf" or "insert_bookshelf" and whether it worked, on the main thread.
     */
    fun toggleBookshelf(book: BookDetail, callback: (String, Boolean) -> Unit) {
        viewModelScope.launch {
            val (action, success) = withContext(Dispatchers.IO) {
                if (LocalDataRepository.hasBook(book.bookId)) {
                    "delete_bookshelf" to LocalDataRepository.deleteBook(book.bookId)
                } else {
                    "insert_bookshelf" to (LocalDataRepository.addBook(book.transform()) > 0)
                }
            }
            callback(action, success)
        }
    }

    /** A comment row's like was toggled: sends its new state to the server. */
    fun handleCommentClick(comment: BookComment) {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching { ApiService.getApiService().likeComment(comment.commentId, comment.liked) }
                .onFailure { Logger.t(TAG).e("点赞失败: ${it.message}") }
        }
    }
}
