/*
 * Groups one book's marks with its book and source ids, serializable.
 */
package com.mitabex.basic.bean

import java.io.Serializable

data class UserMarkBook(
    var bookId: String,
    var bookSourceId: String,
    var marks: List<UserMark>
) : Serializable
