@file:JvmName("BookCityFlatItemKt")

package com.calmeno.novel.ui.home.bookCity.adapter

import com.mitabex.basic.model.BookCityListItem

/** Find first LoadingItem index in a flat list, returns -1 if not found */
fun List<BookCityFlatItem>.indexOfLoadingItem(): Int {
    return indexOfFirst { it is BookCityFlatItem.LoadingItem }
}

/** Find first GuessLikeHeader index in a flat list, returns -1 if not found */
fun List<BookCityFlatItem>.indexOfGuessLikeHeader(): Int {
    return indexOfFirst { it is BookCityFlatItem.GuessLikeHeader }
}

/** Convert a list of BookCityListItems into a flat list of BookCityFlatItems */
fun List<BookCityListItem>.toFlatItems(): List<BookCityFlatItem> {
    val items = mutableListOf<BookCityFlatItem>()
    for (li in this) {
        // Any other view_type stays one CardItem, so the order of list items is kept.
        if (li.view_type != 4) {
            // Card-style view as a single CardItem
            items.add(BookCityFlatItem.CardItem(li))
        } else {
            // 猜你喜欢 block (view_type=4): show header + flat books + loading indicator
            val title = li.title ?: "猜你喜欢"
            items.add(BookCityFlatItem.GuessLikeHeader(title))
            val bookList = li.books ?: arrayListOf()
            // Limit to the first 20 books
            val itemsToAdd = if (bookList.size > 20) bookList.take(20) else bookList
            itemsToAdd.forEach { items.add(BookCityFlatItem.BookItem(it)) }
            // A LoadingItem with hasMore true always closes a view_type 4 block, even when its
            // books are null or empty.
            items.add(BookCityFlatItem.LoadingItem(true))
        }
    }
    return items
}
