/*
 * Loads, updates and opens books through the repository from RequestRepositoryFactory for the
 * current application, and hands opening to BaseBookHelper; getSortedBooks orders the loaded list
 * with two successive sorts.
 */
package com.renrezo.downloadmanager.contract

import android.content.Context
import com.mitabex.basic.RequestRepositoryFactory
import com.mitabex.basic.application.BaseReadApplication
import com.mitabex.basic.bean.Book
import java.util.Collections
import net.ralterio.kit.utils.book.BaseBookHelper
import net.ralterio.kit.utils.book.CommonContract

object BookHelperContract {

    fun getSortedBooks(orderType: Int): List<Book>? {
        val books = RequestRepositoryFactory.getInstance(BaseReadApplication.getApplication()).loadBooks()
        // Sets a process-wide system property that is never reset, so it stays in force for every
        // later sort.
        System.setProperty("java.util.Arrays.useLegacyMergeSort", "true")
        Collections.sort(books, CommonContract.MultiComparator(orderType))
        // Collections.sort is stable, so this pass decides the main order and the orderType order
        // from the pass above is kept inside each group it treats as equal.
        Collections.sort(books, CommonContract.CachedComparator())
        return books
    }

    fun findBook(bookId: String): Book? {
        val book = RequestRepositoryFactory.getInstance(BaseReadApplication.getApplication()).loadBook(bookId)
        return book
    }

    fun updateBook(book: Book) {
        RequestRepositoryFactory.getInstance(BaseReadApplication.getApplication()).updateBook(book)
    }

    fun openBook(context: Context, book: Book, serverNo: Int) {
        BaseBookHelper.openBook(context, book, serverNo)
    }


}
