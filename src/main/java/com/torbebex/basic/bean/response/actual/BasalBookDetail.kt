/*
 * Gson model of a book's detail with empty-string defaults. checkParamsAvailable requires a
 * non-empty bookId, catalogId and author, while name, cover and avatar may be empty. transform
 * copies the fields into a Book of type "Network" with sequence -1 and offset 0.
 */
package com.torbebex.basic.bean.response.actual

import com.torbebex.basic.bean.Book
import com.google.gson.annotations.SerializedName

class BasalBookDetail(
        @SerializedName("book_id") var bookId: String = "",
        @SerializedName("toc_id") var catalogId: String = "",
        @SerializedName("author") var author: String = "",
        @SerializedName("author_avatar") var avatar: String = "",
        @SerializedName("book_name") var name: String = "",
        @SerializedName("cover") var cover: String = ""

) {

    fun checkParamsAvailable(): Boolean{
        return bookId.isNotEmpty() &&
                catalogId.isNotEmpty() &&
                author.isNotEmpty()
    }

    /**
     * Leaves out avatar, so two details that differ only in avatar print the same.
     */
    override fun toString(): String {
        return "BasalBookDetail(bookId='$bookId', catalogId='$catalogId', author='$author', name='$name', cover='$cover')"
    }

    /**
     * Does not call checkParamsAvailable, so empty ids pass through unchanged.
     */
    fun transform(): Book {
        return Book().apply {
            setBookId(this@BasalBookDetail.bookId)
            setCatalogId(this@BasalBookDetail.catalogId)
            setName(this@BasalBookDetail.name)
            setCover(this@BasalBookDetail.cover)
            setAuthor(this@BasalBookDetail.author)
            setAvatar(this@BasalBookDetail.avatar)
            setSequence(-1)
            setOffset(0)
            setBookType("Network")
        }
    }
}
