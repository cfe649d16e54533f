/*
 * Holds related book lists and reviews; three fields read their Gson names from snake_case keys,
 * and the mutable fields start with defaults such as "0" and "".
 */
package com.mitabex.basic.model

import com.google.gson.annotations.SerializedName

class BookCoverInfo {

    @SerializedName("author_other_books")
    val authorOtherBooks: List<BookList>? = null

    @SerializedName("book_review")
    var bookReview: List<BookReview>? = null

    @SerializedName("other_like")
    val otherLike: List<BookList>? = null

    var books:List<BookList>? = null
    var reviewCount:String = "0"
    var title:String = ""
    var itemType:Int = 0

}
