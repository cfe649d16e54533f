/*
 * Serializable record of one shelf book, with fields defaulting to empty strings and zero.
 */
package net.ralterio.kit.data.user

import java.io.Serializable

/**
 * 云书架上的书
 */
class UserBook : Serializable {
    var book_id: String = ""
    var name: String = ""
    var author: String = ""
    var img_url: String = ""
    var sequence: Int = 0
    var offset: Int = 0
}
