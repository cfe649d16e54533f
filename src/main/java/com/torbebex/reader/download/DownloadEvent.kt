package com.torbebex.reader.download

/**
 * 下载事件：code 96 进度、97 完成、98 失败；map 中带 progress、fileName、position。
 */
data class DownloadEvent(val code: Int, val map: HashMap<String, Any>) {
    /** 0 下载中，1 完成，-1 失败 */
    val statusCode: Int
        get() = when (code) {
            96 -> 0
            97 -> 1
            else -> -1
        }
    val targetFileName: String get() = map["fileName"] as? String ?: ""
    val progressPercent: Int get() = map["progress"] as? Int ?: -1
    val positionIndex: Int get() = map["position"] as? Int ?: 0
}
