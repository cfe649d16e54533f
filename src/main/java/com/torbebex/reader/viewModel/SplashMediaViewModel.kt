/*
 * Supplies splash-screen data through a gate and two network requests. The gate decides whether
 * the configured splash image should still be shown. Each request posts its result to book or
 * mediaConfig, or null on any failure. loadSplashBook is the entry point for the book and requests
 * it only for subscribed users with a device id.
 */
package com.torbebex.reader.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torbebex.basic.BasicVariable
import com.torbebex.basic.BasicViewModel
import com.torbebex.basic.bean.response.actual.BasalBookDetail
import com.torbebex.basic.helper.ModuleMediaConfigHelper
import com.torbebex.basic.utils.params.CommonParamsUtil
import com.mitabex.basic.bean.SplashMediaConfig
import com.mitabex.basic.net.api.service.ApiService
import com.renrezo.base.utils.DeviceIdProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * 开屏广告配置/开屏书籍
 */
class SplashMediaViewModel : BasicViewModel() {

    private val mutableBook = MutableLiveData<BasalBookDetail?>()
    val book: LiveData<BasalBookDetail?> = mutableBook

    private val mutableMediaConfig = MutableLiveData<SplashMediaConfig?>()
    val mediaConfig: LiveData<SplashMediaConfig?> = mutableMediaConfig

    /**
     * 开屏配置是否可用且展示次数未达上限
     */
    fun isSloganSplashNeeded(): Boolean {
        // Returns false when there is no config, no image, a non-positive limit, or the stored
        // show count has reached the limit. For example, count 3 with 3 shows already stored gives
        // false, and 2 shows gives true.
        val splashConfig = ModuleMediaConfigHelper.instance.splashConfig ?: return false
        if (splashConfig.image.isNullOrEmpty()) return false
        if (splashConfig.count <= 0) return false
        val showCount = CommonParamsUtil.instance.splashConfigShowCount.get()
        if (showCount >= splashConfig.count) return false
        return true
    }

    /**
     * 获取开屏的书籍
     */
    fun handleRequestSplashBook() {
        viewModelScope.launch(Dispatchers.Main) {
            // A failed call, an unavailable result or any thrown error all resolve to null, so a
            // failure still posts a value.
            val responseDef = async {
                try {
                    val response =
                        ApiService.instance.getService().requestSplashBook()
                    if (response != null && response.checkResultAvailable()) {
                        return@async response.data
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
                return@async null
            }
            val data = responseDef.await()
            mutableBook.postValue(data)
        }
    }

    /**
     * 满足条件时请求开屏书籍，否则发送空值
     */
    fun loadSplashBook() {
        // Status 1 is stored before the request starts; when the conditions fail, null is posted
        // so observers are not left waiting.
        if (BasicVariable.instance.isSubscribed && DeviceIdProvider.instance.getDeviceId().isNotEmpty()) {
            CommonParamsUtil.instance.splashRecommendStatus.set(1)
            handleRequestSplashBook()
        } else {
            mutableBook.postValue(null)
        }
    }

    /**
     * 获取广告配置数据
     */
    fun requestSplashMediaConfig() {
        viewModelScope.launch(Dispatchers.Main) {
            // Same pattern as the book request: errors are printed and turned into null before
            // posting.
            val responseDef = async {
                try {
                    val response =
                        ApiService.instance.getService().requestSplashMediaConfig()
                    if (response != null && response.checkResultAvailable()) {
                        return@async response.data
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
                return@async null
            }
            val data = responseDef.await()
            mutableMediaConfig.postValue(data)
        }
    }
}
