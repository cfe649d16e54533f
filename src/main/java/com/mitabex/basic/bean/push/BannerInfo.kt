/*
 * A title, image and url, the same shape as SearchOperations.
 */
package com.mitabex.basic.bean.push

import java.io.Serializable

/**
 * 推送横幅
 */
class BannerInfo : Serializable {
    var title: String = ""
    var image: String = ""
    var url: String = ""
}
