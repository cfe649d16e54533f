/*
 * Builds one Retrofit service for book search on first use and forwards search calls to it.
 * refreshService must run before searchBooks or searchBookList, because the service field throws
 * until it is assigned. All requests share one OkHttp client that logs full bodies and then
 * applies ContentInterceptor.
 */
package com.mitabex.basic.net.api

import com.mitabex.basic.bean.BasicBookResult
import com.mitabex.basic.bean.ZhuiShuBook
import com.mitabex.basic.net.api.service.ZhuiShuRecService
import com.mitabex.basic.net.interceptor.ContentInterceptor
import com.orhanobut.logger.Logger
import io.reactivex.Flowable
import kotlin.properties.Delegates
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object ZhuiShuRecAPI {

    /**
     * Starts empty, so the first refreshService call always builds the service; since baseUrl
     * never changes, later calls do nothing.
     */
    private var currentBaseUrl:String = ""

    private val baseUrl:String = "http://test.b.zhuishushenqi.com"
    /**
     * Reading this before refreshService has assigned it throws IllegalStateException.
     */
    private var recService:ZhuiShuRecService by Delegates.notNull<ZhuiShuRecService>()

    private val loggingInterceptor: HttpLoggingInterceptor = HttpLoggingInterceptor {
        // Lines that look like a JSON object or array are pretty-printed as JSON; every other
        // line, headers included, is logged at error level under the same tag.
        if(it.startsWith("{")|| it.startsWith("[")){
            Logger.t("RetrofitLog").json(it)
        }else{
            Logger.t("RetrofitLog").e(it)
        }
    }.apply {
        level = HttpLoggingInterceptor.Level.BODY
    }

    private val okHttpClient = OkHttpClient.Builder().run {
        // Calls getLoggingInterceptor while the object is still initializing, which works only
        // because loggingInterceptor is declared above and already set.
        this.addInterceptor(getLoggingInterceptor())
        this.addInterceptor(ContentInterceptor())
        build()
    }

    // Rebuilds the service only when the base URL has changed
    fun refreshService(){
        if(currentBaseUrl != baseUrl){
            currentBaseUrl = baseUrl
            recService = Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .baseUrl(baseUrl)
                .build()
                .create(ZhuiShuRecService::class.java)
        }
    }
    fun getBaseUrl():String{
        return baseUrl
    }

    fun getLoggingInterceptor(): HttpLoggingInterceptor{
        return loggingInterceptor
    }

    fun searchBooks(query:String,pageNum:String, pageSize:String): Flowable<BasicBookResult<List<ZhuiShuBook>>> {
        return recService.searchBooks(query,pageNum,pageSize)
    }

    fun searchBookList(query:String,pageNum:String, pageSize:String): Flowable<BasicBookResult<List<ZhuiShuBook>>> {
        return recService.searchBookList(query,pageNum,pageSize)
    }
}
