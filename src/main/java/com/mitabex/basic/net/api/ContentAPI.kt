/*
 * Builds and holds the Retrofit ContentService that fetches chapter content, along with a key pair
 * and a token expiry for the content host. refreshService must run before getChapterRx or
 * getChapterCall, because the notNull service field throws when read before it is assigned. Keys
 * are cached in memory and in preferences under names ending in baseUrl, so each host keeps its
 * own pair and switching hosts reloads them.
 */
package com.mitabex.basic.net.api

import com.mitabex.basic.bean.BasicResult
import com.mitabex.basic.bean.Chapter
import com.mitabex.basic.net.api.service.ContentService
import com.mitabex.basic.net.interceptor.ContentInterceptor
import com.mitabex.basic.util.sp.PreferencesUtil
import io.reactivex.Flowable
import kotlin.properties.Delegates
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object ContentAPI {

    private var contentService: ContentService by Delegates.notNull()
    private var privateKey: String? = null
    private var publicKey: String? = null
    /**
     * One client, with ContentInterceptor, is reused by every rebuilt service.
     */
    private val httpClient = OkHttpClient.Builder()
            .addInterceptor(ContentInterceptor())
            .build()

    /**
     * Absolute time in epoch milliseconds; stays 0 until setExpiresIn gets a positive value.
     */
    var expireTime: Long = 0
        private set
    /**
     * Starts empty, so the first refreshService call always builds the service.
     */
    private var lastBaseUrl: String = ""
    var baseUrl: String = "http://content.example"
    var secret: String = "YOUR_CONTENT_SECRET"

    fun init() {
    }

    /** 设置内容主机（空值忽略）；生效需再调 refreshService */
    @JvmName("changeBaseUrl")
    fun setBaseUrl(url: String?) {
        if (!url.isNullOrEmpty()) baseUrl = url
    }

    fun refreshService() {
        // Calling again with the same baseUrl does nothing, keeping the current service and keys.
        if (lastBaseUrl != baseUrl) {
            lastBaseUrl = baseUrl
            privateKey = null
            publicKey = null
            // 读取本地缓存的密钥对
            setPublicKey(PreferencesUtil.getString("content_auth_public_key_" + baseUrl))
            setPrivateKey(PreferencesUtil.getString("content_auth_private_key_" + baseUrl))
            contentService = Retrofit.Builder()
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(httpClient)
                    .baseUrl(baseUrl).build()
                    .create(ContentService::class.java)
            // The getters return an empty string when nothing is stored, so a missing key on
            // either side calls init().
            if ((getPublicKey()?.length == 0) || getPrivateKey()?.length == 0) {
                init()
            }
        }
    }

    fun setExpiresIn(expiresIn: Long) {
        if (expiresIn > 0) {
            // expiresIn is in seconds: 3600 at time T gives T + 3,600,000 ms; zero or negative
            // keeps the old expiry.
            expireTime = System.currentTimeMillis() + expiresIn * 1000
        }
    }

    fun getPrivateKey(): String? {
        // Only a non-empty cached key skips the preference read; a missing stored key yields an
        // empty string, not null.
        if (privateKey != null && privateKey!!.isNotEmpty()) return privateKey
        privateKey = PreferencesUtil.getString("content_auth_private_key_" + baseUrl) ?: ""
        return privateKey ?: ""
    }

    fun setPrivateKey(privateKey: String?) {
        // Null or empty input is ignored, so the previous key stays in memory and in storage.
        if (privateKey != null && privateKey.isNotEmpty()) {
            this.privateKey = privateKey
            PreferencesUtil.putString2("content_auth_private_key_" + baseUrl, privateKey)
        }
    }

    fun getPublicKey(): String? {
        if (publicKey != null && publicKey!!.isNotEmpty()) return publicKey
        publicKey = PreferencesUtil.getStringOrDefault("content_auth_public_key_" + baseUrl, "") ?: ""
        return publicKey ?: ""
    }

    fun setPublicKey(publicKey: String?) {
        if (publicKey != null && publicKey.isNotEmpty()) {
            this.publicKey = publicKey
            PreferencesUtil.putString2("content_auth_public_key_" + baseUrl, publicKey)
        }
    }
    
    fun getChapterRx(chapter_id: String, book_id: String, book_source_id: String,
                   book_chapter_id: String): Flowable<BasicResult<Chapter>> {
        return when {
            // An empty book chapter id selects the three-argument endpoint; any other value is
            // passed on to the four-argument one.
            book_chapter_id == "" -> contentService.getChapterContentRx(chapter_id, book_id, book_source_id)
            else -> contentService.getChapterContentRxWithChapterId(chapter_id, book_id, book_source_id, book_chapter_id)
        }
    }

    /**
     * Same endpoint choice as getChapterRx, but returns an unexecuted Retrofit Call for the caller
     * to execute or enqueue.
     */
    fun getChapterCall(chapterId: String, bookId: String, bookSourceId: String,
                       bookChapterId: String): Call<BasicResult<Chapter>> {
        return when {
            bookChapterId == "" -> contentService.getChapterContent(chapterId, bookId, bookSourceId)
            else -> contentService.getChapterContentWithChapterId(chapterId, bookId, bookSourceId, bookChapterId)
        }
    }

}
