/*
 * Wraps one Retrofit-built RequestService in a single object, so callers get RxJava streams for
 * books, search, covers, recommendations, dynamics, fonts and account calls. initService must run
 * before any method that reads requestService, because that field is a not-null delegate that
 * throws until it is assigned. setBaseUrl only stores a new address, and the service is rebuilt
 * against it on the next initService call. Every rebuild reuses the same OkHttpClient with
 * RequestInterceptor. A few methods never reach the network and emit a freshly constructed default
 * object instead, so callers keep the same stream shape without a request.
 */
package com.mitabex.basic.net.api

import com.mitabex.basic.bean.AdControlByChannelBean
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
import com.mitabex.basic.bean.RefreshResp
import com.mitabex.basic.bean.Result
import com.mitabex.basic.bean.SearchAutoCompleteBean
import com.mitabex.basic.bean.SearchAutoCompleteBeanYouHua
import com.mitabex.basic.bean.SearchHotBean
import com.mitabex.basic.bean.SearchRecommendBook
import com.mitabex.basic.bean.SearchResult
import com.mitabex.basic.bean.ShareInformation
import com.mitabex.basic.bean.UserMarkBook
import com.mitabex.basic.bean.dynamic.DynamicResult
import com.mitabex.basic.bean.media.MediaControl
import com.mitabex.basic.bean.push.BannerInfo
import com.mitabex.basic.bean.user.BasicResultV4
import com.mitabex.basic.bean.user.LoginRespV4
import com.mitabex.basic.bean.user.UserNameState
import com.mitabex.basic.bean.user.WXAccess
import com.mitabex.basic.bean.user.WXSimpleInfo
import com.mitabex.basic.config.BaseParamConfig
import com.mitabex.basic.net.api.service.RequestService
import com.mitabex.basic.net.interceptor.RequestInterceptor
import com.google.gson.JsonObject
import com.talrovan.reader.BuildConfig
import com.orhanobut.logger.Logger

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable

import java.util.ArrayList

import kotlin.properties.Delegates

import net.ralterio.kit.data.user.UserBook

import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

object RequestAPI {

    /**
     * Address the current requestService was built with; initService compares it with baseUrl to
     * decide whether a rebuild is needed.
     */
    private var lastBaseUrl: String = ""

    /**
     * Address the next initService call builds against; changing it has no effect on requests
     * until that call runs.
     */
    private var baseUrl: String = "https://api.example"
    /**
     * Not-null delegate: reading it before the first initService throws IllegalStateException, so
     * every forwarding method below depends on that call having happened first.
     */
    private var requestService by Delegates.notNull<RequestService>()
    /**
     * Built once and shared by every Retrofit instance that initService creates, so its connection
     * pool and RequestInterceptor, registered as a network interceptor, apply to all requests
     * whatever the base address.
     */
    private val okHttpClient = OkHttpClient.Builder()
        .addNetworkInterceptor(RequestInterceptor())
        .build()

    // 仅在地址变化时重新创建Service
    fun initService() {
        // Skips the rebuild when the address is unchanged; for example, two calls in a row with
        // the same base URL create the service only once.
        if (lastBaseUrl != baseUrl) {

            Logger.e("初始化请求Service: ${lastBaseUrl} ${baseUrl}")

            lastBaseUrl = baseUrl
            // Scalars is registered before Gson because Retrofit uses the first converter that
            // accepts a type, so String responses such as getHtml come back as raw text and bean
            // types fall through to Gson.
            requestService = Retrofit.Builder().addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .baseUrl(baseUrl).build().create(RequestService::class.java)
        }
    }

    /**
     * Emits one default-constructed BasicResult and completes without a request, so it can stand
     * where a real BasicResult stream is expected.
     */
    fun getEmptyBasicResult(): Flowable<BasicResult<Int>> {
        return Flowable.create({ emitter ->
            emitter.onNext(BasicResult())
            emitter.onComplete()
        }, BackpressureStrategy.BUFFER)
    }

    /**
     * Same as getEmptyBasicResult, but with the V4 result wrapper as an Observable.
     */
    fun getEmptyBasicResultV4(): Observable<BasicResultV4<Int>> {
        return Observable.create({ emitter ->
            emitter.onNext(BasicResultV4<Int>())
            emitter.onComplete()
        })
    }

    /**
     * The String return type relies on the scalars converter, so the body arrives unparsed; url is
     * forwarded unchanged.
     */
    fun getHtml(url: String): Observable<String> {
        return requestService.getHtml(url)
    }

    /**
     * Posts the given body and returns the reply as raw text, through the same scalars path as
     * getHtml.
     */
    fun postHtml(url: String, requestBody: RequestBody): Observable<String> {
         return requestService.postHtml(url, requestBody)
    }

    /**
     * Returns the configured address, which can differ from the one in use until initService runs
     * again.
     */
    fun getBasicUrl():String{
        return RequestAPI.baseUrl
    }

    /**
     * Only stores the address; call initService afterwards for requests to use it.
     */
    fun setBaseUrl(baseUrl : String) {
        RequestAPI.baseUrl = baseUrl
    }



    /**
     * 获取书籍信息
     */
    fun getBook(book_id: String, book_source_id: String, book_chapter_id: String): Flowable<BasicResult<Book>>? {
        // An empty chapter id selects the whole-book endpoint; any other value, such as a specific
        // chapter id, goes to the chapter-scoped endpoint.
        return if (book_chapter_id == "") {
            requestService.getBook(book_id, book_source_id)
        } else {
            requestService.getBookByChapter(book_id, book_source_id, book_chapter_id)
        }
    }

    /**
     * 获取书源信息
     */
    fun getBookSource(book_id: String, book_source_id: String, book_chapter_id: String): Flowable<BasicResult<BookSource>>? {
        // Uses the same chapter-id branching as getBook, applied to book source lookups.
        return if (book_chapter_id == "") {
            requestService.getBookSource(book_id, book_source_id)
        } else {
            requestService.getBookSourceByChapter(book_id, book_source_id, book_chapter_id)
        }
    }

    /**
     * 获取搜索结果
     */
    fun getSearchResult(): Flowable<Result<SearchResult>> {
        return requestService.getSearchResult()

    }

    /**
     * 获取推荐书籍列表
     */
    fun getShelfRecommendBooks(book_id: String, shelfBooks: String): Flowable<CommonResult<RecommendBooks>>? {
        return requestService.getShelfRecommendBooks(book_id, shelfBooks)
    }

    /**
     * 获取搜索热词列表
     */
    fun getSearchHot(): Flowable<SearchHotBean>? {
        return requestService.getSearchHot()
    }

    /**
     * 获取搜索相关书籍列表
     */
    fun getSearchRecommendBooks(bookIds: String): Flowable<SearchRecommendBook> {
        return requestService.getSearchRecommendBooks(bookIds)

    }

    /**
     * 获取书末推荐书籍列表
     */
    fun getRecommendBooksEnd(book_id: String, recommend: String): Flowable<RecommendBooksEndResp>? {
        return requestService.getRecommendBooksEnd(book_id, recommend)

    }

    /**
     * 获取搜索自动补充关键字列表
     */
    fun getSearchAutoComplete(word: String): Flowable<SearchAutoCompleteBean>? {
        return requestService.getSearchAutoComplete(word)

    }

    /**
     * Shares its result type with getSearchAutoCompleteYouHua but calls a different service
     * method; both forward the word unchanged.
     */
    fun getSearchAutoCompleteV2(word: String): Flowable<SearchAutoCompleteBeanYouHua>? {
        return requestService.getSearchAutoCompleteV2(word)

    }

    fun getSearchAutoCompleteYouHua(word: String): Flowable<SearchAutoCompleteBeanYouHua>? {
        return requestService.getSearchAutoCompleteYouHua(word)

    }

    /**
     * 获取作者相关推荐书籍列表
     */
    fun getRecommendByAuthor(author: String, book_id: String): Flowable<CommonResult<ArrayList<RecommendBean>>>? {
        return requestService.getRecommendByAuthor(author, book_id)

    }

    /**
     * 获取推荐分类列表
     */
    fun getRecommendCategories(packageName: String, categoryNames: String): Flowable<BasicResultV4<ArrayList<RecommendCateListBean>>> {
        return requestService.getRecommendCategories(packageName, categoryNames)

    }

    /**
     * 获取书籍封面列表
     */
    fun getCoverListById(id: Int): Observable<BasicResult<CoverList>> {
        // -1 selects the default cover list and sends no id; every other id, including 0, is
        // forwarded as is.
        return when (id) {
            -1 -> requestService.getDefaultCoverList()
            else -> requestService.getCoverListById(id)
        }
    }

    /**
     * Returns an untyped JsonObject, so the caller reads the fields itself.
     */
    fun getBookInfoByNameAuthor(bookName: String, bookAuthor: String): Flowable<JsonObject>? {
        return requestService.getBookInfoByNameAuthor(bookName, bookAuthor)

    }

    /**
     * 获取书籍封面列表（分页）
     */
    fun getCoverListByPage(page: Int): Flowable<BasicResult<CoverList>>? {
        return requestService.getCoverListByPage(page)

    }

    /**
     * 获取书籍封面列表
     */
    fun getCoverList(requestBody: RequestBody): Observable<BasicResult<CoverList>> {
        return requestService.getCoverList(requestBody)

    }

    /**
     * 获取动态
     */
    fun getDynamic(url: String): Observable<DynamicResult> {
        return requestService.getDynamic(url)
    }

    /**
     * 获取动态列表
     */
    fun getDynamicVersion(): Observable<BasicResultV4<Int>> = requestService.getDynamicVersion()

    fun getDynamicList(): Observable<DynamicResult> {
        return requestService.getDynamicList()

    }

    /**
     * 获取推荐封面列表
     */

    fun getCoverRecommend(book_id: String, recommend: String): Flowable<CoverRecommendBean>? {
        return requestService.getCoverRecommend(book_id, recommend)

    }

    /**
     * 返回空的媒体计费参数
     */
    fun getMediaControl(): Observable<MediaControl> {
        // No request is made, so the emitted object carries only MediaControl's constructor
        // defaults.
        return Observable.create({ emitter ->
            emitter.onNext(MediaControl())
            emitter.onComplete()
        })

    }

    /**
     * 返回空的渠道广告参数
     */
    fun getAdControlByChannel(): Flowable<AdControlByChannelBean> {
        // Like getMediaControl, emits a single AdControlByChannelBean holding only its constructor
        // defaults, then completes.
        return Flowable.create({ emitter ->
            emitter.onNext(AdControlByChannelBean())
            emitter.onComplete()
        }, BackpressureStrategy.BUFFER)

    }

    /**
     * Returns raw JSON, and the map is handed to the service as is, so the caller decides both the
     * query contents and how to read the reply.
     */
    fun getJsonByParameters(parameters: Map<String, String>): Flowable<JsonObject>? {
        return requestService.getJsonByParameters(parameters)

    }


    /**
     * 获取阅读页推荐书籍列表
     */
    fun getReaderRecommend(packageName: String, book_id: String, bookIds: String, subGenre: String, page: String, size: String): Flowable<CommonResult<ArrayList<ReaderRecommendBook>>>? {
        return requestService.getReaderRecommend(packageName, book_id, bookIds, subGenre, page, size)

    }

    /**
     * 获取地址集合
     */
    fun getUdidUrls(url: String, udid: String): Flowable<CommonResult<ArrayList<String>>> {
        return requestService.getUdidUrls(url, udid)

    }

    fun getRankClassify(page: Int, size: Int): Flowable<Result<ArrayList<RankClassify>>>? {
        // Fills the package-name placeholder locally before the call; a package name a.b gives
        // /api/a.b/classify/list, which is passed to the service along with page and size.
        val url = "/api/{packageName}/classify/list".replace("{packageName}", BaseParamConfig.getPackageName())
        return requestService.getRankClassify(url, page, size)

    }

    fun getNoBody(parameters: Map<String, String>): Flowable<NoBodyEntity>? {
        return requestService.getNoBody(parameters)
    }

    // 不请求服务端，直接返回空结果
    fun refreshToken(parameters: Map<String, String>): Flowable<RefreshResp>? {
        // parameters is ignored; the stream emits one default RefreshResp and completes, and
        // BUFFER only matters for that single item.
        return Flowable.create({  emitter ->
            emitter.onNext(RefreshResp())
            emitter.onComplete()
        }, BackpressureStrategy.BUFFER)

    }

    fun loginWithParameters(parameters: Map<String, String>): Flowable<LoginResp>? {
        // Builds the full login address from the build-time host instead of from baseUrl, then
        // forwards the parameters map.
        return requestService.loginByParameters("${BuildConfig.book_novel_deploy_host}/v3/user/login", parameters)
    }

    fun logoutWithParameters(parameters: Map<String, String>): Flowable<JsonObject>? {
        // Builds the logout address the same way from the build-time host.
        return requestService.logoutByParameters("${BuildConfig.book_novel_deploy_host}/v3/user/logout", parameters)
    }

    fun getRemoteFont(): Flowable<ResponseBody> {
        return requestService.getRemoteFont()
    }

    fun getFont(fontName: String): Flowable<ResponseBody> {
        // fontName is appended as the last path segment of a fixed static host, so a value such as
        // x.ttf names the file to download.
        val url = "https://static.example/apk/$fontName"

        return requestService.downloadFont(url)
    }

    /**
     * 获取缓存任务配置
     */
    fun getCacheTaskConfig(bookID: String,
                           bookSourceID: String,
                           count: Int,
                           startChapterID: String): Flowable<BasicResult<CacheTaskConfig>> {
        // Forwards the book, source, chapter count and starting chapter id unchanged; the result
        // comes wrapped in BasicResult.
        return requestService.getCacheTaskConfig(bookID, bookSourceID, count, startChapterID)
    }

    /**
     * 获取wx参数
     */
    fun getWXAccess(appid: String,
                    secret: String,
                    code: String): Maybe<WXAccess> {
        // authorization_code is the standard OAuth 2.0 grant type for exchanging the code returned
        // after user consent, sent together with appid and secret.
        val grantType = "authorization_code"
        return requestService.getWXAccess(appid, secret, code, grantType)
    }

    /**
     * 获取wx信息
     */
    fun getWXSimpleInfo(token: String,
                        openid: String): Maybe<WXSimpleInfo> {
        // Takes the token and openid returned by getWXAccess; the Maybe emits at most one info
        // object.
        return requestService.getWXSimpleInfo(token, openid)
    }

    /**
     * 获取QQ base info
     */
    fun getQQSimpleInfo(token: String,
                        appid: String,
                        openid: String): Maybe<QQSimpleInfo> {
        return requestService.getQQSimpleInfo(token, appid, openid)
    }

    /**
     * 通过手机号登录
     *
     */
    fun loginByPhone(phoneBody: RequestBody): Maybe<BasicResultV4<LoginRespV4>> {
        // Login, profile and sync calls from here down return Maybe, so each yields at most one
        // BasicResultV4 and then ends.
        return requestService.loginByPhone(phoneBody)
    }

    /**
     * 发送验证码
     *
     */
    fun sendVerifyCode(mobile: String): Maybe<BasicResultV4<String>> {
        return requestService.sendVerifyCode(mobile)
    }

    /**
     * 短信登录
     *
     */
    fun loginBySms(smsBody: RequestBody): Maybe<BasicResultV4<LoginRespV4>> {
        return requestService.loginBySms(smsBody)
    }

    /**
     * 账号登录
     *
     */
    fun loginByAccount(accountBody: RequestBody): Maybe<BasicResultV4<LoginRespV4>> {
        return requestService.loginByAccount(accountBody)
    }

    /**
     * 第三方登录
     *
     */
    fun loginByThird(thirdBody: RequestBody): Maybe<BasicResultV4<LoginRespV4>> {
        return requestService.loginByThird(thirdBody)
    }

    /**
     * 更新性别
     *
     */
    fun updateGender(genderBody: RequestBody): Maybe<BasicResultV4<LoginRespV4>> {
        return requestService.updateGender(genderBody)
    }

    /**
     * 更新昵称
     *
     */
    fun updateName(nameBody: RequestBody): Maybe<BasicResultV4<LoginRespV4>> {
        return requestService.updateName(nameBody)
    }

    /**
     * 更新头像
     *
     */
    fun updateAvatar(avatarBody: RequestBody): Maybe<BasicResultV4<LoginRespV4>> {
        return requestService.updateAvatar(avatarBody)
    }

    /**
     *本地书籍和云端同步
     *
     */
    fun getUserBooksSynced(accountId: String): Maybe<BasicResultV4<List<UserBook>>> {
        return requestService.getUserBooksSynced(accountId)
    }

    fun getUserBooks(accountId: String): Maybe<BasicResultV4<List<UserBook>>> {
        return requestService.getUserBooks(accountId)
    }

    fun postBookMark(markBody: RequestBody): Maybe<BasicResultV4<String>> {
        return requestService.postBookMark(markBody)
    }

    fun updateBookShelf(bookShelfBody: RequestBody): Maybe<BasicResultV4<String>> {
        return requestService.updateBookShelf(bookShelfBody)
    }


    fun postFootprint(footBody: RequestBody): Maybe<BasicResultV4<String>> {
        return requestService.postFootprint(footBody)
    }

    fun getUserNameState(): Maybe<BasicResultV4<UserNameState>> {
        return requestService.getUserNameState()
    }

    /**
     * Unlike logoutWithParameters, takes no parameters and calls the service's own logout method.
     */
    fun logout2(): Maybe<BasicResultV4<String>> {
        return requestService.logout()
    }

    fun getUserMarkBooks(accountId: String): Maybe<BasicResultV4<List<UserMarkBook>>> {
        return requestService.getUserMarkBooks(accountId)
    }

    fun getShareInformation(): Flowable<BasicResultV4<ShareInformation>> {
        return requestService.getShareInformation()
    }

    fun getBannerInfo():Flowable<CommonResult<BannerInfo>> {
        return requestService.getBannerInfo()
    }

    fun getLoginRespV4Empty():Maybe<BasicResultV4<LoginRespV4>> {
        // Emits a default BasicResultV4 through onSuccess without any request; a Maybe ends at its
        // first success, so the later onComplete has no further effect.
        return Maybe.create({ emitter ->
            emitter.onSuccess(BasicResultV4<LoginRespV4>())
            emitter.onComplete()
        })
    }
}
