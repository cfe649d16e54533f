/*
 * Groups four nullable BookList lists, and any one of them may be null.
 */
package com.mitabex.basic.model

import androidx.annotation.Keep

@Keep
data class BookCityRecommend(
    val recommend: List<BookList>?,
    val rank_list: List<BookList>?,
    val finish: List<BookList>?,
    val you_like: List<BookList>?
)
