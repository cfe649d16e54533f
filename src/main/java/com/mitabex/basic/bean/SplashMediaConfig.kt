/*
 * Cover, browse url, display time, media name and price; strings start empty.
 */
package com.mitabex.basic.bean

import java.io.Serializable

/**
 * 开屏推广配置
 */
class SplashMediaConfig : Serializable {
    var cover: String = ""
    var browseUrl: String = ""
    var displayTime: Long = 0
    var mediaName: String = ""
    var price: Int = 0
}
