/*
 * Loads the shelf books in the order the shelf's sort type picks. They are set with setValue, so
 * loadBooks must run on the main thread. Caches are deleted on a background thread, and a second
 * LiveData reports when that is done.
 */
package com.renrezo.downloadmanager

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.mitabex.basic.bean.Book
import com.renrezo.downloadmanager.contract.BookHelperContract
import com.renrezo.downloadmanager.contract.CacheManagerContract
import net.ralterio.kit.utils.book.CommonContract
import kotlin.concurrent.thread

/** The shelf books in the chosen order (uncached first) and the deletion of their caches. */
class DownloadManagerViewModel : ViewModel() {

    private val books = MutableLiveData<List<Book>?>()
    private val deleted = MutableLiveData<Boolean>()

    fun booksLiveData(): LiveData<List<Book>?> = books

    fun deleteResult(): LiveData<Boolean> = deleted

    fun loadBooks() {
        books.value = BookHelperContract.getSortedBooks(CommonContract.getBooklistSortType())
    }

    fun removeBooks(downloadBooks: List<Book>) {
        // A plain thread, not tied to the ViewModel's lifecycle. postValue is needed because
        // setValue is only allowed on the main thread. Books without an id are skipped.
        thread {
            downloadBooks.forEach { book -> book.book_id?.let { CacheManagerContract.deleteCache(it) } }
            deleted.postValue(true)
        }
    }
}
