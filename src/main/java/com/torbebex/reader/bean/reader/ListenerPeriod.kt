package com.torbebex.reader.bean.reader

/**
 * 听书的一句：content 文字，offset 在章节正文中的位置，chapterName 所属章节名。
 */
data class ListenerPeriod(var content: String, var offset: Int) {
    var chapterName: String = ""
}
