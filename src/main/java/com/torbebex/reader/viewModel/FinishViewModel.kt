/*
 * Backs the end-of-reading screen with two network calls whose results reach the UI only through
 * LiveData. reportUrgeUpdate sends one request and posts a true or false outcome.
 * requestRecommendBook fetches a recommended book's detail, posts it, then fetches that detail's
 * chapter text and posts it separately. Both run in viewModelScope, so they stop when the
 * ViewModel is cleared.
 */
package com.torbebex.reader.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torbebex.basic.BasicViewModel
import com.torbebex.basic.bean.Book
import com.torbebex.basic.bean.response.actual.BookChapter
import com.torbebex.basic.bean.response.actual.BookDetail
import com.torbebex.reader.repository.ZhuiShuRepository
import com.mitabex.basic.net.api.service.ApiService
import com.orhanobut.logger.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FinishViewModel :BasicViewModel(){

    private val TAG = FinishViewModel::class.java.simpleName

    private val detailData = MutableLiveData<BookDetail>()
    val detailLive: LiveData<BookDetail> = detailData

    private val chapterData = MutableLiveData<BookChapter>()
    val chapterLive: LiveData<BookChapter> = chapterData

    private val successData = MutableLiveData<Boolean>()
    val successLive: LiveData<Boolean> = successData

    /**
     * 催更
     */
    fun reportUrgeUpdate(book: Book?) {
        viewModelScope.launch {
            runCatching {
                // A null book is not rejected; the request still goes out with an empty id.
                val bookId = book?.bookId ?: ""
                ApiService.getApiService().urgeUpdate(bookId)
            }.onSuccess {result ->
                if (null != result && result.checkRequestSuccess()) {
                    successData.postValue(true)
                } else {
                    successData.postValue(false)
                }
            }.onFailure {
                successData.postValue(false)
            }
        }
    }

    /**
     * 阅读完成的时候加载一些推荐的书籍内容
     */
    fun requestRecommendBook(book: Book?) {
        // This runs on the IO dispatcher, so every update uses postValue rather than setValue.
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                val bookId = book?.bookId ?: ""
                val basicResultV5 = ApiService.getApiService().requestRecommendBook(bookId)
                val detailResponse = basicResultV5?.data
                val bookDetail = detailResponse
                if (null == bookDetail) {
                    // Posting null lets observers clear stale detail; chapterLive is left
                    // untouched in this branch.
                    detailData.postValue(null)
                    return@runCatching
                }
                detailData.postValue(bookDetail)
                if (null == bookDetail.chapter) {
                    chapterData.postValue(null)
                    return@runCatching
                }
                bookDetail.chapter?.let {
                    // 请求章节正文
                    val bookChapter = ZhuiShuRepository.requestChapterContent(it)
                    // A chapter with empty content is posted as null, the same as having no
                    // chapter.
                    if (bookChapter.content.isNotEmpty()) {
                        chapterData.postValue(bookChapter)
                    } else {
                        chapterData.postValue(null)
                    }
                }
            }.onSuccess {
                Logger.t(TAG).d("推荐书籍以及章节内容请求成功～")
            }.onFailure {
                it.printStackTrace()
                Logger.t(TAG).d("推荐书籍以及章节内容请求失败: ${it.message}")
            }
        }

    }
}
