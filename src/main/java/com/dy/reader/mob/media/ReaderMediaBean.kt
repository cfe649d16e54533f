/*
 * Holds one reader ad slot: loadConfig fetches its config by marker from ReaderMediaHelper, and
 * releaseConfig destroys the ad and drops the reference.
 */
package com.dy.reader.mob.media

/**
 * 阅读器专属的广告实体
 */
class ReaderMediaBean(
        var mediaMarker: String,
        var mediaPosition: String,
        var positionY: Int
) {

    var mediaConfig: ReaderMediaConfig? = null

    fun loadConfig() {
        mediaConfig = ReaderMediaHelper.obtainMediaConfig(mediaMarker)
        // 当广告类型为章末时，将广告获得时的Y坐标赋值给广告本身坐标
        if (mediaMarker == ReaderMediaConstants.chapterEndMarker) {
            mediaConfig?.positionY = positionY
        }
    }

    fun releaseConfig() {
        mediaConfig?.release()
        mediaConfig = null
    }

    fun isMediaValid(): Boolean {
        // Gives false when no config is loaded, since a null result does not equal true.
        return mediaConfig?.isValid() == true
    }

}
