package com.renrezo.searchbook.interfaces

import android.os.Bundle
import com.mitabex.basic.model.BookList

/**
 * What a search result view does with the answers of SearchResultModel and the routes its rows open.
 */
interface OnSearchResult {

    /** First page of a search; an empty list is a word without results. */
    fun showSearchResults(bookList: List<BookList>)

    /** A further page, appended to the shown rows. */
    fun appendBooks(bookList: List<BookList>)

    /** A word was entered on the web search page. */
    fun onEnterWord(word: String?)

    fun showHint(localHint: String?, remoteHint: String?) {}

    /** The searched word changed (a new search started). */
    fun onSearchWordChanged(searchWord: String)

    fun openBookDetail(bundle: Bundle)

    fun openCoverPage(bundle: Bundle)

    fun openReader(bundle: Bundle)

    fun openReaderPage(bundle: Bundle)

    fun openTabulation(bundle: Bundle)
}
