/*
 * Book search endpoints relative to the base URL of whichever Retrofit creates this service. Page
 * and size travel as strings.
 */
package com.mitabex.basic.net.api.service

import com.mitabex.basic.bean.BasicBookResult
import com.mitabex.basic.bean.ZhuiShuBook
import io.reactivex.Flowable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 追书书籍搜索
 */
interface ZhuiShuRecService {

    @GET("book/search")
    fun searchBooks(@Query("query") query: String, @Query("page") pageNum: String,
                    @Query("size") pageSize: String): Flowable<BasicBookResult<List<ZhuiShuBook>>>

    /**
     * Takes the same three queries and returns the same result type as searchBooks, on the
     * search-list path.
     */
    @GET("book/search-list")
    fun searchBookList(@Query("query") query: String, @Query("page") pageNum: String,
                       @Query("size") pageSize: String): Flowable<BasicBookResult<List<ZhuiShuBook>>>
}
