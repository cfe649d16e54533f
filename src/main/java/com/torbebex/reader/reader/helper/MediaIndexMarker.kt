/*
 * Holds where a chapter ad sits in the page list and its ad type. Only the type can be changed
 * after construction.
 */
package com.torbebex.reader.reader.helper

/**
 * 章中插入的广告位：插入后在页列表中的索引，以及广告类型（Chapter_Inner / Chapter_Inner_Video）。
 */
class MediaIndexMarker(private val pagerIndex: Int, private var mediaType: String) {

    fun getPagerIndex(): Int = pagerIndex

    fun getMediaType(): String = mediaType

    fun setMediaType(type: String) {
        mediaType = type
    }

    /**
     * Prints as index and type, for example "3:Chapter_Inner".
     */
    override fun toString(): String = "$pagerIndex:$mediaType"
}
