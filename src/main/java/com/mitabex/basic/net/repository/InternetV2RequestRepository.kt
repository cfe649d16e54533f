package com.mitabex.basic.net.repository

import com.mitabex.basic.bean.BasicResult
import com.mitabex.basic.model.BookCoverInfo
import com.mitabex.basic.model.BookList
import com.mitabex.basic.net.api.service.ApiService
import io.reactivex.Flowable

/**
 * The older line's book requests over [ApiService]: search by keyword (paged) and the cover
 * page's extra sections (reviews, the author's other books, readers also liked). The caller
 * picks the threads.
 */
class InternetV2RequestRepository private constructor() {

    fun requestSearchBooks(word: String, page: Int, size: Int): Flowable<BasicResult<ArrayList<BookList>>> =
        ApiService.getInstance().requestSearchBooks(word, page, size)

    fun requestBookCoverInfo(bookId: String): Flowable<BasicResult<BookCoverInfo>> =
        ApiService.getInstance().requestBookCoverInfo(bookId)

    companion object {
        private val repository by lazy { InternetV2RequestRepository() }

        @JvmStatic
        fun getInstance(): InternetV2RequestRepository = repository

        @JvmStatic
        fun instance(): InternetV2RequestRepository = repository
    }
}
