package com.mitabex.basic.bean.media

import java.io.Serializable

/**
 * 媒体计费参数（本地返回空）
 */
class MediaControl : Serializable {
    var status: Int = 0
}
