/*
 * Serializable record of one source a book is served from; every field starts as an empty string.
 */
package com.mitabex.basic.bean

import java.io.Serializable

/**
 * 书源
 */
class BookSource : Serializable {
    var book_id: String = ""
    var book_source_id: String = ""
    var name: String = ""
    var host: String = ""
}
