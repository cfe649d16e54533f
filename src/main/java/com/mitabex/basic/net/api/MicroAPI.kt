/*
 * Holds the micro-service host and the signing keys stored for it, and builds the Retrofit that
 * services are created from. setBaseUrl only records a new host. refreshService must follow it to
 * rebuild Retrofit and drop the keys held in memory. After that, the key getters reload from
 * preferences under names suffixed with the new host. Callers that keep a service created before
 * the rebuild still talk to the old host.
 */
package com.mitabex.basic.net.api

import com.mitabex.basic.net.interceptor.MicroRequestInterceptor
import com.mitabex.basic.util.sp.PreferencesUtil
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * 微服务接口：地址（pref micro_auth_host）与按地址保存的鉴权密钥（micro_auth_*_<host>）。
 * Requests go through [MicroRequestInterceptor], which signs them and renews the keys on 6003.
 */
object MicroAPI {

    private var baseUrl: String = "https://micro.example"
    private var lastBaseUrl: String = ""
    private var secret: String = "YOUR_MICRO_SECRET"
    private var publicKey: String? = null
    private var privateKey: String? = null
    /**
     * Absolute wall-clock time in milliseconds. It stays 0 until setExpireTime receives a positive
     * value.
     */
    var expireTime: Long = 0
        private set

    /**
     * One client is shared by every rebuild, so the signing interceptor stays in place across host
     * changes.
     */
    private val httpClient = OkHttpClient.Builder()
        .addInterceptor(MicroRequestInterceptor())
        .build()

    /** Retrofit on the current host (services are created from it). */
    var retrofit: Retrofit? = null
        private set

    fun refreshService() {
        // Rebuilds only when the host differs from the one last built. lastBaseUrl starts empty
        // and setBaseUrl never stores an empty host, so the first call always builds.
        if (lastBaseUrl != baseUrl) {
            lastBaseUrl = baseUrl
            // Clearing the cache makes the key getters read the preference stored for the new host
            // instead of returning the previous host's key.
            publicKey = null
            privateKey = null
            // Scalars is registered before Gson, so String results come back as raw text and
            // everything else is parsed as JSON. trimEnd plus one slash gives Retrofit its
            // required trailing slash, e.g. host/ and host// both become host/.
            retrofit = Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient)
                .baseUrl(baseUrl.trimEnd('/') + "/")
                .build()
        }
    }

    fun getBaseUrl(): String = baseUrl

    fun setBaseUrl(baseUrl: String?) {
        if (!baseUrl.isNullOrEmpty()) this.baseUrl = baseUrl
    }

    fun getSecret(): String = secret

    fun getPublicKey(): String? {
        // A null or empty cache falls through to preferences. An empty stored value is returned
        // as-is and read again on the next call.
        if (publicKey.isNullOrEmpty()) publicKey = PreferencesUtil.getStringOrDefault("micro_auth_public_key_$baseUrl", "")
        return publicKey
    }

    fun setPublicKey(publicKey: String?) {
        if (!publicKey.isNullOrEmpty()) {
            this.publicKey = publicKey
            // Saved under the current host's name, so a key stored for one host is never read back
            // for another. Null or empty input leaves both the cache and the preference unchanged.
            PreferencesUtil.putString2("micro_auth_public_key_$baseUrl", publicKey)
        }
    }

    fun getPrivateKey(): String? {
        if (privateKey.isNullOrEmpty()) privateKey = PreferencesUtil.getStringOrDefault("micro_auth_private_key_$baseUrl", "")
        return privateKey
    }

    fun setPrivateKey(privateKey: String?) {
        if (!privateKey.isNullOrEmpty()) {
            this.privateKey = privateKey
            PreferencesUtil.putString2("micro_auth_private_key_$baseUrl", privateKey)
        }
    }

    /** [expire] in seconds from now. */
    fun setExpireTime(expire: Long) {
        // Example: expire 7200 at now T gives T + 7,200,000 ms. Zero or negative input keeps the
        // previous expiry.
        if (expire > 0) expireTime = System.currentTimeMillis() + expire * 1000
    }
}
