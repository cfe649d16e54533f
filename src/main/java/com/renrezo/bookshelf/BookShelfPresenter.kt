/*
 * Presenter for the bookshelf screen: keeps the local list in books and the server copy in
 * remoteBooks, and reports changes to an optional BookShelfView. loadBookshelf reads and sorts
 * stored books, can pin one chosen book first and can put an ad entry at the head. Update checks
 * run through a CheckBookUpdateService that only becomes available once serviceConnection is
 * bound. Deletion works on a background thread and calls back on the UI thread. Callbacks use
 * view?, so they do nothing after clearBooks detaches the view.
 */
package com.renrezo.bookshelf

import android.app.Activity
import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import android.view.ViewGroup
import com.mitabex.basic.AppCons
import com.mitabex.basic.RequestRepositoryFactory
import com.mitabex.basic.application.BaseReadApplication
import com.mitabex.basic.bean.Book
import com.mitabex.basic.bean.update.BookUpdateBean
import com.mitabex.basic.net.RequestSubscriber
import com.mitabex.basic.util.sp.PreferencesUtil
import com.renrezo.base.cache.CacheManager
import com.renrezo.base.check.CheckUpdateCallback
import com.renrezo.base.config.isBookTopEnabled
import com.renrezo.base.service.CheckBookUpdateService
import com.renrezo.bookshelf.contract.BookHelperContract
import net.ralterio.kit.presenter.base.IPresenter
import net.ralterio.kit.utils.doAsync
import net.ralterio.kit.utils.uiThread
import net.ralterio.kit.utils.book.BaseBookHelper
import net.ralterio.kit.utils.book.CommonContract
import java.util.Collections

open class BookShelfPresenter(override var view: BookShelfView?) : IPresenter<BookShelfView> {

    var updateService: CheckBookUpdateService? = null
        set(value) {
            field = value
        }

    var books: ArrayList<Book> = ArrayList()
    var remoteBooks: ArrayList<Book> = ArrayList()

    /**
     * Ad entries are marked by item_type 1 and carry their own view; inserting at index 0 puts the
     * ad ahead of any pinned book.
     */
    private fun addAdItem(activity: Activity, count: Int, fromTop: Boolean) {
        val book = Book()
        // item type 1 marks an ad entry
        book.item_type = 1

        val item = BookShelfADView(activity)

        book.item_view = item

        books.add(0, book)
    }

    /**
     * Returns 0 when the query gives null, with no view update, or an empty list, with an empty
     * list shown; otherwise it returns 1. The view receives the sorted fromDb, while books holds
     * the ordering with the pinned book first.
     */
    private fun loadBooks(z: Boolean, z1: Boolean): Int {
        val fromDb = RequestRepositoryFactory.loadRequestRepositoryFactory(BaseReadApplication.getApplication()).queryAllBooks() ?: return 0

        books.clear()

        if (fromDb.isEmpty()) {
            this.uiThread {
                refreshBooksView(this, fromDb, it)
            }
            return 0
        }

        // The property is set before the sort so it is in place when Collections.sort runs.
        System.setProperty("java.util.Arrays.useLegacyMergeSort", "true")
        Collections.sort(fromDb, CommonContract.MultiComparator(AppCons.getBookSortType()))

        if (isBookTopEnabled()) {
            if (PreferencesUtil.getStringWithDefault("bookshelf_top_book").isNotEmpty()) {
                val bookId = PreferencesUtil.getStringWithDefault("bookshelf_top_book")

                val book = RequestRepositoryFactory.loadRequestRepositoryFactory(BaseReadApplication.getApplication()).queryBook(bookId)

                // The pinned id is filtered out and then re-added at index 0; if queryBook finds
                // nothing, the result is just the sorted list without it.
                val filterList = fromDb.filter {
                    it.book_id != bookId
                }

                books.addAll(filterList)

                if (book != null) {
                    books.add(0, book)
                }

            } else {
                books.addAll(fromDb)
            }
        } else {
            books.addAll(fromDb)
        }

        this.uiThread {
            refreshBooksViewAsync(this, fromDb, it)
        }

        return 1
    }

    override fun attachView(view: BookShelfView?) {
        this.view = view
    }

    /**
     * A binder of another type raises ClassCastException, which is printed and leaves
     * updateService unchanged; the view is told only when it is attached.
     */
    val serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            try {
                updateService = (service as CheckBookUpdateService.CheckUpdateBinder).getService()
                if (this@BookShelfPresenter.updateService != null) {
                    val view = view
                    if (view != null) {
                        this@BookShelfPresenter.updateService?.let { view.onUpdateServiceConnected(it) }
                    }
                }
            } catch (e: ClassCastException) {
                e.printStackTrace()
            }
        }

        override fun onServiceDisconnected(className: ComponentName) {}
    }

    /**
     * Does nothing unless at least one book is stored and the service is already bound.
     */
    fun checkBookUpdates(checkUpdateCallback: CheckUpdateCallback) {
        val lastHasNewUpdateCount: Long = RequestRepositoryFactory.loadRequestRepositoryFactory(BaseReadApplication.getApplication()).queryBookCount()
        if (lastHasNewUpdateCount > 0) {
            if (updateService != null) {
                val books = RequestRepositoryFactory.loadRequestRepositoryFactory(BaseReadApplication.getApplication()).queryBooksForUpdate()
                updateService?.checkBookUpdate(BookHelperContract.buildCheckUpdateTask(books, checkUpdateCallback))
            }
        }
    }

    /**
     * The view is detached first so that async work finishing later finds a null view; entries of
     * types 1 and 2 have their child views removed before the list is cleared.
     */
    fun clearBooks() {
        attachView(null)

        for (book in books) {
            // item types 1 and 2 carry their own views
            if (book.item_type == 1 || book.item_type == 2) {
                if (book.item_view != null) {
                    book.item_view?.removeAllViews()
                    book.item_view = null
                }
            }
        }
        books.clear()
    }

    fun deleteBooks(deleteBooks: ArrayList<Book>, z: Boolean) {
        val size = deleteBooks.size
        // Deleting as many books as are stored clears the current-read preference.
        if (RequestRepositoryFactory.loadRequestRepositoryFactory(BaseReadApplication.getApplication()).queryBookCount().toInt() == size) {
            PreferencesUtil.saveString("current_read_book", "")
        }

        this.doAsync {
            // Builds the log string: books a (readed 1) and b (readed 0) give "a_1$b_0", with no
            // trailing separator.
            val deleteSb = StringBuilder()
            for (i in 0 until size) {
                val book = deleteBooks[i]
                deleteSb.append(book.book_id)
                deleteSb.append(if (book.readed == 1) "_1" else "_0")
                deleteSb.append(if (i == size - 1) "" else "$")
            }

            // With z true only cache and book files are removed; otherwise the database rows are
            // removed as well.
            if (z) {
                deleteBooks.forEach {
                    CacheManager.remove(it.book_id)

                    BaseBookHelper.deleteBook(it)
                }
            } else {
                deleteBooks.forEach {
                    CacheManager.remove(it.book_id)
                    BaseBookHelper.deleteBook(it)
                }
                RequestRepositoryFactory.loadRequestRepositoryFactory(BaseReadApplication.getApplication()).removeBooks(deleteBooks)
            }

            // The one-second pause happens on the background thread before the view is notified,
            // and logging comes after the callback.
            Thread.sleep(1000)

            this.uiThread {
                view?.onBooksDeleted(z)
            }

            BookShelfLogger.logDeleteBooks(size, deleteSb, z)
        }

    }

    fun handleUpdateResults(list: List<BookUpdateBean>?) {
        if (list != null && list.isNotEmpty()) {
            // Only entries with a non-empty bookId and updateCount above 0 count; the view gets
            // their number and the first one, or the no-argument call if none are left.
            val updateList = list.filter { bookUpdateBean ->
                !bookUpdateBean.bookId.isNullOrEmpty() && bookUpdateBean.updateCount > 0
            }

            if (updateList.isNotEmpty()) {
                view?.showUpdateResult(updateList.size, updateList[0])
            } else {
                view?.showUpdateResult()
            }
        } else {
            view?.showUpdateResult()
        }
    }

    /**
     * An ad is added only when z is true, books is not empty and loadBooks returned 1; the z1
     * branches differ only in the fromTop flag.
     */
    fun loadBookshelf(activity: Activity, z: Boolean, z1: Boolean) {
        val h = loadBooks(z, z1)

        if (z && !books.isEmpty()) {
            if (z1) {
                if (h > 0) {
                    addAdItem(activity, h, true)
                }
            } else {
                if (h > 0) {
                    addAdItem(activity, h, false)
                }
            }
        }
    }

    fun fetchBooks() {
        RequestRepositoryFactory.loadRequestRepositoryFactory(BaseReadApplication.getApplication()).requestBooks(buildBookIdsString(), object : RequestSubscriber<ArrayList<Book>?>() {
            override fun requestResult(bookList: ArrayList<Book>?) {
                remoteBooks.clear()
                // An empty server list, like an error, leaves one blank Book in remoteBooks and
                // does not notify the view; a null list leaves remoteBooks empty. Only a non-empty
                // list calls onRemoteBooksLoaded.
                if (bookList != null && bookList.isEmpty()) {
                    val book = Book()
                    remoteBooks.add(book)
                } else {
                    bookList?.let {
                        remoteBooks.addAll(it)

                        view?.onRemoteBooksLoaded()
                    }
                }
            }

            override fun requestError(message: String) {
                remoteBooks.clear()
                val book = Book()

                remoteBooks.add(book)
            }
        })
    }

    private fun handleActivityStop(activity: Activity) {

    }

    fun removeAdItems() {
        // Only type 1 entries are removed; type 2 entries stay.
        books.removeAll { it.item_type == 1 }
    }

    fun bindAdView(activity: Activity, viewGroup: ViewGroup) {
    }

    /**
     * Joins stored ids with commas, e.g. a, b, c gives "a,b,c"; no stored books, or a null query
     * result, gives an empty string.
     */
    private fun buildBookIdsString(): String {
        val bookList = RequestRepositoryFactory.loadRequestRepositoryFactory(BaseReadApplication.getApplication()).queryAllBooks()

        return if (bookList != null && bookList.isNotEmpty()) {
            val bookIds = StringBuilder()
            val allBookSize = bookList.size
            for (i in 0 until allBookSize) {
                bookIds.append(bookList[i].book_id)
                bookIds.append(if (i == bookList.size - 1) "" else ",")
            }
            bookIds.toString()

        } else {
            ""
        }
    }

    companion object {

        /**
         * Both helpers pass the sorted database list to the view if one is attached.
         */
        private fun refreshBooksViewAsync(
            presenter: BookShelfPresenter,
            fromDb: MutableList<Book>,
            it: BookShelfPresenter,
        ) {
            presenter.view?.showBooks(fromDb)
        }

        private fun refreshBooksView(
            presenter: BookShelfPresenter,
            fromDb: MutableList<Book>,
            it: BookShelfPresenter,
        ) {
            presenter.view?.showBooks(fromDb)
        }
    }
}
