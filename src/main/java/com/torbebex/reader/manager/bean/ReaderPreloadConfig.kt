/*
 * Describes one ad preload request, together with its cache key and a validity check.
 */
package com.torbebex.reader.manager.bean

/**
 * 预加载配置：type 广告类型（DrawFeed / ListFlow / Mixed / Splash），positionId 广告位，count 数量。
 * 缓存键为 "type-positionId"。
 */
class ReaderPreloadConfig(
    val type: String,
    val positionId: String,
    val count: Int
) {
    /**
     * Type DrawFeed with position 42 gives the key DrawFeed-42.
     */
    fun cacheKey(): String = "$type-$positionId"

    /**
     * A blank type or position, or a count of 0 or less, makes the config invalid.
     */
    fun isValid(): Boolean = type.isNotEmpty() && positionId.isNotEmpty() && count > 0

    override fun toString(): String = "ReaderPreloadConfig(type='$type', positionId='$positionId', count=$count)"
}
