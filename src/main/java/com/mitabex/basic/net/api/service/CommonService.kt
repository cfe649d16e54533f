/*
 * Streams files from absolute URLs given by the caller. The companion builds one proxy lazily on
 * first use, with a bare OkHttpClient. These downloads therefore carry neither
 * RequestInterceptor's common parameters nor the token header, and the proxy is never rebuilt when
 * RequestAPI's host changes.
 */
package com.mitabex.basic.net.api.service

import com.mitabex.basic.net.api.RequestAPI
import io.reactivex.Flowable
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * 文件下载（字体、离线语音包），地址由调用方给出
 */
interface CommonService {

    @Streaming
    @GET
    fun downloadFile(@Url url: String): Flowable<ResponseBody>

    @Streaming
    @GET
    fun downloadOffLineSpeechLanguage(@Url url: String): Flowable<ResponseBody>

    @Streaming
    @GET
    fun downloadOffLineSpeechStreaming(@Url url: String): Flowable<ResponseBody>

    companion object {

        // by lazy is synchronized by default, so concurrent first calls still create a single
        // proxy.
        private val service: CommonService by lazy {
            // Every call passes a full url; the base url only satisfies Retrofit.
            Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(OkHttpClient.Builder().build())
                .baseUrl(RequestAPI.getBasicUrl().trimEnd('/') + "/")
                .build().create(CommonService::class.java)
        }

        // getInstance and obtain return the same lazily built proxy.
        @JvmStatic
        fun getInstance(): CommonService = service

        @JvmStatic
        fun obtain(): CommonService = service
    }
}
