package com.torbebex.reader.download

/**
 * A download report: code 96 progress, 97 done, 98 failed, with its values (progress, fileName,
 * position). The listening and font screens read it under their own names.
 */
data class DownloadEvent(val code: Int, val params: HashMap<String, Any>?) {
    val status: Int
        get() = code

    val extras: HashMap<String, Any>?
        get() = params

    /** 0 下载中，1 完成，-1 失败 */
    val statusCode: Int
        get() = when (code) {
            96 -> 0
            97 -> 1
            else -> -1
        }
    val targetFileName: String get() = params?.get("fileName") as? String ?: ""
    val progressPercent: Int get() = params?.get("progress") as? Int ?: -1
    val positionIndex: Int get() = params?.get("position") as? Int ?: 0
}
