package com.mitabex.basic.model

import java.io.Serializable

/**
 * 开屏广告配置参数
 */
class SplashConfigBean : Serializable {
    var timeout: Long = 0
    var skipDelay: Int = 0
    /** The app's own splash image, shown at most count times a day. */
    var image: String? = null
    var count: Int = 0
}
