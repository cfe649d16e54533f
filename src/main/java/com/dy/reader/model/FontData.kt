/*
 * Describes one font entry for selection and download: its name, optional style icon resource,
 * file size text and download progress.
 */
package com.dy.reader.model

data class FontData(
        var name: String,                   //字体名称
        var iconRes: Int? = null,           //字体样式图标
        var fileSize: String = "",          //字体文件大小
        var progress: Int = -1          //下载进度
)
