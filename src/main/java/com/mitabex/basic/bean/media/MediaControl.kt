package com.mitabex.basic.bean.media

import java.io.Serializable

/**
 * 媒体计费参数（本地返回空）
 */
class MediaControl : Serializable {
    var status: Int = 0
    var respCode: Int = 0
    val data: List<MediaControlParams>? = null
}

/** One hide switch of the media control list: ad space [adSpaceType] of a channel's version, hidden when [status] is 0. */
class MediaControlParams : Serializable {
    var channelId: String? = null
    var version: String? = null
    var adSpaceType: Int = 0
    var status: Int = 1
}
