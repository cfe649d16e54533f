/*
 * Groups a chapter list with its book and catalog ids.
 */
package com.mitabex.basic.bean

import com.torbebex.basic.bean.Chapter as BookChapter
import java.io.Serializable

/**
 * 目录：一本书的章节列表
 */
class Catalog : Serializable {
    var bookId: String = ""
    var catalogId: String = ""
    var book_id: String = ""
    var book_source_id: String = ""
    var book_chapter_id: String = ""
    /**
     * This is com.torbebex's Chapter, aliased, not this package's Chapter.
     */
    var chapters: List<BookChapter>? = null
    var chapterCount: Int = 0
}
