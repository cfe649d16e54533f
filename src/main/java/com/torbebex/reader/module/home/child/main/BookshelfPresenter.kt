package com.torbebex.reader.module.home.child.main

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import com.mitabex.basic.db.repository.LocalDataRepository
import com.mitabex.basic.util.sp.PreferencesUtil
import com.renrezo.base.check.CheckUpdateCallback
import com.renrezo.base.config.isBookTopEnabled
import com.renrezo.base.service.CheckBookUpdateService
import com.torbebex.basic.bean.Book

/**
 * The shelf's data side, after com.renrezo.bookshelf.BookShelfPresenter on the current line's
 * Room books: the books sorted by the stored sort type with the pinned book first, deletion, and
 * the update check through the bound CheckBookUpdateService.
 */
class BookshelfPresenter {

    val books: ArrayList<Book> = ArrayList()

    var updateService: CheckBookUpdateService? = null

    /** Set by the view: runs once the update service is bound. */
    var onServiceConnected: ((CheckBookUpdateService) -> Unit)? = null

    val serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            // A binder of another type leaves updateService as it was.
            val binder = service as? CheckBookUpdateService.CheckUpdateBinder ?: return
            updateService = binder.getService()
            onServiceConnected?.invoke(binder.getService())
        }

        override fun onServiceDisconnected(className: ComponentName) {
            updateService = null
        }
    }

    /** Reads the shelf from the database into [books]: sorted, then the pinned book first. */
    fun loadBooks(): List<Book> {
        val fromDb = LocalDataRepository.getAllBooks().orEmpty()
        val sorted = fromDb.sortedWith(comparator(PreferencesUtil.getIntOrDefault(SORT_TYPE_KEY, 0)))
        books.clear()
        val topBookId = if (isBookTopEnabled()) PreferencesUtil.getStringWithDefault(TOP_BOOK_KEY) else ""
        // The pinned book is taken out of the sorted list and put first, so it appears once; a pin
        // naming a book that is no longer on the shelf is ignored.
        val top = sorted.firstOrNull { topBookId.isNotEmpty() && it.bookId == topBookId }
        if (top != null) books.add(top)
        books.addAll(sorted.filter { it !== top })
        return books
    }

    fun isTopBook(book: Book): Boolean =
        isBookTopEnabled() && book.bookId == PreferencesUtil.getStringWithDefault(TOP_BOOK_KEY)

    /** Removes the books from the shelf with their chapter caches; a removed pinned book is unpinned. */
    fun deleteBooks(deleteBooks: List<Book>) {
        LocalDataRepository.deleteBooks(deleteBooks)
        val topBookId = PreferencesUtil.getStringWithDefault(TOP_BOOK_KEY)
        if (deleteBooks.any { it.bookId == topBookId }) {
            PreferencesUtil.saveString(TOP_BOOK_KEY, "")
        }
    }

    /** Returns false when the service is not bound yet or the shelf is empty (nothing to check). */
    fun checkBookUpdate(callback: CheckUpdateCallback): Boolean {
        val service = updateService ?: return false
        val shelf = LocalDataRepository.getAllBooks().orEmpty()
        if (shelf.isEmpty()) return false
        service.checkBookUpdate(shelf, callback)
        return true
    }

    private fun comparator(sortType: Int): Comparator<Book> = when (sortType) {
        // 0: last read first (the book's latest history entry, else when it was shelved).
        0 -> compareByDescending { LocalDataRepository.getHistory(it.bookId)?.browseTime ?: it.insertTime }
        // 2: last shelved first.
        2 -> compareByDescending { it.insertTime }
        // Other types keep the database order.
        else -> Comparator { _, _ -> 0 }
    }

    companion object {
        /** The keys of PreferencesKey.booklistSortType and PreferencesKey.bookshelfTopBook. */
        const val SORT_TYPE_KEY = "booklist_sort_type"
        const val TOP_BOOK_KEY = "bookshelf_top_book"
    }
}
