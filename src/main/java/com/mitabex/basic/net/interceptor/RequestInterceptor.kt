/*
 * Rewrites each request on a client it is added to. It appends the common query parameters, sets a
 * token header when one exists, and passes the request down the chain.
 */
package com.mitabex.basic.net.interceptor

import com.android.encrypt.EncryptUtil
import com.mitabex.basic.config.BaseParamConfig
import okhttp3.Interceptor
import okhttp3.Response
import net.ralterio.kit.utils.user.UserManager

/**
 * 主接口拦截器：附加公共参数（os、版本、渠道、包名、udid）与 token 头
 */
class RequestInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Only missing keys are added. For ?os=ios, os stays ios and the other four are appended.
        // A key present with an empty value, as in ?os=, counts as present.
        val url = request.url.newBuilder().apply {
            mapOf(
                "os" to "android",
                "version" to BaseParamConfig.version,
                "channelId" to BaseParamConfig.channelId,
                "packageName" to BaseParamConfig.packageName,
                "udid" to BaseParamConfig.udid
            ).forEach { (key, value) ->
                if (request.url.queryParameter(key) == null) addQueryParameter(key, value)
            }
        }.build()
        val builder = request.newBuilder().url(url)
        // The signed-in user's token, as the login answer gave it; else the native library's.
        val token = UserManager.getUser()?.token?.takeIf { it.isNotEmpty() } ?: EncryptUtil.getToken()
        // header() replaces any token header the caller set. With neither token available, the
        // request goes out without one.
        if (!token.isNullOrEmpty()) builder.header("token", token)
        // Only the rebuilt request is sent, so the common parameters and token reach the server on
        // every call.
        return chain.proceed(builder.build())
    }
}
