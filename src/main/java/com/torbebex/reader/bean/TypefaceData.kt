package com.torbebex.reader.bean

/**
 * 字体列表项：tag 是 ReaderSetting.fontFamily 保存的字体键（系统字体为 "system"），title 显示名，
 * fileName 字体文件名（系统字体为 "default"），fileSize 文件大小说明；
 * progress 为 -1 表示未下载，0..99 下载中，100 表示可用。
 */
data class TypefaceData(
    var tag: String,
    var title: String,
    var fileName: String,
    var fileSize: String,
    var progress: Int = -1
) {
    val name: String get() = title
    val desc: String get() = fileSize
    val fontFamily: String get() = tag

    val tagValue: String get() = tag
    val fileNameValue: String get() = fileName
    val progressValue: Int get() = progress
}
