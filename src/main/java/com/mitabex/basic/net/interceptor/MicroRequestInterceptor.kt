/*
 * Signs each outgoing request and refreshes access keys when a response reports that the private
 * key has expired. prepareRequest rebuilds the URL from the query parameters, dropping any
 * previous sign and privateKey, appends a fresh sign from makeSign, and sets either the accessKey
 * header for the getKeys endpoint or the stored publicKey header. Exact-200 responses from other
 * endpoints are parsed as BasicResult; on expiry, requestAuthentication fetches new keys from
 * /auth/access/getKeys, storeAccessKeys writes them into MicroAPI, and the original request is
 * re-signed and sent once more. No lock is taken, so concurrent calls that each see an expiry each
 * run their own refresh.
 */
package com.mitabex.basic.net.interceptor

import com.mitabex.basic.bean.Access
import com.mitabex.basic.bean.BasicResult
import com.mitabex.basic.net.api.MicroAPI
import com.mitabex.basic.net.token.Token
import com.mitabex.basic.util.AESUtil
import com.mitabex.basic.util.gunzip
import com.mitabex.basic.util.isGzip
import com.mitabex.basic.util.makeSign
import com.mitabex.basic.util.microUrl
import com.mitabex.basic.util.sortParams
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.orhanobut.logger.Logger
import java.net.URLDecoder
import java.nio.charset.Charset
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * 网络请求拦截器
 */
class MicroRequestInterceptor : Interceptor {

    private val gson = Gson()

    override fun intercept(chain: Interceptor.Chain): Response {
        return interceptAction(chain)
    }

    /**
     * Prepares request before being sent.
     */
    private fun prepareRequest(request: Request): Request {
        val token = mutableMapOf<String, String>()
        // 取出所有Query参数
        for (i in 0 until request.url.querySize) {
            // The old sign and privateKey are excluded so that re-preparing a request, as
            // retryRequest does, signs the remaining parameters afresh instead of signing over a
            // stale signature.
            if (request.url.queryParameterName(i) != "sign" && request.url.queryParameterName(i) != "privateKey") {
                token[request.url.queryParameterName(i)] = request.url.queryParameterValue(i) ?: ""
            }
        }

        sortParams(token)
        val sign = makeSign(token)
        // The sign is computed over the parameters before it is added, then travels in the rebuilt
        // query beside them, so {a=1, b=2} becomes {a=1, b=2, sign=...}.
        token["sign"] = sign
        Logger.d("Sign: $sign")
        val urlString = buildUrl(request, token)
        urlString?.let {
            // Build request
            return request.newBuilder()
                .url(it)
                .apply {
                    // 删除无用请求头
                    removeHeader("publicKey")
                    // Both key headers are cleared first because addHeader appends; without this a
                    // retried request would carry its old publicKey beside the new one.
                    removeHeader("accessKey")
                    // 添加新请求头
                    if (it.contains("/auth/access/getKeys")) {
                        // 鉴权接口
                        addHeader("accessKey", MicroAPI.getSecret())
                    } else {
                        // 访问网络接口
                        addHeader("publicKey", MicroAPI.getPublicKey() ?: "")
                        Logger.e("请求携带公钥: ${MicroAPI.getPublicKey()}")

                    }
                }.build().apply {
                    Logger.d("Request: $url : ${MicroAPI.getPublicKey()}")
                }
        }
        return request
    }

    /**
     * 处理权限相关请求，拿到返回数据
     */
    private fun handleAuthResponseBody(
        chain: Interceptor.Chain,
        request: Request,
        response: Response,
        body: ResponseBody
    ): Response {
        try {
            val responseBytes = body.bytes()
            // Encoding is judged from the response headers only: gzip bodies are inflated, others
            // are read as UTF-8, and any failure is logged and rethrown.
            val responseText = if (isGzip(response.headers)) {
                try {
                    gunzip(responseBytes)
                } catch (e: Exception) {
                    Logger.e("HandleAuthResponseBody GZip: $e")
                    throw e
                }
            } else {
                try {
                    String(responseBytes, Charset.forName("UTF-8"))
                } catch (e: Exception) {
                    Logger.e("HandleAuthResponseBody Byte: $e")
                    throw e
                }
            }
            try {
                val basicResult = gson.fromJson<BasicResult<String>>(
                    responseText,
                    object : TypeToken<BasicResult<String>>() {}.type
                )
                // An unusable auth result ends the call with IllegalArgumentException; the
                // surrounding catches log it at each level and rethrow the same exception.
                if (!basicResult.checkResultAvailable()) {
                    Logger.e("HandleAuthResponseBody: 鉴权请求返回结果异常 ${basicResult.code} ${basicResult.msg}")
                    throw IllegalArgumentException("鉴权请求返回结果异常: ${basicResult.code} ${basicResult.msg}")
                }
                // 存储公钥和私钥等信息
                storeAccessKeys(basicResult)
                // Re-sends the caller's request, which prepareRequest re-signs and stamps with the
                // newly stored public key.
                return retryRequest(chain, request)
            } catch (e: Exception) {
                Logger.e("HandleAuthResponseBody Gson: $e")
                throw e
            }
        } catch (e: Exception) {
            Logger.e("HandleAuthResponseBody: $e")
            throw e
        }
    }

    /**
     * 鉴权请求存储accessKeys
     */
    private fun storeAccessKeys(basicResult: BasicResult<String>) {
        // Decrypted with the secret from MicroAPI; if decryption yields nothing or the JSON parses
        // to null, no key changes and the retry goes out with the old key.
        val aesDecrypt = AESUtil.decrypt(basicResult.data, MicroAPI.getSecret())
        if (!aesDecrypt.isNullOrEmpty()) {
            val access: Access? = gson.fromJson(aesDecrypt, Access::class.java)
            if (access != null) {
                access.publicKey?.let { MicroAPI.setPublicKey(it) }
                access.privateKey?.let { MicroAPI.setPrivateKey(it) }
                // Non-positive expire values keep the previous expiry.
                if (access.expire > 0) MicroAPI.setExpireTime(access.expire)
                Logger.e("接口拦截器中处理鉴权请求: ${access.publicKey}")
            }
        }
    }

    /**
     * 拦截动作
     */
    private fun interceptAction(chain: Interceptor.Chain): Response {
        try {
            // 步骤1：发起网络请求前，对请求参数进行处理
            val request = prepareRequest(chain.request())
            // 步骤2：获取请求结果--response
            val response = chain.proceed(request)
            // 步骤3：处理返回的请求结果
            return if (!request.url.toString().contains("/auth/access/getKeys")) {
                // 此处不是鉴权接口
                handleResponse(chain, request, response)
            } else {
                // getKeys responses go back unexamined, so handling them cannot recurse into
                // another auth call.
                response
            }
        } catch (e: Exception) {
            Logger.e("HandleMicroInterceptAction: $e")
            throw e
        }
    }

    /**
     * Handles the response from the server.
     */
    private fun handleResponse(chain: Interceptor.Chain, request: Request, response: Response): Response {
        // Only an exact 200 reaches body inspection; other codes, including other 2xx, return
        // unchanged.
        return if (!response.isSuccessful || response.code != 200) {
            // 此处已经请求失败--200外的请求不做处理
            response
        } else {
            // 此处请求成功--
            response.body?.let { body ->
                // Handle the response using handleMicroResponseBody
                handleMicroResponseBody(chain, request, response, body)
            } ?: response
        }
    }

    /**
     * 处理网络返回的网络请求结果
     */
    private fun handleMicroResponseBody(
        chain: Interceptor.Chain,
        request: Request,
        response: Response,
        body: ResponseBody
    ): Response {
        try {
            val responseBytes = body.bytes()
            val type: MediaType? = body.contentType()
            val responseText = if (isGzip(response.headers)) {
                try {
                    gunzip(responseBytes)
                } catch (e: Exception) {
                    Logger.e("HandleMicroResponseBody GZip: $e")
                    throw e
                }
            } else {
                try {
                    String(responseBytes, Charset.forName("UTF-8"))
                } catch (e: Exception) {
                    Logger.e("HandleMicroResponseBody Byte: $e")
                    throw e
                }
            }
            try {
                val basicResult = gson.fromJson(responseText, BasicResult::class.java)
                // Only checkPrivateKeyExpire triggers a refresh; any other business code, error or
                // not, reaches the caller as a normal response.
                return if (basicResult.checkPrivateKeyExpire()) {
                    /*
                     * 请求结果非预期则进行异常处理
                     * */
                    Logger.e("网络请求鉴权异常: ${basicResult.code} : ${basicResult.msg}")
                    requestAuthentication(chain, request)
                } else {
                    Logger.e("网络请求结果正常: ${request.url}")
                    // bytes() consumed the original body stream, so a new body with the same raw
                    // bytes and media type replaces it.
                    response.newBuilder().body(responseBytes.toResponseBody(type)).build()
                }
            } catch (e: Exception) {
                Logger.e("HandleMicroResponseBody Gson: $e")
                throw e
            }
        } catch (e: Exception) {
            Logger.e("HandleMicroResponseBody: $e")
            throw e
        }
    }

    /**
     * 重新请求网络
     */
    private fun retryRequest(chain: Interceptor.Chain, request: Request): Response {
        // The retry's response is returned directly, not passed through handleResponse, which
        // limits each call to one refresh.
        val retryRequest = prepareRequest(request)
        return chain.proceed(retryRequest)
    }

    /**
     * 构建请求Url
     */
    private fun buildUrl(request: Request, token: MutableMap<String, String>): String? {
        val encodedPath = URLDecoder.decode(request.url.encodedPath, "UTF-8")
        val normalizePath = Token.normalizePath(encodedPath)
        val map = Token.toTokenMap(token)
        return "${request.url.scheme}://${request.url.host}:${request.url.port}$normalizePath${
            if (normalizePath?.contains("?") == true) {
                "&"
            } else {
                "?"
            }
        }${Token.buildQuery(map)}"
    }

    /**
     *  构建accessKey请求
     */
    private fun buildAccessKeyRequest(originalRequest: Request): Request {
        // The getKeys request inherits the original headers minus publicKey but no query
        // parameters; prepareRequest then signs it and adds the accessKey header.
        val urlString = microUrl("/auth/access/getKeys", false)
        val preRequest: Request = Request.Builder()
            .headers(originalRequest.headers)
            .removeHeader("publicKey")
            .url(urlString)
            .build()
        return prepareRequest(preRequest)
    }

    /**
     * 鉴权请求
     */
    private fun requestAuthentication(chain: Interceptor.Chain, request: Request): Response {
        // 开始请求accessKey接口
        val newRequest = buildAccessKeyRequest(request)
        val response = try {
            chain.proceed(newRequest)
        } catch (e: Exception) {
            Logger.e("RequestAuthentication: $e")
            throw e
        }
        // A non-200 getKeys reply becomes an exception rather than a returned response.
        if (!response.isSuccessful || response.code != 200) {
            Logger.e("RequestAuthentication: 鉴权请求结果异常 ${response.code}")
            throw IllegalArgumentException("鉴权请求结果异常: ${response.code}")
        }
        // A body leads to key storage and a retry of the original request; a missing body returns
        // the getKeys response itself.
        response.body?.let { responseBody ->
            return handleAuthResponseBody(chain, request, response, responseBody)
        }
        return response
    }
}
