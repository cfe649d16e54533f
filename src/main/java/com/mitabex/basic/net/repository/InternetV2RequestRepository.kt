package com.mitabex.basic.net.repository

import com.mitabex.basic.bean.BasicResult
import com.mitabex.basic.model.BookList
import com.mitabex.basic.net.api.RequestAPI
import io.reactivex.Flowable

/**
 * The book server's newer requests (search with paging).
 */
class InternetV2RequestRepository private constructor() {

    /** Page [page] (1-based) of [size] books whose title or author contains [word]. */
    fun requestSearchBooks(word: String, page: Int, size: Int): Flowable<BasicResult<ArrayList<BookList>>> =
        RequestAPI.searchBooks(word, page, size)

    companion object {
        private val repository by lazy { InternetV2RequestRepository() }

        @JvmStatic
        fun instance(): InternetV2RequestRepository = repository
    }
}
