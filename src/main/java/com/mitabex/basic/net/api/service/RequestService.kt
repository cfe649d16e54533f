/*
 * Declares the main host's request/ endpoints as Retrofit methods returning RxJava2 streams.
 * Content and configuration calls use Flowable or Observable, while login, profile and cloud-shelf
 * calls use Maybe. Methods taking @Url skip the base path and hit the URL they are given.
 * @QueryMap methods send each map entry as one query parameter. POST methods send the caller-built
 * RequestBody unchanged, so its media type and encoding are set by the caller.
 */
package com.mitabex.basic.net.api.service

import com.mitabex.basic.bean.BasicResult
import com.mitabex.basic.bean.Book
import com.mitabex.basic.bean.BookSource
import com.mitabex.basic.bean.CacheTaskConfig
import com.mitabex.basic.bean.CommonResult
import com.mitabex.basic.bean.CoverList
import com.mitabex.basic.bean.CoverRecommendBean
import com.mitabex.basic.bean.LoginResp
import com.mitabex.basic.bean.NoBodyEntity
import com.mitabex.basic.bean.QQSimpleInfo
import com.mitabex.basic.bean.RankClassify
import com.mitabex.basic.bean.ReaderRecommendBook
import com.mitabex.basic.bean.RecommendBean
import com.mitabex.basic.bean.RecommendBooks
import com.mitabex.basic.bean.RecommendBooksEndResp
import com.mitabex.basic.bean.RecommendCateListBean
import com.mitabex.basic.bean.Result
import com.mitabex.basic.bean.SearchAutoCompleteBean
import com.mitabex.basic.bean.SearchAutoCompleteBeanYouHua
import com.mitabex.basic.bean.SearchHotBean
import com.mitabex.basic.bean.SearchRecommendBook
import com.mitabex.basic.bean.SearchResult
import com.mitabex.basic.bean.ShareInformation
import com.mitabex.basic.bean.UserMarkBook
import com.mitabex.basic.bean.dynamic.DynamicResult
import com.mitabex.basic.bean.push.BannerInfo
import com.mitabex.basic.bean.user.BasicResultV4
import com.mitabex.basic.bean.user.LoginRespV4
import com.mitabex.basic.bean.user.UserNameState
import com.mitabex.basic.bean.user.WXAccess
import com.mitabex.basic.bean.user.WXSimpleInfo
import com.google.gson.JsonObject
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import java.util.ArrayList
import net.ralterio.kit.data.user.UserBook
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * 主接口（RequestAPI 的 Retrofit 服务）。路径为 request/<方法名>；传入完整地址的方法用 @Url。
 */
interface RequestService {

    // ---- 原始地址 ----
    @GET
    fun getHtml(@Url url: String): Observable<String>

    @POST
    fun postHtml(@Url url: String, @Body body: RequestBody): Observable<String>

    /**
     * Same result type as getDynamicList, but fetched from a caller-given URL instead of the
     * request/ path.
     */
    @GET
    fun getDynamic(@Url url: String): Observable<DynamicResult>

    @GET("request/getDynamicVersion")
    fun getDynamicVersion(): Observable<com.mitabex.basic.bean.user.BasicResultV4<Int>>

    @GET("request/getDynamicList")
    fun getDynamicList(): Observable<DynamicResult>

    @GET
    fun getUdidUrls(@Url url: String, @Query("udid") udid: String): Flowable<CommonResult<ArrayList<String>>>

    /**
     * A null key or value in the map makes Retrofit throw IllegalArgumentException. The response
     * stays a raw JsonObject for the caller to pick apart.
     */
    @GET("request/getJsonByParameters")
    fun getJsonByParameters(@QueryMap parameters: Map<String, String>): Flowable<JsonObject>

    @GET("request/getNoBody")
    fun getNoBody(@QueryMap parameters: Map<String, String>): Flowable<NoBodyEntity>

    // ---- 书籍与目录 ----
    @GET("request/getBook")
    fun getBook(@Query("book_id") book_id: String,
                @Query("book_source_id") book_source_id: String): Flowable<BasicResult<Book>>

    /**
     * Hits the same path as getBook, adding book_chapter_id. Retrofit allows several methods on
     * one path when their parameters differ.
     */
    @GET("request/getBook")
    fun getBookByChapter(@Query("book_id") book_id: String,
                         @Query("book_source_id") book_source_id: String,
                         @Query("book_chapter_id") book_chapter_id: String): Flowable<BasicResult<Book>>

    @GET("request/getBookSource")
    fun getBookSource(@Query("book_id") book_id: String,
                      @Query("book_source_id") book_source_id: String): Flowable<BasicResult<BookSource>>

    /**
     * Mirrors getBookSource with the extra book_chapter_id query, the same pairing as getBook and
     * getBookByChapter.
     */
    @GET("request/getBookSource")
    fun getBookSourceByChapter(@Query("book_id") book_id: String,
                               @Query("book_source_id") book_source_id: String,
                               @Query("book_chapter_id") book_chapter_id: String): Flowable<BasicResult<BookSource>>

    /**
     * Looks a book up by name and author rather than by id, and returns untyped JSON.
     */
    @GET("request/getBookInfoByNameAuthor")
    fun getBookInfoByNameAuthor(@Query("name") bookName: String,
                                @Query("author") bookAuthor: String): Flowable<JsonObject>

    /**
     * The Int count goes out as its decimal text. start_chapter_id is sent as given.
     */
    @GET("request/getCacheTaskConfig")
    fun getCacheTaskConfig(@Query("book_id") bookID: String,
                           @Query("book_source_id") bookSourceID: String,
                           @Query("count") count: Int,
                           @Query("start_chapter_id") startChapterID: String): Flowable<BasicResult<CacheTaskConfig>>

    // ---- 搜索与推荐 ----
    @GET("request/getSearchResult")
    fun getSearchResult(): Flowable<Result<SearchResult>>

    @GET("request/getSearchHot")
    fun getSearchHot(): Flowable<SearchHotBean>

    @GET("request/getSearchAutoComplete")
    fun getSearchAutoComplete(@Query("word") word: String): Flowable<SearchAutoCompleteBean>

    /**
     * Shares its result type with getSearchAutoCompleteYouHua below; only the path differs.
     */
    @GET("request/getSearchAutoCompleteV2")
    fun getSearchAutoCompleteV2(@Query("word") word: String): Flowable<SearchAutoCompleteBeanYouHua>

    @GET("request/getSearchAutoCompleteYouHua")
    fun getSearchAutoCompleteYouHua(@Query("word") word: String): Flowable<SearchAutoCompleteBeanYouHua>

    /**
     * book_ids is a single string sent as-is, so the caller decides how several ids are joined.
     */
    @GET("request/getSearchRecommendBooks")
    fun getSearchRecommendBooks(@Query("book_ids") bookIds: String): Flowable<SearchRecommendBook>

    @GET("request/getShelfRecommendBooks")
    fun getShelfRecommendBooks(@Query("book_id") book_id: String,
                               @Query("shelf_books") shelfBooks: String): Flowable<CommonResult<RecommendBooks>>

    @GET("request/getRecommendBooksEnd")
    fun getRecommendBooksEnd(@Query("book_id") book_id: String,
                             @Query("recommend") recommend: String): Flowable<RecommendBooksEndResp>

    @GET("request/getCoverRecommend")
    fun getCoverRecommend(@Query("book_id") book_id: String,
                          @Query("recommend") recommend: String): Flowable<CoverRecommendBean>

    @GET("request/getRecommendByAuthor")
    fun getRecommendByAuthor(@Query("author") author: String,
                             @Query("book_id") book_id: String): Flowable<CommonResult<ArrayList<RecommendBean>>>

    @GET("request/getRecommendCategories")
    fun getRecommendCategories(@Query("package_name") packageName: String,
                               @Query("category_names") categoryNames: String): Flowable<BasicResultV4<ArrayList<RecommendCateListBean>>>

    /**
     * Every parameter is a String, including page and size. InternetRepository passes them through
     * toString, e.g. page 2 becomes "2". Empty strings are still sent, as book_id= with no value.
     */
    @GET("request/getReaderRecommend")
    fun getReaderRecommend(@Query("package_name") packageName: String,
                           @Query("book_id") book_id: String,
                           @Query("book_ids") bookIds: String,
                           @Query("sub_genre") subGenre: String,
                           @Query("page") page: String,
                           @Query("size") size: String): Flowable<CommonResult<ArrayList<ReaderRecommendBook>>>

    @GET
    fun getRankClassify(@Url url: String, @Query("page") page: Int,
                        @Query("size") size: Int): Flowable<Result<ArrayList<RankClassify>>>

    // ---- 封面 ----
    @GET("request/getCoverListById")
    fun getCoverListById(@Query("id") id: Int): Observable<BasicResult<CoverList>>

    @GET("request/getDefaultCoverList")
    fun getDefaultCoverList(): Observable<BasicResult<CoverList>>

    @GET("request/getCoverListByPage")
    fun getCoverListByPage(@Query("page") page: Int): Flowable<BasicResult<CoverList>>

    /**
     * Posts the caller's RequestBody, while the other cover lists use GET with id or page queries.
     */
    @POST("request/getCoverList")
    fun getCoverList(@Body body: RequestBody): Observable<BasicResult<CoverList>>

    // ---- 横幅与分享 ----
    @GET("request/getBannerInfo")
    fun getBannerInfo(): Flowable<CommonResult<BannerInfo>>

    @GET("request/getShareInformation")
    fun getShareInformation(): Flowable<BasicResultV4<ShareInformation>>

    // ---- 登录与用户 ----
    @GET
    fun loginByParameters(@Url url: String, @QueryMap parameters: Map<String, String>): Flowable<LoginResp>

    /**
     * The caller supplies both the URL and every query parameter. The reply is returned as a raw
     * JsonObject.
     */
    @GET
    fun logoutByParameters(@Url url: String, @QueryMap parameters: Map<String, String>): Flowable<JsonObject>

    /**
     * With the RxJava2 adapter, a successful response arrives as onSuccess and an HTTP error
     * status as onError with HttpException. The same holds for every Maybe method below.
     */
    @POST("request/loginByPhone")
    fun loginByPhone(@Body body: RequestBody): Maybe<BasicResultV4<LoginRespV4>>

    @GET("request/sendVerifyCode")
    fun sendVerifyCode(@Query("mobile") mobile: String): Maybe<BasicResultV4<String>>

    @POST("request/loginBySms")
    fun loginBySms(@Body body: RequestBody): Maybe<BasicResultV4<LoginRespV4>>

    @POST("request/loginByAccount")
    fun loginByAccount(@Body body: RequestBody): Maybe<BasicResultV4<LoginRespV4>>

    @POST("request/loginByThird")
    fun loginByThird(@Body body: RequestBody): Maybe<BasicResultV4<LoginRespV4>>

    @POST("request/updateGender")
    fun updateGender(@Body body: RequestBody): Maybe<BasicResultV4<LoginRespV4>>

    @POST("request/updateName")
    fun updateName(@Body body: RequestBody): Maybe<BasicResultV4<LoginRespV4>>

    @POST("request/updateAvatar")
    fun updateAvatar(@Body body: RequestBody): Maybe<BasicResultV4<LoginRespV4>>

    /**
     * Takes no parameters of its own.
     */
    @GET("request/getUserNameState")
    fun getUserNameState(): Maybe<BasicResultV4<UserNameState>>

    @GET("request/logout")
    fun logout(): Maybe<BasicResultV4<String>>

    // ---- 云书架 ----
    @GET("request/getUserBooks")
    fun getUserBooks(@Query("account_id") accountId: String): Maybe<BasicResultV4<List<UserBook>>>

    /**
     * Same account_id query and result type as getUserBooks, on a separate path.
     */
    @GET("request/getUserBooksSynced")
    fun getUserBooksSynced(@Query("account_id") accountId: String): Maybe<BasicResultV4<List<UserBook>>>

    @GET("request/getUserMarkBooks")
    fun getUserMarkBooks(@Query("account_id") accountId: String): Maybe<BasicResultV4<List<UserMarkBook>>>

    /**
     * Bookmark, shelf and footprint uploads all post a caller-built body and get back a
     * BasicResultV4 carrying a String.
     */
    @POST("request/postBookMark")
    fun postBookMark(@Body body: RequestBody): Maybe<BasicResultV4<String>>

    @POST("request/updateBookShelf")
    fun updateBookShelf(@Body body: RequestBody): Maybe<BasicResultV4<String>>

    @POST("request/postFootprint")
    fun postFootprint(@Body body: RequestBody): Maybe<BasicResultV4<String>>

    // ---- 字体 ----
    @GET("request/getRemoteFont")
    fun getRemoteFont(): Flowable<ResponseBody>

    /**
     * Streams the font body without buffering, like CommonService.downloadFile. The caller reads
     * and closes it.
     */
    @Streaming
    @GET
    fun downloadFont(@Url url: String): Flowable<ResponseBody>

    // ---- 第三方授权（微信 / QQ，经书城服务器） ----
    @GET("request/getWXAccess")
    fun getWXAccess(@Query("appid") appid: String, @Query("secret") secret: String,
                    @Query("code") code: String, @Query("grant_type") grantType: String): Maybe<WXAccess>

    /**
     * The access token and openid travel as query parameters in the URL.
     */
    @GET("request/getWXSimpleInfo")
    fun getWXSimpleInfo(@Query("access_token") token: String, @Query("openid") openid: String): Maybe<WXSimpleInfo>

    @GET("request/getQQSimpleInfo")
    fun getQQSimpleInfo(@Query("access_token") token: String, @Query("oauth_consumer_key") appid: String,
                        @Query("openid") openid: String): Maybe<QQSimpleInfo>
}
