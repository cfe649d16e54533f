/*
 * Wraps a list-flow ad with its view, size and Y position, and counts it as valid only while the
 * ad reports validity and a view is set.
 */
package com.dy.reader.mob.media

import com.youth.mob.media.type.listFlow.MobListFlowMedia

/**
 * 阅读器专属的广告实体配置
 */
class ReaderMediaConfig(
        var listFlowMedia: MobListFlowMedia,
        var mediaView: ChapterMediaView?,
        var mediaWidth: Int,
        var mediaHeight: Int,
        var positionY:Int
) {

    fun release() {
        // Clearing the view first makes isValid false from here on, whatever the ad reports.
        mediaView = null
        listFlowMedia.destroy()
    }

    fun isValid(): Boolean {
        return listFlowMedia.mediaValidity && mediaView != null
    }
}
