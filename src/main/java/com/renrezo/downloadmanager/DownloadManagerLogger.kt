/*
 * Writes one info line for each user action under the "DownloadManager" tag, through the orhanobut
 * Logger. Nothing is stored or returned.
 */
package com.renrezo.downloadmanager

import com.mitabex.basic.bean.Book
import com.orhanobut.logger.Logger

/** The download manager's user actions, logged. */
object DownloadManagerLogger {
    private fun log(message: String) = Logger.t("DownloadManager").i(message)
    fun logBackClicked() = log("back")
    fun logMoreClicked() = log("more")
    fun logGoHomeClicked() = log("go home")
    fun logEnterEdit() = log("enter edit")
    fun logExitEdit() = log("exit edit")
    fun logSortChanged(mode: Int) = log("sort $mode")
    fun logSelectAll(allSelected: Boolean) = log("select all $allSelected")
    fun logDeleteClicked() = log("delete")
    /**
     * Only the ids are logged; two books give, for example, "deleted [12, 34]". A book without an
     * id shows as null.
     */
    fun logBooksDeleted(books: List<Book>) = log("deleted ${books.map { it.book_id }}")
    fun logBookClicked(book: Book) = log("open ${book.book_id}")
}
