/*
 * Declares the Retrofit endpoints for fetching chapter text and an access-key string. Every
 * content method hits the same path with chapter, book and source IDs as query parameters. The
 * methods differ only in returning a Call, which is executed or enqueued, or an RxJava Flowable,
 * and in the extra book_chapter_id parameter.
 */
package com.mitabex.basic.net.api.service

import com.mitabex.basic.bean.BasicResult
import com.mitabex.basic.bean.Chapter
import io.reactivex.Flowable
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface ContentService {

    @GET(bookContentPath)
    fun getChapterContent(@Query("chapter_id") chapterId: String,
                          @Query("book_id") bookId: String,
                          @Query("book_source_id") bookSourceId: String)
    : Call<BasicResult<Chapter>>

    @GET(bookContentPath)
    fun getChapterContentRx(@Query("chapter_id") chapterId: String,
                            @Query("book_id") bookId: String,
                            @Query("book_source_id") bookSourceId: String)
    : Flowable<BasicResult<Chapter>>

    /**
     * Same request as getChapterContent, with book_chapter_id added as a fourth query parameter.
     */
    @GET(bookContentPath)
    fun getChapterContentWithChapterId(@Query("chapter_id") chapterId: String,
                                       @Query("book_id") bookId: String,
                                       @Query("book_source_id") bookSourceId: String,
                                       @Query("book_chapter_id") bookChapterId: String)
        :Call<BasicResult<Chapter>>

    @GET(bookContentPath)
    fun getChapterContentRxWithChapterId(@Query("chapter_id") chapterId: String,
                                       @Query("book_id") bookId: String,
                                       @Query("book_source_id") bookSourceId: String,
                                       @Query("book_chapter_id") bookChapterId: String)
            :Flowable<BasicResult<Chapter>>

    @GET(keysPath)
    fun getKeys() : Flowable<BasicResult<String>>

    companion object {
        // These are const because annotation arguments must be compile-time values; the leading
        // slash makes Retrofit resolve them against the host root.
        const val bookContentPath : String = "/content/book/content"
        const val keysPath : String = "/auth/access/getKeys"
    }
}
