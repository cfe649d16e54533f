package com.mitabex.basic.model

import java.io.Serializable

/**
 * 开屏广告配置参数
 */
class SplashConfigBean : Serializable {
    var timeout: Long = 0
    var skipDelay: Int = 0
}
