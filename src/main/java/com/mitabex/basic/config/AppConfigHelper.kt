package com.mitabex.basic.config

import com.mitabex.basic.model.AppConfig

/**
 * The app's configuration (agreement pages, channels, sign calendar...), as [AppConfig] has it.
 */
object AppConfigHelper {

    private val cachedConfig: AppConfig by lazy { AppConfig() }

    @JvmStatic
    fun getConfig(): AppConfig = cachedConfig

    @JvmStatic
    fun getAppConfig(): AppConfig = cachedConfig

    @JvmStatic
    fun appConfig(): AppConfig = cachedConfig

    @JvmStatic
    fun getInstance(): AppConfig = cachedConfig
}
