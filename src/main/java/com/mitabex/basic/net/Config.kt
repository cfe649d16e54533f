/*
 * Keeps process-wide network settings in one singleton: service hosts, the debug flag that gates
 * logging, and a map of extra request parameters. buildApiUrl adds a path to RequestAPI's basic
 * URL, with app and location parameters from BaseParamConfig and the stored udid. initServices
 * finds each host from the debug URL or preferences, hands it to MicroAPI, ContentAPI and
 * RequestAPI, and only then refreshes the four service clients so the new hosts take effect.
 */
package com.mitabex.basic.net

import android.os.Environment
import android.text.TextUtils
import com.mitabex.basic.config.BaseParamConfig
import com.mitabex.basic.config.WebViewConfig
import com.mitabex.basic.net.api.ContentAPI
import com.mitabex.basic.net.api.MicroAPI
import com.mitabex.basic.net.api.RequestAPI
import com.mitabex.basic.net.api.ZhuiShuRecAPI
import com.mitabex.basic.util.URLBuilder
import com.mitabex.basic.util.sp.DebugSpUtils
import com.mitabex.basic.util.sp.PreferencesUtil
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy
import kotlin.jvm.JvmStatic

object Config {
    /**
     * Read on every log call by the adapter that initializeLogger adds, so changing it later turns
     * logging on or off without adding the adapter again.
     */
    var isDebug: Boolean = true

    var userTagHost = "https://bigdata-api.example"
        set(value) {
            // Empty values are dropped, so the host keeps its previous value instead of becoming
            // blank.
            if (!TextUtils.isEmpty(value)) {
                field = value
            }
        }
    /**
     * Given its own JVM name because it would otherwise clash with the property setter
     * setUserTagHost(String); null becomes empty, which that setter then ignores.
     */
    @JvmName("changeUserTagHost")
    fun setUserTagHost(host: String?) {
        userTagHost = host ?: ""
    }

    private val extraParams: HashMap<String, String> = hashMapOf()
    var extraInfo: String = ""

    fun buildApiUrl(p: String?) : String? {
        // A null path yields null; the inner return exits buildApiUrl directly with the built URL,
        // and udid goes out empty if it was never put.
        return p?.let {
            val params = HashMap<String, String>()
            params["os"] = "android"
            params["version"] = BaseParamConfig.version
            params["channelId"] = BaseParamConfig.channelId
            params["versionName"] = BaseParamConfig.versionName
            params["packageName"] = BaseParamConfig.packageName
            params["cityCode"] = BaseParamConfig.cityCode
            params["latitude"] = BaseParamConfig.latitude
            params["longitude"] = BaseParamConfig.longitude
            params["udid"] = getParam("udid")
            return URLBuilder.buildUrl(RequestAPI.getBasicUrl(), p, params)
        }
    }

    fun buildUrlWithParams(p: String?, params: Map<String, String>): String? {
        return p?.let {
            return URLBuilder.buildUrl(RequestAPI.getBasicUrl(), p, params)
        }
    }

    @JvmStatic
    var isEnabled: Boolean = true

    /** 广告总开关关闭时视为禁用广告 */
    fun isAdDisabled() = !isEnabled

    @JvmStatic
    var webViewHost: String = ""
        get() {
            // Once found, the host is cached in the field, so later preference changes are not
            // seen unless the property is set back to empty.
            if (field.isNotEmpty()) {
                return (field)
            }
            field = (PreferencesUtil.getString("web_view_host_" + BaseParamConfig.version) ?: "")
            // Else the debug host (DebugSpUtils.debugUrl, as for every service) or the web host of
            // the dynamic parameters (DynamicManager stores it).
            if (field.isEmpty()) field = storedHost("web_view_https_host")?.trimEnd('/').orEmpty()
            if (field.isEmpty()) {
                field = WebViewConfig.defaultHost
            }
            return field
        }

    var storageDir: String = Environment.getExternalStorageDirectory().absolutePath ?: ""

    @JvmStatic
    fun stop() {

    }

    @JvmStatic
    fun reset() {

    }

    /**
     * Base URLs must be set before the refresh calls, since ContentAPI.refreshService rebuilds its
     * client only when its base URL differs from the last one built.
     */
    fun initServices() {
        // Hosts come from a setting: DebugSpUtils.debugUrl (all services) or the stored hosts.
        storedHost("micro_auth_host")?.let { MicroAPI.setBaseUrl(it) }
        storedHost("content_auth_host")?.let { ContentAPI.baseUrl = it }
        storedHost("api_request_host")?.let { RequestAPI.setBaseUrl(it) }
        MicroAPI.refreshService()
        ContentAPI.refreshService()
        RequestAPI.initService()
        ZhuiShuRecAPI.refreshService()
    }

    /**
     * A non-empty debug URL overrides every key and points all services at one host; an empty
     * result becomes null so callers keep their current URL.
     */
    private fun storedHost(key: String): String? =
        DebugSpUtils.debugUrl.value.ifEmpty { PreferencesUtil.getString2(key) }.takeIf { it.isNotEmpty() }

    fun initializeLogger() {
        val formatStrategy = PrettyFormatStrategy
                .newBuilder()
                .showThreadInfo(false)
                .methodCount(0)
                .methodOffset(0)
                .tag("DT_LOG")
                .build()
        Logger.addLogAdapter(object : AndroidLogAdapter(formatStrategy) {
            // Ignores priority and tag, so every level is logged while isDebug is true and none
            // otherwise.
            override fun isLoggable(priority: Int, tag: String?): Boolean {
                return isDebug
            }
        })
    }

    fun putParam(key: String, value: String) {
        extraParams[key] = value
    }

    fun putParams(params: HashMap<String, String>) {
        extraParams.putAll(params)
    }

    fun getParam(key: String): String {
        return if (extraParams.containsKey(key)) extraParams[key].toString() else ""
    }

    fun getDefaultValue(): String {
        return ""
    }
}
