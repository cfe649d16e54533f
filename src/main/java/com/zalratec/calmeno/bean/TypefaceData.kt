package com.zalratec.calmeno.bean

/**
 * Describe: 字体数据对象
 */
data class TypefaceData(
    //tag标签用于识别字体的唯一性
    var tag: String = "",
    var title: String = "",
    var fileName: String = "",
    var fileSize: String = "",
    //进度使用-1和100表示未下载和下载完成
    var progress: Int = -1,
)
