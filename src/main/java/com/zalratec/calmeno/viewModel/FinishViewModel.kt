/*
 * Sends an urge-update request for a book, and loads a recommended book plus the content of that
 * book's first chapter, publishing each outcome through LiveData. reportUrgeUpdate posts true or
 * false to updateResult. requestRecommendBook posts the recommended book first, then fetches its
 * catalog and first chapter, and posts the chapter or null. Both coroutines run in viewModelScope,
 * so they stop when the view model is cleared.
 */
package com.zalratec.calmeno.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mitabex.basic.bean.Book
import com.mitabex.basic.bean.Chapter
import com.mitabex.basic.ext.toBook
import com.mitabex.basic.ext.toChapter
import com.mitabex.basic.net.api.service.ApiService
import com.mitabex.basic.viewModel.BaseViewModel
import com.orhanobut.logger.Logger
import com.zalratec.calmeno.repository.ZhuiShuRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** 全本章节模型 */
class FinishViewModel : BaseViewModel() {

    /**
     * Tag used for the logger output below.
     */
    private val TAG = FinishViewModel::class.java.simpleName


    /**
     * Private mutable holder behind a read-only LiveData; null means no recommended book was
     * found.
     */
    private val mutableBook = MutableLiveData<Book?>()
    val book: LiveData<Book?> = mutableBook

    /**
     * Null means the catalog was empty or the first chapter had no content.
     */
    private val mutableChapter = MutableLiveData<Chapter?>()
    val chapter: LiveData<Chapter?> = mutableChapter

    private val mutableUpdateResult = MutableLiveData<Boolean>()
    val updateResult: LiveData<Boolean> = mutableUpdateResult


    /** 请求催更 */
    fun reportUrgeUpdate(book: Book?) {
        viewModelScope.launch {
            // A null book sends an empty id instead of skipping the request.
            val result = ApiService.getInstance().requestUrgeUpdate(book?.book_id ?: "")
            // Posts false for any result that checkRequestSuccess rejects.
            if (result.checkRequestSuccess()) {
                mutableUpdateResult.postValue(true)
            } else {
                mutableUpdateResult.postValue(false)
            }
        }
    }


    fun requestRecommendBook(book: Book?) {
        // Runs on the IO dispatcher, so every update uses postValue.
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                //一个book对象
                val bookInfo =
                    ApiService.getInstance().requestRecommendBook(book?.book_id ?: "")?.data?.toBook()
                if (bookInfo == null) {
                    //如果没有请求到推荐书籍,置为空
                    mutableBook.postValue(null)
                    // This return ends the block normally, so onSuccess still logs success after
                    // null is posted.
                    return@runCatching
                }
                mutableBook.postValue(bookInfo)
                // The index comes before null entries are dropped, so each chapter keeps its
                // catalog position.
                val chapters = ApiService.getInstance()
                    .requestBookCatalog(bookInfo.book_id, bookInfo.book_source_id, 1)
                    ?.data?.chapters?.mapIndexedNotNull { index, chapterInfoBean ->
                        chapterInfoBean?.toChapter(bookInfo.book_id, index)
                    }?.toMutableList() ?: mutableListOf()
                if (chapters.isEmpty()) {
                    //请求的章节为空,置空提示
                    mutableChapter.postValue(null)
                    return@runCatching
                }
                // Only the first chapter's content is requested.
                val chunkChapter = chapters.first().let {
                    // 完成章节内容的请求
                    ZhuiShuRepository.requestChapterContent(it)
                }
                //请求成功,发送
                //空数据提醒
                if (chunkChapter.content.isNullOrEmpty()) {
                    //无内容提示
                    mutableChapter.postValue(null)
                    return@runCatching
                }
                //有内容
                mutableChapter.postValue(chunkChapter)
            }.onSuccess {
                Logger.t(TAG).e("推荐书籍以及章节内容请求成功～")
            }.onFailure {
                // A thrown request posts nothing, so observers keep their previous values.
                it.printStackTrace()
                Logger.t(TAG).e("推荐书籍以及章节内容请求失败: ${it.message}")
            }
        }
    }


}
