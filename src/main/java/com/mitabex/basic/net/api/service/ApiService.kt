/*
 * Declares the business endpoints of the main host as Retrofit methods under api/. Suspend methods
 * hand the parsed BasicResult straight to a coroutine, and the rest return Rx Flowable or
 * Observable streams. The companion builds one proxy on RequestAPI.getBasicUrl(). Each build gets
 * a fresh OkHttpClient whose RequestInterceptor appends the common query parameters and the token
 * header. The proxy is rebuilt whenever that host changes. Every accessor in the companion goes
 * through getInstance, so fetching the service per call picks up a host switch, while a stored
 * reference does not.
 */
package com.mitabex.basic.net.api.service

import com.mitabex.basic.bean.BasicResult
import com.mitabex.basic.bean.CheckInData
import com.mitabex.basic.bean.CheckInResult
import com.mitabex.basic.bean.SplashMediaConfig
import com.mitabex.basic.bean.user.BasicResultV5
import com.mitabex.basic.model.BookTaskInfo
import com.mitabex.basic.model.CommonReward
import com.mitabex.basic.model.DeviceMode
import com.mitabex.basic.model.ModuleMediaConfig
import com.mitabex.basic.model.ReadTaskReport
import com.mitabex.basic.model.TaskCenter
import com.mitabex.basic.model.WithdrawResponse
import com.mitabex.basic.net.api.RequestAPI
import com.mitabex.basic.net.interceptor.RequestInterceptor
import com.torbebex.basic.bean.response.MediaImprove
import com.torbebex.basic.bean.response.MediaRewardConfig
import com.torbebex.basic.bean.response.TeenagerBooks
import com.torbebex.basic.bean.response.actual.BasalBookDetail
import com.torbebex.basic.bean.response.actual.BookChapter
import com.torbebex.basic.bean.response.actual.BookComment
import com.torbebex.basic.bean.response.actual.BookDetail
import com.torbebex.basic.bean.response.actual.SignConfig
import io.reactivex.Flowable
import io.reactivex.Observable
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 业务接口（配置、任务、签到、上报、书籍），路径为 api/<方法名>，主机同 RequestAPI。
 */
interface ApiService {

    // ---- 配置 ----
    @GET("api/getModuleMediaConfig")
    suspend fun getModuleMediaConfig(): BasicResult<ModuleMediaConfig>?

    @GET("api/requestSplashMediaConfig")
    suspend fun requestSplashMediaConfig(): BasicResult<SplashMediaConfig>?

    @GET("api/requestSplashBook")
    suspend fun requestSplashBook(): BasicResult<BasalBookDetail>?

    @GET("api/requestDeviceMode")
    suspend fun requestDeviceMode(): BasicResult<DeviceMode>?

    @GET("api/requestUserInfo")
    suspend fun requestUserInfo(): BasicResult<com.mitabex.basic.model.UserAccount>?

    // ---- 任务 ----
    @GET("api/requestTaskCenterList")
    suspend fun requestTaskCenterList(@Query("login") login: Int): BasicResult<TaskCenter>?

    @GET("api/requestTaskReward")
    suspend fun requestTaskReward(@Query("reward_action") rewardAction: String?): BasicResult<CommonReward>?

    @GET("api/requestMediaTaskReward")
    suspend fun requestMediaTaskReward(@Query("reward_action") rewardAction: String?,
                                       @Query("media_extra") mediaExtra: String?): BasicResult<CommonReward>?

    @GET("api/requestTaskAward")
    suspend fun requestTaskAward(@Query("reward_action") rewardAction: String?,
                                 @Query("params") params: String?,
                                 @Query("reward_score") rewardScore: String?): BasicResult<CommonReward>?

    @GET("api/requestMediaRewardConfig")
    suspend fun requestMediaRewardConfig(@Query("params") params: String?): BasicResult<MediaRewardConfig>?

    @GET("api/requestMediaImprove")
    suspend fun requestMediaImprove(@Query("media_extra") mediaExtra: String?): BasicResult<MediaImprove>?

    @GET("api/requestMediaImproveReward")
    suspend fun requestMediaImproveReward(@Query("reward_action") rewardAction: String?,
                                          @Query("media_extra") mediaExtra: String?,
                                          @Query("params") params: String?): BasicResult<CommonReward>?

    @GET("api/getMediaImproveConfig")
    suspend fun getMediaImproveConfig(@Query("media_extra") mediaExtra: String?): BasicResult<MediaImprove>?

    @GET("api/receiveMediaImproveReward")
    suspend fun receiveMediaImproveReward(@Query("reward_action") rewardAction: String?,
                                          @Query("media_extra") mediaExtra: String?,
                                          @Query("params") params: String?): BasicResult<CommonReward>?

    @GET("api/requestBookTaskInfo")
    suspend fun requestBookTaskInfo(@Query("book_id") bookId: String): BasicResult<BookTaskInfo>?

    @GET("api/requestReward")
    fun requestReward(@Query("reward_action") rewardAction: String,
                      @Query("media_extra") mediaExtra: String?): Flowable<BasicResult<CommonReward>>

    /**
     * Returns Observable, unlike requestReward's Flowable. It therefore cannot be fed to
     * RequestSubscriber, which extends the Flowable-only ResourceSubscriber, and needs an Observer
     * or consumer lambdas instead.
     */
    @GET("api/requestReviewReward")
    fun requestReviewReward(@Query("reward_action") rewardAction: String): Observable<BasicResult<CommonReward>>

    // ---- 签到 ----
    @GET("api/requestSignConfig")
    suspend fun requestSignConfig(): BasicResult<SignConfig>?

    @GET("api/requestSignReward")
    suspend fun requestSignReward(@Query("reward_action") rewardAction: String?): BasicResult<CommonReward>?

    @GET("api/signReward")
    fun signReward(@Query("reward_action") rewardAction: String): Flowable<BasicResult<CheckInResult>>

    /**
     * Has no query of its own. The request carries only what RequestInterceptor appends (os,
     * version, channelId, packageName, udid) and the token header.
     */
    @GET("api/fetchCheckInData")
    fun fetchCheckInData(): Flowable<BasicResult<CheckInData>>

    /**
     * Data is typed Any, so Gson fills it with whatever JSON arrives (maps, lists, numbers as
     * Double, strings) rather than a fixed bean.
     */
    @GET("api/reportSignRemind")
    suspend fun reportSignRemind(): BasicResult<Any>?

    // ---- 上报 ----
    @GET("api/reportUsedDuration")
    suspend fun reportUsedDuration(@Query("key") key: String, @Query("value") value: String): BasicResult<Any>?

    @GET("api/reportListenerDuration")
    suspend fun reportListenerDuration(@Query("book_id") bookId: String): BasicResult<ReadTaskReport>?

    @GET("api/reportReadDuration")
    suspend fun reportReadDuration(@Query("book_id") bookId: String): BasicResult<ReadTaskReport>?

    @GET("api/reportRewardVideo")
    fun reportRewardVideo(@Query("order_id") order_id: String?,
                          @Query("third_info") third_info: String?): Observable<BasicResult<Any>>

    // ---- 提现 ----
    @GET("api/withdraw")
    suspend fun withdraw(@Query("type") type: Int?, @Query("money") money: String?): BasicResult<WithdrawResponse>?

    @GET("api/requestWithdrawConfig")
    suspend fun requestWithdrawConfig(): BasicResult<com.mitabex.basic.model.WithdrawConfig>?

    @GET("api/requestWithdrawHistory")
    suspend fun requestWithdrawHistory(): BasicResult<List<com.mitabex.basic.model.WithdrawRecord>>?

    // ---- 会员（welfare） ----
    @GET("api/requestVipCenterConfig")
    suspend fun requestVipCenterConfig(): BasicResult<com.mitabex.basic.model.VipCenterConfig>?

    @GET("api/createPayOrder")
    suspend fun createPayOrder(@Query("goods_id") goodsId: String, @Query("is_sign") isSign: Int, @Query("pay_type") payType: Int): BasicResult<com.mitabex.basic.model.PayOrder>?

    @GET("api/queryPayOrder")
    suspend fun queryPayOrder(@Query("order_id") orderId: String): BasicResult<com.mitabex.basic.model.PayOrder>?

    // ---- 书籍 ----
    @GET("api/requestRecommendBook")
    suspend fun requestRecommendBook(@Query("book_id") bookId: String): BasicResultV5<BookDetail>?

    @GET("api/requestBookCatalog")
    suspend fun requestBookCatalog(@Query("book_id") bookId: String, @Query("catalog_id") catalogId: String): BasicResult<ArrayList<com.torbebex.basic.bean.response.actual.BookChapter>>?

    @GET("api/requestSearchBooks")
    fun requestSearchBooks(@Query("keyword") word: String, @Query("page") page: Int, @Query("size") size: Int): Flowable<BasicResult<ArrayList<com.mitabex.basic.model.BookList>>>

    /**
     * Through the RxJava2 adapter, this Flowable emits one parsed body and completes. A non-2xx
     * status arrives as an HttpException error instead of an item.
     */
    @GET("api/requestBookCoverInfo")
    fun requestBookCoverInfo(@Query("book_id") bookId: String): Flowable<BasicResult<com.mitabex.basic.model.BookCoverInfo>>

    /**
     * Sends the same book_id query as requestUrgeUpdate but on a different path. As a suspend
     * call, a non-2xx status is thrown to the calling coroutine as HttpException.
     */
    @GET("api/urgeUpdate")
    suspend fun urgeUpdate(@Query("book_id") bookId: String): BasicResult<Any>?

    @GET("api/requestUrgeUpdate")
    suspend fun requestUrgeUpdate(@Query("book_id") bookId: String): BasicResult<Any>

    /**
     * Has no parameters beyond the common ones the interceptor adds.
     */
    @GET("api/requestTeenagerBooks")
    suspend fun requestTeenagerBooks(): BasicResult<TeenagerBooks>?

    @GET("api/requestListenerRecommend")
    suspend fun requestListenerRecommend(@Query("book_id") bookId: String): BasicResult<com.mitabex.basic.model.BookCityListItem>?

    // ---- 封面、评论、作者与分类的书（cover area） ----
    @GET("api/requestBookDetail")
    suspend fun requestBookDetail(@Query("book_id") bookId: String): BasicResult<BookDetail>?

    @GET("api/requestCoverRecommend")
    suspend fun requestCoverRecommend(@Query("book_id") bookId: String): BasicResult<ArrayList<BasalBookDetail>>?

    @GET("api/requestBookComments")
    suspend fun requestBookComments(@Query("book_id") bookId: String, @Query("page") page: Int,
                                    @Query("page_size") pageSize: Int, @Query("sort_type") sortType: Int): BasicResult<BookComment>?

    @GET("api/likeComment")
    suspend fun likeComment(@Query("comment_id") commentId: String, @Query("liked") liked: Int): BasicResult<Any>?

    @GET("api/requestAuthorBooks")
    suspend fun requestAuthorBooks(@Query("author") author: String): BasicResult<ArrayList<BookDetail>>?

    @GET("api/requestCategoryBooks")
    suspend fun requestCategoryBooks(@Query("category") category: String, @Query("page") page: Int): BasicResult<ArrayList<BookDetail>>?

    @GET("api/requestCategories")
    suspend fun requestCategories(): BasicResult<ArrayList<com.torbebex.basic.bean.response.actual.CategoryConfig>>?

    // bookcity
    @GET("api/requestBookCityChannels")
    suspend fun requestBookCityChannels(): BasicResult<ArrayList<String>>?

    @GET("api/requestBookCity")
    suspend fun requestBookCity(@Query("channel") channel: String): BasicResult<ArrayList<com.mitabex.basic.model.BookCityListItem>>?

    @GET("api/requestGuessLike")
    suspend fun requestGuessLike(@Query("channel") channel: String, @Query("page") page: Int, @Query("size") size: Int): BasicResult<ArrayList<com.mitabex.basic.model.BookList>>?

    @GET("api/requestRankBooks")
    suspend fun requestRankBooks(@Query("channel") channel: String, @Query("subcategory") subcategory: String, @Query("rank") rank: String = ""): BasicResult<ArrayList<com.mitabex.basic.model.BookList>>?

    @GET("api/reportEvent")
    suspend fun reportEvent(@Query("event") event: String, @Query("properties") properties: String): BasicResult<Any>?

    companion object {

        // lastBaseUrl and service are read and written only inside getInstance's synchronized
        // block, which locks on the companion object.
        private var lastBaseUrl = ""
        private var service: ApiService? = null

        /** Built on the RequestAPI host; rebuilt when that host changes. */
        @JvmStatic
        fun getInstance(): ApiService = synchronized(this) {
            // The host is read on every call, so a switch made in RequestAPI takes effect the next
            // time any accessor runs. Proxies already handed out keep pointing at the old host.
            val baseUrl = RequestAPI.getBasicUrl()
            val current = service
            // Fast path: the cached proxy was built for this same host.
            if (current != null && lastBaseUrl == baseUrl) return current
            // The host is recorded before the build. The new proxy is stored by also, inside the
            // same lock, so concurrent callers never see a half-built pair.
            lastBaseUrl = baseUrl
            Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(OkHttpClient.Builder().addInterceptor(RequestInterceptor()).build())
                .baseUrl(baseUrl.trimEnd('/') + "/")
                .build().create(ApiService::class.java)
                .also { service = it }
        }

        // This and the five accessors below all just call getInstance, so they share one cached
        // proxy and one host check.
        @JvmStatic
        fun get() = getInstance()

        @JvmStatic
        fun getService() = getInstance()

        @JvmStatic
        fun getApiService() = getInstance()

        @JvmStatic
        fun getApi() = getInstance()

        @JvmStatic
        fun api() = getInstance()

        @JvmStatic
        fun create() = getInstance()

        // Returns the companion itself, so ApiService.instance.getInstance() reaches the same
        // cache as ApiService.getInstance().
        val instance: Companion
            get() = this
    }
}
