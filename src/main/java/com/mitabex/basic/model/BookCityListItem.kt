package com.mitabex.basic.model

import androidx.annotation.Keep

/**
 * One block of the book city (and of the listening screen's related books): its kind
 * (view_type 4 is the "guess you like" list), title, the more-page parameter, its books and, for
 * the ranking block, the rank categories. Property names double as JSON keys; any may be null.
 */
@Keep
data class BookCityListItem(
    val view_type: Int?,
    val title: String?,
    val more_params: String?,
    val books: MutableList<BookList>?,
    val rank: List<RankCategory>?
)
