/*
 * Adds token headers to outgoing OkHttp requests and, for successful responses, parses the body to
 * log whether the server reported an authentication problem, then hands the unchanged bytes back
 * downstream. intercept delegates to a synchronized handleChain, which calls attachTokens,
 * proceeds with the chain, and then routes the response through processResponse and
 * handleResponseBody. The getKeys endpoint is exempt from body inspection. The only shared state
 * is one Gson instance. buildSignedUrl is a separate helper that assembles a signed URL from the
 * Token utilities.
 */
package com.mitabex.basic.net.interceptor

import com.android.encrypt.EncryptUtil
import com.mitabex.basic.bean.BasicBookResult
import com.mitabex.basic.net.api.ContentAPI
import com.mitabex.basic.net.token.Token
import com.mitabex.basic.util.addCommonParams
import com.mitabex.basic.util.gunzip
import com.mitabex.basic.util.isGzipResponse
import com.google.gson.Gson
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
 * 内容接口拦截器：为请求添加 token 请求头，并记录响应的鉴权结果
 */
class ZhuiShuContentInterceptor : Interceptor {
    /**
     * One Gson instance is reused for every response parse, and the synchronized handleChain keeps
     * those parses on one thread at a time.
     */
    private val gson = Gson()

    override fun intercept(chain: Interceptor.Chain): Response {
        return handleChain(chain)
    }

    /**
     * The lock is held on this interceptor instance across chain.proceed, so concurrent requests
     * through it wait for each other's full network round trip.
     */
    @Synchronized
    private fun handleChain(chain: Interceptor.Chain): Response {
        return try {
            val request = attachTokens(chain.request())
            val proceedResponse = chain.proceed(request)
            val requestUrl = request.url.toString()

            // The key-fetch endpoint's response is returned without reading its body, so it is
            // never parsed as a BasicBookResult.
            if (!requestUrl.contains("/auth/access/getKeys")) {
                processResponse(chain, request, proceedResponse)
            } else {
                proceedResponse
            }
        } catch (e: Exception) {
            // The exception is logged and rethrown, so the OkHttp caller still receives the
            // failure.
            Logger.e("HandleMicroInterceptAction: $e")
            throw e
        }
    }

    /**
     * The common params and the token are collected in params, but the returned request differs
     * from the input only in the two headers added below.
     */
    private fun attachTokens(request: Request): Request {
        val params = linkedMapOf<String, String>()
        addCommonParams(params)

        val httpUrl = request.url
        var builder = request.newBuilder().url(httpUrl)

        // When the token is null or empty, no header is added and the request goes out with its
        // original headers.
        val thirdParams = EncryptUtil.getToken()
        if (!thirdParams.isNullOrEmpty()) {
            // The same token value is sent under two header names.
            builder.addHeader("third-token", thirdParams.toString())
            builder.addHeader("token", thirdParams.toString())
        }

        if (!thirdParams.isNullOrEmpty()) {
            params["token"] = thirdParams.toString()
        }

        val signedRequest = builder.build()
        val httpUrlAgain = signedRequest.url

        val api = ContentAPI
        val publicKey = api.publicKey
        // Logs the final URL together with ContentAPI.publicKey for every request.
        Logger.i("Request: $httpUrlAgain : $publicKey")

        return signedRequest
    }

    private fun processResponse(chain: Interceptor.Chain, request: Request, proceedResponse: Response): Response {
        var response = proceedResponse
        // Only a 200 with a body is inspected; a 204, for example, is successful but not 200, so
        // it passes through untouched.
        return if (response.isSuccessful && response.code == 200) {
            val body = response.body
            if (body == null) {
                response
            } else {
                handleResponseBody(chain, request, response, body)
            }
        } else {
            response
        }
    }

    private fun handleResponseBody(
        chain: Interceptor.Chain,
        request: Request,
        response: Response,
        body: ResponseBody
    ): Response {
        return try {
            // bytes() reads the whole body into memory and consumes the stream, so the original
            // body cannot be read again downstream.
            val bytes = body.bytes()
            val mediaType: MediaType? = body.contentType()

            // The headers decide the decoding. The stored bytes stay as received, so the rebuilt
            // body keeps the compressed bytes under the same headers.
            val json = if (isGzipResponse(response.headers)) {
                try {
                    gunzip(bytes)
                } catch (e: Exception) {
                    Logger.e("HandleMicroResponseBody GZip: $e")
                    throw e
                }
            } else {
                try {
                    String(bytes, Charset.forName("UTF-8"))
                } catch (e: Exception) {
                    Logger.e("HandleMicroResponseBody Byte: $e")
                    throw e
                }
            }

            try {
                // Parsing only drives logging, but a body that is not valid JSON for
                // BasicBookResult throws here and fails the whole request.
                val basicResult: BasicBookResult = gson.fromJson(json, BasicBookResult::class.java)
                if (basicResult.ok) {
                    Logger.e("网络请求结果正常: ${request.url}")
                } else {
                    // Both outcomes log at error level; ok false logs the server's code and msg.
                    Logger.e("网络请求鉴权异常: ${basicResult.code} : ${basicResult.msg}")
                }
                // 响应体已被读取，需要用原始字节重新构建
                response.newBuilder()
                    .body(bytes.toResponseBody(mediaType))
                    .build()
            } catch (e: Exception) {
                Logger.e("HandleMicroResponseBody Gson: $e")
                throw e
            }
        } catch (e: Exception) {
            // Errors from the inner blocks are logged there and again here before being rethrown.
            Logger.e("HandleMicroResponseBody: $e")
            throw e
        }
    }

    private fun buildSignedUrl(request: Request, publicParams: Map<String, String>): String {
        val rawPath = URLDecoder.decode(request.url.encodedPath, "UTF-8")
        val signedPath = Token.signPath(rawPath)
        val sortedParams = Token.sortParams(publicParams)
        val scheme = request.url.scheme
        val hostFull = "${request.url.host}:${request.url.port}"
        // A signed path such as /a?x=1 gets & before the query; /a gets ?.
        val separator = if (signedPath != null && signedPath.contains("?")) "&" else "?"
        return "$scheme://$hostFull$signedPath$separator${Token.toQuery(sortedParams)}"
    }
}
