/*
 * Keeps process-wide app and reader state in a singleton, such as subscription, ad flags, night
 * mode, login, debug and brightness. Text size lives in two slots chosen by the reader backdrop
 * mode, so setTextSize and getReaderTextSize only round-trip while that mode is unchanged. The ad
 * getters return false whenever Config reports ads disabled, whatever the stored flags say.
 */
package com.torbebex.basic

import com.torbebex.basic.utils.params.ReaderParamsUtil
import com.mitabex.basic.net.Config

object BasicVariable {

    val instance: BasicVariable
        get() = this


    /**
     * 是否订阅
     */
    var subscribed = false

    /**
     * 开始时间
     */
    var startTime = 0L

    /**
     * 广告是否展示
     */
    var showAd = false

    /**
     * 视频广告是否展示
     */
    var showVideoAd = false

    /**
     * 夜间模式
     */
    var nightMode = false

    /**
     * 统一事件
     */
    var eventHandler: ((String, HashMap<String, Any>) -> Unit)? = null

    var paramsLoaded = false

    var baseSize = 80
    var lastTextSize = 0
    var altSize = 80

    /**
     * Writes altSize when the backdrop mode value is 61 and baseSize otherwise. For example,
     * setTextSize(90) in mode 61 leaves baseSize at 80, and paramsLoaded becomes true.
     */
    fun setTextSize(textSize:Int) {
        paramsLoaded = true;
        if (ReaderParamsUtil.readerSettingBackdropMode.value == 61) {
            altSize = textSize
        } else {
            baseSize = textSize
        }
        lastTextSize = textSize
    }

    fun getReaderTextSize(): Int {
        // A result of -1 means setTextSize has not been called yet in this process.
        if (!paramsLoaded) return -1
        return if (ReaderParamsUtil.readerSettingBackdropMode.value == 61) {
            altSize
        } else {
            baseSize
        }
    }

    /**
     * 得到是否展示广告
     */
    fun isShowAd(): Boolean {
        if (Config.isAdDisabled()) return false
        return showAd
    }

    fun isShowVideoAd(): Boolean {
        if (Config.isAdDisabled()) return false
        return showVideoAd
    }

    /**
     * The JVM name differs so this getter does not clash with the isShowAd() function, which has
     * the same signature.
     */
    @get:JvmName("showAdProperty")
    val isShowAd: Boolean
        get() = isShowAd()

    @get:JvmName("showVideoAdProperty")
    val isShowVideoAd: Boolean
        get() = isShowVideoAd()

    val isSubscribed: Boolean
        get() = subscribed

    /** 登录提示：服务端要求提示登录 */
    var loginTip = false

    /** 阅读器亮度（0-255），-1 跟随系统 */
    private var screenBrightness = -1

    fun getScreenBrightness(): Int = screenBrightness

    fun updateScreenBrightness(brightness: Int) {
        screenBrightness = brightness
    }

    /**
     * 登陆信息
     */
    var login = false

    /**
     * 调试模式
     */
    var debug = false

    val isDebug: Boolean
        get() = debug

    /**
     * Gives milliseconds since startTime. While startTime is still 0, this equals the current
     * epoch time.
     */
    val elapsedTime: Long
        get() = System.currentTimeMillis() - startTime

    /**
     * 切换的index
     */
    var currentIndex = 0
}
