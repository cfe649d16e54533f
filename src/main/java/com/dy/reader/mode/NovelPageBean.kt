/*
 * Carries one displayed page of a novel: its text lines, offset and chapter title lines, plus
 * flags and metadata set after construction. Special pages are recognised by a prefix on the first
 * line's content.
 */
package com.dy.reader.mode

/**
 *****************************************************************<br></br>
 * 功能描述:小说阅读界面页面展示数据结构 <br></br>
 *****************************************************************<br></br>
 */
data class NovelPageBean(
        var lines: ArrayList<NovelLineBean>,
        var offset: Int,
        var chapterNameLines: ArrayList<NovelLineBean>

) {
    /**
     * Being declared in the body, this and the fields below take no part in the data class equals,
     * hashCode or copy.
     */
    var isLastPage: Boolean = false//默认不是最后一页
    /**
     * An empty page is never a homepage, and the !! throws if the first line's content is null.
     */
    val isChapterHomepage: Boolean
        get() = (lines.isNotEmpty()
                && lines[0].lineContent!!.startsWith("chapter_homepage"))
    /**
     * 阅读进度
     */
    var progress: Float = 0f
    val isDescriptionPage: Boolean
        get() = (lines.isNotEmpty()
                && lines[0].lineContent!!.startsWith("description_page"))
    val isTxtzsydsqHomepage: Boolean
        get() = (lines.isNotEmpty()
                && lines[0].lineContent!!.startsWith("txtzsydsq_homepage"))
    var fontSize = 0f
    var pageIndex: Int = 0
    var bookId: String = ""
    var chapterId: String = ""
    var chapterName: String = ""
}
