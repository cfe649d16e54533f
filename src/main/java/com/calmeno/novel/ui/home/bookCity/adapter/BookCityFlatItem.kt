package com.calmeno.novel.ui.home.bookCity.adapter

import com.mitabex.basic.model.BookCityListItem
import com.mitabex.basic.model.BookList

/**
 * Flat model for RecyclerView multi-type list.
 */
sealed class BookCityFlatItem {
    /** Card-style block wrapping one book-city list item */
    data class CardItem(val data: BookCityListItem) : BookCityFlatItem()

    /** "猜你喜欢" section header */
    data class GuessLikeHeader(val title: String = "猜你喜欢") : BookCityFlatItem()

    /** Individual book in 猜你喜欢 section */
    data class BookItem(val book: BookList) : BookCityFlatItem()

    /** Loading indicator for 猜你喜欢 section */
    data class LoadingItem(val hasMore: Boolean = true) : BookCityFlatItem()
}
