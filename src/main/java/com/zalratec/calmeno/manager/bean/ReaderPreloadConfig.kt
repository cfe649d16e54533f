package com.zalratec.calmeno.manager.bean

/**
 * 预加载配置类
 */
class ReaderPreloadConfig(
    val type: String,        // 预加载类型
    val positionId: String,  // 预加载位置ID
    val count: Int           // 预加载数量
) {
    // 为空时使用 "type-positionId" 作为key
    private val cachedKey: String = ""

    /**
     * 获取预加载的唯一标识符
     *
     * @return 格式为 "type-positionId" 的唯一key
     */
    fun getKey(): String {
        // cachedKey is never assigned, so the key is always built from its parts: type "a" with
        // positionId "7" gives "a-7".
        return if (cachedKey.isEmpty()) type + "-" + positionId else cachedKey
    }

    /**
     * 验证配置是否有效
     *
     * @return true 如果配置有效，false 如果配置无效
     */
    fun isValid(): Boolean {
        return !type.isEmpty() && !positionId.isEmpty() && count > 0
    }

    override fun toString(): String {
        return "ReaderPreloadConfig(type='" + type + "', positionId='" + positionId + "', count=" + count + ")"
    }
}
