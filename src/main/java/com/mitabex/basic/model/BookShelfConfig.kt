/*
 * Bookshelf settings for Gson; the recommended list is read from recommend_book_list or the
 * alternate key book_list.
 */
package com.mitabex.basic.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BookShelfConfig(

    @SerializedName("read_task")
    val readTask: BookReadTask? = null,

    @SerializedName("sub_show")
    val bookShelfSubInfo: BookShelfSubInfo?,

    @SerializedName(value = "recommend_book_list", alternate = ["book_list"])
    val recommendBookList: List<BookList>?

)
