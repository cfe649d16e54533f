/*
 * Holds one recommended book as a mutable Serializable record of text metadata, counters,
 * timestamps and an optional nested last-chapter entry.
 */
package com.mitabex.basic.bean

import java.io.Serializable

class  RecommendBookShelf : Serializable {
    var author: String? = null
    var book_type: String? = null
    var createTime: Long = 0
    var desc: String? = null
    var genre: String? = null
    var host: String? = null
    var img_url: String? = null
    var last_chapter: LastChapterBean? = null
    var listen = 0
    var name: String? = null
    var popularity: String? = null
    var pv = 0
    var score = 0.0
    var status: String? = null
    var sub_genre: String? = null
    var updateTime: Long = 0
    var uv = 0
    var word_count = 0
    /**
     * The three ID fields start as empty strings rather than null, unlike the other text fields,
     * so reading them needs no null check.
     */
    var book_id = ""
    var book_source_id = ""
    var book_chapter_id = ""
    var label:String? = null
    /**
     * Describes the book's latest chapter and is reached through last_chapter.
     */
    class LastChapterBean {
        var chapter_id: String? = null
        var defaultCode = 0
        var name: String? = null
        var price = 0.0
        var serial_number = 0
        var update_time: Long = 0
        var url: String? = null
        var vip = 0
        var word_count = 0
    }
}
