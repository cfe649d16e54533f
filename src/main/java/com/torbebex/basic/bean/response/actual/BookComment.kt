package com.torbebex.basic.bean.response.actual

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A book's comment. The comments response is one BookComment holding the book's rating summary
 * ([bookScore], [scoreNumber], [ragingMapping] star level to count, [commentNumber]) and the page
 * of [comments]; on the comments screen the summary is the header row (itemType 129) and each
 * comment a row (itemType 128).
 */
class BookComment : Serializable {

    @SerializedName("comment_id")
    var commentId: String = ""

    var avatar: String = ""

    var nickname: String = ""

    var content: String = ""

    var rating: Float = 0f

    @SerializedName("created_time")
    var createdTime: Long = 0

    @SerializedName("like_number")
    var likeNumber: Int = 0

    /** 1 liked by the current user, 0 not. */
    var liked: Int = 0

    @SerializedName("book_score")
    var bookScore: Float = 0f

    @SerializedName("score_number")
    var scoreNumber: Int = 0

    @SerializedName("rating_mapping")
    var ragingMapping: HashMap<String, Int> = HashMap()

    @SerializedName("comment_number")
    var commentNumber: Int = 0

    var comments: ArrayList<BookComment>? = null

    var itemType: Int = 128
}
