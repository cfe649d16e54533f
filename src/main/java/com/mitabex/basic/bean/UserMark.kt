/*
 * Holds one bookmark as a serializable reading mark, with chapter, position, content and time as
 * plain values.
 */
package com.mitabex.basic.bean

import java.io.Serializable

data class UserMark(
    var chapterName: String,
    var offset: Int,
    var sequence: Int,
    var markContent: String, // 章节内容
    var addTimeStr: String
) : Serializable {
    companion object {
        /**
         * Builds a mark from a Bookmark, turning its name, content and insert time into text with
         * toString.
         */
        fun create(bookmark: Bookmark) = UserMark(
            bookmark.chapter_name.toString(),
            bookmark.offset,
            bookmark.sequence,
            bookmark.chapter_content.toString(),
            bookmark.insert_time.toString()
        )
    }
}
