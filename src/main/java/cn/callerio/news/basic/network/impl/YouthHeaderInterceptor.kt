/*
 * Adds two fixed headers to outgoing OkHttp requests whose host ends one of the configured API
 * host entries. Requests to any other host pass through unchanged.
 */
package cn.callerio.news.basic.network.impl

import com.mitabex.basic.network.YouthApiServiceConfig
import okhttp3.Interceptor
import okhttp3.Response

class YouthHeaderInterceptor constructor(
        private val config: YouthApiServiceConfig,
) : Interceptor {

    /**
     * Built anew on every read, and its insertion order sets the order in which the headers are
     * added.
     */
    private val additionalMap: Map<String, String>
        get() {
            val map = LinkedHashMap<String, String>()
            map["device-platform"] = "android"
            map["User-Agent"] = "android"
            return map
        }

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val host: String? = request.url.host
        var newHost: String? = null
        // Only requests to one of the configured API hosts get the extra headers
        for (url in config.apiHosts()) {
            // This is a suffix match, so an entry that ends with the request host, scheme or
            // prefix included, counts as a hit.
            if (url.endsWith(host!!)) {
                newHost = url
                break
            }
        }
        if (newHost != null) {
            val requestBuilder = request.newBuilder()
            for ((key, value) in additionalMap) {
                // addHeader appends rather than replaces, so a User-Agent already on the request
                // stays alongside this one.
                requestBuilder.addHeader(key, value)
            }
            request = requestBuilder.build()
        }
        return chain.proceed(request)
    }

}
